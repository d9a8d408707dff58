/*
 * Looks up the five child views of a SolutionView by resource id and stores them in its
 * package-visible fields. It returns an unbinder that later sets those fields to null. bind
 * delegates to bindViews, which first creates the unbinder through the overridable createUnbinder
 * and then, for each field, finds the required view in the source and casts it to the field's
 * type. The unbinder keeps the target until unbind is called once.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SolutionView$$ViewBinder<T extends com.bratelor.android.dashboard.view.SolutionView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Every lookup is required, so a missing id makes the finder throw; the description string
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.drag_icon, "field 'dragIcon'");
        target.dragIcon = finder.castView(view, R.id.drag_icon, "field 'dragIcon'");
        view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.summary_one, "field 'summaryOne'");
        target.summaryOne = finder.castView(view, R.id.summary_one, "field 'summaryOne'");
        view = finder.findRequiredView(source, R.id.summary_two, "field 'summaryTwo'");
        target.summaryTwo = finder.castView(view, R.id.summary_two, "field 'summaryTwo'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.bratelor.android.dashboard.view.SolutionView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A null target means unbind has already run, so a second call fails instead of
            // clearing the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.dragIcon = null;
            target.icon = null;
            target.title = null;
            target.summaryOne = null;
            target.summaryTwo = null;
        }
    }
}
