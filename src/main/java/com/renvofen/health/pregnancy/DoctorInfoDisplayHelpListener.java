/*
 * Shows the help overlay for DoctorInfoDisplay by passing the held activity to its static
 * showHelpOverlay method.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class DoctorInfoDisplayHelpListener implements android.view.View.OnClickListener {
	final DoctorInfoDisplay display;

	DoctorInfoDisplayHelpListener(DoctorInfoDisplay doctorinfodisplay) {
		super();
		display = doctorinfodisplay;
	}

	public final void onClick(View view) {
		DoctorInfoDisplay.showHelpOverlay(display);
	}
}
