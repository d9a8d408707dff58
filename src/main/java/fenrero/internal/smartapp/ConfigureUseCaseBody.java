package fenrero.internal.smartapp;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The body that installs a use case (a SmartApp with its parent): the location and the settings
 * given.
 */
final class ConfigureUseCaseBody {

    private ConfigureUseCaseBody() {
    }

    static Map<String, Object> getMapBody(@Nonnull String locationId, @Nullable Map<String, Object> settings) {
        final Map<String, Object> body = new HashMap<>();
        body.put("locationId", locationId);
        body.put("settings", settings == null ? new HashMap<String, Object>() : settings);
        return body;
    }
}
