package com.renvofen.health.askdr;

import android.widget.CompoundButton;

final class SectionDisableListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	final AskdoctorQuestionSection section;
	
	SectionDisableListener(AskdoctorQuestionSection section){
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
