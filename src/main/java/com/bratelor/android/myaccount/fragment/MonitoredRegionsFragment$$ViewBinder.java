/*
 * Binds MonitoredRegionsFragment's recycler view from the layout and returns an unbinder that
 * clears it. Creating and clearing go through the overridable createUnbinder and clearViews, so a
 * subclass binder can add fields of its own.
 */
package com.bratelor.android.myaccount.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class MonitoredRegionsFragment$$ViewBinder<T extends MonitoredRegionsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Going through createUnbinder lets a subclass supply an unbinder that clears extra views.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MonitoredRegionsFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind, since target is set to null after the first.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearViews(target);
            target = null;
        }

        /**
         * Subclasses overriding this should call super so that recyclerView is still cleared.
         */
        protected void clearViews(T target) {
            target.recyclerView = null;
        }
    }

}
