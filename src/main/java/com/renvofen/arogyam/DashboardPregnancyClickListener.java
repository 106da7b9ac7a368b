/*
 * Starts the Preg_dashboard activity from the dashboard on each click; the application context
 * only supplies the package for the explicit intent, and the dashboard launches it.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

import com.renvofen.health.pregnancy.Preg_dashboard;

final class DashboardPregnancyClickListener implements View.OnClickListener {
	final Dashboard dashboard;

	DashboardPregnancyClickListener(final Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	public void onClick(final View v) {
		this.dashboard.startActivity(new Intent(this.dashboard.getApplicationContext(), Preg_dashboard.class));
	}

}
