/*
 * Blanks the result text, then shows the owner's dialog with id 999.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class DueDateCalcResetClick implements View.OnClickListener {
	
	final DueDate_Calculation owner;

	DueDateCalcResetClick(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.resultView.setText(" ");
		owner.showDialog(999);
	}
}
