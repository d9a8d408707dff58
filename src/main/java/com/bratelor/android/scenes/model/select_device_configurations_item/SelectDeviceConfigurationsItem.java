package com.bratelor.android.scenes.model.select_device_configurations_item;

import java.io.Serializable;

/**
 * A row of the device-configuration picker. Types: 0 device, 1 header.
 */
public interface SelectDeviceConfigurationsItem extends Serializable {

    int TYPE_DEVICE = 0;
    int TYPE_HEADER = 1;

    int getType();

    /**
     * A device row by its configuration id, a header by its title.
     */
    String getId();
}
