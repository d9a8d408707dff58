/*
 * Binds ExploreTileView.image to the required view R.id.explore_image, cast to ImageView;
 * ButterKnife fails on a missing or mistyped view, and reset nulls the field.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class ExploreTileView$$ViewInjector<T extends ExploreTileView> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.explore_image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.explore_image, "field 'image'");
    }

    @Override public void reset(final T target) {
        target.image = null;
    }
}
