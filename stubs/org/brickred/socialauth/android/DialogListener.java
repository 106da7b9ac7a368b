// Stand-in for SocialAuth for Android (org.brickred.socialauth.android.DialogListener), which
// cannot be had here: the outcome of a sign-in.
package org.brickred.socialauth.android;

import android.os.Bundle;

public interface DialogListener {
	void onComplete(Bundle values);

	void onError(SocialAuthError error);

	void onCancel();

	void onBack();
}
