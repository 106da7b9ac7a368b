/*
 * Click handler that sends the user from the week due-date dialog to DueDateSetting.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class WeekDueSetDialogListener implements View.OnClickListener
{
	final WeekDueSetDialog dialog;

	WeekDueSetDialogListener(WeekDueSetDialog dialog)
    {
        this.dialog = dialog;
    }

	public final void onClick(View v)
	{
		// Open the due date setting screen
        Intent i = new Intent(dialog, DueDateSetting.class);
        
		dialog.startActivity(i);
		// Finishing afterwards removes the dialog activity, so Back from the settings screen does
		// not return to it.
		dialog.finish();
	}
}
