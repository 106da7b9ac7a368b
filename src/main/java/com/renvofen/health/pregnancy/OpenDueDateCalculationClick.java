package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

/**
 * This custom click listener opens Due Date Calculation screen
 */
final class OpenDueDateCalculationClick implements View.OnClickListener {
	
	final DueDateSetting owner;
	
	OpenDueDateCalculationClick(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		
		// Starts the calculation screen on top of this one without finishing it.
		Intent i = new Intent(owner, DueDate_Calculation.class);
		owner.startActivity(i);
	}
}
