/*
 * Opens Preg_week from the DocterInfo form with a plain intent, using the form activity as context
 * and leaving it on the stack.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DoctorPregWeekListener implements android.view.View.OnClickListener {
	final DocterInfo doctorInfo;

	DoctorPregWeekListener(DocterInfo docterinfo) {
		super();
		doctorInfo = docterinfo;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(doctorInfo, Preg_week.class);
		doctorInfo.startActivity(localIntent);
	}
}
