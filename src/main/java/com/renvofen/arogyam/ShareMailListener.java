/*
 * Calls ShareAndRate.sendFeedbackMail with the flag false; the dislike icon calls the same method
 * with true.
 */
package com.renvofen.arogyam;

import android.view.View;

/**
 * Mail row handler: sends a recommendation mail.
 */
final class ShareMailListener implements View.OnClickListener {
  ShareMailListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onClick(View view) {
    ShareAndRate.sendFeedbackMail(shareAndRate, false);
  }

  final ShareAndRate shareAndRate;

}
