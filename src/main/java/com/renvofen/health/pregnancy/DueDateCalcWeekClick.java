/*
 * Opens the pregnancy week screen over the calculation screen, which stays on the back stack since
 * finish is not called.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DueDateCalcWeekClick implements View.OnClickListener {
	
	final DueDate_Calculation owner;
	
	DueDateCalcWeekClick(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent week_intent = new Intent(owner,Preg_week.class);
		owner.startActivity(week_intent);		
	}
}
