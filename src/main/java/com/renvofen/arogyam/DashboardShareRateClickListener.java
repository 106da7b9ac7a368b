package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

/**
 * Dashboard tile that opens the share and rate screen, using the application context for the intent.
 */
final class DashboardShareRateClickListener implements View.OnClickListener {
	final Dashboard dashboard;

	DashboardShareRateClickListener(final Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	public void onClick(final View v) {
		this.dashboard.startActivity(new Intent(this.dashboard.getApplicationContext(), ShareAndRate.class));
	}

}
