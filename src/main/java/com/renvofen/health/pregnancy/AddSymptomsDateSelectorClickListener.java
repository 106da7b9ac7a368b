package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Opens dialog 999, the date picker for the day the symptoms are saved for.
 */
final class AddSymptomsDateSelectorClickListener implements View.OnClickListener
{
	final AddSymptoms addSymptoms;

	AddSymptomsDateSelectorClickListener(AddSymptoms addsymptoms)
	{
		addSymptoms = addsymptoms;
	}

	public void onClick(View v)
	{
		addSymptoms.showDialog(999);
	}
}
