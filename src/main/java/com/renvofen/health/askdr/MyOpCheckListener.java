/*
 * When the my-op button is checked, this sets the my-op filter, clears the navigation radio group
 * and redraws the list.
 */
package com.renvofen.health.askdr;

import android.widget.CompoundButton;

final class MyOpCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	final Op_List activity;
	MyOpCheckListener(Op_List activity){
		this.activity = activity;
	}
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked)
        {    
               activity.controller.setFilter("myOp");
               
               System.out.println("calling un check radios");
               
               // Cleared radios call their listeners with false, which they ignore, so the my-op
               // filter set above stays.
               activity.navGroup.clearCheck();


               activity.controller.showCurrentFilter();
        }
		
	}
	
}
