/*
 * Closes the given dialog when clicked; the DoctorInfoDisplay reference is stored in display, but
 * the click path reads only dialog.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements android.view.View.OnClickListener {
	private final Dialog dialog;
	final DoctorInfoDisplay display;

	DialogDismissListener(DoctorInfoDisplay doctorinfodisplay, Dialog dialog1) {
		super();
		display = doctorinfodisplay;
		dialog = dialog1;
	}

	public final void onClick(View view) {
		dialog.dismiss();
	}
}
