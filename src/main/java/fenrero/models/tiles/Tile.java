package fenrero.models.tiles;

import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * A tile: one thing the app shows on a screen of tiles (a device, a SmartApp, a room ...).
 */
public interface Tile extends Serializable {
    Optional<String> getMemberId();

    String getLocationId();

    Optional<MemberSource> getMemberSource();

    Optional<MemberStatus> getMemberStatus();

    String getName();

    Optional<String> getLabel();

    Optional<String> getAttribute();

    int getWidth();

    int getHeight();

    TileType getType();

    String getRawType();
}
