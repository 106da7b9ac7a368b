/*
 * Opens the main Dashboard from the health calendar through the application context. Unlike
 * MySymptomsHomeClick it sets no CLEAR_TOP flag.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class HealthCalendarHomeClick implements View.OnClickListener {

	final HealthCalendar owner;
	
	HealthCalendarHomeClick(HealthCalendar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.getApplicationContext(), Dashboard.class);
		owner.startActivity(intent);
	}
}
