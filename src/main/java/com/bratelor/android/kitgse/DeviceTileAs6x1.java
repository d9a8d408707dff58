/*
 * Wraps another DeviceTile and reports a fixed size of 6 by 1 while passing every other property
 * straight through to the wrapped tile. Only getWidth and getHeight answer on their own; all other
 * methods return whatever the wrapped tile returns, so changes to that tile show through on the
 * next call.
 */
package com.bratelor.android.kitgse;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.List;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.Decoration;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.MainTileState;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.State;
import fenrero.models.tiles.TileType;

public final class DeviceTileAs6x1 implements Serializable, DeviceTile {
    /**
     * Every delegating method reads this tile, so it must not be null when those methods are
     * called. The field is not transient, so serializing this object works only if the wrapped
     * tile is serializable too.
     */
    private final DeviceTile tile;

    public DeviceTileAs6x1(DeviceTile tile) {
        this.tile = tile;
    }

    @Override
    public Optional<String> getMemberId() {
        return tile.getMemberId();
    }

    @Override
    public Optional<MemberSource> getMemberSource() {
        return tile.getMemberSource();
    }

    @Override
    public Optional<MemberStatus> getMemberStatus() {
        return tile.getMemberStatus();
    }

    @Override
    public String getName() {
        return tile.getName();
    }

    @Override
    public Optional<String> getLabel() {
        return tile.getLabel();
    }

    @Override
    public Optional<String> getAttribute() {
        return tile.getAttribute();
    }

    @Override
    public int getWidth() {
        return 6;
    }

    @Override
    public int getHeight() {
        return 1;
    }

    @Override
    public TileType getType() {
        return tile.getType();
    }

    @Override
    public String getRawType() {
        return tile.getRawType();
    }

    @Override
    public Decoration getDecoration() {
        return tile.getDecoration();
    }

    @Override
    public boolean isWordWrapped() {
        return tile.isWordWrapped();
    }

    @Override
    public boolean isInactiveLabel() {
        return tile.isInactiveLabel();
    }

    @Override
    public boolean canChangeBackground() {
        return tile.canChangeBackground();
    }

    @Override
    public boolean requiresSetup() {
        return tile.requiresSetup();
    }

    @Override
    public MainTileState getMainTileState() {
        return tile.getMainTileState();
    }

    @Override
    public CurrentState getCurrentState() {
        return tile.getCurrentState();
    }

    @Override
    public List<State> getStates() {
        return tile.getStates();
    }

    @Override
    public long getMomentary() {
        return tile.getMomentary();
    }
}
