/*
 * Matrix tile adapter fixed to device members and made read-only. Editing is turned off right
 * after the superclass is built with the injected TileViewFactory.
 */
package com.bratelor.android.rooms.details;

import com.bratelor.android.common.ui.matrix.MatrixTileAdapter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import javax.inject.Inject;

import fenrero.models.tiles.MemberSource;

final class RoomDetailsMatrixAdapter extends MatrixTileAdapter {
    @Inject
    RoomDetailsMatrixAdapter(final TileViewFactory factory) {
        super(factory, MemberSource.DEVICE);
        this.setEditable(false);
    }
}
