package com.renvofen.health.pregnancy;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.renvofen.arogyam.MonthNames;

/**
 * Shows the chosen date as month name, two-digit day and year, and makes it the selected date.
 */
final class AddSymptomsDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final AddSymptoms addSymptoms;

	AddSymptomsDateSetListener(AddSymptoms addsymptoms)
    {
        addSymptoms = addsymptoms;
    }

	public final void onDateSet(DatePicker datePicker, int year, int month, int day) 
	{
		 // The month is the zero-based picker value; day 7 is shown as "07".
		 addSymptoms.selectedDateText.setText(new StringBuilder(String.valueOf(MonthNames.getMonthName(month))).append(" ").append(String.format("%02d",day)).append(", ")
				    .append(year).toString());
		 // The picked day becomes the selected date: the list and the save use it (month 1-based).
		 addSymptoms.getIntent().putExtra("selected_year", year).putExtra("selected_month", month + 1).putExtra("selected_date", day);
		 addSymptoms.onResume();
	}
}
