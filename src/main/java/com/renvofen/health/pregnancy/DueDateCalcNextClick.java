/*
 * Runs the due date calculation only once DueDateCalcDateSetListener has set datePicked to 1.
 * Otherwise a long toast asks for a date.
 */
package com.renvofen.health.pregnancy;

import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class DueDateCalcNextClick implements View.OnClickListener {
	
	final DueDate_Calculation owner;
	
	DueDateCalcNextClick(DueDate_Calculation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.datePicked == 1) {
			owner.calculateDueDate();
		} else {
			Toast.makeText(owner.getApplicationContext(),
					R.string.con_date_enter_date, Toast.LENGTH_LONG).show();
		}
	}
}
