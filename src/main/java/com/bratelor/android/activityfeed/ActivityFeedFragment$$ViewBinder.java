/*
 * Binds ActivityFeedFragment's headerListView through Butter Knife: bind delegates to bindViews,
 * which creates the unbinder, finds the view with id event_list in the source and casts it to
 * HeaderListView.
 */
package com.bratelor.android.activityfeed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.applidium.headerlistview.HeaderListView;
import com.bratelor.android.R;

public class ActivityFeedFragment$$ViewBinder<T extends ActivityFeedFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        ActivityFeedFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        // The description string names the field in Butter Knife's error when the view is missing
        // or is of the wrong type.
        View view = (View) finder.findRequiredView(source, R.id.event_list, "field 'headerListView'");
        target.headerListView = (HeaderListView) finder.castView(view, R.id.event_list, "field 'headerListView'");
        return unbinder;
    }

    protected ActivityFeedFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new ActivityFeedFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
