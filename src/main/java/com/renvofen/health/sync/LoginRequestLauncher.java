package com.renvofen.health.sync;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.renvofen.arogyam.ConnectionChecker;
import com.renvofen.arogyam.Signin;
import com.renvofen.health.askdr.Askdoctor;
import com.renvofen.health.askdr.Ask_Doctor_Detail;
import com.renvofen.health.model.Article;
import com.renvofen.health.model.Details;
import com.renvofen.health.model.PartsRecord;

/**
 * This class includes methods for server requests login and for Asking Doctor Request
 */

public final class LoginRequestLauncher {

	Activity dialogActivity;
	public static String nextScreen = "";
	public Details backupDetails;
	public Article questionItem;
	/**
	 * appContext, userName, restoreEmail and nextScreen are static. A later call from any
	 * instance overwrites them for every pending task.
	 */
	public static Context appContext;
	public static String userName,restoreEmail;
	public Askdoctor askDoctorActivity;
	String password;
	/**
	 * requestType selects the request that ServerTask runs. The values are 1 sign up, 2 sign in,
	 * 3 backup, 4 restore and 5 question upload.
	 */
	int requestType = 0, loginState = -1, submitStatus = -1, questionId = -1;
	public PartsRecord payload;
	String response = null;
	String signinResponse = null;
	String restoredData = null;
	String backupResponse = null;
	String sessionId = null;
	ProgressDialog progressDialog;
	ProgressDialog loadingDialog;
	Activity callerActivity;
	Intent intent;
	

	public final void backUp(Details details,
			Context context, ProgressDialog loadingDialog) {
		this.loadingDialog = loadingDialog;
		this.backupDetails = details;
		requestType = 3;
		appContext = context;
		intent = new Intent(context, Signin.class);
		// NEW_TASK is needed because the intent may be started from a non-Activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		new ServerTask(this).execute();
	}

	/**
	 * Starts a restore request for the given email if a connection is available.
	 * @param context the calling context
	 * @param loadingDialog dismissed when there is no connection
	 * @param email the email sent with the request
	 */
	
	public final void restore(Context context,ProgressDialog loadingDialog,String email)
	{
		// The email is stored even when there is no connection and no request is sent.
		restoreEmail = email;
		this.loadingDialog = loadingDialog;
		ConnectionChecker mConnectionChecker = new ConnectionChecker();
		if (mConnectionChecker.isConnected(context)) {
			requestType = 4; 		
			appContext = context;
			intent = new Intent(context, Signin.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			new ServerTask(this).execute();
			
		} 
		else {
			loadingDialog.dismiss();
			Toast.makeText(context,
					"Unable to connect to server. Kindly check your connection and retry", Toast.LENGTH_SHORT).show();
		}
	
	}

	public final void signUp(PartsRecord payload,
			Context context, ProgressDialog progressDialog, Activity callerActivity) {
		try {
			this.payload = payload;
			requestType = 1;
			appContext = context;
			loadingDialog = progressDialog;
			intent = new Intent(context, Signin.class);
			this.callerActivity = callerActivity;
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			new ServerTask(this).execute();
		}
		catch (Exception e) {
			System.out.println("............" + e.getMessage());
		}
	}

	public final void signIn(String userName, String password, Context context,
			ProgressDialog progressDialog, String nextScreen, Activity dialogActivity) {
		appContext = context;
		loadingDialog = progressDialog;
		// userName is static, so this sets the shared value even though it is written through
		// this.
		this.userName = userName;
		this.password = password;
		requestType = 2;
		this.dialogActivity = dialogActivity;
		System.out.println("jjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjj"
				+ nextScreen);
		LoginRequestLauncher.nextScreen = nextScreen;
		new ServerTask(this).execute();
	}

	public final void submitQuestion(Article item, Askdoctor askDrActivity,
			int loginState, ProgressDialog mProgressDialog) {
		this.questionItem = item;
		requestType = 5;
		// The activity is used both as the app context and as the caller.
		appContext = askDrActivity;
		this.loginState = loginState;
		this.askDoctorActivity = askDrActivity;
		intent = new Intent(askDrActivity, Ask_Doctor_Detail.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		progressDialog = mProgressDialog;
		new ServerTask(this).execute();
	}
	
	
}
