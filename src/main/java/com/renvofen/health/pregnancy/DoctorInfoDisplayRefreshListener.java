package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Shows the info dialog of the doctor details screen.
 */
final class DoctorInfoDisplayRefreshListener implements android.view.View.OnClickListener {
	final DoctorInfoDisplay display;

	DoctorInfoDisplayRefreshListener(DoctorInfoDisplay doctorinfodisplay) {
		super();
		display = doctorinfodisplay;
	}

	public final void onClick(View view) {
		DoctorInfoDisplay.showHelpOverlay(display);
	}
}
