package com.renvofen.health.utils;

/**
 * Helper that callers only create and hold; it has no members of its own.
 */
public final class EmptyUtils {
	public EmptyUtils() {
	}
}
