/*
 * Default Tile answers shared by simple tiles, leaving name and size to subclasses such as
 * AddTile. The member, attribute and label values are absent, the member source is NONE, and the
 * type is CUSTOM with raw type "CUSTOM".
 */
package com.bratelor.android.common.ui.tiles.model;

import com.google.common.base.Optional;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public abstract class BaseTile implements Tile {
    @Override
    public Optional<String> getAttribute() {
        return Optional.absent();
    }

    @Override
    public String getLocationId() {
        // Throws rather than returning null, so code must not ask a tile that keeps this default
        // for a location ID.
        throw new UnsupportedOperationException("This tile does not have a location ID");
    }

    @Override
    public Optional<String> getMemberId() {
        return Optional.absent();
    }

    @Override
    public Optional<MemberSource> getMemberSource() {
        return Optional.of(MemberSource.NONE);
    }

    @Override
    public Optional<MemberStatus> getMemberStatus() {
        return Optional.absent();
    }

    @Override
    public Optional<String> getLabel() {
        return Optional.absent();
    }

    @Override
    public TileType getType() {
        return TileType.CUSTOM;
    }

    @Override
    public String getRawType() {
        return "CUSTOM";
    }
}
