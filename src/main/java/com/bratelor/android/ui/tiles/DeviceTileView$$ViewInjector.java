/*
 * Binds DeviceTileView's seven child-view fields to views in its inflated layout by resource id,
 * and clears them again. inject looks up each id with findRequiredView, which fails with the
 * quoted field name if the view is absent, then casts the view to the field's type. reset sets
 * every field back to null.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

import me.grantland.widget.AutofitTextView;

public class DeviceTileView$$ViewInjector<T extends DeviceTileView> implements ButterKnife.Injector<T> {
    /**
     * The Finder decides how views are looked up, and source is the object searched. When
     * DeviceTileView calls ButterKnife.inject(this), the tile itself is both the target and the
     * source.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.device_tile_background, "field 'background'");
        target.background = (ImageView) finder.castView(view, R.id.device_tile_background, "field 'background'");
        view = (View) finder.findRequiredView(source, R.id.device_tile_state_text, "field 'stateText'");
        target.stateText = (AutofitTextView) finder.castView(view, R.id.device_tile_state_text, "field 'stateText'");
        view = (View) finder.findRequiredView(source, R.id.device_tile_icon, "field 'icon'");
        target.icon = (ImageView) finder.castView(view, R.id.device_tile_icon, "field 'icon'");
        view = (View) finder.findRequiredView(source, R.id.device_tile_main_state, "field 'mainStateView'");
        target.mainStateView = (MainTileStateView) finder.castView(view, R.id.device_tile_main_state, "field 'mainStateView'");
        view = (View) finder.findRequiredView(source, R.id.device_tile_label_icon, "field 'labelIcon'");
        target.labelIcon = (ImageView) finder.castView(view, R.id.device_tile_label_icon, "field 'labelIcon'");
        view = (View) finder.findRequiredView(source, R.id.device_tile_has_details_icon, "field 'hasDetailsIcon'");
        // hasDetailsIcon is declared as a plain View, so it takes the found view without the
        // castView step the other fields use.
        target.hasDetailsIcon = view;
        view = (View) finder.findRequiredView(source, R.id.device_tile_device_name, "field 'deviceName'");
        target.deviceName = (TextView) finder.castView(view, R.id.device_tile_device_name, "field 'deviceName'");
    }

    /**
     * Clears the same seven fields inject filled. Any DeviceTileView code that touches them
     * afterwards would meet null.
     */
    @Override public void reset(T target) {
        target.background = null;
        target.stateText = null;
        target.icon = null;
        target.mainStateView = null;
        target.labelIcon = null;
        target.hasDetailsIcon = null;
        target.deviceName = null;
    }
}
