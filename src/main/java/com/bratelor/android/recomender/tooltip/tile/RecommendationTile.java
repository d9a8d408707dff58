/*
 * A Tile with no member behind it. Member id, attribute, status and label are all absent, the
 * member source is NONE, and the type is CUSTOM with a fixed size of 6 by 4.
 */
package com.bratelor.android.recomender.tooltip.tile;

import com.google.common.base.Optional;

import java.io.Serializable;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public class RecommendationTile implements Serializable, Tile {

    /**
     * The class has no fields, so serializing it carries no state.
     */
    public RecommendationTile(){}

    @Override
    public Optional<String> getAttribute() {
        return Optional.absent();
    }

    @Override
    public Optional<String> getMemberId() {
        return Optional.absent();
    }

    @Override
    public String getLocationId() {
        // No member, so no location holds it.
        return null;
    }

    @Override
    public Optional<MemberSource> getMemberSource() {
        // Unlike the other member fields, the source is present and holds NONE rather than being
        // absent.
        return Optional.of(MemberSource.NONE);
    }

    @Override
    public Optional<MemberStatus> getMemberStatus() {
        return Optional.absent();
    }

    @Override
    public String getName() {
        return "Recommendation Tile";
    }

    @Override
    public Optional<String> getLabel() {
        return Optional.absent();
    }

    @Override
    public int getWidth() {
        return 6;
    }

    @Override
    public int getHeight() {
        return 4;
    }

    @Override
    public TileType getType() {
        return TileType.CUSTOM;
    }

    @Override
    public String getRawType() {
        // Matches the CUSTOM value returned by getType.
        return "CUSTOM";
    }
}
