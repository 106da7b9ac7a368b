/*
 * Opens the due date setting activity on a click, with the settings activity as both the intent's
 * context and the activity that starts it, from the settings screen.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

import com.renvofen.health.pregnancy.DueDateSetting;

final class SettingsDueDateClickListener implements View.OnClickListener {

	final Settings settings;

	SettingsDueDateClickListener(final Settings settings) {
		this.settings = settings;
	}

	public void onClick(final View v) {
		this.settings.startActivity(new Intent(this.settings, DueDateSetting.class));

	}
}
