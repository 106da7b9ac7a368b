package com.renvofen.health.pregnancy;

import android.view.View;

final class HealthCalendarHelpClick implements View.OnClickListener {

	final HealthCalendar owner;
	
	HealthCalendarHelpClick(HealthCalendar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Both this and the MySymptoms help click show the help overlay.
		owner.showHelpOverlay();
	}
}
