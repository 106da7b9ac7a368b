package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Delegates the click to the owner's saveDueDate.
 */
final class DueDateCalcComputeClick implements View.OnClickListener {
	
	final DueDate_Calculation owner;
	
	DueDateCalcComputeClick(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.saveDueDate();
	}
}
