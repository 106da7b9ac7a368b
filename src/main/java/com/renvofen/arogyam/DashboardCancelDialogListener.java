/*
 * Cancels the dialog whose button was pressed; this closes it and runs any cancel listener the
 * dialog has.
 */
package com.renvofen.arogyam;

import android.content.DialogInterface;

final class DashboardCancelDialogListener implements DialogInterface.OnClickListener {
	final Dashboard dashboard;

	DashboardCancelDialogListener(final Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	public void onClick(final DialogInterface dialog, final int id) {
		dialog.cancel();
	}

}
