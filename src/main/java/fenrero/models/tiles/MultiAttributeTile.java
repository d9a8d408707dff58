package fenrero.models.tiles;

import com.google.common.base.Optional;

import java.util.List;

import fenrero.models.adt.securitymanager.MonitoringStatus;

/**
 * A tile that shows several attributes of a device.
 */
public interface MultiAttributeTile extends Tile {
    List<TileAttribute> getAttributes();

    Optional<Double> getBatteryLevel();

    boolean getLowBattery();

    MonitoringStatus getMonitoringStatus();
}
