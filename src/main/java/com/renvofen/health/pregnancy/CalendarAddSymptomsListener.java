/*
 * Opens AddSymptoms for the day chosen in CalendarDetails, sending the day as three int extras
 * plus a dateSel extra, and only for days up to and including the current day.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class CalendarAddSymptomsListener implements android.view.View.OnClickListener {
	final CalendarDetails calendarDetails;

	CalendarAddSymptomsListener(CalendarDetails calendardetails) {
		super();
		calendarDetails = calendardetails;
	}

	public final void onClick(View view) {
		// Uses the same year-month-day gate as the baby-info handler: an earlier year, or an
		// earlier month in this year, launches at once, and within the current month the day must
		// be at most currentDay. Any later date falls through every branch with no feedback.
		if (calendarDetails.selectedYear <= calendarDetails.currentYear) {
			if (calendarDetails.selectedYear == calendarDetails.currentYear) {
				if (calendarDetails.selectedMonth <= calendarDetails.currentMonth) {
					if (calendarDetails.selectedMonth == calendarDetails.currentMonth) {
						if (calendarDetails.selectedDate <= calendarDetails.currentDay) {
							Intent localIntent = new Intent(calendarDetails, AddSymptoms.class);
							localIntent.putExtra("selected_year", calendarDetails.selectedYear);
							localIntent.putExtra("selected_month", calendarDetails.selectedMonth);
							localIntent.putExtra("selected_date", calendarDetails.selectedDate);
							// dateSel is sent as the string "false", not a boolean, so the
							// receiver must read it with getStringExtra.
							localIntent.putExtra("dateSel", "false");
							calendarDetails.startActivity(localIntent);
						}
					}
					else {
						Intent localIntent = new Intent(calendarDetails, AddSymptoms.class);
						localIntent.putExtra("selected_year", calendarDetails.selectedYear);
						localIntent.putExtra("selected_month", calendarDetails.selectedMonth);
						localIntent.putExtra("selected_date", calendarDetails.selectedDate);
						localIntent.putExtra("dateSel", "false");
						calendarDetails.startActivity(localIntent);
					}
				}
			}
			else {
				Intent localIntent = new Intent(calendarDetails, AddSymptoms.class);
				localIntent.putExtra("selected_year", calendarDetails.selectedYear);
				localIntent.putExtra("selected_month", calendarDetails.selectedMonth);
				localIntent.putExtra("selected_date", calendarDetails.selectedDate);
				localIntent.putExtra("dateSel", "false");
				calendarDetails.startActivity(localIntent);
			}
		}
	}
}
