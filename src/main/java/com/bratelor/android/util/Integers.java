/*
 * Integer helpers: a three-way compare that returns -1, 0 or 1, and a lenient parse that returns 0
 * on null, "--" or unparsable text.
 */
package com.bratelor.android.util;

import timber.log.Timber;

public final class Integers {
	private Integers() {}

	public static int compare(int x, int y) {
		return (x < y) ? -1 : ((x == y) ? 0 : 1);
	}

	public static int parseIntSafe(final String attribute) {
		int integer = 0;
		try {
			integer = Integer.parseInt(stripDecimal(attribute));
		} catch (NumberFormatException e) {
			Timber.d(e,"Failed to parse %s to integer", attribute);
		}
		return integer;
	}

	private static String stripDecimal(String value) {
		String nonDecimalValue = "0";
		if (value != null && !"--".equals(value)) {
			// Keeps the text before the first dot, so "12.7" parses as 12 and "-3.9" as -3.
			nonDecimalValue = value.split("\\.")[0];
		}
		return nonDecimalValue;
	}

}
