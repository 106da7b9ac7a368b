/*
 * Click handler that dismisses the one Dialog it was built with, for Preg_week's dialogs.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.view.View;

final class PregWeekDialogDismissListener implements View.OnClickListener
{
	final Preg_week pregWeek;
	private final Dialog dialog;


	PregWeekDialogDismissListener(Preg_week preg_week, Dialog dialog)
    {
        pregWeek = preg_week;
        this.dialog = dialog;
    }
	
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
