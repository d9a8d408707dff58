/*
 * Wraps any DeviceTile so that it reports a fixed layout size of 6 wide by 1 high, while every
 * other getter forwards to the wrapped tile. Callers can thus place an existing tile into a 6x1
 * slot without changing or copying the tile's own data.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.google.common.base.Optional;

import java.util.List;

import fenrero.models.adt.securitymanager.MonitoringStatus;
import fenrero.models.device.CurrentState;
import fenrero.models.tiles.BypassStatus;
import fenrero.models.tiles.Decoration;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.MainTileState;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.State;
import fenrero.models.tiles.TamperState;
import fenrero.models.tiles.TileType;

public final class DeviceTileAs6x1 implements DeviceTile {

  /**
   * This is the serialization id; the wrapped tile is a non-transient field, so it is written
   * along with the wrapper.
   */
  private static final long serialVersionUID = -1595727389442766734L;
  private final DeviceTile deviceTile;

  /**
   * There is no null check: a null tile is accepted here, and every forwarded getter then throws a
   * NullPointerException.
   */
  public DeviceTileAs6x1(DeviceTile deviceTile) {
    this.deviceTile = deviceTile;
  }

  @Override public String getLocationId() {
    return deviceTile.getLocationId();
  }

  @Override public Optional<String> getMemberId() {
    return deviceTile.getMemberId();
  }

  @Override public Optional<MemberSource> getMemberSource() {
    return deviceTile.getMemberSource();
  }

  @Override public Optional<MemberStatus> getMemberStatus() {
    return deviceTile.getMemberStatus();
  }

  @Override public String getName() {
    return deviceTile.getName();
  }

  @Override public Optional<String> getLabel() {
    return deviceTile.getLabel();
  }

  @Override public Optional<String> getAttribute() {
    return deviceTile.getAttribute();
  }

  @Override public Optional<BypassStatus> getBypassStatus() {
    return deviceTile.getBypassStatus();
  }

  /**
   * Width and height ignore the wrapped tile's own values; this is the only change the wrapper
   * makes.
   */
  @Override public int getWidth() {
    return 6;
  }

  @Override public int getHeight() {
    return 1;
  }

  @Override public TileType getType() {
    return deviceTile.getType();
  }

  @Override public String getRawType() {
    return deviceTile.getRawType();
  }

  @Override public Decoration getDecoration() {
    return deviceTile.getDecoration();
  }

  @Override public boolean isWordWrapped() {
    return deviceTile.isWordWrapped();
  }

  @Override public boolean isInactiveLabel() {
    return deviceTile.isInactiveLabel();
  }

  @Override public boolean canChangeBackground() {
    return deviceTile.canChangeBackground();
  }

  @Override public boolean requiresSetup() {
    return deviceTile.requiresSetup();
  }

  @Override public MainTileState getMainTileState() {
    return deviceTile.getMainTileState();
  }

  @Override public CurrentState getCurrentState() {
    return deviceTile.getCurrentState();
  }

  /**
   * The list is whatever the wrapped tile returns and is not copied here, so changes made through
   * it reach that same list.
   */
  @Override public List<State> getStates() {
    return deviceTile.getStates();
  }

  @Override public long getMomentary() {
    return deviceTile.getMomentary();
  }

  @Override public Optional<Double> getBatteryLevel() {
    return deviceTile.getBatteryLevel();
  }

  @Override public boolean getLowBattery() {
    return deviceTile.getLowBattery();
  }

  @Override public Optional<TamperState> getTamperState() {
    return deviceTile.getTamperState();
  }

  @Override public MonitoringStatus getMonitoringStatus() {
    return deviceTile.getMonitoringStatus();
  }
}
