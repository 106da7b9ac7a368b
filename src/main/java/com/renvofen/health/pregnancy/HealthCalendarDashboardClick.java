/*
 * Opens the pregnancy dashboard from the health calendar, using the activity as context. No flags
 * are set, so the calendar stays beneath it.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class HealthCalendarDashboardClick implements View.OnClickListener {
	
	final HealthCalendar owner;
	
	HealthCalendarDashboardClick(HealthCalendar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent dashboard_intent = new Intent(owner,Preg_dashboard.class);
		owner.startActivity(dashboard_intent);
	}
}
