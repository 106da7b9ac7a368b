/*
 * Reacts to the inactive radio being checked: it sets the inactive filter, unchecks the my-op
 * button and redraws the list.
 */
package com.renvofen.health.askdr;

import android.widget.CompoundButton;

final class InactiveCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	final Op_List activity;
	
	
	InactiveCheckListener(Op_List activity){
		this.activity = activity;
	}
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		 // This prints on every change, checked or not. Only the checked case below touches the
		 // filter.
		 System.out.println("inactive setOnCheckedChangeListener");
		if(isChecked)
        {
               activity.controller.setFilter("inactive");
               
               
               System.out.println("Un checking my op");
               
               // Unchecking the my-op button sends it false, which its listener ignores.
               if(activity.myOpRadio.isChecked())
               {
                       activity.myOpRadio.setChecked(false);
               }
               
               activity.controller.showCurrentFilter();
               

        }
	}

}
