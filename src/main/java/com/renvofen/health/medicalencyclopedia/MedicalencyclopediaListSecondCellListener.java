package com.renvofen.health.medicalencyclopedia;

import android.content.Intent;
import android.view.View;

/**
 * Click handler for the first narrow cell in a row; it sends the same extras as the wide-cell
 * handler.
 */
final class MedicalencyclopediaListSecondCellListener implements View.OnClickListener {
	 
	final MedicalencyclopediaListFragment fragment;
	MedicalencyclopediaListSecondCellListener(MedicalencyclopediaListFragment medicalencyclopedialist)
	{
	super();
	    fragment = medicalencyclopedialist;
	}
    @Override
    public final void onClick(View v) {
    Intent j = new Intent(fragment.getActivity(), MedicalencyclopediaArticle.class);
    // The id holds the data index set when the cell was created.
    j.putExtra("position", v.getId());
    j.putExtra("length",fragment.count);
    j.putExtra("page",fragment.page);
    j.putStringArrayListExtra("title",fragment.summaries);
    j.putExtra("alphabets",fragment.alphabets);
   fragment.startActivity(j);
    
   }  
}
