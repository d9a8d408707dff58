/*
 * Looks up a component in a list by id, comparing ids case-insensitively, with a shortcut for the
 * id "main".
 */
package com.bratelor.android.scenes.util;

import java.util.List;

import fenrero.models.scenes.DeviceComponent;

public class DeviceConfigurationUtil {

    public static DeviceComponent findMainComponent(List<DeviceComponent> components) {
        return findComponentById(components, "main");
    }

    public static DeviceComponent findComponentById(List<DeviceComponent> components, String componentId) {
        for (DeviceComponent component : components) {
            if (component.getId().equalsIgnoreCase(componentId)) {
                return component;
            }
        }
        // When no id matches, the first component is the fallback, so an empty list throws
        // IndexOutOfBoundsException.
        return components.get(0);
    }
}
