/*
 * Click handler that shows Preg_week's help overlay.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class PregWeekHelpListener implements View.OnClickListener
{
	final Preg_week pregWeek;


	PregWeekHelpListener(Preg_week preg_week)
    {
        pregWeek = preg_week;
    }

	public final void onClick(View v)
	{
		pregWeek.showHelpOverlay();
	}
}
