package com.renvofen.arogyam;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Confirm button of the dashboard exit dialog. The task is kept alive, and moveTaskToBack(true)
 * works even when Dashboard is not the root activity.
 */
final class DashboardExitDialogListener implements DialogInterface.OnClickListener {
	final Dashboard dashboard;

	DashboardExitDialogListener(final Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	public void onClick(final DialogInterface dialog, final int id) {
		final Intent i = new Intent();
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// the intent is never started; the app is only sent to the background
		this.dashboard.moveTaskToBack(true);
	}

}
