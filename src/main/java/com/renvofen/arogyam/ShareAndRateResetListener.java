package com.renvofen.arogyam;

import android.view.View;

/**
 * Button handler that resets the share screen.
 */
final class ShareAndRateResetListener implements View.OnClickListener {
  ShareAndRateResetListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onClick(View view) {
    shareAndRate.reset();
  }

  final ShareAndRate shareAndRate;
}
