/*
 * Holds a symptom note's title and body, filled through setters.
 */
package com.renvofen.health.pregnancy;

public final class SymptomNote {
	String title;
	String body;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
