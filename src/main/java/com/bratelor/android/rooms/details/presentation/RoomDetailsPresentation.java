/*
 * Lists the view operations the room details presenter drives: error and loading display, layout
 * mode, the tile list, the location name and opening device details.
 */
package com.bratelor.android.rooms.details.presentation;

import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;

import java.util.List;

import fenrero.RetrofitError;
import fenrero.models.tiles.Tile;

public interface RoomDetailsPresentation {

    /**
     * The second argument is a readable message describing the failure, as built by the presenter.
     */
    void showError(RetrofitError err, String deliverToCrashlytics);

    void setCompactLayout(boolean compact);

    void showContent();

    void showTiles(List<Tile> tiles);

    void setLoading(boolean show);

    void openDeviceDetails(DeviceDetailsArguments arguments);

    void showLocationName(String locationName);

    void hideLoading();
}
