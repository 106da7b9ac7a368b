/*
 * Returns to the Dashboard screen from the girl names screen on click, launching it through the
 * activity's application context.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class GirlDashboardListener implements View.OnClickListener {
	final BabyNameDetailsGirl girl;

	GirlDashboardListener(BabyNameDetailsGirl girl) {
		this.girl = girl;
	}

	public final void onClick(View v) {
		Intent dashboardIntent = new Intent(girl.getApplicationContext(),
				Dashboard.class);
		girl.startActivity(dashboardIntent);
	}
}
