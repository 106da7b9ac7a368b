/*
 * On click, asks the boy names activity to show its help overlay.
 */
package com.renvofen.arogyam;

import android.view.View;

final class BoyNameHelpListener implements View.OnClickListener {
	final BabyNameDetailsBoy boy;

	BoyNameHelpListener(BabyNameDetailsBoy boy) {
		this.boy = boy;
	}

	public final void onClick(View view) {
		boy.showHelpOverlay();
	}
}
