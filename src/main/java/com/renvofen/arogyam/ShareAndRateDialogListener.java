/*
 * Receives the outcome of the ShareAndRate authorisation dialog. Back, cancel and error all hide
 * the shared progress dialog. On success, onComplete posts a recommendation with the store link to
 * the current provider, and the post's result goes to ShareAndRateAuthListener.
 */
package com.renvofen.arogyam;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthError;

final class ShareAndRateDialogListener implements DialogListener {
  ShareAndRateDialogListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onBack() {
    if (ShareAndRate.pg.isShowing()) {
      ShareAndRate.pg.dismiss();
    }
  }

  @Override
  public final void onCancel() {
    if (ShareAndRate.pg.isShowing()) {
      ShareAndRate.pg.dismiss();
    }
  }

  @Override
  public final void onComplete(Bundle arg0) {
    try {
      // Only the twitter and facebook ids post anything. For any other provider nothing is sent
      // and the progress dialog stays up here.
      if (this.shareAndRate.adapter.getCurrentProvider().getProviderId().equals("twitter")) {
        // The link uses the running app's package name.
        String url = "Recomend you to use arogyam app: https://play.google.com/store/apps/details?id=" + this.shareAndRate.self.getPackageName();
        this.shareAndRate.adapter.updateStatus(url, new ShareAndRateAuthListener(this.shareAndRate), false);
      } else if (this.shareAndRate.adapter.getCurrentProvider().getProviderId().equals("facebook")) {
        this.shareAndRate.adapter.updateStory(
            "",
            "Bargain Corner | Best deals on restaurants, fitness, wellness, travel and more.",
            "Bargain Corner | Best deals on restaurants, fitness, wellness, travel and more. " +
            "Bargain Corner offers best deals in town of restaurants, fitness, wellness, travel, beauty, entertainment and so much more. " +
            "Get Bargain Corner App for your  Android phone ",
            "Bargain Corner. I am sure this app will be very helpful for you. Just click the link below to start the download",
            "https://play.google.com/store/apps/details?id=" + this.shareAndRate.self.getPackageName(),
            "http://assets.example/images/ic.png",
            new ShareAndRateAuthListener(this.shareAndRate)
        );
      }
    } catch (UnsupportedEncodingException e) {
      // This is the checked exception these adapter calls declare; it is only printed.
      e.printStackTrace();
    }
  }

  @Override
  public final void onError(SocialAuthError arg0) {
    if (ShareAndRate.pg.isShowing()) {
      ShareAndRate.pg.dismiss();
    }
    // The error toast and sign-out run through ShareAndRateErrorRunnable on self's UI thread.
    this.shareAndRate.self.runOnUiThread(new ShareAndRateErrorRunnable(this));
  }

  final ShareAndRate shareAndRate;
}
