/*
 * Wraps one DeviceConfiguration as a picker row. The id is the configuration's id, used to tell
 * rows apart, while equals and hashCode use the whole configuration and allow it to be null. Being
 * a SelectDeviceConfigurationsItem makes the row Serializable, so the configuration is serialized
 * with it.
 */
package com.bratelor.android.scenes.model.select_device_configurations_item;

import fenrero.models.scenes.DeviceConfiguration;

/**
 * A device that can be picked for the scene, with its settings.
 */
public class DeviceItem implements SelectDeviceConfigurationsItem {

    private final DeviceConfiguration configuration;

    public DeviceItem(DeviceConfiguration configuration) {
        this.configuration = configuration;
    }

    public DeviceConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public String getId() {
        // Needs a non-null configuration, though equals and hashCode accept null.
        return configuration.getId();
    }

    @Override
    public int getType() {
        return TYPE_DEVICE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceItem that = (DeviceItem) o;

        return configuration != null ? configuration.equals(that.configuration) : that.configuration == null;
    }

    @Override
    public int hashCode() {
        return configuration != null ? configuration.hashCode() : 0;
    }
}
