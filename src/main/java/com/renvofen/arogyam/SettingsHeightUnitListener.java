/*
 * Copies the height unit chosen in the settings spinner into its text label; when the selection is
 * cleared, the label keeps its last text.
 */
package com.renvofen.arogyam;

import android.view.View;
import android.widget.AdapterView;

final class SettingsHeightUnitListener implements
		AdapterView.OnItemSelectedListener {
	final Settings settings;

	SettingsHeightUnitListener(final Settings settings) {
		this.settings = settings;
	}

	public void onItemSelected(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// Reads the spinner's selected item instead of the position argument; String.valueOf turns
		// a null item into "null".
		this.settings.heightUnitText.setText(String
				.valueOf(this.settings.heightUnitsSpinner.getSelectedItem()));
	}

	public void onNothingSelected(final AdapterView<?> parent) {
	}
}
