/*
 * Validates the ask-doctor form and, when the device is connected, submits the question through
 * LoginRequestLauncher behind a progress dialog the user cannot cancel.
 */
package com.renvofen.health.askdr;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.ConnectionChecker;
import com.renvofen.health.model.Article;
import com.renvofen.health.sync.LoginRequestLauncher;

final class SubmitQuestionListener implements View.OnClickListener {

	final Askdoctor activity;
	
	SubmitQuestionListener(Askdoctor activity){
		this.activity = activity;
	}

	public final void onClick(View view) 
    { 
		
		 String email  = activity.emailEdit.getText().toString();
		 if(activity.questionEdit.getText().toString().trim().equals("")) 
		 {
		 		Toast.makeText(activity, "Please enter Question ", Toast.LENGTH_SHORT).show();
			 
		} 
		 else if(activity.nameEdit.getText().toString().trim().equals("")) 
		{
			Toast.makeText(activity, "Please enter Name", Toast.LENGTH_SHORT).show();
		 }
		 
		 else if(email.length()<6) 
		{
				Toast.makeText(activity, "Please enter Email ", Toast.LENGTH_SHORT).show();
		} 
		else {
				Article article  = new Article();
				
				// The form maps onto Article fields this way: name to description, email to
				// author, question to name, and op id to count.
				article.setDescription(activity.nameEdit.getText().toString());
				
				article.setAuthor(activity.emailEdit.getText().toString());
				
			    article.setName(activity.questionEdit.getText().toString());
			    
			  
			    
			    System.out.println("OP id  : "+activity.opId);
			  
			    article.setCount(activity.opId);
			   
			    ConnectionChecker checker = new ConnectionChecker();
			    
				// When offline, only a toast is shown; the form keeps its text and no dialog
				// opens.
				if( checker.isConnected(activity) )
				{
						
						// The dialog is stored on the activity and handed to the launcher together
						// with the login state set by AskdoctorToggleListener.
						activity.pendingDialog = new ProgressDialog(activity);
						activity.pendingDialog.setTitle("Question submitting");
						activity.pendingDialog.setMessage("Please wait.");
						activity.pendingDialog.setCancelable(false);
						activity.pendingDialog.setIndeterminate(true);
						activity.pendingDialog.show();
						
						
						
						
						LoginRequestLauncher launcher = new LoginRequestLauncher();
						
						
						launcher.submitQuestion(article, activity,activity.loginState,activity.pendingDialog);
				}
				else
				{
						Toast.makeText(activity, "Unable to connect to server. Kindly check your connection and retry", Toast.LENGTH_SHORT).show();
				}
		}
    }

}
