package com.renvofen.health.model;

/**
 * The server's answer to sign up, sign in and backup: a status, plus the user's email and name
 * after a sign in.
 */
public final class ApiResponse {
    String email;
    String name;
    String status;

    public final String getStatus() {
        return this.status;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }
}
