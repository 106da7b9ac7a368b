package com.renvofen.health.pregnancy;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**Receives the date picked on the due date calculation screen*/

final class DueDateCalcDateSetListener implements DatePickerDialog.OnDateSetListener {

	/**
	 * Stores the picked last-cycle date on the calculation screen and displays it as "Month day,
	 * year".
	 */
	final DueDate_Calculation owner;
	
	DueDateCalcDateSetListener(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onDateSet(DatePicker view, int year_entered, int month_entered,
			int day_entered) {

		owner.yearField = year_entered;
		owner.monthField = month_entered;
		owner.dayField = day_entered;

		// Show selected date 
		owner.lastCycleView.setText(new StringBuilder().append(owner.MONTH_NAMES[month_entered]).append(" ")
				.append(day_entered).append(", ").append(year_entered).toString());
		// Setting datePicked to 1 marks that a date was picked. The Next click requires this before
		// it calculates.
		owner.datePicked = 1;

	}
}
