package com.renvofen.arogyam;

import android.app.Dialog;
import android.view.View;

/**
 * Listener that dismisses the dialog
 */
final class DismissDialogListener implements View.OnClickListener {

	/**
	 * The instance for the BabyNameDetailsGirl
	 */
	final BabyNameDetailsGirl girlActivity;

	/**
	 * A reference to the Dialog
	 */
	private final Dialog dialog;

	/**
	 * Constructor for initialization
	 * 
	 * @param girlActivity
	 *            girlActivity
	 * @param dialog
	 *            dialog
	 */
	DismissDialogListener(final BabyNameDetailsGirl girlActivity,
			final Dialog dialog) {
		this.girlActivity = girlActivity;
		this.dialog = dialog;
	}

	/**
	 * Only the dialog passed in is dismissed; the activity reference is stored but not used here.
	 */
	@Override
	public final void onClick(final View view) {
		this.dialog.dismiss();
	}

}
