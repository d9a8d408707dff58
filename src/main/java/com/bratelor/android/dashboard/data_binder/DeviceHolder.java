package com.bratelor.android.dashboard.data_binder;

import java.util.List;

import fenrero.models.tiles.MultiAttributeTile;

/**
 * Groups four lists of multi-attribute tiles in final fields. The fields hold the very lists
 * passed in, without copying, so later changes to those lists show through the holder.
 */
class DeviceHolder {
    final List<MultiAttributeTile> firstTiles;
    final List<MultiAttributeTile> secondTiles;
    final List<MultiAttributeTile> thirdTiles;
    final List<MultiAttributeTile> fourthTiles;

    DeviceHolder(List<MultiAttributeTile> firstTiles, List<MultiAttributeTile> secondTiles, List<MultiAttributeTile> thirdTiles, List<MultiAttributeTile> fourthTiles) {
        this.firstTiles = firstTiles;
        this.secondTiles = secondTiles;
        this.thirdTiles = thirdTiles;
        this.fourthTiles = fourthTiles;
    }
}
