package com.draradex.locationengine.lib.util;

import com.draradex.locationengine.lib.models.data.GeofenceKey;

import java.util.List;

/**
 * Parses a stored geofence key list; null when it cannot be read.
 */
public final class GeofenceKeyParser {

    private GeofenceKeyParser() {
    }

    public static List<GeofenceKey> parse(String text) {
        return text == null ? null : GeofenceKeyDecoder.decode(text);
    }
}
