/*
 * Click handler that opens Preg_week from AddSymptoms. It uses the activity itself as the Intent's
 * context and sets no flags.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class AddSymptomsPregWeekListener implements View.OnClickListener
{
    final AddSymptoms addSymptoms;

    AddSymptomsPregWeekListener(AddSymptoms addsymptoms)
    {
        addSymptoms = addsymptoms;
    }

	public void onClick(View v) {
		Intent intent = new Intent(addSymptoms, Preg_week.class);
		addSymptoms.startActivity(intent);
		
	}

}
