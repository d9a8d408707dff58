/*
 * Finds the fragment's recommendations list, empty container and empty-text view in the given
 * source and stores them on the fragment's fields. It also wires a click on the empty text to
 * onMarketplaceClick, then returns an unbinder that holds the fragment and the clicked view so all
 * of this can be undone. findRequiredView fails when an id is absent, and castView checks each
 * view's type against its field.
 */
package com.bratelor.android.fragments.recommender;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SelectRecommendationsFragment$$ViewBinder<T extends SelectRecommendationsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        SelectRecommendationsFragment$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        View view;

        target.recyclerView = (RecyclerView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.recommendations, "field 'recommendations'"), R.id.recommendations, "field 'recommendations'");
        target.emptyContainer = (View) finder.findRequiredView(source, R.id.emptyContainer, "field 'emptyContainer'");
        view = (View) finder.findRequiredView(source, R.id.emptyText, "field 'emptyText' and method 'onMarketplaceClick'");
        target.emptyText = (TextView) finder.castView(view, R.id.emptyText, "field 'emptyText'");

        // Kept on the unbinder so it can still clear this listener after the fragment's emptyText
        // field is nulled.
        innerUnbinder.emptyTextView = view;

        // DebouncingOnClickListener filters repeated rapid clicks, so a quick double tap does not
        // open the device list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { target.onMarketplaceClick();
            }
        });
        return innerUnbinder;
    }

    /**
     * Overridable hook that lets a subclass supply its own unbinder type.
     */
    protected SelectRecommendationsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new SelectRecommendationsFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
