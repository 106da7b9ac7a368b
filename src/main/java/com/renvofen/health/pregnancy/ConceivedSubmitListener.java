/*
 * Submit handler for the conceived-date calculator: it runs calculateConceivedDate only after a
 * date has been set in the picker, and otherwise shows a long toast asking for a date.
 */
package com.renvofen.health.pregnancy;

import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class ConceivedSubmitListener implements android.view.View.OnClickListener {
	final ConceivedDate_Calculation calculation;

	ConceivedSubmitListener(ConceivedDate_Calculation conceivedate_calculation) {
		super();
		calculation = conceivedate_calculation;
	}

	public final void onClick(View view) {
		if (calculation.datePicked == 1) {
			calculation.calculateConceivedDate();
		} else {
			Toast toast = Toast.makeText(calculation.getApplicationContext(), R.string.con_date_enter_date, Toast.LENGTH_LONG);
			toast.show();
		}
	}
}
