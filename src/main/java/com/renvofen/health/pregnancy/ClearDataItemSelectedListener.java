package com.renvofen.health.pregnancy;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the dialog's week count in step with the spinner; the items must parse as integers.
 */
final class ClearDataItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
	final ClearDataDialog dialog;

	ClearDataItemSelectedListener(ClearDataDialog cleardatadialog) {
		super();
		dialog = cleardatadialog;
	}

	public final void onItemSelected(AdapterView adapterview, View view, int i, long l) {
		dialog.selectedWeekText = String.valueOf(dialog.weeksSpinner.getSelectedItem());
		dialog.selectedWeeks = Integer.parseInt(dialog.selectedWeekText);
	}

	public final void onNothingSelected(AdapterView adapterview) {
	}
}
