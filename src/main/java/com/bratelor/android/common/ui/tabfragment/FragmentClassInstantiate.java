/*
 * Keeps a fragment class, its arguments and a title, and builds a new fragment from them on every
 * call.
 */
package com.bratelor.android.common.ui.tabfragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

/**
 * Creates a new instance of the given fragment class with the given arguments on each call.
 */
public class FragmentClassInstantiate implements Instantiate {
	private final String title;
	private final Class<? extends Fragment> fragment;
	private final Context context;
	private final Bundle args;

	public FragmentClassInstantiate(Context context, String title, Class<? extends Fragment> fragment, Bundle args) {
		this.context = context;
		this.title = title;
		// A null class is rejected here at construction, so call never sees one.
		this.fragment = Preconditions.checkNotNull(fragment);
		this.args = args;
	}

	public FragmentClassInstantiate(Context context, String title, Class<? extends Fragment> fragment) {
		this(context, title, fragment, null);
	}

	@Override
	public Fragment call() {
		// Args may be null when the three-argument constructor was used; the instance comes from
		// the class's no-argument constructor.
		return Fragment.instantiate(context, fragment.getName(), args);
	}

	@Override
	public final String getTitle() {
		return title;
	}
}
