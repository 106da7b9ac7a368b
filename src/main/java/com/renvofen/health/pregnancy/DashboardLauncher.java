package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

/**
 * Click handler that opens the pregnancy dashboard from AddBabyInfo or AddTreatments.
 */
final class DashboardLauncher implements View.OnClickListener
{
	final android.app.Activity activity;
	
	DashboardLauncher(android.app.Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.startActivity(new Intent(activity.getApplicationContext(), com.renvofen.health.pregnancy.Preg_dashboard.class));
	}
}
