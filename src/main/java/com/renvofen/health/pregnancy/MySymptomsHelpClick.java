/*
 * Delegates to showHelpOverlay on MySymptoms, as HealthCalendarHelpClick does for the health
 * calendar.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class MySymptomsHelpClick implements View.OnClickListener {

	final MySymptoms owner;

	MySymptomsHelpClick(MySymptoms owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.showHelpOverlay();
	}
}
