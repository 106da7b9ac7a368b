/*
 * Shows the failure toast for TwitterDialogListener errors on the UI thread, after trying to sign
 * out of the current provider.
 */
package com.renvofen.arogyam;

import android.widget.Toast;

final class TwitterErrorRunnable implements Runnable {
  TwitterErrorRunnable(TwitterDialogListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	@Override
	public final void run() {
		String message = "Message not posted";
		try{
			if(dialogListener.helper.socialAuthAdapter.getCurrentProvider().getProviderId().equals("twitter"))
				message = message + ". Check you've already shared this message.";
			dialogListener.helper.socialAuthAdapter.signOut(
			    dialogListener.helper.activity, dialogListener.helper.socialAuthAdapter.getCurrentProvider().getProviderId());
		} catch (Exception ex){}
		// The toast sits outside the try, so it appears even when the provider lookup or sign-out
		// throws.
		Toast.makeText(dialogListener.helper.activity, message, Toast.LENGTH_LONG).show();
	}

  final TwitterDialogListener dialogListener;	
}
