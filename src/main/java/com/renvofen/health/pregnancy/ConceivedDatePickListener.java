/*
 * Opens the activity's managed dialog with id 999 to pick a date, and blanks the shown result so a
 * stale answer disappears.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class ConceivedDatePickListener implements android.view.View.OnClickListener {
	final ConceivedDate_Calculation calculation;

	ConceivedDatePickListener(ConceivedDate_Calculation conceivedate_calculation) {
		super();
		calculation = conceivedate_calculation;
	}

	public final void onClick(View view) {
		calculation.showDialog(999);
		calculation.resultText.setText(" ");
	}
}
