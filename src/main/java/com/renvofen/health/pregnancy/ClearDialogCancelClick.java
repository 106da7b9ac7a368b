/*
 * Closes the clear-data dialog that SaveDueDateClick opens. It does this only when the clicked
 * view has the cancel id, so nothing is cleared or saved.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.view.View;

import com.renvofen.arogyam.R;

final class ClearDialogCancelClick implements View.OnClickListener {

	final SaveDueDateClick owner;
	private final Dialog dialog;
	
	ClearDialogCancelClick(SaveDueDateClick owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		// Any view id other than cancel falls through to the default case and leaves the dialog
		// open.
		switch (v.getId()) {

		// If cancel button clicked
		case R.id.cancel:
			dialog.dismiss();
			break;
		default:
			break;
		}

	}
}
