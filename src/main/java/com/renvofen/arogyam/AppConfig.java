package com.renvofen.arogyam;

/**
 * Keys of the analytics services and the address of the app's server.
 */
public final class AppConfig {
	public static final String FLURRY_API_KEY = "AROGYAM-FLURRY-KEY";
	public static final String COMSCORE_CUSTOMER_ID = "AROGYAM-C2";
	public static final String COMSCORE_PUBLISHER_SECRET = "AROGYAM-SECRET";
	/** Base address of the server, ending in "/"; each request appends its path. */
	public static final String SERVER_URL = System.getProperty("arogyam.server", "https://api.example/");
}
