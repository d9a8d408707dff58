/*
 * Activity presenter base whose options-menu hook returns false, so by default the presenter adds
 * no menu.
 */
package com.bratelor.android.mvp;

import android.view.Menu;
import android.view.MenuInflater;

public class BaseActivityPresenter<T> extends BaseLifecyclePresenter<T> {

    public BaseActivityPresenter(T view) {
        super(view);
    }

    public boolean onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        return false;
    }
}
