/*
 * Starts the Settings activity from the dashboard on each click; the application context only
 * supplies the package for the explicit intent.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class DashboardSettingsClickListener implements View.OnClickListener {
	final Dashboard dashboard;

	DashboardSettingsClickListener(final Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	public void onClick(final View v) {
		this.dashboard.startActivity(new Intent(this.dashboard.getApplicationContext(), Settings.class));
	}

}
