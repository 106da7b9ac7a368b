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
	public static String selectedSpecialty = "";
	public Details callback;
	public Article questionItem;
	/**
	 * appContext, requestData, accessToken and selectedSpecialty are static. A later call from any
	 * instance overwrites them for every pending task.
	 */
	public static Context appContext;
	public static String requestData,accessToken;
	public Askdoctor askDoctorActivity;
	String questionText;
	/**
	 * requestType selects the request that ServerTask runs. The values are 1 profile, 2 question,
	 * 3 login callback, 4 token login and 5 answer.
	 */
	int requestType = 0, questionPosition = -1, selectedIndex = -1, answerIndex = -1;
	public PartsRecord payload;
	String username = null;
	String password = null;
	String email = null;
	String mobile = null;
	String sessionId = null;
	ProgressDialog progressDialog;
	ProgressDialog loadingDialog;
	Activity callerActivity;
	Intent intent;
	

	public final void loginWithCallback(Details details,
			Context context, ProgressDialog loadingDialog) {
		this.loadingDialog = loadingDialog;
		this.callback = details;
		requestType = 3;
		appContext = context;
		intent = new Intent(context, Signin.class);
		// NEW_TASK is needed because the intent may be started from a non-Activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		new ServerTask(this).execute();
	}

	/**
	 * Starts a login request with the given token if a connection is available.
	 * @param context the calling context
	 * @param loadingDialog dismissed when there is no connection
	 * @param token the token sent with the request
	 */
	
	public final void loginWithToken(Context context,ProgressDialog loadingDialog,String token)
	{
		// The token is stored even when there is no connection and no request is sent.
		accessToken = token;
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

	public final void loginForProfile(PartsRecord payload,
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

	public final void submitRequest(String requestData, String questionText, Context context,
			ProgressDialog progressDialog, String specialty, Activity dialogActivity) {
		appContext = context;
		loadingDialog = progressDialog;
		// requestData is static, so this sets the shared value even though it is written through
		// this.
		this.requestData = requestData;
		this.questionText = questionText;
		requestType = 2;
		this.dialogActivity = dialogActivity;
		System.out.println("jjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjjj"
				+ specialty);
		LoginRequestLauncher.selectedSpecialty = specialty;
		new ServerTask(this).execute();
	}

	public final void answerQuestion(Article item, Askdoctor askDrActivity,
			int qnPosition, ProgressDialog mProgressDialog) {
		this.questionItem = item;
		requestType = 5;
		// The activity is used both as the app context and as the caller.
		appContext = askDrActivity;
		questionPosition = qnPosition;
		this.askDoctorActivity = askDrActivity;
		intent = new Intent(askDrActivity, Ask_Doctor_Detail.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		progressDialog = mProgressDialog;
		new ServerTask(this).execute();
	}
	
	
}
