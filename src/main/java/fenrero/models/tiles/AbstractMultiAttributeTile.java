/*
 * Holds a list of tile attributes plus battery and monitoring values, on top of the common tile
 * fields kept by AbstractTile. It is either filled field by field or copied from a MasterTile,
 * which the super(tile) call requires to be an AbstractTile. getAttributes hands out a cached
 * read-only view, and equals and hashCode add the four values declared here to the superclass
 * checks.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.internal.common.ReflectiveToString;
import fenrero.models.adt.securitymanager.MonitoringStatus;

abstract class AbstractMultiAttributeTile extends AbstractTile implements MultiAttributeTile {
    private final List<TileAttribute> attributes;
    private final Double batteryLevel;
    private final boolean lowBattery;

    /**
     * Lazily built read-only view of attributes. Because it is transient, it is null after
     * deserialization and rebuilt on the next getAttributes call.
     */
    private transient List<TileAttribute> unmodifiableAttributes;

    private final MonitoringStatus monitoringStatus;
    private static final long serialVersionUID = -256_589_726_936_774_339L;

    /**
     * Takes memberId first and id third, the reverse of AbstractTile, and swaps them back in the
     * super call. Width and height are unboxed into AbstractTile's int fields, so a null for
     * either throws NullPointerException.
     */
    AbstractMultiAttributeTile(@Nullable String memberId,
                               @Nonnull String locationId,
                               @Nullable String id,
                               @Nullable MemberSource memberSource,
                               @Nullable MemberStatus memberStatus,
                               @Nonnull String name,
                               @Nullable String label,
                               @Nullable String attribute,
                               @Nullable Integer width,
                               @Nullable Integer height,
                               @Nonnull String type,
                               @Nullable List<TileAttribute> attributes,
                               @Nullable Double batteryLevel,
                               boolean lowBattery,
                               @Nullable MonitoringStatus monitoringStatus) {
        super(id, locationId, memberId, memberSource, memberStatus, name, label, attribute, width, height, type);
        // Stored as given, so the view returned by getAttributes reflects later changes made to
        // this list.
        this.attributes = attributes;
        this.batteryLevel = batteryLevel;
        this.lowBattery = lowBattery;
        this.monitoringStatus = monitoringStatus;
    }

    AbstractMultiAttributeTile(@Nonnull MasterTile tile) {
        super(tile);
        this.attributes = tile.getAttributes();
        this.batteryLevel = tile.getBatteryLevel().orNull();
        this.lowBattery = tile.getLowBattery();
        this.monitoringStatus = tile.getMonitoringStatus();
    }

    @Override
    public final List<TileAttribute> getAttributes() {
        // Null attributes and an empty list both read as an empty list here, though equals still
        // compares the raw field and tells them apart.
        if (unmodifiableAttributes == null) {
            if (attributes == null) {
                unmodifiableAttributes = Collections.emptyList();
            } else {
                unmodifiableAttributes = Collections.unmodifiableList(attributes);
            }
        }

        return unmodifiableAttributes;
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
        // A tile built with a null monitoring status reports NONE.
        return monitoringStatus != null ? monitoringStatus : MonitoringStatus.NONE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AbstractMultiAttributeTile that = (AbstractMultiAttributeTile) o;

        // Compares the stored lists element by element with List.equals, not the cached views.
        if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) return false;
        if (batteryLevel != null ? !batteryLevel.equals(that.batteryLevel) : that.batteryLevel != null) return false;
        if (lowBattery != that.lowBattery) return false;
        return !(monitoringStatus != null ? !monitoringStatus.equals(that.monitoringStatus) : that.monitoringStatus != null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        result = 31 * result + (batteryLevel != null ? batteryLevel.hashCode() : 0);
        result = 31 * result + (lowBattery ? 1 : 0);
        result = 31 * result + (monitoringStatus != null ? monitoringStatus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ReflectiveToString.toString(this);
    }
}
