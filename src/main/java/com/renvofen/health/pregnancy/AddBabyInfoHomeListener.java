/*
 * Click handler that leaves the AddBabyInfo screen for Dashboard.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class AddBabyInfoHomeListener implements View.OnClickListener
{
	final AddBabyInfo addBabyInfo;


	AddBabyInfoHomeListener(AddBabyInfo addbabyinfo)
    {
        addBabyInfo = addbabyinfo;
    }

	public final void onClick(View v)
	{
		Intent intent = new Intent(addBabyInfo.getApplicationContext(), Dashboard.class);
		// CLEAR_TOP brings back a Dashboard already in the task and finishes every activity above
		// it, so repeated home taps do not stack copies.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		addBabyInfo.startActivity(intent);

	}
}
