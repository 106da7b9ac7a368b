package com.renvofen.health.pregnancy;

import android.view.View;

final class HealthCalendarNextMonthClick implements View.OnClickListener {
	
	final HealthCalendar owner;
	
	HealthCalendarNextMonthClick(HealthCalendar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The next-month button acts like a swipe to the left.
		owner.onSwipeLeft();
	}
}
