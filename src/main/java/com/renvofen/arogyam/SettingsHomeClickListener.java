/*
 * Opens the Dashboard activity on a click, with the settings activity as both the intent's context
 * and the activity that starts it.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class SettingsHomeClickListener implements View.OnClickListener {
	final Settings settings;

	SettingsHomeClickListener(final Settings settings) {
		this.settings = settings;
	}

	public void onClick(final View v) {
		this.settings.startActivity(new Intent(this.settings, Dashboard.class));
	}

}
