/*
 * Opens the pregnancy dashboard from the calculation screen through the application context. No
 * flags are set and finish is not called, so the calculation screen stays beneath it.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

/**
 * This click listener opens the pregnancy dashboard screen
 */
final class DueDateCalcPregDashboardClick implements View.OnClickListener {
	
	final DueDate_Calculation owner;
	
	DueDateCalcPregDashboardClick(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent dashboard_intent = new Intent(owner.getApplicationContext(),Preg_dashboard.class);
		owner.startActivity(dashboard_intent);
	}
}
