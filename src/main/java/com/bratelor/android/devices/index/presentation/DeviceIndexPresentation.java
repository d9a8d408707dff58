/*
 * View contract the device index presenter drives: it shows a tile list, opens device details or
 * the device connect flow, scrolls to the end, and resolves string resources.
 */
package com.bratelor.android.devices.index.presentation;

import com.bratelor.android.device_connect.model.DeviceConnectArguments;

import java.util.List;

import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Tile;

public interface DeviceIndexPresentation {
    void showTiles(final List<Tile> tiles);
    void openDeviceDetails(DeviceTile deviceTile);
    void openDeviceConnect(DeviceConnectArguments deviceConnectArguments);
    void scrollToBottom();
    String getString(int resId);
}
