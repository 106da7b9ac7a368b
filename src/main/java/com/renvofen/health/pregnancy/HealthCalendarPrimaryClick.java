package com.renvofen.health.pregnancy;

import android.view.View;

final class HealthCalendarPrimaryClick implements View.OnClickListener {
	
	final HealthCalendar owner;
	
	HealthCalendarPrimaryClick(HealthCalendar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The primary button acts like a swipe to the right.
		owner.onSwipeRight();
	}
}
