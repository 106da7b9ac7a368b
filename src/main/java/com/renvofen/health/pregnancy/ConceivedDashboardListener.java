/*
 * Leaves the conceived-date calculator for the app-wide Dashboard, built from the application
 * context and started with no flags, so the calculator stays on the back stack.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class ConceivedDashboardListener implements android.view.View.OnClickListener {
	final ConceivedDate_Calculation calculation;

	ConceivedDashboardListener(ConceivedDate_Calculation conceivedate_calculation) {
		super();
		calculation = conceivedate_calculation;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(calculation.getApplicationContext(), Dashboard.class);
		calculation.startActivity(localIntent);
	}
}
