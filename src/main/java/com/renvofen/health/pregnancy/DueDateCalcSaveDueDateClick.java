/*
 * Hands the click straight to saveDueDate on the calculation screen and keeps no state of its own.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class DueDateCalcSaveDueDateClick implements View.OnClickListener {
	
	final DueDate_Calculation owner;
	
	DueDateCalcSaveDueDateClick(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.saveDueDate();
	}
}
