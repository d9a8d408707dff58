/*
 * Fixed tile for a security panel whose only varying data are member id, location id and name. The
 * constructor builds two tile attributes, primary control and hidden tamper, both bound to
 * device.tamper and sharing one current state of tamper/detected, and stores them in an
 * unmodifiable list. Every other MultiAttributeTile getter returns a constant: no battery, not
 * monitored, online device member, custom type, raw type multi, and a 6 by 1 size.
 */
package fenrero.models.adt.securitymanager;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.MultiAttributeTile;
import fenrero.models.tiles.TileAttribute;
import fenrero.models.tiles.TileType;

public class PanelTile implements MultiAttributeTile {

  /**
   * Raw type string returned by getRawType, alongside the CUSTOM TileType.
   */
  private static final String RAW_TYPE = "multi";
  private static final long serialVersionUID = -1201904297437499350L;

  private final String locationId;
  private final String memberId;
  private final String name;
  private final List<TileAttribute> tileAttributes;

  public PanelTile(@Nonnull String memberId,
                   @Nonnull String locationId,
                   @Nonnull String name) {

    this.locationId = locationId;
    this.memberId = memberId;
    this.name = name;

    List<TileAttribute> attributes = new ArrayList<>();

    // One CurrentState instance is shared by both attributes, so both report tamper as detected.
    CurrentState currentState = new CurrentState.Builder()
        .setName("tamper")
        .setValue("detected")
        .build();

    // Each attribute gets its own empty, mutable states list.
    attributes.add(
        new TileAttribute.Builder()
            .setKey(TileAttribute.AttributeKey.PRIMARY_CONTROL)
            .setAttribute("device.tamper")
            .setCurrentState(currentState)
            .setStates(new ArrayList<>()).build());

    attributes.add(
        new TileAttribute.Builder()
            .setKey(TileAttribute.AttributeKey.TAMPER_HIDDEN)
            .setAttribute("device.tamper")
            .setCurrentState(currentState)
            .setStates(new ArrayList<>()).build());

    // The wrapper stops callers adding or removing attributes; the attribute objects themselves
    // are shared as built.
    tileAttributes = Collections.unmodifiableList(attributes);
  }

  @Override
  public List<TileAttribute> getAttributes() {
    return tileAttributes;
  }

  @Override
  public Optional<Double> getBatteryLevel() {
    return Optional.absent();
  }

  @Override
  public boolean getLowBattery() {
    return false;
  }

  @Override
  public MonitoringStatus getMonitoringStatus() {
    return MonitoringStatus.NONE;
  }

  @Override
  public String getLocationId() {
    return locationId;
  }

  @Override
  public Optional<String> getMemberId() {
    // Always present, since the constructor requires a member id; Optional.of would throw if it
    // were null.
    return Optional.of(memberId);
  }

  @Override
  public Optional<MemberSource> getMemberSource() {
    return Optional.of(MemberSource.DEVICE);
  }

  @Override
  public Optional<MemberStatus> getMemberStatus() {
    return Optional.of(MemberStatus.ONLINE);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Optional<String> getLabel() {
    return Optional.absent();
  }

  @Override
  public Optional<String> getAttribute() {
    return Optional.absent();
  }

  @Override
  public int getWidth() {
    // Fixed footprint of 6 wide by 1 high, independent of content.
    return 6;
  }

  @Override
  public int getHeight() {
    return 1;
  }

  @Override
  public TileType getType() {
    return TileType.CUSTOM;
  }

  @Override
  public String getRawType() {
    return RAW_TYPE;
  }
}
