/*
 * Binds GroupTileView's name, groupImage and groupDetails fields to their required views, casting
 * the first two to TextView and ImageView. ButterKnife fails if any id is missing or of the wrong
 * type, and the quoted field text names the field in that error.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class GroupTileView$$ViewInjector<T extends GroupTileView> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.group_tile_name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.group_tile_name, "field 'name'");
        view = finder.findRequiredView(source, R.id.group_tile_photo, "field 'groupImage'");
        target.groupImage = (ImageView) finder.castView(view, R.id.group_tile_photo, "field 'groupImage'");
        view = finder.findRequiredView(source, R.id.group_tile_has_details_icon, "field 'groupDetails'");
        // groupDetails is declared as a plain View, so no cast is needed.
        target.groupDetails = view;
    }

    @Override public void reset(final T target) {
        target.name = null;
        target.groupImage = null;
        target.groupDetails = null;
    }
}
