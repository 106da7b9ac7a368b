/*
 * Switches the question form between free entry and the stored user's identity whenever the toggle
 * changes. It sets the login state that SubmitQuestionListener later passes to the launcher.
 */
package com.renvofen.health.askdr;

import android.widget.CompoundButton;

final class AskdoctorToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {

			final Askdoctor activity;
			
			AskdoctorToggleListener(Askdoctor activity){
				this.activity = activity;
			}
			
			 public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				 // Checked gives state 0 with empty, editable name and email fields. Unchecked
				 // gives state 1 with the stored name and email filled in and locked.
				 if (isChecked) {
					 
					 activity.loginState = 0;
					 
					 activity.nameEdit.setEnabled(true);
					 activity.emailEdit.setEnabled(true);
					 
					 activity.emailEdit.setText("");
					 activity.nameEdit.setText("");
					 
				 } else {
					 activity.loginState = 1;
					 
					 activity.nameEdit.setText(activity.userName);
					 activity.emailEdit.setText(activity.userEmail);

						activity.nameEdit.setEnabled(false);
						activity.emailEdit.setEnabled(false);
					 
				 }
			}
	
	}
