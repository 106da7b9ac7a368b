/*
 * Click handler that finishes the AddEvents activity, just as the close handler does.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class AddEventsFinishListener implements View.OnClickListener
{
	final AddEvents addEvents;

	AddEventsFinishListener(AddEvents addevents)
    {
        addEvents = addevents;
    }
	public void onClick(View v)
	{
		addEvents.finish();
	}

}
