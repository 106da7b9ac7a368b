package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Opens dialog 999 from the label, matching the button and card clicks.
 */
final class DueDateLabelClick implements View.OnClickListener {

	final DueDateSetting owner;

	DueDateLabelClick(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onClick (View v)
	{
		owner.showDialog(999);
	
	}

}
