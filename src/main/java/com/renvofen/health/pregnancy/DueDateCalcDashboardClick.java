/*
 * Starts the main Dashboard from the due date calculation screen, building the intent from the
 * application context. The calculation screen is not finished, so Back returns to it.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

/**
 * This click listener opens the Dashboard screen
 */
final class DueDateCalcDashboardClick implements View.OnClickListener {

	final DueDate_Calculation owner;
	
	DueDateCalcDashboardClick(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent dashboard_intent = new Intent(owner.getApplicationContext(),Dashboard.class);
		owner.startActivity(dashboard_intent);
	}
}
