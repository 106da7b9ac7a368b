/*
 * Receives the date chosen in the picker, stores it on ConceivedDate_Calculation and shows it in
 * lastCycleText.
 */
package com.renvofen.health.pregnancy;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ConceivedDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
	final ConceivedDate_Calculation calculation;

	ConceivedDateSetListener(ConceivedDate_Calculation conceivedate_calculation) {
		super();
		calculation = conceivedate_calculation;
	}

	public final void onDateSet(DatePicker datepicker, int year, int month, int day) {
		calculation.lastCycleYear = year;
		calculation.lastCycleMonth = month;
		calculation.lastCycleDate = day;
		// DatePicker months are zero-based, so month indexes monthNames directly; month 0 with day
		// 5 reads as the first name, then " 5, " and the year.
		calculation.lastCycleText.setText((new StringBuilder(String.valueOf(calculation.monthNames[month]))).append(" ").append(day).append(", ").append(year).toString());
		// datePicked 1 is what lets the submit listener run the calculation.
		calculation.datePicked = 1;
	}
}
