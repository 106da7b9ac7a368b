/*
 * Click handler that starts, from the AddTreatments activity, an Intent fixed at construction; the
 * same Intent object is sent on every click.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class IntentLauncher implements android.view.View.OnClickListener
{

	final AddTreatments addTreatments;
	private final Intent launchIntent;

	IntentLauncher(AddTreatments addTreatments, Intent intent)
	{
		this.addTreatments = addTreatments;
		launchIntent = intent;
	}	
	@Override
	public final void onClick(View view)
	{
		addTreatments.startActivity(launchIntent);
	}	
}
