package com.draradex.locationengine.lib.util;

import com.draradex.locationengine.lib.models.data.GeofenceKey;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Writes a geofence key list as text: keys separated by ';', each "geofenceId,owner" with both
 * parts URL-encoded. {@link GeofenceKeyDecoder} reads it back.
 */
public final class GeofenceKeyEncoder {

    private GeofenceKeyEncoder() {
    }

    public static String encode(List<GeofenceKey> keys) {
        StringBuilder sb = new StringBuilder();
        for (GeofenceKey key : keys) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(part(key.geofenceId)).append(',').append(part(key.owner));
        }
        return sb.toString();
    }

    private static String part(String s) {
        try {
            return s == null ? "" : URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
