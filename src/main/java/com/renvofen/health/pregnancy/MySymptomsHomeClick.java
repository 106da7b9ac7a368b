/*
 * Returns from the symptoms screen to the main Dashboard through the application context.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class MySymptomsHomeClick implements View.OnClickListener {

	final MySymptoms owner;

	MySymptomsHomeClick(MySymptoms owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.getApplicationContext(),
				Dashboard.class);
		// setFlags replaces any earlier flags with CLEAR_TOP. If a Dashboard already runs in the
		// task, the activities above it, this screen included, are closed.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		owner.startActivity(intent);
	}
}
