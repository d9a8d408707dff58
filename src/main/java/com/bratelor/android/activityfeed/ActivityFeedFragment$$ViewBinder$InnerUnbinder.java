/*
 * Releases a bound ActivityFeedFragment's list view: unbind clears the field once and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.bratelor.android.activityfeed;

import butterknife.Unbinder;

public class ActivityFeedFragment$$ViewBinder$InnerUnbinder<T extends ActivityFeedFragment> implements Unbinder {
    private T target;

    protected ActivityFeedFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        clearViews(this.target);
        this.target = null;
    }

    /**
     * Subclasses may override this to clear further fields.
     */
    protected void clearViews(T target) {
        target.headerListView = null;
    }
}
