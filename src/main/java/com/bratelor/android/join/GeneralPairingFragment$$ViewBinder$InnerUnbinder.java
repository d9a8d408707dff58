/*
 * Nulls every view field that the view binder set, so the fragment keeps no references to views
 * that are gone; unbind works once and throws on a second call.
 */
package com.bratelor.android.join;

import butterknife.Unbinder;

public class GeneralPairingFragment$$ViewBinder$InnerUnbinder<T extends GeneralPairingFragment> implements Unbinder {

    private T target;

    protected GeneralPairingFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        target = null;
    }

    /**
     * A subclass that overrides this must still clear each field that bindViews sets.
     */
    protected void unbindViews(T target) {
        target.searchTextView = null;

        target.infoImage = null;

        target.listView = null;

        target.topHelpTextView = null;

        target.bottomHelpTextView = null;

        target.circlesContainer = null;

        target.helloText = null;

        target.progress = null;

    }
}
