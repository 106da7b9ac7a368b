/*
 * Closes the dialog passed to its constructor when its view is clicked, and changes nothing else.
 */
package com.renvofen.arogyam;

import android.app.Dialog;
import android.view.View;

final class CalanderDismissListener implements View.OnClickListener {
	final BabyCalanderDetails details;
	private final Dialog dialog;

	CalanderDismissListener(BabyCalanderDetails details, Dialog dialog) {
		this.details = details;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}
}
