package com.renvofen.health.medicalencyclopedia;

import android.content.Intent;
import android.view.View;

/**
 * Click handler for the second narrow cell in a row; the view id is i+1, which is the next entry's
 * index.
 */
final class MedicalencyclopediaListThirdCellListener implements View.OnClickListener {
	
	final MedicalencyclopediaListFragment fragment;
	MedicalencyclopediaListThirdCellListener(MedicalencyclopediaListFragment medicalencyclopedialist)
	{
	super();
	    fragment = medicalencyclopedialist;
	}
    @Override
    public final void onClick(View v) {
    Intent j = new Intent(fragment.getActivity(), MedicalencyclopediaArticle.class);
    // The position taken from the id selects which article page the pager opens at.
    j.putExtra("position",v.getId());
    j.putExtra("length",fragment.count);
    j.putExtra("page",fragment.page);
    j.putStringArrayListExtra("title",fragment.summaries);
    j.putExtra("alphabets",fragment.alphabets);
   fragment.startActivity(j);
    
   }  
}
