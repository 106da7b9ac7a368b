package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Shows the Preg_week help overlay on click.
 */
final class PregWeekActionListener implements View.OnClickListener
{
	final Preg_week pregWeek;


	PregWeekActionListener(Preg_week preg_week)
    {
        pregWeek = preg_week;
    }

	public final void onClick(View v)
	{
		pregWeek.showHelpOverlay();
	}
}
