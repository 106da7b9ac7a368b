/*
 * Spinner listener that stores the chosen cycle length in ConceivedDate_Calculation.
 */
package com.renvofen.health.pregnancy;

import android.view.View;
import android.widget.AdapterView;

final class ConceivedCycleSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
	final ConceivedDate_Calculation calculation;

	ConceivedCycleSelectListener(ConceivedDate_Calculation conceivedate_calculation) {
		super();
		calculation = conceivedate_calculation;
	}

	public final void onItemSelected(AdapterView adapterview, View view, int i, long l) {
		// Spinner position maps to days with an offset of 22: position 0 gives 22, and position 6
		// gives 28.
		calculation.cycleLength = 22 + i;
		// Blanking the result hides an answer computed for the old length.
		calculation.resultText.setText(" ");
	}

	public final void onNothingSelected(AdapterView adapterview) {
	}
}
