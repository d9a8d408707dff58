/*
 * Wraps one existing fragment: every call returns that same instance rather than building a new
 * one.
 */
package com.bratelor.android.common.ui.tabfragment;

import android.support.v4.app.Fragment;

@Deprecated
public class FragmentInstance implements Instantiate {
	private final Fragment fragment;
	private final String title;

	public FragmentInstance(Fragment fragment, String title) {
		this.fragment = fragment;
		this.title = title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public Fragment call() {
		return fragment;
	}
}
