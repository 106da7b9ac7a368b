/*
 * Records which option is checked in the clear-data dialog: 1 for clear all data, 2 for clear only
 * selected data. Any other id leaves selectedIndex unchanged.
 */
package com.renvofen.health.pregnancy;

import android.widget.RadioGroup;

import com.renvofen.arogyam.R;

final class ClearOptionChangeListener implements RadioGroup.OnCheckedChangeListener {

	final SaveDueDateClick owner;
	
	ClearOptionChangeListener(SaveDueDateClick owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		if (checkedId == R.id.cb_clearalldata) {
			owner.owner.selectedIndex = 1;
		} else if (checkedId == R.id.cb_clearonlyselecteddata) {
			owner.owner.selectedIndex = 2;
		}
	}
}
