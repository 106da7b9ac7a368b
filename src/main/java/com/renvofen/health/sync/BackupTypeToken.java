/*
 * Gson type token for parsing a backup reply into ApiResponse; it keeps the ServerTask that
 * created it.
 */
package com.renvofen.health.sync;

import com.google.gson.reflect.TypeToken;
import com.renvofen.health.model.ApiResponse;

final class BackupTypeToken extends TypeToken<ApiResponse> {

	final ServerTask task;
	
	BackupTypeToken(ServerTask task) {
		this.task = task;
	}
}
