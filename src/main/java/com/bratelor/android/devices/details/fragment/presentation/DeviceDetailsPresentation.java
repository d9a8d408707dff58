/*
 * View contract that DeviceDetailsPresenter drives: it pushes tiles or a single HTML tile, the
 * device header and offline flag, and requests closing, the support link and screen tracking.
 */
package com.bratelor.android.devices.details.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import java.util.List;

import fenrero.models.device.Device;
import fenrero.models.tiles.HtmlTile;
import fenrero.models.tiles.Tile;

public interface DeviceDetailsPresentation extends StringAwarePresentation {

    void showTiles(List<? extends Tile> tiles);

    /**
     * The middle argument gets either the label or the current icon URL of the main tile, and may
     * be null.
     */
    void showDevice(Device device, String string, String description);

    void showHtmlTile(HtmlTile tile);

    void setOffline(boolean isOffline);

    void finish();

    void openSupportLink();

    void trackScreen(String screenName);

    void clearTiles();

    int getSpanCount();
}
