package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Opens dialog 999 from the month view, matching the day and year clicks.
 */
final class DueDateMonthClick implements View.OnClickListener {

	final DueDateSetting owner;

	DueDateMonthClick(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onClick (View v)
	{
		owner.showDialog(999);
	
	}

}
