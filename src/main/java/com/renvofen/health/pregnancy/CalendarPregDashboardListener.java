/*
 * Click handler that takes the user from CalendarDetails to Preg_dashboard, launched with no
 * extras or flags, so it stacks on top of the calendar.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class CalendarPregDashboardListener implements android.view.View.OnClickListener {
	final CalendarDetails calendarDetails;

	CalendarPregDashboardListener(CalendarDetails calendardetails) {
		super();
		calendarDetails = calendardetails;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(calendarDetails, Preg_dashboard.class);
		calendarDetails.startActivity(localIntent);
	}
}
