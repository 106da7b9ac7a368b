/*
 * Calls ShareAndRate.sendFeedbackMail with the flag true. The mail-row handler calls the same
 * method with false.
 */
package com.renvofen.arogyam;

import android.view.View;

/**
 * Dislike icon handler: sends a feedback mail.
 */
final class DislikeMailListener implements View.OnClickListener {
  DislikeMailListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onClick(View view) {
    ShareAndRate.sendFeedbackMail(shareAndRate, true);
  }

  final ShareAndRate shareAndRate;
}
