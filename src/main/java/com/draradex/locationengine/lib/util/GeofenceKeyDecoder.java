/*
 * Turns the text that GeofenceKeyEncoder writes back into GeofenceKey objects, URL-decoding both
 * parts of each item. It gives an empty list for empty text and null when the text is malformed.
 */
package com.draradex.locationengine.lib.util;

import com.draradex.locationengine.lib.models.data.GeofenceKey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the text of {@link GeofenceKeyEncoder}; null when it is malformed.
 */
public final class GeofenceKeyDecoder {

    private GeofenceKeyDecoder() {
    }

    public static List<GeofenceKey> decode(String text) {
        List<GeofenceKey> keys = new ArrayList<GeofenceKey>();
        // Empty text is handled first because splitting "" yields one empty item, which has one
        // part and would make the result null.
        if (text.isEmpty()) {
            return keys;
        }
        try {
            // The -1 limit keeps trailing empty items, so "a,b;" fails as malformed instead of
            // silently dropping the last item.
            for (String item : text.split(";", -1)) {
                String[] parts = item.split(",", -1);
                if (parts.length != 2) {
                    return null;
                }
                keys.add(new GeofenceKey(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8")));
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
        return keys;
    }
}
