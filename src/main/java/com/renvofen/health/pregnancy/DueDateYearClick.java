package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Opens dialog 999 from the year view, matching the day and month clicks.
 */
final class DueDateYearClick implements View.OnClickListener {

	final DueDateSetting owner;

	DueDateYearClick(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onClick (View v)
	{
		owner.showDialog(999);
	
	}

}
