/*
 * On a click, asks the settings screen to show its menu, using the bounds the settings screen
 * keeps in a field.
 */
package com.renvofen.arogyam;

import android.view.View;

final class SettingsActionClickListener implements View.OnClickListener {
	final Settings settings;

	SettingsActionClickListener(final Settings settings) {
		this.settings = settings;
	}

	public void onClick(final View view) {
		this.settings.showMenu(this.settings.bounds);
	}
}
