/*
 * Dismisses the dialog given at construction on any click, without checking which view was
 * clicked.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.view.View;

final class MySymptomsDialogDismissClick implements View.OnClickListener {

	final MySymptoms owner;
	private final Dialog dialog;

	MySymptomsDialogDismissClick(MySymptoms owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
