/*
 * Dismisses the dialog handed to its constructor when its view is clicked.
 */
package com.renvofen.arogyam;

import android.app.Dialog;
import android.view.View;

final class BoyDismissListener implements View.OnClickListener {
	final BabyNameDetailsBoy boy;
	private final Dialog dialog;

	BoyDismissListener(BabyNameDetailsBoy boy, Dialog dialog) {
		this.boy = boy;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}
}
