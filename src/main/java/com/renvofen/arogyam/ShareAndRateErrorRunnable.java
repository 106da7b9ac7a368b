/*
 * Reports a failed ShareAndRate share by signing out of the current provider and showing a toast.
 * For twitter, it adds a hint about repeated posts.
 */
package com.renvofen.arogyam;

import android.widget.Toast;

final class ShareAndRateErrorRunnable implements Runnable {
  ShareAndRateErrorRunnable(ShareAndRateDialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  @Override
  public final void run() {
    String message = "Message not posted";
    try {
      if (this.dialogListener.shareAndRate.adapter.getCurrentProvider().getProviderId().equals("twitter")) {
        message = message + ". Check you've already shared this message.";
      }
      this.dialogListener.shareAndRate.adapter.signOut(
          this.dialogListener.shareAndRate.getApplicationContext(),
          this.dialogListener.shareAndRate.adapter.getCurrentProvider().getProviderId()
      );
    } catch (Exception ex) {
    }
    // The toast sits outside the try, so it appears even when the provider lookup or sign-out
    // throws.
    Toast.makeText(dialogListener.shareAndRate.self, message, Toast.LENGTH_LONG).show();
  }

  final ShareAndRateDialogListener dialogListener;
}
