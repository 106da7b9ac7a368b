/*
 * Click handler that opens Preg_dashboard from Preg_week with a plain Intent, setting no flags.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class PregWeekPregDashboardListener implements View.OnClickListener
{
	final Preg_week pregWeek;


	PregWeekPregDashboardListener(Preg_week preg_week)
    {
        pregWeek = preg_week;
    }

	public final void onClick(View v)
	{
		Intent intent = new Intent(pregWeek.getApplicationContext(), Preg_dashboard.class);
		pregWeek.startActivity(intent);
		
	}
}
