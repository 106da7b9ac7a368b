/*
 * Leaves the doctor details form for the app-wide Dashboard, launching it from the application
 * context with no flags, so the form stays on the stack.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class DoctorDashboardListener implements android.view.View.OnClickListener {
	final DocterInfo doctorInfo;

	DoctorDashboardListener(DocterInfo docterinfo) {
		super();
		doctorInfo = docterinfo;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(doctorInfo.getApplicationContext(), Dashboard.class);
		doctorInfo.startActivity(localIntent);
	}
}
