package com.renvofen.arogyam;

import android.view.View;

/**
 * Button handler that switches the share screen off.
 */
final class ToggleOffListener implements View.OnClickListener {
  ToggleOffListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onClick(View view) {
    shareAndRate.setEnabled(false);
  }

  final ShareAndRate shareAndRate;

}
