/*
 * Carries the op id, filter, email and page for question page requests.
 */
package com.renvofen.health.askdr;

public final class QueryParams 
{
	int opId;
	String filter;
	String email;
	
	public int page;
}
