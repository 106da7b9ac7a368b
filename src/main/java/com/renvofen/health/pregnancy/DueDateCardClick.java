package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Opens dialog 999 from the card, matching the button and label clicks.
 */
final class DueDateCardClick implements View.OnClickListener {

	final DueDateSetting owner;

	DueDateCardClick(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onClick (View v)
	{
		owner.showDialog(999);
	
	}

}
