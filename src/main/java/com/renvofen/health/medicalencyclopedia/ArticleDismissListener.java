/*
 * Closes the dialog passed in on each click; the stored article reference is not used by the click
 * itself.
 */
package com.renvofen.health.medicalencyclopedia;

import android.app.Dialog;
import android.view.View;

final class ArticleDismissListener implements View.OnClickListener{
	final MedicalencyclopediaArticle article;
	private final Dialog helperDialog; 
	
	ArticleDismissListener(MedicalencyclopediaArticle medicalencyclopediaarticle, Dialog dialog)
	{
	super();
	    article = medicalencyclopediaarticle;
	    this.helperDialog = dialog;
	}
    @Override
    public final void onClick(View v) {
    
     helperDialog.dismiss();
    
   }

}
