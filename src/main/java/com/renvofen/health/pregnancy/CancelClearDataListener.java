package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

/**
 * Leaves the dialog and goes back to the weight screen.
 */
final class CancelClearDataListener implements android.view.View.OnClickListener {
	final ClearDataDialog dialog;

	CancelClearDataListener(ClearDataDialog cleardatadialog) {
		super();
		dialog = cleardatadialog;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(dialog, MyWeight.class);
		dialog.startActivity(intent);
		dialog.finish();
	}
}
