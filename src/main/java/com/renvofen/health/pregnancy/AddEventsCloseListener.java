/*
 * Click handler that closes the AddEvents activity by finishing it, which returns to the screen
 * beneath it.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class AddEventsCloseListener implements View.OnClickListener
{
	final AddEvents addEvents;

	AddEventsCloseListener(AddEvents addevents)
    {
        addEvents = addevents;
    }
	public void onClick(View v)
	{
		addEvents.finish();
	}

}
