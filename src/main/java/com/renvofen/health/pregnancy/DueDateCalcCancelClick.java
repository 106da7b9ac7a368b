/*
 * Closes the dialog it was given when the clicked view has the cancel id. Clicks on any other view
 * go to the default case and change nothing.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.view.View;

import com.renvofen.arogyam.R;

/**
 * This click listener will listen when Cancel button clicked
 */
final class DueDateCalcCancelClick implements View.OnClickListener {

	final DueDate_Calculation owner;
	private final Dialog dialog;
	
	DueDateCalcCancelClick(DueDate_Calculation owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.cancel:
			dialog.dismiss();
			break;
		default:
			break;
		}

	}
}
