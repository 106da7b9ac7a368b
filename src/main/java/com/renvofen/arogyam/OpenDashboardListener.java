/*
 * Returns to the Dashboard screen from the boy names screen on click, launching it through the
 * activity's application context.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class OpenDashboardListener implements View.OnClickListener {
	final BabyNameDetailsBoy boy;

	OpenDashboardListener(BabyNameDetailsBoy boy) {
		this.boy = boy;
	}

	public final void onClick(View v) {
		Intent dashboardIntent = new Intent(boy.getApplicationContext(),
				Dashboard.class);
		boy.startActivity(dashboardIntent);
	}
}
