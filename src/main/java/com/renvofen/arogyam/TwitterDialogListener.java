/*
 * Handles the authorisation dialog for TwitterShareHelper. Back, cancel and error hide its
 * progress dialog. A completed twitter login posts the helper's shareMessage, with the result
 * going to TwitterShareListener.
 */
package com.renvofen.arogyam;

import android.os.Bundle;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthError;

final class TwitterDialogListener implements DialogListener {
  TwitterDialogListener(TwitterShareHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onBack() {
		if (helper.progressDialog.isShowing()) {
			helper.progressDialog.dismiss();
		}
	}

	@Override
	public final void onCancel() {
		if (helper.progressDialog.isShowing()) {
			helper.progressDialog.dismiss();
		}
	}

	@Override
	public final void onComplete(Bundle arg0) {			
		// shareMessage must be set by shareToTwitter before authorisation, because it is read only
		// here. Any other provider id posts nothing.
		if(helper.socialAuthAdapter.getCurrentProvider().getProviderId().equals("twitter")){
			helper.socialAuthAdapter.updateStatus(helper.shareMessage, new TwitterShareListener(helper), true);
		}			
	}

	@Override
	public final void onError(SocialAuthError arg0) {
		if (helper.progressDialog.isShowing()) {
			helper.progressDialog.dismiss();
		}
		helper.activity.runOnUiThread(new TwitterErrorRunnable(this));
	}

  final TwitterShareHelper helper;

}
