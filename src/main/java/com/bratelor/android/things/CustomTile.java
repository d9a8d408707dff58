/*
 * Base for tiles built on the device rather than loaded, carrying only a required member id. It
 * answers the Tile interface with fixed values: no source, status, label or attribute, a
 * one-by-one size and the CUSTOM type, while the name and raw type come from the concrete class's
 * simple name.
 */
package com.bratelor.android.things;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public abstract class CustomTile implements Tile {
  private final String id;

  public CustomTile(String id) {
    this.id = Preconditions.checkNotNull(id, "Id may not be null.");
  }

  @Override public Optional<String> getMemberId() {
    return Optional.of(id);
  }

  @Override public String getLocationId() {
    // Callers must not ask a custom tile for its location; this always throws.
    throw new UnsupportedOperationException("This tile does not have a location ID");
  }

  @Override public Optional<MemberSource> getMemberSource() {
    return Optional.absent();
  }

  @Override public Optional<MemberStatus> getMemberStatus() {
    return Optional.absent();
  }

  @Override public String getName() {
    return getClass().getSimpleName();
  }

  @Override public Optional<String> getLabel() {
    return Optional.absent();
  }

  @Override public Optional<String> getAttribute() {
    return Optional.absent();
  }

  @Override public int getWidth() {
    return 1;
  }

  @Override public int getHeight() {
    return 1;
  }

  @Override public TileType getType() {
    return TileType.CUSTOM;
  }

  /**
   * Final, so the raw type always matches the subclass name even when getName is overridden.
   */
  @Override public final String getRawType() {
    return getClass().getSimpleName();
  }
}
