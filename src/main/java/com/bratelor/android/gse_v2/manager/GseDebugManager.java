/*
 * Reads two debug preferences that let a hub's hardware type be overridden. hardwareOptions lists
 * the strings the type preference may hold, getHardwareTypeOverride turns the stored string back
 * into a Hub.HardwareType, and isAdtHub compares that result with ADT_HUB.
 */
package com.bratelor.android.gse_v2.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.hub.Hub;

/**
 * Manager for GSE Debug state.
 */
public class GseDebugManager {
    /**
     * "Disabled" comes first, followed by every HardwareType name in enum order, so each entry
     * other than "Disabled" converts back through valueOf.
     */
    public static final List<String> hardwareOptions;

    static {
        List<String> list = new ArrayList<>();
        list.add("Disabled");
        for (Hub.HardwareType type : Hub.HardwareType.values()) {
            list.add(type.name());
        }

        hardwareOptions = Collections.unmodifiableList(list);
    }

    private final BooleanPreference enabledPreference;
    private final StringPreference hardwareTypePreference;

    @Inject
    public GseDebugManager(BooleanPreference enabledPreference, StringPreference hardwareTypePreference) {
        this.enabledPreference = enabledPreference;
        this.hardwareTypePreference = hardwareTypePreference;
    }

    public Hub.HardwareType getHardwareTypeOverride(Hub hub) {
        String hardwareType = hardwareTypePreference.get();
        // "Disabled" keeps the hub's own type. Any other string goes to valueOf, which throws
        // IllegalArgumentException for a name with no matching constant and NullPointerException
        // for null.
        return "Disabled".equals(hardwareType) ? hub.getHardwareType() : Hub.HardwareType.valueOf(hardwareType);
    }

    /**
     * For example, with the preference set to "ADT_HUB" this returns true for every hub, whatever
     * its real type.
     */
    public boolean isAdtHub(Hub hub) {
        return Hub.HardwareType.ADT_HUB == getHardwareTypeOverride(hub);
    }

    public boolean isEnabled() {
        return enabledPreference.get();
    }
}
