/*
 * Click handler that leaves the AddEvents screen for Dashboard.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class AddEventsHomeListener implements View.OnClickListener
{
	final AddEvents addEvents;

	AddEventsHomeListener(AddEvents addevents)
    {
        addEvents = addevents;
    }
	public void onClick(View v)
	{
		Intent intent = new Intent(addEvents.getApplicationContext(), Dashboard.class);
		// CLEAR_TOP reuses a Dashboard already in the task and finishes the activities above it,
		// instead of adding another copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		addEvents.startActivity(intent);
	}

}
