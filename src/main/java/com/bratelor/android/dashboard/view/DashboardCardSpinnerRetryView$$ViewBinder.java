/*
 * Binds the title TextView of a DashboardCardSpinnerRetryView from source and returns an
 * InnerUnbinder that nulls that field again. Unlike the retry card, no click listener is wired.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DashboardCardSpinnerRetryView$$ViewBinder<T extends DashboardCardSpinnerRetryView> implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(final Finder finder, final T view, Object source) {
        
        InnerUnbinder<T> unbinder = createUnbinder(view);
        // Throws if source lacks the view or the view is not a TextView. The quoted name appears
        // in the error.
        view.title = finder.castView((View) finder.findRequiredView(source, 2131887448, "field 'title'"), 2131887448, "field 'title'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends DashboardCardSpinnerRetryView> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because the first one cleared target after releasing the
            // field.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            releaseViews(target);

            target = null;
        }

        protected void releaseViews(T target) {
            target.title = null;
        }
    }
}
