package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

/**
 * Listener for Dashboard button in baby names page
 */
final class BabyNamesDashboardListener implements View.OnClickListener {

	/**
	 * The instance for the BabyNames
	 */
	final BabyNames namesActivity;

	/**
	 * Initialize
	 * 
	 * @param namesActivity
	 *            namesActivity
	 */
	BabyNamesDashboardListener(final BabyNames namesActivity) {
		this.namesActivity = namesActivity;
	}

	/**
	 * Starts a new dashboard activity; the baby names page stays on the back stack.
	 */
	@Override
	public final void onClick(final View view) {
		/**
		 * call back Dashboard page
		 */
		this.namesActivity.startActivity(new Intent(
				this.namesActivity.getApplicationContext(), Dashboard.class));
	}

}
