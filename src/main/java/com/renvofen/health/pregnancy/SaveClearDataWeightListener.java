package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.CalendarDao2;
import com.renvofen.health.model.Settings;
import com.renvofen.health.utils.EmptyUtils;

/**
 * Saves one weight entry on the date reached after the selected number of weeks.
 */
final class SaveClearDataWeightListener implements android.view.View.OnClickListener {
	final ClearDataDialog dialog;

	SaveClearDataWeightListener(ClearDataDialog cleardatadialog) {
		super();
		dialog = cleardatadialog;
	}

	public final void onClick(View view) {
		String s = "";
		if (dialog.weightInput.getText() != null)
			s = dialog.weightInput.getText().toString().trim();
		// An empty weight shows a prompt and nothing is saved.
		if (s == null || s.equals("")) {
			Toast.makeText(dialog, R.string.clear_data_dlg_enter_weight, Toast.LENGTH_SHORT).show();
		} else {
			// Each pass moves the date 7 days on; for 3 weeks the offsets used are 0, 7 and 14,
			// with the running offset kept.
			for (int i = 1; i <= dialog.selectedWeeks; i++) {
				dialog.dayEntry = dialog.dateCalculator.dateAfterDays(dialog.dayOffset);
				dialog.dayOffset = 7 + dialog.dayOffset;
			}

			int annee = dialog.dayEntry.getYear();
			int mois = dialog.dayEntry.getMonth();
			int jour = dialog.dayEntry.getDay();
			Settings settings = new Settings();
			settings.setTitle((new StringBuilder(String.valueOf(annee))).append("-").append(mois).append("-").append(jour).toString());
			EmptyUtils utilsHelper = new EmptyUtils();

			// A unit other than "kg" or "lbs" leaves the rate unset.
			if (dialog.weightUnit.equals("kg"))
				settings.setRate(Double.parseDouble(dialog.weightInput.getText().toString()));
			else if (dialog.weightUnit.equals("lbs"))
				settings.setRate(Double.parseDouble(dialog.weightInput.getText().toString()) / 2.2046000000000001D);

			new CalendarDao2();
			CalendarDao2.saveCalendarEntry(dialog.getApplicationContext(), settings, annee, mois, jour);
			Toast toast = Toast.makeText(dialog, R.string.clear_data_dlg_save, Toast.LENGTH_SHORT);
			toast.show();
			Intent intent = new Intent(dialog, MyWeight.class);
			dialog.startActivity(intent);
			dialog.finish();
		}
	}

}
