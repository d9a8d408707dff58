/*
 * Converts device settings to and from string-valued Capability entries and writes them back into
 * a DeviceConfiguration. On the write path, withSettings turns settings into capabilities and
 * merges them over the component's existing capabilities with mergeCapabilities. It then rebuilds
 * the component and the configuration through their builders, swapping the component in place with
 * replaceElement. On the read path, toDeviceSettings parses each capability value back into a
 * typed setting and drops those without a value. Sorting helpers order settings by the position of
 * their types in a capability list.
 */
package com.bratelor.android.scenes.util;

import com.google.common.base.Optional;
import com.google.common.collect.Ordering;
import com.bratelor.android.scenes.model.setting.ColorSetting;
import com.bratelor.android.scenes.model.setting.ColorTemperatureSetting;
import com.bratelor.android.scenes.model.setting.DeviceSetting;
import com.bratelor.android.scenes.model.setting.SwitchLevelSetting;
import com.bratelor.android.scenes.model.setting.SwitchStateSetting;
import com.bratelor.android.scenes.model.setting.UnknownSetting;
import com.bratelor.android.util.ColorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import fenrero.models.scenes.Capability;
import fenrero.models.scenes.DeviceComponent;
import fenrero.models.scenes.DeviceConfiguration;

/**
 * Functions for manipulating and comparing capabilities, settings, etc.
 */
public class SceneUtil {

    private SceneUtil() {
    }

    /**
     * Builds a Capability. Values are string forms: temperature 2700 gives
     * "2700", switch true gives "true", and a color goes through ColorUtil.toHexString.
     */
    public static Capability toCapability(DeviceSetting deviceSetting) {
        // The UNKNOWN branch never assigns value, so an unknown setting yields a capability with a
        // null value. toDeviceSetting later turns that into an absent result.
        String value = null;
        Capability.Type type;

        switch (deviceSetting.getType()) {
            case COLOR_TEMPERATURE:
                type = Capability.Type.COLOR_TEMPERATURE;
                value = String.valueOf(((ColorTemperatureSetting) deviceSetting).getTemperature());
                break;
            case COLOR_CONTROL:
                type = Capability.Type.COLOR_CONTROL;
                value = ColorUtil.toHexString(((ColorSetting) deviceSetting).getColor());
                break;
            case SWITCH:
                type = Capability.Type.SWITCH;
                value = String.valueOf(((SwitchStateSetting) deviceSetting).getOn());
                break;
            case SWITCH_LEVEL:
                type = Capability.Type.SWITCH_LEVEL;
                value = String.valueOf(((SwitchLevelSetting) deviceSetting).getLevel());
                break;
            case UNKNOWN:
            default:
                type = Capability.Type.UNKNOWN;
        }

        return new Capability.Builder()
                .setType(type)
                .setValue(value)
                .build();
    }

    /**
     * Produces one capability per setting, in input order, including unknown settings with null
     * values.
     */
    public static List<Capability> toCapabilities(List<DeviceSetting> deviceSettings) {
        List<Capability> capabilities = new ArrayList<>();

        for (DeviceSetting deviceSetting : deviceSettings) {
            Capability capability = toCapability(deviceSetting);
            capabilities.add(capability);
        }

        return capabilities;
    }

    public static Optional<DeviceSetting> toDeviceSetting(Capability capability) {
        // A missing value returns absent before the type is examined, so even a known type without
        // a value produces no setting.
        String value = capability.getValue().orNull();
        if (value == null) {
            return Optional.absent();
        }

        DeviceSetting deviceSetting;
        switch (capability.getType()) {
            case COLOR_TEMPERATURE:
                // Integer.parseInt accepts only plain integer text such as "2700"; text like
                // "2700K" or an empty string throws NumberFormatException.
                int temperature = Integer.parseInt(value);
                deviceSetting = new ColorTemperatureSetting(temperature);
                break;
            case COLOR_CONTROL:
                int color = ColorUtil.parseColor(value);
                deviceSetting = new ColorSetting(color);
                break;
            case SWITCH:
                // Boolean.parseBoolean returns true only for "true" in any letter case; other
                // text, such as "on" or "1", gives false.
                boolean on = Boolean.parseBoolean(value);
                deviceSetting = new SwitchStateSetting(on);
                break;
            case SWITCH_LEVEL:
                int level = Integer.parseInt(value);
                deviceSetting = new SwitchLevelSetting(level);
                break;
            case UNKNOWN:
            default:
                deviceSetting = new UnknownSetting();
                break;
        }

        return Optional.of(deviceSetting);
    }

    public static List<DeviceSetting> toDeviceSettings(List<Capability> capabilities) {
        List<DeviceSetting> deviceSettings = new ArrayList<>();

        for (Capability capability : capabilities) {
            // Absent results are dropped, so the output can be shorter than the input. For
            // example, [SWITCH "true", SWITCH_LEVEL with no value] gives a single
            // SwitchStateSetting(true).
            DeviceSetting deviceSetting = toDeviceSetting(capability).orNull();
            if (deviceSetting != null) {
                deviceSettings.add(deviceSetting);
            }
        }

        return deviceSettings;
    }

    /**
     * Returns the first capability whose type matches; later capabilities of the same type are
     * ignored.
     */
    public static Optional<Capability> findCapability(List<Capability> list, Capability.Type type) {
        for (Capability capability : list) {
            if (capability.getType() == type) {
                return Optional.of(capability);
            }
        }

        return Optional.absent();
    }

    public static Comparator<Capability.Type> typeOrdering(final List<Capability.Type> types) {
        // Guava's explicit ordering ranks each type by its position in the list. Building it from
        // a list with a repeated type throws IllegalArgumentException, and comparing a type that
        // is not in the list throws a ClassCastException subtype.
        return Ordering.explicit(types);
    }

    public static List<Capability.Type> getTypes(List<Capability> capabilities) {
        List<Capability.Type> capabilityTypes = new ArrayList<>();
        for (Capability capability : capabilities) {
            capabilityTypes.add(capability.getType());
        }

        return capabilityTypes;
    }

    public static List<DeviceSetting> sortSettingsByType(final List<Capability.Type> types, List<DeviceSetting> deviceSettings) {
        // Sorting a copy leaves the caller's list untouched. Collections.sort is stable, so
        // settings of the same type keep their relative order.
        List<DeviceSetting> sortedSettings = new ArrayList<>(deviceSettings);
        Collections.sort(sortedSettings, new Comparator<DeviceSetting>() {
            @Override
            public int compare(DeviceSetting lhs, DeviceSetting rhs) {
                // A new ordering is built on every comparison, so a repeated or missing type
                // surfaces as an exception during the sort. With zero or one setting, compare
                // never runs and nothing is thrown.
                return typeOrdering(types).compare(lhs.getType(), rhs.getType());
            }
        });

        return sortedSettings;
    }

    public static List<DeviceSetting> sortSettings(List<Capability> capabilities, List<DeviceSetting> deviceSettings) {
        // Settings follow the order of the capabilities. For example, capabilities [SWITCH,
        // SWITCH_LEVEL] with settings [level 50, switch on] give [switch on, level 50].
        return sortSettingsByType(new ArrayList<>(getTypes(capabilities)), deviceSettings);
    }

    public static <T> List<T> replaceElement(List<T> originalList, T original, T replacement) {
        // The replacement takes the position of the first element equal to original. For [a, b, c]
        // with b replaced by x, index is 1, removing b leaves [a, c], and inserting at 1 gives [a,
        // x, c]. If original is absent, index is -1 and add throws IndexOutOfBoundsException.
        List<T> list = new ArrayList<>(originalList);
        int index = list.indexOf(original);
        list.remove(original);
        list.add(index, replacement);
        // The copy is returned read-only, and the input list is not changed.
        return Collections.unmodifiableList(list);
    }

    public static DeviceConfiguration withComponentCapabilities(DeviceConfiguration deviceConfiguration, DeviceComponent deviceComponent, List<Capability> capabilities) {
        // The given component must equal one in the configuration's component list, because
        // replaceElement finds it by equality. The rebuilt component keeps its other fields and
        // only gets the new capabilities.
        List<DeviceComponent> deviceComponents = replaceElement(
                deviceConfiguration.getComponents(),
                deviceComponent,
                deviceComponent.newBuilder()
                        .setCapabilities(capabilities)
                        .build());
        return deviceConfiguration.newBuilder().setComponents(deviceComponents).build();
    }

    /**
     * For each capability of the base set, takes the capability of the same type from newCapabilities if it exists there,
     * otherwise the base capability with its value set to null.
     *
     * @param oldCapabilities   base capability set
     * @param newCapabilities   new capability set to replace values in oldCapabilities
     * @return capabilities with updated values
     */
    public static List<Capability> mergeCapabilities(List<Capability> oldCapabilities, List<Capability> newCapabilities) {
        // The result has the same length and order as oldCapabilities, and new capabilities whose
        // type is not among the old ones are dropped. For example, old [SWITCH "true",
        // SWITCH_LEVEL "50"] with new [SWITCH "false", COLOR_CONTROL] gives [SWITCH "false",
        // SWITCH_LEVEL with null value].
        List<Capability> mergedCapabilities = new ArrayList<>();

        for (Capability oldCapability : oldCapabilities) {
            Optional<Capability> newCapability = findCapability(newCapabilities, oldCapability.getType());
            if (newCapability.orNull() != null) {
                mergedCapabilities.add(newCapability.get());
            } else {
                mergedCapabilities.add(oldCapability.newBuilder()
                        .setValue(null)
                        .build());
            }
        }

        return mergedCapabilities;
    }

    public static DeviceConfiguration withSettings(DeviceConfiguration deviceConfiguration, DeviceComponent deviceComponent, List<DeviceSetting> settings) {
        // Component capabilities that no setting covers come out with null values, so reading the
        // configuration back through toDeviceSettings leaves them out.
        List<Capability> capabilities = deviceComponent.getCapabilities();
        List<Capability> mergedSceneCapabilities = mergeCapabilities(capabilities, toCapabilities(settings));

        return withComponentCapabilities(deviceConfiguration, deviceComponent, mergedSceneCapabilities);
    }

    /**
     * Color control and color temperature name each other as related. Every other type gets an
     * empty, modifiable list.
     */
    public static List<Capability.Type> getRelatedTypes(Capability.Type type) {
        ArrayList<Capability.Type> types = new ArrayList<>();

        switch (type) {
            case COLOR_CONTROL:
                types.add(Capability.Type.COLOR_TEMPERATURE);
                break;
            case COLOR_TEMPERATURE:
                types.add(Capability.Type.COLOR_CONTROL);
                break;
        }

        return types;
    }
}
