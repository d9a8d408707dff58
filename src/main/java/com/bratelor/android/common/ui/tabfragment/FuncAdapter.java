/*
 * Pairs a title with a Func0 and passes call straight to it, so whether each call yields a new
 * fragment depends only on that function.
 */
package com.bratelor.android.common.ui.tabfragment;

import android.support.v4.app.Fragment;

import rx.functions.Func0;

public final class FuncAdapter implements Instantiate {
	private final Func0<Fragment> fragmentInstantiate;
	private final String title;

	public FuncAdapter(String title, Func0<Fragment> fragmentInstantiate) {
		this.title = title;
		this.fragmentInstantiate = fragmentInstantiate;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public Fragment call() {
		return fragmentInstantiate.call();
	}
}
