/*
 * Click handler that opens Preg_week from DoctorInfoDisplay, using the activity itself as the
 * intent context and sending no extras or flags.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DoctorInfoDisplayPregWeekListener implements android.view.View.OnClickListener {
	final DoctorInfoDisplay display;

	DoctorInfoDisplayPregWeekListener(DoctorInfoDisplay doctorinfodisplay) {
		super();
		display = doctorinfodisplay;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(display, Preg_week.class);
		display.startActivity(localIntent);
	}
}
