/*
 * Gson type token for parsing a sign-in reply into ApiResponse; it keeps its ServerTask.
 */
package com.renvofen.health.sync;

import com.google.gson.reflect.TypeToken;
import com.renvofen.health.model.ApiResponse;

final class SigninTypeToken extends TypeToken<ApiResponse> {

	final ServerTask task;
	
	SigninTypeToken(ServerTask task) {
		this.task = task;
	}
}
