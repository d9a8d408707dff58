/*
 * Holds a tab title and the function that creates its fragment, compared by value over both
 * fields.
 */
package com.bratelor.android.common.ui.tabfragment;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import rx.functions.Func0;

public class TabFragmentDetails {
	private final String title;
	private final Func0<Fragment> instantiate;

	public TabFragmentDetails(String title, Func0<Fragment> instantiate) {
		this.title = title;
		// A null function fails here with this message, so a stored instance always has one.
		this.instantiate = Preconditions.checkNotNull(instantiate, "Instantiate may not be null.");
	}

	public final String getTitle() {
		return title;
	}

	public final Func0<Fragment> getInstantiate() {
		return instantiate;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TabFragmentDetails that = (TabFragmentDetails) o;

		// Two null titles count as equal, and a null title never equals a non-null one.
		if (title != null ? !title.equals(that.title) : that.title != null) return false;
		// Unless the function overrides equals, two details match only when they hold the very
		// same function object.
		if (instantiate != null ? !instantiate.equals(that.instantiate) : that.instantiate != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = title != null ? title.hashCode() : 0;
		// Uses the same fields as equals. With a null title, result starts at 0, so the hash is
		// just the function's hash.
		result = 31 * result + (instantiate != null ? instantiate.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "TabFragmentDetails{" +
				"title='" + title + '\'' +
				", instantiate=" + instantiate +
				'}';
	}
}
