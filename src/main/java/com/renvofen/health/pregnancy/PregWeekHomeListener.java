/*
 * Click handler that leaves Preg_week for Dashboard with a plain Intent. Unlike the other home
 * handlers, it sets no CLEAR_TOP flag.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class PregWeekHomeListener implements View.OnClickListener
{
	final Preg_week pregWeek;

	PregWeekHomeListener(Preg_week preg_week)
    {
        pregWeek = preg_week;
    }

	public final void onClick(View v)
	{
		Intent intent = new Intent(pregWeek.getApplicationContext(), Dashboard.class);
		pregWeek.startActivity(intent);

	}
}
