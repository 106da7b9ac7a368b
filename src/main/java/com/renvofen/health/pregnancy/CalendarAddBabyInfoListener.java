/*
 * Click handler on CalendarDetails that opens AddBabyInfo for the chosen calendar day, passing its
 * year, month and date as extras. It does so only when that day is not later than the current day;
 * a future day makes the click do nothing.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class CalendarAddBabyInfoListener implements android.view.View.OnClickListener {
	final CalendarDetails calendarDetails;

	CalendarAddBabyInfoListener(CalendarDetails calendardetails) {
		super();
		calendarDetails = calendardetails;
	}

	/**
	 * The nested checks compare year, then month, then day, each against the current values held
	 * by CalendarDetails. For example, in the current year with current month 6 and day 10,
	 * selected month 6 day 11 fails the last test and nothing opens, while month 5 day 30 launches
	 * through the month branch.
	 */
	public final void onClick(View view) {
		if (calendarDetails.selectedYear <= calendarDetails.currentYear) {
			if (calendarDetails.selectedYear == calendarDetails.currentYear) {
				if (calendarDetails.selectedMonth <= calendarDetails.currentMonth) {
					if (calendarDetails.selectedMonth == calendarDetails.currentMonth) {
						if (calendarDetails.selectedDate <= calendarDetails.currentDay) {
							Intent localIntent = new Intent(calendarDetails, AddBabyInfo.class);
							localIntent.putExtra("selected_year", calendarDetails.selectedYear);
							localIntent.putExtra("selected_month", calendarDetails.selectedMonth);
							localIntent.putExtra("selected_date", calendarDetails.selectedDate);
							calendarDetails.startActivity(localIntent);
						}
					}
					else {
						Intent localIntent = new Intent(calendarDetails, AddBabyInfo.class);
						localIntent.putExtra("selected_year", calendarDetails.selectedYear);
						localIntent.putExtra("selected_month", calendarDetails.selectedMonth);
						localIntent.putExtra("selected_date", calendarDetails.selectedDate);
						calendarDetails.startActivity(localIntent);
					}
				}
			}
			else {
				Intent localIntent = new Intent(calendarDetails, AddBabyInfo.class);
				localIntent.putExtra("selected_year", calendarDetails.selectedYear);
				localIntent.putExtra("selected_month", calendarDetails.selectedMonth);
				localIntent.putExtra("selected_date", calendarDetails.selectedDate);
				calendarDetails.startActivity(localIntent);
			}
		}
	}
}
