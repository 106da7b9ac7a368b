/*
 * Gson type token for parsing a question upload reply into QuestionReply; it keeps its ServerTask.
 */
package com.renvofen.health.sync;

import com.google.gson.reflect.TypeToken;

final class QuestionTypeToken extends TypeToken<QuestionReply> {

	final ServerTask task;
	
	QuestionTypeToken(ServerTask task) {
		this.task = task;
	}
}
