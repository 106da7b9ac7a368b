package com.renvofen.health.pregnancy;

import android.view.View;

final class AddBabyInfoCloseClick implements View.OnClickListener {

	/**
	 * Closes the baby info (or treatments) screen and returns to the previous activity.
	 */
	final android.app.Activity owner;
	
	AddBabyInfoCloseClick(android.app.Activity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
