/*
 * Binds EventListTileView's headerListView to the required view R.id.event_list_header_list_view,
 * cast to HeaderListView; ButterKnife fails if that view is missing or of another type, and reset
 * nulls the field.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;

import butterknife.ButterKnife;

import com.applidium.headerlistview.HeaderListView;
import com.bratelor.android.R;

public class EventListTileView$$ViewInjector<T extends EventListTileView> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.event_list_header_list_view, "field 'headerListView'");
        target.headerListView = (HeaderListView) finder.castView(view, R.id.event_list_header_list_view, "field 'headerListView'");
    }

    @Override public void reset(final T target) {
        target.headerListView = null;
    }
}
