// Stand-in for SocialAuth's provider (org.brickred.socialauth.AuthProvider), the sign-in and share
// service that cannot be had here. It records each posted status in memory.
package org.brickred.socialauth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AuthProvider {
	/** Every status posted through any provider, oldest first. */
	public static final List<String> postedStatuses = Collections.synchronizedList(new ArrayList<String>());

	private final String providerId;

	public AuthProvider(String providerId) {
		this.providerId = providerId;
	}

	public String getProviderId() {
		return providerId;
	}

	public void updateStatus(String status) {
		postedStatuses.add(status);
	}
}
