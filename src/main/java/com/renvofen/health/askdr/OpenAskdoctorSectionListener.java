/*
 * Opens the ask-doctor screen from a question section. The section's op id, name, description and
 * doctor name are copied into the intent.
 */
package com.renvofen.health.askdr;

import android.content.Intent;
import android.view.View;

final class OpenAskdoctorSectionListener implements View.OnClickListener
{

		final AskdoctorQuestionSection section;
		
		OpenAskdoctorSectionListener(AskdoctorQuestionSection section){
			this.section = section;
		}
		
		 public final void onClick(View view) {
			 
			Intent result = new Intent(section.getApplicationContext(),Askdoctor.class);
			
			
			// q_index is always 0 here, as in the op-list row listener.
			result.putExtra("q_index",0); 
	        result.putExtra("op_id", section.opId);
	        result.putExtra("op_name", section.opName);
	        result.putExtra("op_desc", section.opDesc);
	        result.putExtra("docName",section.docName);
	        
	        section.startActivity(result);
		}

}
