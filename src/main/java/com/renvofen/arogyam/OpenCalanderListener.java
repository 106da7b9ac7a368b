/*
 * Opens the BabyCalander screen from the calendar details screen on click, launching it through
 * the details activity's application context.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class OpenCalanderListener implements View.OnClickListener {
	final BabyCalanderDetails details;

	OpenCalanderListener(BabyCalanderDetails details) {
		this.details = details;
	}

	public final void onClick(View v) {
		Intent calanderIntent = new Intent(details.getApplicationContext(),
				BabyCalander.class);
		details.startActivity(calanderIntent);
	}
}
