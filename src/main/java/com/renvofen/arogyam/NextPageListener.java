package com.renvofen.arogyam;

import android.view.View;
import android.widget.Toast;

/**
 * Listener for next page button
 */
final class NextPageListener implements View.OnClickListener {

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
	NextPageListener(final BabyNameDetailsGirl girlActivity) {
		this.girlActivity = girlActivity;
	}

	/**
	 * Page 25 is treated as the last page; below it, the shared tabStrip index is advanced and the
	 * pager follows.
	 */
	@Override
	public final void onClick(final View view) {
		/**
		 * if not the last page of the viewpager
		 */
		if (this.girlActivity.tabStrip.currentPage != 25) {
			// The tabStrip index is changed first; the pager is then moved to that same index so
			// the two stay in step.
			this.girlActivity.tabStrip.currentPage++;
			/**
			 * go to next page
			 */
			this.girlActivity.pager
					.setCurrentItem(this.girlActivity.tabStrip.currentPage);
		} else {
			/**
			 * we are currently last page. so, can't move to the next page
			 */
			Toast.makeText(this.girlActivity.getApplicationContext(),
					R.string.med_ency_last_page, Toast.LENGTH_SHORT).show();
		}
	}
}
