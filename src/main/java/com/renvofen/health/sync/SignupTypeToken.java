/*
 * Gson type token for parsing a sign-up reply into ApiResponse; it keeps its ServerTask.
 */
package com.renvofen.health.sync;

import com.google.gson.reflect.TypeToken;
import com.renvofen.health.model.ApiResponse;

final class SignupTypeToken extends TypeToken<ApiResponse> {

	final ServerTask task;
	
	SignupTypeToken(ServerTask task) {
		this.task = task;
	}
}
