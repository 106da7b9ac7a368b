/*
 * Opens AddTreatments for the day chosen in CalendarDetails, copying selected_year, selected_month
 * and selected_date into the intent; any day is accepted, including ones after the current date,
 * since no comparison is made.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class CalendarAddTreatmentsListener implements android.view.View.OnClickListener {
	final CalendarDetails calendarDetails;

	CalendarAddTreatmentsListener(CalendarDetails calendardetails) {
		super();
		calendarDetails = calendardetails;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(calendarDetails, AddTreatments.class);
		localIntent.putExtra("selected_year", calendarDetails.selectedYear);
		localIntent.putExtra("selected_month", calendarDetails.selectedMonth);
		localIntent.putExtra("selected_date", calendarDetails.selectedDate);
		calendarDetails.startActivity(localIntent);
	}
}
