/*
 * Handles the result of a post made through the ShareAndRate social adapter. It hides the shared
 * progress dialog and reports success or failure by toast. After an onExecute result it signs out
 * of the current provider either way.
 */
package com.renvofen.arogyam;

import android.widget.Toast;

import org.brickred.socialauth.android.SocialAuthError;
import org.brickred.socialauth.android.SocialAuthListener;

final class ShareAndRateAuthListener implements SocialAuthListener {
  ShareAndRateAuthListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onExecute(String arg0, Object t) {
    Integer status = (Integer) t;
    if (ShareAndRate.pg.isShowing()) {
      ShareAndRate.pg.dismiss();
    }
    // HTTP statuses 200, 201 and 204 count as posted, and anything else counts as not posted.
    if (status != 200 && status != 201 && status != 204) {
      Toast.makeText(shareAndRate.self, "Message not posted", Toast.LENGTH_LONG).show();
      try {
        // Sign-out errors are ignored, so the toast already shown stands.
        shareAndRate.adapter.signOut(shareAndRate.getApplicationContext(), shareAndRate.adapter.getCurrentProvider().getProviderId());
      } catch (Exception e) {
      }
    } else {
      Toast.makeText(shareAndRate.self, "Message posted", Toast.LENGTH_LONG).show();
      try {
        shareAndRate.adapter.signOut(shareAndRate.getApplicationContext(), shareAndRate.adapter.getCurrentProvider().getProviderId());
      } catch (Exception e) {
      }
    }
  }

  @Override
  public final void onError(SocialAuthError arg0) {
    if (ShareAndRate.pg.isShowing()) {
      ShareAndRate.pg.dismiss();
    }
    Toast.makeText(shareAndRate.self, "Message not posted", Toast.LENGTH_LONG).show();
  }

  final ShareAndRate shareAndRate;
}
