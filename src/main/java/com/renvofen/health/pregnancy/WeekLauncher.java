/*
 * Click handler that opens the week-by-week screen, Preg_week, from AddTreatments, using that
 * activity as the Intent's context.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class WeekLauncher implements android.view.View.OnClickListener
{
	final AddTreatments addTreatments;

	WeekLauncher(AddTreatments addTreatments)
	{
		this.addTreatments = addTreatments;
	}

	@Override
	public final void onClick(View view)
	{
		addTreatments.startActivity(new Intent(addTreatments, com.renvofen.health.pregnancy.Preg_week.class));
	}
}
