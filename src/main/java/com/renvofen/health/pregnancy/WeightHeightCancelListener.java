/*
 * Click handler that closes the weight and height dialog by finishing it, saving nothing.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class WeightHeightCancelListener implements View.OnClickListener
{
	final WeightHeightDialog dialog;

	WeightHeightCancelListener(WeightHeightDialog dialog)
    {
        this.dialog = dialog;
    }

	public final void onClick(View v)
	{
		 dialog.finish();
	}
}
