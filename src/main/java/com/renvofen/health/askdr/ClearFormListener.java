/*
 * Empties the question, name and email fields of the ask-doctor form on click; any exception
 * thrown while clearing is caught and dropped.
 */
package com.renvofen.health.askdr;

import android.view.View;

final class ClearFormListener implements View.OnClickListener {

		final Askdoctor activity;
		
		ClearFormListener(Askdoctor activity){
			this.activity = activity;
		}
		
		
		 public final void onClick(View view) 
		 {
		  try
		   {
			 activity.questionEdit.setText("");
			 activity.nameEdit.setText("");
			 activity.emailEdit.setText("");  
		   }
		   catch(Exception e) 
		   {
		
		   }
		}

}
