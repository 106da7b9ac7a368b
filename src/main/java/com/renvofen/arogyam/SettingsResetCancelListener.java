/*
 * Handles the No button of the reset confirmation dialog by cancelling the dialog, so no stored
 * data is cleared.
 */
package com.renvofen.arogyam;

import android.content.DialogInterface;

final class SettingsResetCancelListener implements DialogInterface.OnClickListener {
	final SettingsResetClickListener resetListener;

	SettingsResetCancelListener(final SettingsResetClickListener listener) {
		this.resetListener = listener;
	}

	public void onClick(final DialogInterface dialog, final int id) {
		dialog.cancel();
	}

}
