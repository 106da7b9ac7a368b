/*
 * When its button becomes checked, sets myQuestionsShown to false and calls showData(0) on the
 * section's controller. Unchecking does nothing, leaving the other state to
 * MyQuestionsCheckListener.
 */
package com.renvofen.health.askdr;

import android.widget.CompoundButton;

final class AllQuestionsCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	final AskdoctorQuestionSection section;
	
	AllQuestionsCheckListener(AskdoctorQuestionSection section){
		this.section = section;
	}
	
	
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		if(isChecked)
		{
			section.questionsController.myQuestionsShown = false;
			section.questionsController.showData(0);
		}
		
	}

}
