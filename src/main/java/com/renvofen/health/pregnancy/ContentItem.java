/*
 * Plain holder for a title and a description; the empty constructor leaves both null.
 */
package com.renvofen.health.pregnancy;

public final class ContentItem {
	public String description;
	public String title;

	public ContentItem() {
	}

	public ContentItem(String title, String description) {
		this.title=title;
		this.description=description;
	}
}
