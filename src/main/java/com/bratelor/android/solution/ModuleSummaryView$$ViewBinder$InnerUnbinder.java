/*
 * Releases the four view references that ModuleSummaryView$$ViewBinder set on a ModuleSummaryView,
 * so that after unbind the view no longer holds its child views.
 */
package com.bratelor.android.solution;

import butterknife.Unbinder;

public class ModuleSummaryView$$ViewBinder$InnerUnbinder<T extends ModuleSummaryView> implements Unbinder {
    private T target;

    protected ModuleSummaryView$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.releaseViews(this.target);
            // Clearing target makes unbind work once only: a second call hits the null check and
            // throws instead of releasing again.
            this.target = null;
        }
    }

    protected void releaseViews(T target) {
        target.iconImageView = null;
        target.titleTextView = null;
        target.summaryOneTextView = null;
        target.summaryTwoTextView = null;
    }
}
