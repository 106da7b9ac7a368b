/*
 * Opens Preg_week from the conceived-date calculator with a plain intent and no extras; its body
 * matches ConceivedPregWeekListener line for line.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class ConceivedPregWeekLinkListener implements android.view.View.OnClickListener {
	final ConceivedDate_Calculation calculation;

	ConceivedPregWeekLinkListener(ConceivedDate_Calculation conceivedate_calculation) {
		super();
		calculation = conceivedate_calculation;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(calculation, Preg_week.class);
		calculation.startActivity(localIntent);
	}
}
