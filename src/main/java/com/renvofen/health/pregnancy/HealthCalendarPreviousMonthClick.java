package com.renvofen.health.pregnancy;

import android.view.View;

final class HealthCalendarPreviousMonthClick implements View.OnClickListener {
	
	final HealthCalendar owner;
	
	HealthCalendarPreviousMonthClick(HealthCalendar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The previous button acts like a swipe to the right.
		owner.onSwipeRight();
	}
}
