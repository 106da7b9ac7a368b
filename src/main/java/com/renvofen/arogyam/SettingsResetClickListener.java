/*
 * Asks before resetting data: a click shows a dialog that can't be dismissed by back or outside
 * touch, whose Yes button runs SettingsResetConfirmListener and No button runs
 * SettingsResetCancelListener, both given this listener to reach the settings screen.
 */
package com.renvofen.arogyam;

import android.app.AlertDialog;
import android.view.View;

final class SettingsResetClickListener implements View.OnClickListener {
	final Settings settings;

	SettingsResetClickListener(final Settings settings) {
		this.settings = settings;
	}

	public void onClick(final View v) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this.settings)
				.setTitle("Arogyam")
				.setMessage(R.string.resetdata)
				.setCancelable(false)
				.setPositiveButton("Yes", new SettingsResetConfirmListener(this))
				.setNegativeButton("No", new SettingsResetCancelListener(this));
		builder.show();
	}

}
