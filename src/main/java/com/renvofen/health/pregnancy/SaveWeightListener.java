/*
 * Save handler for a CalendarDetails day. It validates the weight, compares weight, note and
 * appointment with any entry already saved, and writes a CalendarEntry through CalendarDataDao
 * only when something needs storing. It then returns to HealthCalendar for the same day. A weight
 * typed in pounds is converted to kilograms before storing.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.CalendarDataDao;
import com.renvofen.health.model.CalendarEntry;

final class SaveWeightListener implements android.view.View.OnClickListener {
	final CalendarDetails calendarDetails;

	SaveWeightListener(CalendarDetails calendardetails) {
		super();
		calendarDetails = calendardetails;
	}

	public final void onClick(View view) {
		// shouldSave starts true and decides at the end whether anything is written.
		boolean shouldSave = true;
		boolean changed = false;
		String note = "";
		// A weight that is not a number, such as a lone ".", is asked for again.
		try {
			if (calendarDetails.weightInput.length() != 0) Double.parseDouble(calendarDetails.weightInput.getText().toString().trim());
		} catch (NumberFormatException e) {
			Toast.makeText(calendarDetails, R.string.clear_data_dlg_enter_weight, Toast.LENGTH_SHORT).show();
			return;
		}
		// An empty weight box leaves defaultWeight as it was, so an earlier value still takes part
		// in the comparison below.
		if (calendarDetails.weightInput.getText() != null && calendarDetails.weightInput.length() != 0)
			calendarDetails.defaultWeight = calendarDetails.weightInput.getText().toString().trim();
		if (calendarDetails.notesInput.getText() != null)
			note = calendarDetails.notesInput.getText().toString().trim();
		boolean appointment = false;
		if (calendarDetails.appointmentCheck.isChecked())
			appointment = shouldSave;
		// With an existing entry, a new weight or note sets changed. If the appointment box
		// matches the saved flag, the result is changed; otherwise a toggled appointment alone
		// forces a save.
		if (calendarDetails.savedDetails != null) {
			if (calendarDetails.defaultWeight != null) {
				double weight;
				// An empty stored weight string counts as 0 when compared with the saved weight.
				if (calendarDetails.defaultWeight.equals("")) {
					weight = 0D;
				} else {
					weight = Double.parseDouble(calendarDetails.defaultWeight);
				}
				if (calendarDetails.savedDetails.getWeight() != weight)
					changed = shouldSave;
			}
			if (!calendarDetails.savedDetails.getNote().equals(note))
				changed = shouldSave;
			if (calendarDetails.savedDetails.hasAppointment() == appointment)
				shouldSave = changed;
		} else {
			// With no entry yet, a nonzero weight or a non-empty note counts as a change, and a
			// ticked appointment saves even a blank day; an unticked, empty day writes nothing.
			if (calendarDetails.defaultWeight != null && !calendarDetails.defaultWeight.equals("") && Double.parseDouble(calendarDetails.defaultWeight) != 0D)
				changed = shouldSave;
			if (note != null && !note.equals(""))
				changed = shouldSave;
			if (!appointment)
				shouldSave = changed;
		}
		if (shouldSave) {
			CalendarEntry entry = new CalendarEntry();
			// The date key is year-month-day joined by dashes without zero padding, so month 3 and
			// day 5 end in "-3-5".
			entry.setDate((new StringBuilder(String.valueOf(calendarDetails.selectedYear))).append("-").append(calendarDetails.selectedMonth).append("-").append(calendarDetails.selectedDate).toString());
			entry.setAppointment(appointment);
			entry.setNote(note);
			if (calendarDetails.weightInput.getText() == null || calendarDetails.weightInput.length() == 0)
				calendarDetails.baseWeight = 0D;
			else
				calendarDetails.baseWeight = Double.parseDouble(calendarDetails.weightInput.getText().toString().trim());
			if (calendarDetails.weightUnit.equals("lbs")) {
				// For example, 150 lbs becomes 150 / 2.2046, about 68.04, so stored weights are
				// always in kilograms.
				calendarDetails.baseWeight = calendarDetails.baseWeight / 2.2046000000000001D;
			}
			entry.setWeight(calendarDetails.baseWeight);
			CalendarDataDao.saveCalendarEntry(calendarDetails.getApplicationContext(), entry, calendarDetails.selectedYear, calendarDetails.selectedMonth, calendarDetails.selectedDate);
		}
		Intent localIntent = new Intent(calendarDetails, HealthCalendar.class);
		localIntent.putExtra("selected_year", calendarDetails.selectedYear);
		localIntent.putExtra("selected_month", calendarDetails.selectedMonth);
		localIntent.putExtra("selected_date", calendarDetails.selectedDate);
		// CLEAR_TOP reuses the calendar instance already on the stack.
		localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		calendarDetails.startActivity(localIntent);
	}
}
