// Stand-in for SocialAuth for Android (org.brickred.socialauth.android.SocialAuthError), which
// cannot be had here: a failed sign-in or post.
package org.brickred.socialauth.android;

public class SocialAuthError extends Exception {
	public SocialAuthError(String message, Exception cause) {
		super(message, cause);
	}
}
