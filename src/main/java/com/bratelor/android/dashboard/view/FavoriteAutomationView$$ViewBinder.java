/*
 * Binds the ring, ring container, ring shadow, image, name and progress bar of a
 * FavoriteAutomationView from source. It returns an InnerUnbinder that nulls all six fields when
 * unbind is called.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.widgets.RingView;
import com.bratelor.android.widgets.BrateLorProgressBar;

public class FavoriteAutomationView$$ViewBinder<T extends FavoriteAutomationView> implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(final Finder finder, final T view, Object source) {
        
        InnerUnbinder<T> unbinder = createUnbinder(view);
        // Typed fields go through castView, which throws if the found view is of another class.
        // The field name in quotes is used in that error.
        view.automationRing = finder.castView((View) finder.findRequiredView(source, R.id.automationRing, "field 'automationRing'"), R.id.automationRing, "field 'automationRing'");
        // Container and shadow are plain View fields, so a cast without a type check is enough. A
        // missing view still throws from findRequiredView.
        view.automationRingContainer = (View) finder.findRequiredView(source, R.id.automationRingContainer, "field 'automationRingContainer'");
        view.automationRingShadow = (View) finder.findRequiredView(source, R.id.automationRingShadow, "field 'automationRingShadow'");
        view.automationImage = finder.castView((View) finder.findRequiredView(source, R.id.automationImage, "field 'automationImage'"), R.id.automationImage, "field 'automationImage'");
        view.automationName = finder.castView((View) finder.findRequiredView(source, R.id.automationName, "field 'automationName'"), R.id.automationName, "field 'automationName'");
        view.progress = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return an InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends FavoriteAutomationView> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind, since the first one leaves target null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            releaseViews(target);

            target = null;
        }

        /**
         * After this the view's ring getters return null, so callers must not use them past
         * unbind.
         */
        protected void releaseViews(T target) {
            target.automationRing = null;
            target.automationRingContainer = null;
            target.automationRingShadow = null;
            target.automationImage = null;
            target.automationName = null;
            target.progress = null;
        }
    }
}
