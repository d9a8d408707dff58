/*
 * Binds a DashboardCardRetryView to its inflated views. bind casts the target and hands off to
 * bindViews, which looks up the title, body and retry button in source, stores the two text views
 * on the view, and routes debounced retry clicks to onRetryButtonClick. The returned InnerUnbinder
 * keeps the target and the button so that unbind can later null the fields and detach the
 * listener.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DashboardCardRetryView$$ViewBinder<T extends DashboardCardRetryView> implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(final Finder finder, final T view, Object source) {
        
        InnerUnbinder<T> unbinder = createUnbinder(view);
        // findRequiredView throws when source has no view with the id, and castView throws when
        // the view is not a TextView. The quoted field name goes into that error message.
        view.title = finder.castView((View) finder.findRequiredView(source, 2131887445, "field 'title'"), 2131887445, "field 'title'");
        view.body = finder.castView((View) finder.findRequiredView(source, R.id.body, "field 'body'"), R.id.body, "field 'body'");
        // The button is not stored on the view. The unbinder keeps it only so releaseViews can
        // remove the click listener.
        View retryButtonView = finder.findRequiredView(source, R.id.retry_button, "method 'onRetryButtonClick'");
        unbinder.retryButton = retryButtonView;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches
        // onRetryButtonClick once.
        retryButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                view.onRetryButtonClick();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends DashboardCardRetryView> implements Unbinder {
        View retryButton;

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            releaseViews(target);

            target = null;
        }

        protected void releaseViews(T target) {
            target.title = null;
            target.body = null;
            retryButton.setOnClickListener(null);
        }
    }
}
