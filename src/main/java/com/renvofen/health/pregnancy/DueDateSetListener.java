/*
 * Receives the picked due date. It stores year, month and day on DueDateSetting, reloads the
 * stored due date into dateText, and shows the values in the day, month and year views.
 */
package com.renvofen.health.pregnancy;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.model.ScheduleItem;

final class DueDateSetListener implements DatePickerDialog.OnDateSetListener {

	final DueDateSetting owner;
	
	DueDateSetListener(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onDateSet(DatePicker view, int selectedYear,
			int selectedMonth, int selectedDay) {

		owner.year = selectedYear;
		owner.month = selectedMonth;
		owner.day = selectedDay;

		ScheduleItem settings = SettingsStore.getSettings(owner);
		owner.dateText = settings.getDueDate();
		owner.dayView.setText(new StringBuilder(String.valueOf(owner.day)).toString());
		// month is the picker's 0-based month, so it indexes MONTH_NAMES directly.
		// SaveDueDateClick adds 1 back when it saves.
		owner.monthView.setText(owner.MONTH_NAMES[owner.month]);
		owner.yearView.setText(new StringBuilder(String.valueOf(owner.year)).toString());
	}
}
