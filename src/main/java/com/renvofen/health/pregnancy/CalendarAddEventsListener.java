/*
 * Opens AddEvents for the day chosen in CalendarDetails, passing selected_year, selected_month and
 * selected_date as extras; unlike the baby-info and symptoms handlers it makes no check against
 * today, so future days are allowed.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class CalendarAddEventsListener implements android.view.View.OnClickListener {
	final CalendarDetails calendarDetails;

	CalendarAddEventsListener(CalendarDetails calendardetails) {
		super();
		calendarDetails = calendardetails;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(calendarDetails, AddEvents.class);
		localIntent.putExtra("selected_year", calendarDetails.selectedYear);
		localIntent.putExtra("selected_month", calendarDetails.selectedMonth);
		localIntent.putExtra("selected_date", calendarDetails.selectedDate);
		calendarDetails.startActivity(localIntent);
	}
}
