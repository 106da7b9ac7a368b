/*
 * Handles Save in the clear-data dialog. selectedIndex, set by ClearOptionChangeListener, chooses
 * the path. With 1 it wipes symptoms, treatments, events, calendar, settings and calendar data,
 * then stores the due date. With 2 it stores the date as a changed due date and keeps the data.
 * Both paths then return to the pregnancy dashboard.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.CalendarDao;
import com.renvofen.health.database.CalendarDataDao;
import com.renvofen.health.database.EventDao;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.database.SymptomDao;
import com.renvofen.health.database.TreatmentDao;

import java.util.Arrays;

final class ClearDialogSaveClick implements View.OnClickListener {

	final SaveDueDateClick owner;
	
	ClearDialogSaveClick(SaveDueDateClick owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.save:
			owner.owner.radioGroup.getCheckedRadioButtonId();

			// When selectedIndex is neither 1 nor 2, nothing is cleared or saved, but the
			// dashboard below is still opened.
			if (owner.owner.selectedIndex == 1) {
				CalendarDataDao db2 = new CalendarDataDao();
				TreatmentDao tdb = new TreatmentDao();
				SymptomDao sdb = new SymptomDao();
				EventDao edb = new EventDao();
				CalendarDao cdb = new CalendarDao();
				SettingsStore settings = new SettingsStore();

				sdb.clearCalendarSymptoms(owner.owner.context);
				tdb.clearCalendarTreatments(owner.owner.context);
				edb.clearEvents(owner.owner.context);
				cdb.clearCalendar(owner.owner.context);
				settings.resetSettings(owner.owner.context);
				// The due date is written after resetSettings and all the clears, so it is the
				// last write on this path.
				db2.clearCalendarData(owner.owner.context);
				// The string is year-month-day, with the month as its 1-based position in
				// MONTH_NAMES and no zero padding. The third month name and day 5 give the suffix
				// "-3-5". A month text missing from MONTH_NAMES gives indexOf -1, so it is stored
				// as month 0.
				settings.setDueDate(owner.owner,
						new StringBuilder(
								String.valueOf(owner.owner.yearView.getText().toString()))
								.append("-")
								.append(Arrays.asList(owner.owner.MONTH_NAMES).indexOf(
										owner.owner.monthView.getText().toString()) + 1)
								.append("-")
								.append(owner.owner.dayView.getText().toString()).toString());
				Toast.makeText(owner.owner, R.string.due_date_save, Toast.LENGTH_SHORT).show();
			} else if (owner.owner.selectedIndex == 2) {
				SettingsStore.setChangedDueDate(owner.owner,
						(new StringBuilder(String.valueOf(owner.owner.yearView.getText()
								.toString())).append("-")
								.append(Arrays.asList(owner.owner.MONTH_NAMES).indexOf(
										owner.owner.monthView.getText().toString()) + 1)
								.append("-").append(owner.owner.dayView.getText().toString())
								.toString()));
				Toast.makeText(owner.owner, R.string.due_date_save, Toast.LENGTH_SHORT).show();
				}

				// Return to the pregnancy dashboard
				Intent intent = new Intent(owner.owner,Preg_dashboard.class);
				// CLEAR_TOP closes the activities above an existing dashboard in the task instead
				// of stacking another one.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				owner.owner.startActivity(intent);
				break;
			default:
				break;
			}
	}
}
