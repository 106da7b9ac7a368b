/*
 * Click handler that opens Preg_week from CalendarDetails with a plain intent, leaving the
 * calendar screen on the back stack beneath it.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class CalendarPregWeekListener implements android.view.View.OnClickListener {
	final CalendarDetails calendarDetails;

	CalendarPregWeekListener(CalendarDetails calendardetails) {
		super();
		calendarDetails = calendardetails;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(calendarDetails, Preg_week.class);
		calendarDetails.startActivity(localIntent);
	}
}
