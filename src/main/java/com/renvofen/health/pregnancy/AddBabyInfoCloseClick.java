package com.renvofen.health.pregnancy;

import android.view.View;

final class AddBabyInfoCloseClick implements View.OnClickListener {

	/**
	 * Closes the baby info screen and returns to the previous activity.
	 */
	final AddBabyInfo owner;
	
	AddBabyInfoCloseClick(AddBabyInfo owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
