/*
 * Gson type token for parsing the restored db.json into Details; it keeps its ServerTask.
 */
package com.renvofen.health.sync;

import com.google.gson.reflect.TypeToken;
import com.renvofen.health.model.Details;

final class RestoreTypeToken extends TypeToken<Details> {

	final ServerTask task;
	
	RestoreTypeToken(ServerTask task) {
		this.task = task;
	}
}
