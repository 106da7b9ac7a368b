/*
 * Reopens the list screen's help overlay on tap by calling showHelpOverlay on the
 * MedicalencyclopediaList it was given.
 */
package com.renvofen.health.medicalencyclopedia;

import android.view.View;

final class ListHelpClickListener implements View.OnClickListener {
	final MedicalencyclopediaList list;

	ListHelpClickListener(MedicalencyclopediaList list) {
		super();
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		list.showHelpOverlay();

	}
}
