/*
 * Builds Instantiate objects with the held Context, which resolves title resource IDs and is also
 * passed to Fragment.instantiate. There are three kinds: class-based ones make a new fragment on
 * each call, function-based ones defer to the given Func0, and the deprecated instance-based ones
 * return one fixed fragment. Overloads without a title leave it null, and TabAdapter shows a null
 * title as an empty string.
 */
package com.bratelor.android.common.ui.tabfragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.functions.Func0;

/*
 * This exists to abstract out the creation and usage of the Instantiate fields since they need a new "instance" of the
 * Fragment created via Fragment.instantiate and can only be created from an android context.
 */
@Singleton
public class InstantiateFactory {
	private final Context context;

	@Inject
	public InstantiateFactory(Context context) {
		this.context = context;
	}

	public Instantiate create(int titleRes, Class<? extends Fragment> fragment, Bundle args) {
		// An unknown resource ID fails here, before any Instantiate is built.
		String title = context.getString(titleRes);
		return new FragmentClassInstantiate(context, title, fragment, args);
	}

	public Instantiate create(String title, Class<? extends Fragment> fragment, Bundle args) {
		return new FragmentClassInstantiate(context, title, fragment, args);
	}

	public Instantiate create(int titleRes, Class<? extends Fragment> fragment) {
		String title = context.getString(titleRes);
		return new FragmentClassInstantiate(context, title, fragment);
	}

	public Instantiate create(Class<? extends Fragment> fragment) {
		return new FragmentClassInstantiate(context, null, fragment);
	}

	public Instantiate create(Func0<Fragment> fragmentInstantiate) {
		return new FuncAdapter(null, fragmentInstantiate);
	}

	public Instantiate create(int titleRes, Func0<Fragment> fragmentInstantiate) {
		String title = context.getString(titleRes);
		return new FuncAdapter(title, fragmentInstantiate);
	}

	@Deprecated
	public Instantiate create(Fragment instance) {
		// The same fragment comes back on every call.
		return new FragmentInstance(instance, null);
	}

	@Deprecated
	public Instantiate create(int titleRes, Fragment instance) {
		String title = context.getString(titleRes);
		return new FragmentInstance(instance, title);
	}
}
