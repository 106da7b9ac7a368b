/*
 * Starts ShareAndRate's shareApp flow when the bound view is tapped, with no work of its own.
 */
package com.renvofen.arogyam;

import android.view.View;

final class ShareTwitterListener implements View.OnClickListener {
  ShareTwitterListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onClick(View view) {
    shareAndRate.shareApp();
  }

  final ShareAndRate shareAndRate;
}
