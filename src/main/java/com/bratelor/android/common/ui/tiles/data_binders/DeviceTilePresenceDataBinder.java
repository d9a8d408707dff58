/*
 * Binds a presence device tile to DeviceTileViewPresence; all state tracking and event handling
 * come from DeviceTileBaseDataBinder, and this class only adds its injection call.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence;
import com.bratelor.android.di.component.ActivityComponent;

import fenrero.models.tiles.Tile;

public class DeviceTilePresenceDataBinder extends DeviceTileBaseDataBinder<DeviceTileViewPresence> {

    public DeviceTilePresenceDataBinder(Tile tile) {
        super(tile);
    }

    @Override
    protected void onInject(ActivityComponent activityComponent) {
        super.onInject(activityComponent);
        activityComponent.injectDeviceTilePresenceDataBinder(this);
    }
}
