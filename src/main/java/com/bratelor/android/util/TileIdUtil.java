/*
 * Builds pipe-separated string keys for tiles and their attributes, and each attribute key ends
 * with its tile's key. For example, name "Lamp", type "switch" and no member id give
 * "Lamp|switch|".
 */
package com.bratelor.android.util;

import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;

public final class TileIdUtil {
    private TileIdUtil() {}

    public static String tileId(Tile tile) {
        return String.format("%s|%s|%s", tile.getName(), tile.getRawType(), tile.getMemberId().or(""));
    }

    public static String attributeId(String tileId, TileAttribute attribute) {
        return String.format("%s|%s|%s|%s", attribute.getKey(), attribute.getAttribute(), attribute.getStates().toString(), tileId);
    }
}
