package com.renvofen.arogyam;

import android.view.View;

/**
 * Button handler that starts the app share flow.
 */
final class ShareAndRateRefreshListener implements View.OnClickListener {
  ShareAndRateRefreshListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onClick(View view) {
    shareAndRate.shareApp();
  }

  final ShareAndRate shareAndRate;
}
