/*
 * Opens the pregnancy week screen from the health calendar, leaving the calendar on the back stack
 * since it is not finished.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class HealthCalendarWeekClick implements View.OnClickListener {
	
	final HealthCalendar owner;
	
	HealthCalendarWeekClick(HealthCalendar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent week_intent = new Intent(owner,Preg_week.class);
		owner.startActivity(week_intent);	
	}
}
