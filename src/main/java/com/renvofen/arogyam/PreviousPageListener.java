package com.renvofen.arogyam;

import android.view.View;
import android.widget.Toast;

/**
 * Listener for previous page button
 */
final class PreviousPageListener implements View.OnClickListener {

	/**
	 * The instance for the BabyNameDetailsGirl
	 */
	final BabyNameDetailsGirl girlActivity;

	/**
	 * Initialize
	 * 
	 * @param girlActivity
	 *            girlActivity
	 */
	PreviousPageListener(final BabyNameDetailsGirl girlActivity) {
		this.girlActivity = girlActivity;
	}

	/**
	 * Page 0 is the first page; otherwise the shared index moves back one and the pager follows.
	 */
	@Override
	public final void onClick(final View view) {
		/**
		 * if not the first page of the viewpager
		 */
		if (this.girlActivity.tabStrip.currentPage != 0) {
			// The tabStrip index is decremented before the pager is told, keeping both aligned.
			this.girlActivity.tabStrip.currentPage--;
			/**
			 * go to previous page
			 */
			this.girlActivity.pager
					.setCurrentItem(this.girlActivity.tabStrip.currentPage);
		} else {
			/**
			 * we are currently at first page. so, can't move to the previous
			 * page
			 */
			Toast.makeText(this.girlActivity.getApplicationContext(),
					R.string.med_ency_first_page, Toast.LENGTH_SHORT).show();
		}
	}
}
