/*
 * Holds the display and device-health properties shared by device tiles, on top of the state data
 * that AbstractStateTile carries. Values arrive in one of two ways. The long constructor hands its
 * first fourteen arguments to the superclass and stores the rest here. The copy constructor reads
 * each property back through the public getters. Getters wrap nullable values in Guava Optional
 * and replace a null main tile state or monitoring status with NONE, while equals and hashCode
 * extend the superclass versions with every field declared here.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.models.adt.securitymanager.MonitoringStatus;
import fenrero.models.device.CurrentState;

abstract class AbstractDeviceTile extends AbstractStateTile implements DeviceTile {
    private final Decoration decoration;
    private final boolean wordWrap;
    private final boolean inactiveLabel;
    private final boolean canChangeBackground;
    private final boolean requiresSetup;
    /**
     * May hold null. getMainTileState maps null to MainTileState.NONE, but equals and hashCode see
     * the raw null.
     */
    private final MainTileState mainTileState;
    /**
     * Nullable in practice: the copy constructor stores orNull() of the Optional, and
     * getBatteryLevel wraps it back with fromNullable.
     */
    private final Double batteryLevel;
    private final boolean lowBattery;

    @Nullable
    private final BypassStatus bypassStatus;

    @Nullable
    private final TamperState tamperState;

    /**
     * May hold null. getMonitoringStatus reports MonitoringStatus.NONE in that case, but equals
     * and hashCode use the raw value.
     */
    private final MonitoringStatus monitoringStatus;

    AbstractDeviceTile(@Nullable String id,
                       @Nonnull String locationId,
                       @Nullable String memberId,
                       @Nullable MemberSource memberSource,
                       @Nullable MemberStatus memberStatus,
                       @Nonnull String name,
                       @Nullable String label,
                       @Nullable String attribute,
                       @Nullable Integer width,
                       @Nullable Integer height,
                       @Nullable String type,
                       @Nonnull CurrentState currentState,
                       @Nonnull List<State> states,
                       long time,

                       @Nonnull Decoration decoration,
                       boolean wordWrap,
                       boolean inactiveLabel,
                       boolean canChangeBackground,
                       boolean requiresSetup,
                       MainTileState mainTileState,
                       Double batteryLevel,
                       boolean lowBattery,
                       @Nullable BypassStatus bypassStatus,
                       @Nullable TamperState tamperState,
                       MonitoringStatus monitoringStatus) {
        // The first fourteen arguments go unchanged to AbstractStateTile; only the remaining
        // eleven are stored by this class.
        super(id, locationId, memberId, memberSource, memberStatus, name, label, attribute, width, height, type, currentState, states, time);
        this.decoration = decoration;
        this.wordWrap = wordWrap;
        this.inactiveLabel = inactiveLabel;
        this.canChangeBackground = canChangeBackground;
        this.requiresSetup = requiresSetup;
        this.mainTileState = mainTileState;
        this.batteryLevel = batteryLevel;
        this.lowBattery = lowBattery;
        this.bypassStatus = bypassStatus;
        this.tamperState = tamperState;
        this.monitoringStatus = monitoringStatus;
    }

    /**
     * Reads every value through the getters, so a null main tile state or monitoring status in the
     * source is stored here as NONE. Optional-wrapped values are unwrapped back to null with
     * orNull().
     */
    AbstractDeviceTile(@Nonnull AbstractDeviceTile abstractDeviceTile) {
        super(abstractDeviceTile);
        this.decoration = abstractDeviceTile.getDecoration();
        this.wordWrap = abstractDeviceTile.isWordWrapped();
        this.inactiveLabel = abstractDeviceTile.isInactiveLabel();
        this.canChangeBackground = abstractDeviceTile.canChangeBackground();
        this.requiresSetup = abstractDeviceTile.requiresSetup();
        this.mainTileState = abstractDeviceTile.getMainTileState();
        this.batteryLevel = abstractDeviceTile.getBatteryLevel().orNull();
        this.lowBattery = abstractDeviceTile.getLowBattery();
        this.bypassStatus = abstractDeviceTile.getBypassStatus().orNull();
        this.tamperState = abstractDeviceTile.getTamperState().orNull();
        this.monitoringStatus = abstractDeviceTile.getMonitoringStatus();
    }

    @Override
    public Optional<BypassStatus> getBypassStatus() {
        // Empty when no bypass status was given; BypassStatus.UNKNOWN is a separate, present
        // value.
        return Optional.fromNullable(bypassStatus);
    }

    @Override
    public Decoration getDecoration() {
        return decoration;
    }

    @Override
    public boolean isWordWrapped() {
        return wordWrap;
    }

    @Override
    public boolean isInactiveLabel() {
        return inactiveLabel;
    }

    @Override
    public boolean canChangeBackground() {
        return canChangeBackground;
    }

    @Override
    public boolean requiresSetup() {
        return requiresSetup;
    }

    @Override
    public MainTileState getMainTileState() {
        // Never returns null: a tile built without a main tile state reports NONE.
        if (mainTileState == null) {
            return MainTileState.NONE;
        }
        return mainTileState;
    }

    @Override
    public Optional<Double> getBatteryLevel() {
        return Optional.fromNullable(batteryLevel);
    }

    @Override
    public boolean getLowBattery() {
        return lowBattery;
    }

    @Override
    public MonitoringStatus getMonitoringStatus() {
        // Same defaulting as getMainTileState: a tile built with a null monitoring status reports
        // NONE instead.
        return monitoringStatus != null ? monitoringStatus : MonitoringStatus.NONE;
    }

    @Override
    public Optional<TamperState> getTamperState() {
        return Optional.fromNullable(tamperState);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so tiles of different concrete subclasses are never
        // equal even with matching fields.
        if (o == null || getClass() != o.getClass()) return false;
        // Superclass fields are compared first. After that, enum fields compare by identity and
        // object fields with null-aware equals.
        if (!super.equals(o)) return false;

        AbstractDeviceTile that = (AbstractDeviceTile) o;

        if (canChangeBackground != that.canChangeBackground) return false;
        if (inactiveLabel != that.inactiveLabel) return false;
        if (requiresSetup != that.requiresSetup) return false;
        if (wordWrap != that.wordWrap) return false;
        if (decoration != that.decoration) return false;
        if (mainTileState != that.mainTileState) return false;
        // Double.equals compares bit patterns, so a battery level of 0.0 and one of -0.0 are
        // unequal here, while NaN equals NaN.
        if (batteryLevel != null ? !batteryLevel.equals(that.batteryLevel) : that.batteryLevel != null) return false;
        if (lowBattery != that.lowBattery) return false;
        if (bypassStatus != null ? !bypassStatus.equals(that.bypassStatus) : that.bypassStatus != null)
            return false;
        if (tamperState != null ? !tamperState.equals(that.tamperState) : that.tamperState != null) return false;
        return !(monitoringStatus != null ? !monitoringStatus.equals(that.monitoringStatus) : that.monitoringStatus != null);
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field with multiplier 31, matching the
        // fields equals checks. Booleans count as 1 or 0 and nulls as 0.
        int result = super.hashCode();
        result = 31 * result + (decoration != null ? decoration.hashCode() : 0);
        result = 31 * result + (wordWrap ? 1 : 0);
        result = 31 * result + (inactiveLabel ? 1 : 0);
        result = 31 * result + (canChangeBackground ? 1 : 0);
        result = 31 * result + (requiresSetup ? 1 : 0);
        result = 31 * result + (mainTileState != null ? mainTileState.hashCode() : 0);
        result = 31 * result + (batteryLevel != null ? batteryLevel.hashCode() : 0);
        result = 31 * result + (lowBattery ? 1 : 0);
        result = 31 * result + (bypassStatus != null ? bypassStatus.hashCode() : 0);
        result = 31 * result + (tamperState != null ? tamperState.hashCode() : 0);
        result = 31 * result + (monitoringStatus != null ? monitoringStatus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only fields of this class, not the superclass's, labels the main tile state as
        // topRightState, and does not show battery level or the low-battery flag.
        return "AbstractDeviceTile{" +
                "decoration=" + decoration +
                ", wordWrap=" + wordWrap +
                ", inactiveLabel=" + inactiveLabel +
                ", canChangeBackground=" + canChangeBackground +
                ", requiresSetup=" + requiresSetup +
                ", topRightState=" + mainTileState +
                ", bypassStatus=" + bypassStatus +
                ", tamperState=" + tamperState +
                ", monitoringStatus=" + monitoringStatus +
                '}';
    }
}
