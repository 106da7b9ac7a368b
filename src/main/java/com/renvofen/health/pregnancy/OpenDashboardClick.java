/*
 * Starts the main Dashboard from the due date setting screen with no flags. DueDateSetting is not
 * finished, so Back returns to it.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

/**
 * This custom click listener opens Dashboard screen
 */
final class OpenDashboardClick implements View.OnClickListener {
	
	final DueDateSetting owner;
	
	OpenDashboardClick(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		
		Intent i = new Intent(owner,Dashboard.class);
		owner.startActivity(i);
		
	}
}
