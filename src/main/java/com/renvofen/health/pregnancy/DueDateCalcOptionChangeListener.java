package com.renvofen.health.pregnancy;

import android.widget.RadioGroup;

import com.renvofen.arogyam.R;

/**
 * Maps the clear-data radio choice to clearOption: 1 for clear all, 2 for clear only the selected
 * data.
 */
final class DueDateCalcOptionChangeListener implements RadioGroup.OnCheckedChangeListener {

	final DueDate_Calculation owner;
	
	DueDateCalcOptionChangeListener(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		if (checkedId == R.id.cb_clearalldata) {
			owner.clearOption = 1;
		} else if (checkedId == R.id.cb_clearonlyselecteddata) {
			owner.clearOption = 2;
		}
	}
}
