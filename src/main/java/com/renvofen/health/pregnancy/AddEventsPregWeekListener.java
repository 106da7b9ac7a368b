/*
 * Click handler that opens Preg_week from AddEvents. It uses the activity itself as the Intent's
 * context and sets no flags.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class AddEventsPregWeekListener implements View.OnClickListener
{
    final AddEvents addEvents;

    AddEventsPregWeekListener(AddEvents addevents)
    {
        addEvents = addevents;
    }

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(addEvents, Preg_week.class);
		addEvents.startActivity(intent);
		
	}
}
