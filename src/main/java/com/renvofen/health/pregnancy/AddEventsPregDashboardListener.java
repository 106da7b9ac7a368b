/*
 * Click handler that opens Preg_dashboard from AddEvents with a plain Intent. Unlike the home
 * handler, it sets no flags, so nothing above is cleared.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class AddEventsPregDashboardListener implements View.OnClickListener
{
    final AddEvents addEvents;

    AddEventsPregDashboardListener(AddEvents addevents)
    {
        addEvents = addevents;
    }

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(addEvents.getApplicationContext(), Preg_dashboard.class);
		addEvents.startActivity(intent);
		
	}
}
