/*
 * Binds the carousel_pager view into CarouselTileView's viewPager field, failing with the field
 * name if it is missing, and reset clears that field.
 */
package com.bratelor.android.ui.tiles;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class CarouselTileView$$ViewInjector<T extends CarouselTileView> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.carousel_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.carousel_pager, "field 'viewPager'");
    }

    @Override public void reset(T target) {
        target.viewPager = null;
    }
}
