/*
 * Click handler that opens Preg_dashboard from the DocterInfo form via the application context,
 * with no flags, leaving the form on the back stack.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DoctorPregDashboardListener implements android.view.View.OnClickListener {
	final DocterInfo doctorInfo;

	DoctorPregDashboardListener(DocterInfo docterinfo) {
		super();
		doctorInfo = docterinfo;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(doctorInfo.getApplicationContext(), Preg_dashboard.class);
		doctorInfo.startActivity(localIntent);
	}
}
