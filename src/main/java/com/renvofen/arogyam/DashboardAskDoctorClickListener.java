package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

import com.renvofen.health.askdr.Op_List;

/**
 * Dashboard tile that opens the ask-a-doctor ops list, using the application context for the intent.
 */
final class DashboardAskDoctorClickListener implements View.OnClickListener {
	final Dashboard dashboard;

	DashboardAskDoctorClickListener(final Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	public void onClick(final View v) {
		this.dashboard.startActivity(new Intent(this.dashboard.getApplicationContext(), Op_List.class));
	}

}
