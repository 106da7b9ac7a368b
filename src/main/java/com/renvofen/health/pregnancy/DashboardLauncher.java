package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

/**
 * Click handler that opens the pregnancy dashboard from AddBabyInfo or AddTreatments.
 */
final class DashboardLauncher implements View.OnClickListener
{
	final android.app.Activity addBabyInfo;
	
	DashboardLauncher(android.app.Activity addBabyInfo)
	{
		this.addBabyInfo = addBabyInfo;
	}

	@Override
	public final void onClick(View view)
	{
		addBabyInfo.startActivity(new Intent(addBabyInfo.getApplicationContext(), com.renvofen.health.pregnancy.Preg_dashboard.class));
	}
}
