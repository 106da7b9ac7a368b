/*
 * Opens the article screen for a tapped right narrow cell in a list fragment. Its view id is the
 * paired entry's index (i+1) and becomes the article position; the fragment's count, page,
 * shortened titles and letter array go along as extras.
 */
package com.renvofen.health.medicalencyclopedia;

import android.content.Intent;
import android.view.View;

final class MedicalencyclopediaListThirdCellListener implements View.OnClickListener {
	
	final MedicalencyclopediaListFragment fragment;
	MedicalencyclopediaListThirdCellListener(MedicalencyclopediaListFragment medicalencyclopedialist)
	{
	super();
	    fragment = medicalencyclopedialist;
	}
    @Override
    public final void onClick(View v) {
    Intent intent = new Intent(fragment.getActivity(), MedicalencyclopediaArticle.class);
    intent.putExtra("position",v.getId());
    intent.putExtra("length",fragment.count);
    intent.putExtra("page",fragment.page);
    intent.putStringArrayListExtra("title",fragment.summaries);
    intent.putExtra("alphabets",fragment.alphabets);
   fragment.startActivity(intent);
    
   }  
}
