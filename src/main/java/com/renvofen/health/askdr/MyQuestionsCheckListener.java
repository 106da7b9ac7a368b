/*
 * When its button becomes checked, sets myQuestionsShown to true and calls showData(1) on the
 * section's controller. This mirrors AllQuestionsCheckListener, which uses false and 0; unchecking
 * is ignored.
 */
package com.renvofen.health.askdr;

import android.widget.CompoundButton;

final class  MyQuestionsCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	final AskdoctorQuestionSection section;
	
	MyQuestionsCheckListener(AskdoctorQuestionSection section){
		this.section = section;
	}
	
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		if(isChecked)
		{
			section.questionsController.myQuestionsShown = true;
			section.questionsController.showData(1);
		}
		
	}

}
