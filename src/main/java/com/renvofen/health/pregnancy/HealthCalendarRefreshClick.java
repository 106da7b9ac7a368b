package com.renvofen.health.pregnancy;

import android.view.View;

final class HealthCalendarRefreshClick implements View.OnClickListener {

	final HealthCalendar owner;
	
	HealthCalendarRefreshClick(HealthCalendar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Both this and the MySymptoms refresh click show the help overlay.
		owner.showHelpOverlay();
	}
}
