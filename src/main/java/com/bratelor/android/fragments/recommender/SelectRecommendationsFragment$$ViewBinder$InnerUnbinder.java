/*
 * Clears the view references Butter Knife set on a SelectRecommendationsFragment and removes the
 * click listener from the empty-state text. unbind works once per binding; a second call throws
 * IllegalStateException.
 */
package com.bratelor.android.fragments.recommender;

import android.view.View;

import butterknife.Unbinder;

public class SelectRecommendationsFragment$$ViewBinder$InnerUnbinder<T extends SelectRecommendationsFragment> implements Unbinder {

    View emptyTextView;

    private T target;

    protected SelectRecommendationsFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        unbindFields(this.target);

        this.target = null;
    }

    protected void unbindFields(T target) {
        target.recyclerView = null;
        target.emptyContainer = null;

        // Goes through the stored view because the fragment's emptyText field is nulled on the
        // next line.
        emptyTextView.setOnClickListener(null);
        target.emptyText = null;

    }
}
