/*
 * A fragment that only inflates the stub layout, plus a shared Func0 that creates a new instance
 * each time it is called, for code that builds fragments from supplier functions.
 */
package com.bratelor.android.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.fragments.BaseFragment;

import rx.functions.Func0;

/**
 * A stub fragment that only shows the stub layout.
 */
public final class StubFragment extends BaseFragment {
    /**
     * One shared function object, but each call() returns a fresh fragment, so callers never share
     * an instance.
     */
    private static final Func0<Fragment> CREATE_STUB_FRAGMENT_FUNC = new Func0<Fragment>() {
        @Override
        public Fragment call() {
            return new StubFragment();
        }
    };

    public static Func0<Fragment> getInstanciationFunction() {
        return CREATE_STUB_FRAGMENT_FUNC;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses attachToRoot false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(R.layout.stub, container, false);
    }
}
