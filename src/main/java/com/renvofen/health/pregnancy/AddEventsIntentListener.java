/*
 * Click handler that starts, from AddEvents, the Intent fixed at construction, reusing that same
 * Intent on every click.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class AddEventsIntentListener implements View.OnClickListener
{
	final AddEvents addEvents;
	private final Intent intent;

	AddEventsIntentListener(AddEvents addevents, Intent intent1)
    {
        addEvents = addevents;
        intent = intent1;
    }
	
	public void onClick(View v)
	{
		addEvents.startActivity(intent);
	}

}
