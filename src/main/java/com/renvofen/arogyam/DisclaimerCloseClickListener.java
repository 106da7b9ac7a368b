/*
 * Finishes the disclaimer activity when the view it is attached to is clicked.
 */
package com.renvofen.arogyam;

import android.view.View;

final class DisclaimerCloseClickListener implements View.OnClickListener {
	final DisclaimerActivity activity;

	DisclaimerCloseClickListener(final DisclaimerActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		this.activity.finish();
	}
}
