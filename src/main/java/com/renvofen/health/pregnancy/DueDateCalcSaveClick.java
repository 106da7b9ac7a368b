/*
 * Handles Save in the clear-data dialog on the calculation screen. Option 1 empties symptoms,
 * treatments, events, calendar, settings and calendar data before saving the due date. Option 2
 * saves a changed due date and keeps all data. The pregnancy dashboard opens afterwards, even when
 * neither option is set.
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

/**
 * This click listener will listen when Save button clicked
 */

final class DueDateCalcSaveClick implements View.OnClickListener {

	/**
	 * Save on the calculation screen. clearOption selects the path: 1 clears all data, 2 keeps the
	 * data and saves a changed due date.
	 */
	final DueDate_Calculation owner;
	
	DueDateCalcSaveClick(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.save:
			owner.clearRadioGroup.getCheckedRadioButtonId();

			if (owner.clearOption == 1) {
				CalendarDataDao db2 = new CalendarDataDao();
				TreatmentDao tdb = new TreatmentDao();
				SymptomDao sdb = new SymptomDao();
				EventDao edb = new EventDao();
				CalendarDao cdb = new CalendarDao();
				SettingsStore settings = new SettingsStore();

				sdb.clearCalendarSymptoms(owner.context);
				tdb.clearCalendarTreatments(owner.context);
				edb.clearEvents(owner.context);
				cdb.clearCalendar(owner.context);
				settings.resetSettings(owner.context);
				db2.clearCalendarData(owner.context);
				// The due date comes straight from dueDateValue, not from the day, month and year
				// views as in ClearDialogSaveClick.
				settings.setDueDate(owner, owner.dueDateValue);
				Toast.makeText(owner, R.string.due_date_save,Toast.LENGTH_SHORT).show(); 
			} else if (owner.clearOption == 2) {
				SettingsStore.setChangedDueDate(owner, owner.dueDateValue);
				Toast.makeText(owner, R.string.due_date_save,Toast.LENGTH_SHORT).show();
			}

			// Return to the pregnancy dashboard

			Intent intent = new Intent(owner,Preg_dashboard.class);
			// No CLEAR_TOP flag is added here, so the dashboard is pushed on top of this screen.
			owner.startActivity(intent);
			break;
		default:
			break;
		}
	}

}
