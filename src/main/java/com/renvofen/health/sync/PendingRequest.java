package com.renvofen.health.sync;

final class PendingRequest {
	final transient LoginRequestLauncher owner;
	String tag;
	int retries;
	
	PendingRequest(LoginRequestLauncher owner) {
		this.owner = owner;
	}
	
	/**
	 * The byte argument is ignored. tag and retries start at null and 0.
	 */
	PendingRequest(LoginRequestLauncher owner, byte n) {
		this(owner);
	}
}
