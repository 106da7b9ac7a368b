/*
 * Closes the dialog given at construction on each click; the stored list activity is not used by
 * the click.
 */
package com.renvofen.health.medicalencyclopedia;

import android.app.Dialog;
import android.view.View;

final class MedicalencyclopediaListDismissListener implements View.OnClickListener{
	private final Dialog helperDialog; 
	final MedicalencyclopediaList activity;
	
	MedicalencyclopediaListDismissListener(MedicalencyclopediaList medicalencyclopedialist, Dialog dialog)
	{
	super();
	    activity = medicalencyclopedialist;
	    this.helperDialog = dialog;
	}
    @Override
    public final void onClick(View v) {
    
     helperDialog.dismiss();
    
   }

}
