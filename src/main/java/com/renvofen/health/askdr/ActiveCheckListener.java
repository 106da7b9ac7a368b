/*
 * Reacts to the active radio being checked: it switches the list controller to the active filter,
 * unchecks the my-op button and redraws the list.
 */
package com.renvofen.health.askdr;

import android.widget.CompoundButton;

final class ActiveCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	final Op_List activity;
	ActiveCheckListener(Op_List activity){
		this.activity = activity;
	}
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Uncheck events are ignored, so when another listener unchecks this radio, no filter runs
		// again.
		if(isChecked)
        {
               activity.controller.setFilter("active");
               
               System.out.println("Un checking my op");
               
               if(activity.myOpRadio.isChecked())
               {
                       activity.myOpRadio.setChecked(false);
               }
               
               activity.controller.showCurrentFilter();
        }
	}

}
