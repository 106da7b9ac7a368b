/*
 * Click handler that opens the Preg_week screen from AddBabyInfo, using that activity as both
 * launch context and starter.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class BabyInfoPregWeekListener implements android.view.View.OnClickListener {
	final AddBabyInfo babyInfo;

	BabyInfoPregWeekListener(AddBabyInfo addbabyinfo) {
		super();
		babyInfo = addbabyinfo;
	}

	public final void onClick(View view) {
		Intent localIntent = new Intent(babyInfo, Preg_week.class);
		babyInfo.startActivity(localIntent);
	}
}
