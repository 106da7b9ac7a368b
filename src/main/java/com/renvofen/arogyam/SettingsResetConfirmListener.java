/*
 * Carries out the settings reset once the user confirms. It clears symptoms, treatments, calendar
 * data, events, the calendar, saved settings and doctor details through their DAO helpers, using
 * the settings activity as context. It then puts the visible settings fields back to their empty
 * state and shows a toast. It reaches the screen only through the click listener that built the
 * dialog.
 */
package com.renvofen.arogyam;

import android.content.DialogInterface;
import android.widget.Toast;

import com.renvofen.health.database.CalendarDao;
import com.renvofen.health.database.CalendarDataDao;
import com.renvofen.health.database.DoctorDao;
import com.renvofen.health.database.EventDao;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.database.SymptomDao;
import com.renvofen.health.database.TreatmentDao;

final class SettingsResetConfirmListener implements DialogInterface.OnClickListener {
	final SettingsResetClickListener resetListener;

	SettingsResetConfirmListener(final SettingsResetClickListener listener) {
		this.resetListener = listener;
	}

	public void onClick(final DialogInterface dialog, final int id) {
		// Each store is cleared in turn on the calling thread before any view is touched.
		SymptomDao.clearCalendarSymptoms(this.resetListener.settings);

		TreatmentDao.clearCalendarTreatments(this.resetListener.settings);

		CalendarDataDao.clearCalendarData(this.resetListener.settings);

		EventDao.clearEvents(this.resetListener.settings);

		CalendarDao.clearCalendar(this.resetListener.settings);

		SettingsStore.resetSettings(this.resetListener.settings);

		DoctorDao.clearDoctorDetails(this.resetListener.settings);

		// Clearing the stores does not change views already on screen, so the form fields are
		// reset here by hand.
		this.resetListener.settings.dueDateText.setText("Not set");
		this.resetListener.settings.heightInput.setText("");

		this.resetListener.settings.preWeightInput.setText("");
		// Setting a Spinner's adapter again moves its selection back to the first entry, so both
		// unit choices return to their defaults.
		this.resetListener.settings.weightUnitsSpinner.setAdapter(this.resetListener.settings.weightAdapter);
		this.resetListener.settings.heightUnitsSpinner.setAdapter(this.resetListener.settings.heightAdapter);
		Toast.makeText(this.resetListener.settings.getApplicationContext(), R.string.settings_del, Toast.LENGTH_LONG).show();

	}

}
