// Stand-in for SocialAuth for Android (org.brickred.socialauth.android.SocialAuthListener), which
// cannot be had here: the outcome of a post.
package org.brickred.socialauth.android;

public interface SocialAuthListener<T> {
	void onExecute(String provider, T t);

	void onError(SocialAuthError error);
}
