/*
 * Binds the color wheel picker and the saturation bar into ColorWheelTileView. inject looks up
 * each required view by id and casts it to the field's type, failing with the quoted field name if
 * a view is missing. reset sets both fields back to null.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;

import butterknife.ButterKnife;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.bratelor.android.R;

public class ColorWheelTileView$$ViewInjector<T extends ColorWheelTileView> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.color_wheel_tile_picker, "field 'colorPicker'");
        target.colorPicker = finder.castView(view, R.id.color_wheel_tile_picker, "field 'colorPicker'");
        view = finder.findRequiredView(source, R.id.color_wheel_tile_saturation, "field 'saturationBar'");
        target.saturationBar = finder.castView(view, R.id.color_wheel_tile_saturation, "field 'saturationBar'");
    }

    @Override public void reset(T target) {
        target.colorPicker = null;
        target.saturationBar = null;
    }
}
