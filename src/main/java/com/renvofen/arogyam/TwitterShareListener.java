/*
 * Handles the result of a Twitter post started by TwitterShareHelper, hiding its progress dialog
 * and showing a toast for the outcome.
 */
package com.renvofen.arogyam;

import android.widget.Toast;

import org.brickred.socialauth.android.SocialAuthError;
import org.brickred.socialauth.android.SocialAuthListener;

final class TwitterShareListener implements SocialAuthListener {
  TwitterShareListener(TwitterShareHelper shareHelper) {
		helper = shareHelper;
	}

	@Override
	public final void onExecute(String arg0, Object t) {
		Integer status = (Integer) t;
		if (helper.progressDialog.isShowing()) {
			helper.progressDialog.dismiss();
		}
		// Statuses 200, 201 and 204 count as posted, and any other value shows the failure toast.
		if (status != 200 && status != 201 && status != 204) {
			Toast.makeText(helper.activity, "Message not posted", Toast.LENGTH_LONG).show();
			try{
				// The session is signed out after either result, and errors there are ignored.
				helper.socialAuthAdapter.signOut(helper.activity.getApplicationContext(), helper.socialAuthAdapter.getCurrentProvider().getProviderId());
				} catch (Exception ex){}
		} else {
			Toast.makeText(helper.activity, "Deal shared to twitter", Toast.LENGTH_LONG).show();
			try{
				helper.socialAuthAdapter.signOut(helper.activity.getApplicationContext(), helper.socialAuthAdapter.getCurrentProvider().getProviderId());
				} catch (Exception ex){}
		}
	}

	@Override
	public final void onError(SocialAuthError arg0) {
		if (helper.progressDialog.isShowing()) {
			helper.progressDialog.dismiss();
		}
		// onError shows the failure toast without signing out.
		Toast.makeText(helper.activity, "Message not posted", Toast.LENGTH_LONG).show();
	}

  final TwitterShareHelper helper;
}
