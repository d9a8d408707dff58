package com.draradex.geom.commons;

public final class StringHasher {
	/**
	 * @param s
	 * @return computes a hash value from s
	 */
	public static final long hash(final String s) {
		// An empty string returns the seed unchanged; a null string throws NullPointerException.
		final int n = s.length();

		long hash = 1125899906842597L;

		for (int i = 0; i < n; i++) {
			// Overflow wraps silently, so strings of any length still give a value.
			hash = 31 * hash + s.charAt(i);
		}

		return hash;
	}
}
