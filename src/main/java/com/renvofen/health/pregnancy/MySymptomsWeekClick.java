/*
 * Opens the pregnancy week screen from the symptoms screen, using the activity as context and
 * leaving it on the back stack.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class MySymptomsWeekClick implements View.OnClickListener {

	final MySymptoms owner;

	MySymptomsWeekClick(MySymptoms owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner,Preg_week.class);
		owner.startActivity(intent);
	}	
}
