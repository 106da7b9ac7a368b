package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Opens the owner's dialog with id 999, the same id the month and year clicks use.
 */
final class DueDateDayClick implements View.OnClickListener {

	final DueDateSetting owner;

	DueDateDayClick(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showDialog(999);
	}
}
