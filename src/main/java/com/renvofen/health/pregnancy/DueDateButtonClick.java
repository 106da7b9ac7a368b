package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Opens the owner's dialog with id 999, the same id the card and label clicks use.
 */
final class DueDateButtonClick implements View.OnClickListener {

	final DueDateSetting owner;

	DueDateButtonClick(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showDialog(999);
	}
}
