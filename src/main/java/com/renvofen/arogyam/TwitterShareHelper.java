/*
 * Shares a message to Twitter from any Activity. The constructor builds a progress dialog that
 * outside touches cannot cancel, plus a SocialAuthAdapter wired to TwitterDialogListener.
 * shareToTwitter then starts authorisation.
 */
package com.renvofen.arogyam;

import android.app.Activity;
import android.app.ProgressDialog;

import org.brickred.socialauth.android.SocialAuthAdapter;

public final class TwitterShareHelper {
	Activity activity;
	ProgressDialog progressDialog;
	SocialAuthAdapter socialAuthAdapter;
	String shareMessage = "";

	public TwitterShareHelper(Activity activity){
		this.activity = activity;
		progressDialog = new ProgressDialog(this.activity);
		progressDialog.setTitle("Sharing..");
		progressDialog.setMessage("sharing app to your friends..");
		progressDialog.setCanceledOnTouchOutside(false);
		socialAuthAdapter = new SocialAuthAdapter(new TwitterDialogListener(this));		
	}
	
	public final void shareToTwitter(String shareMessage){
		// The message is stored before authorize because TwitterDialogListener reads it once login
		// completes. Each call replaces the previous message.
		this.shareMessage = shareMessage;		
		progressDialog.show();
		socialAuthAdapter.addCallBack(SocialAuthAdapter.Provider.TWITTER, "http://callback.example/astrology");
		socialAuthAdapter.authorize(activity, SocialAuthAdapter.Provider.TWITTER);
	}
}
