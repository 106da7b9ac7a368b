/*
 * Opens the pregnancy dashboard from the symptoms screen via the application context, with no
 * flags, so the symptoms screen remains beneath it.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class MySymptomsDashboardClick implements View.OnClickListener {

	final MySymptoms owner;

	MySymptomsDashboardClick(MySymptoms owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		Intent dashboard_intent = new Intent(owner.getApplicationContext(),Preg_dashboard.class);
		owner.startActivity(dashboard_intent);
	}
}
