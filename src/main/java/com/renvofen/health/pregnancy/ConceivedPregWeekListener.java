/*
 * Click handler that starts Preg_week using the calculator activity itself as context, adding no
 * extras or flags to the intent.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class ConceivedPregWeekListener implements android.view.View.OnClickListener {
	final ConceivedDate_Calculation calculation;

	ConceivedPregWeekListener(ConceivedDate_Calculation conceivedate_calculation) {
		super();
		calculation = conceivedate_calculation;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(calculation, Preg_week.class);
		calculation.startActivity(localIntent);
	}
}
