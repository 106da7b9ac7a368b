/*
 * Click handler that closes the AddSymptoms activity by finishing it, returning to the screen
 * beneath.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class AddSymptomsCloseListener implements View.OnClickListener
{
	final AddSymptoms addSymptoms;

	AddSymptomsCloseListener(AddSymptoms addsymptoms)
    {
        addSymptoms = addsymptoms;
    }
	public void onClick(View v)
	{
		addSymptoms.finish();
	}

}
