/*
 * Click handler for AddTreatments that opens the main Dashboard; FLAG_ACTIVITY_CLEAR_TOP brings an
 * existing Dashboard in the task forward and closes the activities above it.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class HomeLauncher implements android.view.View.OnClickListener
{
	final AddTreatments addTreatments;	
	HomeLauncher(AddTreatments addTreatments)
	{
		this.addTreatments = addTreatments;
	}
	@Override
	public final void onClick(View view)
	{
		 Intent intent = new Intent(addTreatments.getApplicationContext(), Dashboard.class);
		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		addTreatments.startActivity(intent);
	}
}
