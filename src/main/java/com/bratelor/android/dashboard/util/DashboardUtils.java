/*
 * Stateless static helpers for dashboard data. One reduces a monitor and an optional wrapper to
 * one of four codes. Two classify a tile by its type, one converts multi-type tiles through a
 * TileManager, and one searches cards for an item.
 */
package com.bratelor.android.dashboard.util;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.dashboard.model.main.DashboardCard;
import com.bratelor.android.dashboard.model.main.DashboardItem;
import com.bratelor.android.dashboard.model.main.solutions.PostMigrationSmartHomeMonitorStateWrapper;
import com.bratelor.android.featuretoggles.FeatureToggle;

import java.util.List;

import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.models.dashboard.SmartHomeMonitorApp;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;
import fenrero.tiles.TileManager;

public class DashboardUtils {

    public static int getMonitorStateCode(SmartHomeMonitor mMonitor, PostMigrationSmartHomeMonitorStateWrapper mSlaUpdatedWrapper) {
        // 15 is the fallback; a non-null monitor with no current apps keeps it.
        int stateCode = 15;

        // The wrapper is checked first, so a non-null wrapper gives 11 even when the monitor is
        // null.
        if(mSlaUpdatedWrapper != null) {
            stateCode = 11;

        } else if(mMonitor == null){
            stateCode = 13;

        } else if (!mMonitor.getCurrentApps().isEmpty()) {
            Optional<SmartHomeMonitorApp> securityApp = mMonitor.getSecurityApp();
            if (securityApp.isPresent()) {
                // When a security app is present, the code is 14 if its intrusion state is present
                // and 15 otherwise.
                stateCode = securityApp.get().getIntrusion().getIntrusionState().isPresent() ? 14 : 15;
            } else {
                // Security app doesn't exist
                stateCode = 13;
            }
        }
        return stateCode;
    }

    public static Tile toDeviceTile(Tile tile) {
        // A new TileManager is created on every call.
        TileManager tileManager = new TileManager();
        Tile deviceTile;
        switch (tile.getType()) {
            case LIGHTING:
            case THERMOSTAT:
            case GENERIC:
            case VIDEO_PLAYER:
            case UNKNOWN:
                // get() is called directly on the conversion result. MEDIA tiles also pass
                // MEDIA_STATUS.
                deviceTile = tileManager.multiToDeviceTile(tile).get();
                break;
            case MEDIA:
                deviceTile = tileManager.multiToDeviceTile(
                        tile, TileAttribute.AttributeKey.MEDIA_STATUS).get();
                break;
            default:
                // Any other type, such as DEVICE, ROUTINE or SCENE, is returned unchanged.
                deviceTile = tile;
                break;
        }
        return deviceTile;
    }

    public static int getTileTypeCode(Tile tile) {
        int tileTypeCode;
        switch (tile.getType()) {
            case LIGHTING:
            case THERMOSTAT:
            case UNKNOWN:
            case GENERIC:
            case VIDEO_PLAYER:
            case MEDIA:
                tileTypeCode = 7;
                break;
            case DEVICE:
                // DEVICE is the only type whose code depends on the tile itself: a presence tile
                // gives 8, any other tile gives 7.
                tileTypeCode = DisplayableTileConverter.isPresenceTile(tile) ? 8 : 7;
                break;
            case ROUTINE:
                tileTypeCode = 9;
                break;
            case SCENE:
                tileTypeCode = 10;
                break;
            default:
                // Any type not listed above throws instead of returning a code.
                throw new IllegalArgumentException(tile.getType() + " is not a supported TileType");
        }
        return tileTypeCode;
    }

    public static Optional<DashboardCard> findCardContaining(List<DashboardCard> cards, DashboardItem dashboardItem) {
        // Cards are scanned in list order and the first card that holds an equal item is returned.
        // An item found in two cards reports the first, and an empty list gives absent.
        for (DashboardCard card : cards) {
            List<DashboardItem> items = card.getItems();
            for (DashboardItem item : items) {
                if (item.equals(dashboardItem)) {
                    return Optional.of(card);
                }
            }
        }

        return Optional.absent();
    }

    public static boolean isTileSupported(FeatureToggle featureToggle, Tile tile) {
        boolean isSupported;
        // The nine types listed here are the same ones getTileTypeCode handles, so a true result
        // means getTileTypeCode will not throw for that tile.
        switch (tile.getType()) {
            case LIGHTING:
            case THERMOSTAT:
            case GENERIC:
            case VIDEO_PLAYER:
            case DEVICE:
            case MEDIA:
            case ROUTINE:
            case SCENE:
            case UNKNOWN:
                isSupported = true;
                break;
            default:
                isSupported = false;
                break;
        }
        return isSupported;
    }

}
