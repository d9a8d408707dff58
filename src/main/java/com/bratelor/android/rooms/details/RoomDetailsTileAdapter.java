/*
 * A TileAdapter for room details that adds nothing to its superclass. Its package-private
 * constructor is marked @Inject, so the injector can build it from the activity, converter and
 * view factory.
 */
package com.bratelor.android.rooms.details;

import android.app.Activity;

import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import javax.inject.Inject;

final class RoomDetailsTileAdapter extends TileAdapter {
    @Inject
    RoomDetailsTileAdapter(Activity activity, DisplayableTileConverter converter, TileViewFactory factory) {
        super(activity, converter, factory);
    }
}
