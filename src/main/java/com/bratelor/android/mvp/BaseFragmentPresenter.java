/*
 * Fragment presenter base that tracks whether the fragment's view exists: onViewCreated sets the
 * flag and onDestroyView clears it. isReadyForUpdates combines that flag with the saved-state flag
 * from BaseLifecyclePresenter.
 */
package com.bratelor.android.mvp;

import android.view.Menu;
import android.view.MenuInflater;

public class BaseFragmentPresenter<T> extends BaseLifecyclePresenter<T> {

    private boolean viewCreated;

    public BaseFragmentPresenter(T view) {
        super(view);
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    public void onActivityCreated() {
        // Intentionally left empty
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Intentionally left empty
    }

    public void onDestroyView() {
        viewCreated = false;
    }

    public void onViewCreated() {
        viewCreated = true;
    }

    /**
     * This is false after onSaveInstanceState until the next onResume, even while the view still
     * exists.
     */
    public boolean isReadyForUpdates() {
        return (viewCreated && !isStateSaved());
    }
}
