/*
 * Click handler that opens Preg_dashboard from AddSymptoms with a plain Intent. Unlike the home
 * handler, it sets no flags, so nothing above is cleared.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class AddSymptomsPregDashboardListener implements View.OnClickListener
{
    final AddSymptoms addSymptoms;

    AddSymptomsPregDashboardListener(AddSymptoms addsymptoms)
    {
        addSymptoms = addsymptoms;
    }

//On click pregnancy dashboard
	public void onClick(View v) {
		Intent intent = new Intent(addSymptoms.getApplicationContext(), Preg_dashboard.class);
		addSymptoms.startActivity(intent);
		
	}

}
