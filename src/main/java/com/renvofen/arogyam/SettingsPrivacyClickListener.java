/*
 * Opens the privacy policy activity on a click, with the settings activity as both the intent's
 * context and the activity that starts it.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class SettingsPrivacyClickListener implements View.OnClickListener {
	final Settings settings;

	SettingsPrivacyClickListener(final Settings settings) {
		this.settings = settings;
	}

	public void onClick(final View v) {
		this.settings.startActivity(new Intent(this.settings, PrivacyPolicy.class));
	}

}
