package com.renvofen.health.pregnancy;

import android.view.View;

final class HealthCalendarSecondaryClick implements View.OnClickListener {
	
	final HealthCalendar owner;
	
	HealthCalendarSecondaryClick(HealthCalendar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The secondary button acts like a swipe to the left.
		owner.onSwipeLeft();
	}
}
