package com.renvofen.arogyam;

import android.view.View;

/**
 * Listener that shows the help overlay of BabyNameDetailsGirl
 */
final class GirlNameHelpListener implements View.OnClickListener {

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
	GirlNameHelpListener(final BabyNameDetailsGirl girlActivity) {
		// Keeps the activity that owns the help overlay.
		this.girlActivity = girlActivity;
	}

	/**
	 * Delegates to the activity, which decides how the overlay is shown.
	 */
	@Override
	public final void onClick(final View view) {
		/**
		 * call to show the help functionality for BabyNameDetailsGirl class
		 */
		this.girlActivity.showHelpOverlay();
	}
}
