/*
 * Contract for a device's tile: on top of its states it tells how the app draws it (decoration,
 * word wrap, inactive label, background) and carries device status such as battery, bypass, tamper
 * and monitoring, where the Optional results may be absent.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;

import fenrero.models.adt.securitymanager.MonitoringStatus;

/**
 * A device's tile: its states and how the app draws it.
 */
public interface DeviceTile extends StateTile {
    Decoration getDecoration();

    boolean isWordWrapped();

    boolean isInactiveLabel();

    boolean canChangeBackground();

    boolean requiresSetup();

    MainTileState getMainTileState();

    Optional<Double> getBatteryLevel();

    boolean getLowBattery();

    Optional<BypassStatus> getBypassStatus();

    Optional<TamperState> getTamperState();

    MonitoringStatus getMonitoringStatus();
}
