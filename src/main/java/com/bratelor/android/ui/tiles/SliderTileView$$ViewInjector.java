/*
 * Finds the required view with id slider_seekbar, casts it to SeekBar and assigns it to the
 * target's seekBar field; reset sets that field back to null.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class SliderTileView$$ViewInjector<T extends SliderTileView> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.slider_seekbar, "field 'seekBar'");
        target.seekBar = (SeekBar) finder.castView(view, R.id.slider_seekbar, "field 'seekBar'");
    }

    @Override public void reset(T target) {
        target.seekBar = null;
    }
}
