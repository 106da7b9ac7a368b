// Stand-in for SocialAuth for Android (org.brickred.socialauth.android.SocialAuthAdapter), which
// cannot be had here. It signs in at once, without a web dialog, and hands posts to the provider
// stand-in, which records them and answers HTTP status 200.
package org.brickred.socialauth.android;

import android.content.Context;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;

import org.brickred.socialauth.AuthProvider;

public class SocialAuthAdapter {
	public enum Provider {
		TWITTER, FACEBOOK
	}

	private final DialogListener dialogListener;
	private AuthProvider currentProvider;

	public SocialAuthAdapter(DialogListener listener) {
		this.dialogListener = listener;
	}

	/** The stand-in needs no redirect, so the callback address is not used. */
	public void addCallBack(Provider provider, String callbackUrl) {
	}

	public void authorize(Context context, Provider provider) {
		currentProvider = new AuthProvider(provider.name().toLowerCase());
		dialogListener.onComplete(new Bundle());
	}

	public AuthProvider getCurrentProvider() {
		return currentProvider;
	}

	public boolean signOut(Context context, String providerId) {
		currentProvider = null;
		return true;
	}

	public void updateStatus(String message, SocialAuthListener<Integer> listener, boolean shareOption) {
		currentProvider.updateStatus(message);
		listener.onExecute(currentProvider.getProviderId(), 200);
	}

	public void updateStory(String message, String name, String caption, String description, String link,
			String picture, SocialAuthListener<Integer> listener) throws UnsupportedEncodingException {
		currentProvider.updateStatus(message + " " + name + " " + link);
		listener.onExecute(currentProvider.getProviderId(), 200);
	}
}
