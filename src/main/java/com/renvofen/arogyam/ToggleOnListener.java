package com.renvofen.arogyam;

import android.view.View;

/**
 * Button handler that switches the share screen on.
 */
final class ToggleOnListener implements View.OnClickListener {
  ToggleOnListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onClick(View view) {
    shareAndRate.setEnabled(true);
  }

  final ShareAndRate shareAndRate;
}
