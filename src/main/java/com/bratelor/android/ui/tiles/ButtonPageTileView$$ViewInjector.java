/*
 * Binds ButtonPageTileView's child views: inject finds page_image and page_label in the source and
 * casts them into icon and label, and reset clears both fields.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class ButtonPageTileView$$ViewInjector<T extends ButtonPageTileView> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is only used in the error raised when the required view is
        // missing.
        view = finder.findRequiredView(source, R.id.page_image, "field 'icon'");
        target.icon = finder.castView(view, R.id.page_image, "field 'icon'");
        view = finder.findRequiredView(source, R.id.page_label, "field 'label'");
        target.label = finder.castView(view, R.id.page_label, "field 'label'");
    }

    @Override public void reset(T target) {
        target.icon = null;
        target.label = null;
    }
}
