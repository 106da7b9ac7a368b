/*
 * Turns the spinner position into the cycle length on the calculation screen. Losing the selection
 * keeps the last value.
 */
package com.renvofen.health.pregnancy;

import android.view.View;
import android.widget.AdapterView;

final class DueDateCalcItemSelectedListener implements AdapterView.OnItemSelectedListener {
	
	final DueDate_Calculation owner;
	
	DueDateCalcItemSelectedListener(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// Position 0 maps to 22 days, so position 6 gives 28.
		owner.cycleDays = (pos + 22);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}
