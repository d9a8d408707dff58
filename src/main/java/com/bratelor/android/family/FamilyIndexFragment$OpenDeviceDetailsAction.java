/*
 * Turns a clicked tile into navigation to the device details screen. The tile is converted to a
 * DeviceTile. The screen then starts with the stored location id, the tile's member id, and its
 * label, or its name when the label is absent. The forward transition animation runs afterwards on
 * the same activity.
 */
package com.bratelor.android.family;

import android.support.v4.app.FragmentActivity;

import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;

import rx.functions.Action1;

import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

/**
 * Opens the device details screen for a clicked tile.
 */
class FamilyIndexFragment$OpenDeviceDetailsAction implements Action1 {
  final FamilyIndexFragment fragment;
 FamilyIndexFragment$OpenDeviceDetailsAction(FamilyIndexFragment fragment) {
    super();
    this.fragment = fragment;
  }

    /**
     * The cast is unchecked, so any argument that is not a Tile throws ClassCastException.
     */
    public void call(Object o) {
        this.openDeviceDetails((Tile) o);
    }

    public void openDeviceDetails(Tile tile){
        FragmentActivity activity = fragment.getActivity();
        DeviceTile deviceTile = (DeviceTile) TileType.DEVICE.toType(tile);
        // getMemberId().get() throws if the member id is absent, and the location preference is
        // read at click time, not when the action was created.
        DeviceDetailsActivity.start(activity, new DeviceDetailsArguments(fragment.locationIdPreference.get(), deviceTile.getMemberId().get(), deviceTile.getLabel().or(deviceTile.getName()), null, null));
        fragment.navigationAnimationService.animateForward(activity);
    }
}
