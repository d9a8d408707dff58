/*
 * Binds the required view with id view_tile_top_icon to the target's icon field as an ImageView,
 * and reset sets that field back to null.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class MainTileStateView$$ViewInjector<T extends MainTileStateView> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.view_tile_top_icon, "field 'icon'");
        target.icon = (ImageView) finder.castView(view, R.id.view_tile_top_icon, "field 'icon'");
    }

    @Override public void reset(T target) {
        target.icon = null;
    }
}
