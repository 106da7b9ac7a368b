/*
 * Click handler that sends the user from the weight due-date dialog to DueDateSetting.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class WeightDueSetDialogListener implements View.OnClickListener
{
	final WeightDueSetDialog dialog;

	WeightDueSetDialogListener(WeightDueSetDialog dialog)
    {
        this.dialog = dialog;
    }

	public final void onClick(View v)
	{
		// Open the due date setting screen
        Intent intent = new Intent(dialog, DueDateSetting.class);
        
		dialog.startActivity(intent);
		// Finishing afterwards removes the dialog activity, so Back from the settings screen does
		// not return to it.
		dialog.finish();
	}
}
