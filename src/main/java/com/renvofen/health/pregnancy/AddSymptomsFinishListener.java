/*
 * Click handler that finishes the AddSymptoms activity, just as the close handler does, returning
 * to the screen beneath.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class AddSymptomsFinishListener implements View.OnClickListener
{
	final AddSymptoms addSymptoms;

	AddSymptomsFinishListener(AddSymptoms addsymptoms)
    {
        addSymptoms = addsymptoms;
    }

	public void onClick(View v)
	{
		addSymptoms.finish();
	}

}
