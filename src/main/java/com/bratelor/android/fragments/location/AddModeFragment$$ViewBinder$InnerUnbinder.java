/*
 * Holds the fragment whose views were bound and, when unbound, nulls its two view fields exactly
 * once; a second unbind throws IllegalStateException.
 */
package com.bratelor.android.fragments.location;

import butterknife.Unbinder;

public class AddModeFragment$$ViewBinder$InnerUnbinder<T extends AddModeFragment> implements Unbinder {
    private T target;

    protected AddModeFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        clearViews(this.target);
        // Dropping the reference is what makes a repeated unbind call fail the check above.
        this.target = null;
    }

    protected void clearViews(T target) {
        target.newNameTextView = null;
        target.progressBar = null;
    }
}
