package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

/**
 * Listener that opens the dashboard from the about us page
 */
final class AboutusToDashboardListener implements View.OnClickListener {

	/**
	 * Reference to the about us page
	 */
	final AboutusPage aboutusPage;

	/**
	 * Constructor for initialization
	 * 
	 * @param aboutusPage
	 *            aboutusPage
	 */
	AboutusToDashboardListener(final AboutusPage aboutusPage) {
		this.aboutusPage = aboutusPage;
	}

	/**
	 * Starts a new dashboard activity each time; the about page is not finished.
	 */
	@Override
	public final void onClick(final View view) {
		this.aboutusPage.startActivity(new Intent(this.aboutusPage
				.getApplicationContext(), Dashboard.class));
	}

}
