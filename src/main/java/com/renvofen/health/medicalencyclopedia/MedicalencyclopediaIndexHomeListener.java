/*
 * Opens the Dashboard activity when the home control on the encyclopedia index screen is clicked.
 */
package com.renvofen.health.medicalencyclopedia;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class MedicalencyclopediaIndexHomeListener implements View.OnClickListener {
	final MedicalencyclopediaIndex activity;
	MedicalencyclopediaIndexHomeListener(MedicalencyclopediaIndex medicalencyclopediaindex)
	{
	super();
	    activity = medicalencyclopediaindex;
	}
    @Override
    public final void onClick(View v) {
    activity.startActivity(new Intent(activity,Dashboard.class));
    
   }  
}
