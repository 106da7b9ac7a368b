/*
 * Cancel handler for AddSymptoms whose target depends on how the screen was reached. When
 * dateSelected holds "false" it starts the Intent given at construction; otherwise it returns to
 * MySymptoms for the stored week position.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class AddSymptomsCancelListener implements View.OnClickListener
{
	final AddSymptoms addSymptoms;
	private final Intent intent;

	AddSymptomsCancelListener(AddSymptoms addsymptoms, Intent intent1)
    {
        addSymptoms = addsymptoms;
        intent = intent1;

    }
	public void onClick(View v)
	{
		if(addSymptoms.dateSelected.equals("false"))
		{
			addSymptoms.startActivity(intent);
		}
		else
		{
			Intent i = new Intent(addSymptoms, MySymptoms.class);
		    i.putExtra("weekposition", addSymptoms.position);
 	       	// CLEAR_TOP returns to a MySymptoms already in the task, finishing the screens above
 	       	// it.
 	       	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 	       	addSymptoms.startActivity(i);	
		}
	}

}
