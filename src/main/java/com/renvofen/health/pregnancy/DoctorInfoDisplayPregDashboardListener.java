/*
 * Opens Preg_dashboard from the doctor info display screen, building the intent from the
 * application context and adding no extras, so the display stays on the stack.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DoctorInfoDisplayPregDashboardListener implements android.view.View.OnClickListener {
	final DoctorInfoDisplay display;

	DoctorInfoDisplayPregDashboardListener(DoctorInfoDisplay doctorinfodisplay) {
		super();
		display = doctorinfodisplay;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(display.getApplicationContext(), Preg_dashboard.class);
		display.startActivity(localIntent);
	}
}
