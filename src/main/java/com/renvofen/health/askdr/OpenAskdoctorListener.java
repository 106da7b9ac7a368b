/*
 * Opens the ask-doctor screen for one op when its row is clicked. The op's id, name, description
 * and doctor name go in as extras, with question index 0.
 */
package com.renvofen.health.askdr;

import android.content.Intent;
import android.view.View;

final class OpenAskdoctorListener implements View.OnClickListener {

			private final OpData op;
			final OpListController controller;
			
			OpenAskdoctorListener(OpListController controller,OpData op){
				this.controller = controller;
				this.op = op;
			}
			
			 public final void onClick(View view) {
				 
				Intent result = new Intent(controller.activity.getApplicationContext(),Askdoctor.class);
				
				// These keys match the ones OpenAskdoctorSectionListener sends, so both entry
				// points pass the same extras.
				result.putExtra("q_index",0); 
		        result.putExtra("op_id", op.getId());
		        result.putExtra("op_name", op.getOpName());
		        result.putExtra("op_desc", op.getDescription());
		        result.putExtra("docName", op.getDocName());
		        controller.activity.startActivity(result);
			}

}
