/*
 * Represents a "no device" choice as a DeviceTile so it can sit in the same list as real device
 * tiles. Only a few members return values: a localized name read from resources, an empty current
 * state, no states, and an absent member id and label. Every other member throws
 * UnsupportedOperationException, so any code that handles this tile must stay within those calls.
 */
package com.bratelor.android.rooms.hero;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.R;

import java.util.Collections;
import java.util.List;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.Decoration;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.MainTileState;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.State;
import fenrero.models.tiles.TileType;

final class NoneDeviceTile implements DeviceTile {
    /**
     * Built once for the class, so every instance returns this same empty state object.
     */
    private static final CurrentState EMPTY_STATE = new CurrentState.Builder().build();

    private final Context context;

    /**
     * The context is kept only to resolve the display name, and a null context is rejected at once
     * with a NullPointerException.
     */
    public NoneDeviceTile(Context context) {
        this.context = Preconditions.checkNotNull(context, "Context may not be null.");
    }

    /**
     * Unsupported, like each other member below that throws; calling it fails with
     * UnsupportedOperationException.
     */
    @Override
    public Decoration getDecoration() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public boolean isWordWrapped() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public boolean isInactiveLabel() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public boolean canChangeBackground() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public boolean requiresSetup() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public MainTileState getMainTileState() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public CurrentState getCurrentState() {
        return EMPTY_STATE;
    }

    /**
     * An immutable empty list, so callers that iterate it see no states and any attempt to add to
     * it throws.
     */
    @Override
    public List<State> getStates() {
        return Collections.emptyList();
    }

    @Override
    public long getMomentary() {
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * Returns absent rather than null, so Optional checks on this tile report no member.
     */
    @Override
    public Optional<String> getMemberId() {
        return Optional.absent();
    }

    @Override
    public Optional<MemberSource> getMemberSource() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public String getName() {
        // Read from resources on every call, so the text follows the context's current
        // configuration.
        return context.getString(R.string.hero_selection_no_feature_device);
    }

    @Override
    public Optional<String> getLabel() {
        return Optional.absent();
    }

    @Override
    public Optional<String> getAttribute() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public int getWidth() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public int getHeight() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public TileType getType() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public String getRawType() {
        throw new UnsupportedOperationException("Not implemented");
    }

}
