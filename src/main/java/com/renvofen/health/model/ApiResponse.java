package com.renvofen.health.model;

/**
 * The server's answer to sign up, sign in and backup: a status, plus the user's email and name
 * after a sign in.
 */
public class ApiResponse {
	private String status;
	private String email;
	private String name;

	public String getStatus() {
		return status;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}
}
