/*
 * Decides whether a dashboard tile can be shown and in what form. Several tile types are swapped
 * for the device tile that TileManager builds from them, other types pass through, and a tile that
 * can't be converted yields an absent Optional. Static helpers classify tiles by grid size and by
 * name.
 */
package com.bratelor.android.common.ui.tiles;

import com.google.common.base.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.tiles.MultiAttributeTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;
import fenrero.models.tiles.TileType;
import fenrero.tiles.TileManager;

@Singleton
public class DisplayableTileConverter {

    private final TileManager tileManager;

    @Inject
    public DisplayableTileConverter(TileManager tileManager) {
        this.tileManager = tileManager;
    }


    /**
     * Converts a multi attribute tile to a DeviceTile if the form factor is compatible; other tile types are
     * returned unchanged.
     */
    public Optional<Tile> convert(Tile tile) {
        Optional<Tile> result = Optional.absent();
        // For MEDIA, VIDEO_PLAYER, GENERIC, LIGHTING and THERMOSTAT, a 6x4 tile is never converted
        // and so comes back absent. For example, a 6x1 LIGHTING tile is converted, but a 6x4 one
        // is dropped.
        switch (tile.getType()) {
            case MEDIA:
                if (!isLargeTile(tile)) {
                    MultiAttributeTile mediaTile = TileType.get(tile);
                    // MEDIA tiles are narrowed to MultiAttributeTile and converted on the
                    // MEDIA_STATUS attribute key.
                    Optional<? extends Tile> deviceTile = tileManager.multiToDeviceTile(mediaTile, TileAttribute.AttributeKey.MEDIA_STATUS);
                    if (deviceTile.isPresent()) {
                        // Re-wrapping turns Optional<? extends Tile> into Optional<Tile>, which
                        // the wildcard type can't be assigned to directly.
                        result = Optional.<Tile> of(deviceTile.get());
                    }
                }
                break;
            case VIDEO_PLAYER:
            case GENERIC:
            case LIGHTING:
            case THERMOSTAT:
                if (!isLargeTile(tile)) {
                    Optional<? extends Tile> deviceTile = tileManager.multiToDeviceTile(tile);
                    if (deviceTile.isPresent()) {
                        result = Optional.<Tile> of(deviceTile.get());
                    }
                }
                break;
            case UNKNOWN:
                // An UNKNOWN tile is kept only if TileManager treats it as a multi-attribute
                // device tile and the conversion yields a value.
                if (tileManager.isMultiAttributeDeviceTile(tile)) {
                    Optional<? extends Tile> deviceTile = tileManager.multiToDeviceTile(tile);
                    if (deviceTile.isPresent()) {
                        result = Optional.<Tile> of(deviceTile.get());
                    }
                }
                break;
            default:
                result = Optional.of(tile);
        }
        return result;
    }

    public static boolean isCompactTile(Tile tile) {
        return tile.getWidth() == 6 && tile.getHeight() == 1;
    }

    public static boolean isLargeTile(Tile tile) {
        return tile.getWidth() == 6 && tile.getHeight() == 4;
    }

    public static boolean isPresenceTile(Tile tile) {
        // The null check keeps unnamed tiles from throwing; the comparison is case-sensitive.
        return tile.getName() != null && tile.getName().equals("presence");
    }
}
