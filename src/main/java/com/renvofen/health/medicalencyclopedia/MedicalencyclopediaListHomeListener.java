/*
 * Opens the Dashboard activity when the home control on the list screen is clicked, building the
 * intent from the activity's application context.
 */
package com.renvofen.health.medicalencyclopedia;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class  MedicalencyclopediaListHomeListener implements View.OnClickListener{
	final MedicalencyclopediaList activity;
	MedicalencyclopediaListHomeListener(MedicalencyclopediaList medicalencyclopedialist)
	{
		super();
		    activity = medicalencyclopedialist;
	}
    @Override
    public final void onClick(View v) {
    Intent intent = new Intent(activity.getApplicationContext(), Dashboard.class);
    activity.startActivity(intent);
    
   }  
}
