/*
 * Click handler that takes DoctorInfoDisplay back to the app-wide Dashboard, using the application
 * context and no intent flags, so the display screen remains beneath it.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class DoctorInfoDisplayDashboardListener implements android.view.View.OnClickListener {
	final DoctorInfoDisplay display;

	DoctorInfoDisplayDashboardListener(DoctorInfoDisplay doctorinfodisplay) {
		super();
		display = doctorinfodisplay;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(display.getApplicationContext(), Dashboard.class);
		display.startActivity(localIntent);
	}
}
