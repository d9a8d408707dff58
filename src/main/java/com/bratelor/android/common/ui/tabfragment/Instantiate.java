/*
 * A fragment-producing function together with its tab title.
 */
package com.bratelor.android.common.ui.tabfragment;

import android.support.v4.app.Fragment;

import rx.functions.Func0;

public interface Instantiate extends Func0<Fragment> {
	String getTitle();
}
