/*
 * Holds a tag and retry count linked to the LoginRequestLauncher given at construction.
 */
package com.renvofen.health.sync;

final class QuestionReply {
	final transient LoginRequestLauncher owner;
	String tag;
	int retries;
	
	QuestionReply(LoginRequestLauncher owner) {
		this.owner = owner;
	}
	
	QuestionReply(LoginRequestLauncher owner, byte n) {
		this(owner);
	}
}
