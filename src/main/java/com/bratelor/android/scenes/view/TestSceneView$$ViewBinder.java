/*
 * Binds the checkmark, error and progress children of a TestSceneView and returns an Unbinder that
 * clears them. bindViews builds the unbinder, then looks up each required view by id. The fields
 * are declared as plain View, so no castView step is needed. unbind works once, and afterwards the
 * unbinder drops its target reference.
 */
package com.bratelor.android.scenes.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TestSceneView$$ViewBinder<T extends TestSceneView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.checkmark = (View) finder.findRequiredView(source, 2131887695, "field 'checkmark'");
        target.error = (View) finder.findRequiredView(source, 2131887694, "field 'error'");
        target.progress = (View) finder.findRequiredView(source, 2131887693, "field 'progress'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target only until unbind, so the unbinder stops keeping the view reachable after
     * that.
     */
    protected static class InnerUnbinder<T extends TestSceneView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Matches bindViews field for field; any binding added there needs a matching null here.
         */
        protected void clearViews(T target) {
            target.checkmark = null;
            target.error = null;
            target.progress = null;
        }
    }
}
