/*
 * Gives a user's first or last name from the User's own field. Otherwise it falls back to the
 * first or last space-separated word of the trimmed full name.
 */
package com.bratelor.android.util;

import com.google.common.base.Optional;

import fenrero.models.user.User;

public final class NameUtil {

	private NameUtil() {}

	public static Optional<String> getFirstName(User user) {
		// The fallback is parsed even when a first name is present. "Alpha Beta Gamma" gives
		// "Alpha" and "Gamma"; a one-word name gives that word for both.
		return user.getFirstName().or(parseFirstName(user.getFullName()));
	}

	public static Optional<String> parseFirstName(String fullName) {
		return Strings.isEmpty((CharSequence) fullName) ? Optional.<String>absent() : Optional.of(fullName.trim().split(" ")[0]);
	}

	public static Optional<String> getLastName(User user) {
		return user.getLastName().or(parseLastName(user.getFullName()));
	}

	public static Optional<String> parseLastName(String fullName) {
		if (Strings.isEmpty((CharSequence) fullName)) {
			return Optional.absent();
		}
		final String[] nameParts = fullName.trim().split(" ");
		return Optional.of(nameParts[nameParts.length - 1]);
	}

}
