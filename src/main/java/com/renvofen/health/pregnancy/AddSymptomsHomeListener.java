/*
 * Click handler that leaves the AddSymptoms screen for Dashboard.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class AddSymptomsHomeListener implements View.OnClickListener
{
	final AddSymptoms addSymptoms;

	AddSymptomsHomeListener(AddSymptoms addsymptoms)
    {
        addSymptoms = addsymptoms;
    }
	public void onClick(View v)
	{
		Intent intent = new Intent(addSymptoms.getApplicationContext(), Dashboard.class);
		// CLEAR_TOP reuses a Dashboard already in the task and finishes the activities above it,
		// instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		addSymptoms.startActivity(intent);
	}

}
