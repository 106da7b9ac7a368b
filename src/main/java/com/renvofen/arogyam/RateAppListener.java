package com.renvofen.arogyam;

import android.view.View;

/**
 * Like icon handler: opens the store page to rate the app.
 */
final class RateAppListener implements View.OnClickListener {
  RateAppListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onClick(View view) {
    ShareAndRate.openPlayStore(shareAndRate);
  }

  final ShareAndRate shareAndRate;
}
