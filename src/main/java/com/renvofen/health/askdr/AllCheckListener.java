/*
 * Reacts to the all radio being checked: it sets the all filter, unchecks the my-op button and
 * redraws the list.
 */
package com.renvofen.health.askdr;

import android.widget.CompoundButton;

final class AllCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	final Op_List activity;
	
	AllCheckListener(Op_List activity){
		this.activity = activity;
	}
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked)
        {
               activity.controller.setFilter("all");
               
               System.out.println("Un checking my op");
               
               // The my-op button is cleared by hand. Its own listener then receives false and
               // does nothing.
               if(activity.myOpRadio.isChecked())
               {
                       activity.myOpRadio.setChecked(false);
               }
               
               activity.controller.showCurrentFilter();
        }
		
	}

}
