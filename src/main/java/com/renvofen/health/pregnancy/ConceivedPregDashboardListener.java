/*
 * Click handler that opens Preg_dashboard from the conceived-date calculator using the application
 * context, with no extras or flags, so the calculator remains underneath it on the stack.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class ConceivedPregDashboardListener implements android.view.View.OnClickListener {
	final ConceivedDate_Calculation calculation;

	ConceivedPregDashboardListener(ConceivedDate_Calculation conceivedate_calculation) {
		super();
		calculation = conceivedate_calculation;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(calculation.getApplicationContext(), Preg_dashboard.class);
		calculation.startActivity(localIntent);
	}
}
