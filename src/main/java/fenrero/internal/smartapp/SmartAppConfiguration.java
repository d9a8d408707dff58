package fenrero.internal.smartapp;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The body that configures a SmartApp: where it is installed, the installation (and its parent)
 * being configured, and the settings given. Ids that are null are left out.
 */
final class SmartAppConfiguration {

    private SmartAppConfiguration() {
    }

    static Map<String, Object> getMapBody(@Nonnull String locationId,
                                          @Nullable String installedSmartAppParentId,
                                          @Nullable String installedSmartAppId,
                                          @Nullable Map<String, Object> settings) {
        final Map<String, Object> body = new HashMap<>();
        body.put("locationId", locationId);
        if (installedSmartAppParentId != null) {
            body.put("installedSmartAppParentId", installedSmartAppParentId);
        }
        if (installedSmartAppId != null) {
            body.put("installedSmartAppId", installedSmartAppId);
        }
        body.put("settings", settings == null ? new HashMap<String, Object>() : settings);
        return body;
    }
}
