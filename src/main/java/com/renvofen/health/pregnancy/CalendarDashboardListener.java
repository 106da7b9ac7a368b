/*
 * Returns from CalendarDetails to the app-wide Dashboard.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class CalendarDashboardListener implements android.view.View.OnClickListener {
	final CalendarDetails calendarDetails;

	CalendarDashboardListener(CalendarDetails calendardetails) {
		super();
		calendarDetails = calendardetails;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(calendarDetails.getApplicationContext(), Dashboard.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, if a Dashboard is already in the task, the activities
		// above it, this calendar included, are finished instead of a new copy being stacked.
		localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		calendarDetails.startActivity(localIntent);
	}
}
