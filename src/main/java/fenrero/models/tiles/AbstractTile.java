/*
 * Holds identity, placement and type data common to every tile and exposes its nullable fields as
 * Guava Optional. Values come in through the field-by-field constructor or are copied from another
 * tile. The raw type string is turned into a TileType on first request and cached. equals and
 * hashCode cover the same ten fields and leave out id, so two tiles that differ only in id are
 * equal.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.internal.common.ReflectiveToString;

abstract class AbstractTile implements Tile {
    private final String id;
    private final String locationId;
    private final String memberId;
    private final MemberSource memberSource;
    private final MemberStatus memberStatus;
    private final String name;
    private final String label;
    private final String attribute;
    private final int width;
    private final int height;
    private final String type;

    /**
     * Cache for getType; transient, so it is recomputed after deserialization rather than stored.
     */
    @Nullable
    private transient TileType tileType;

    AbstractTile(@Nullable String id,
                 @Nonnull String locationId,
                 @Nullable String memberId,
                 @Nullable MemberSource memberSource,
                 @Nullable MemberStatus memberStatus,
                 @Nonnull String name,
                 @Nonnull String label,
                 @Nullable String attribute,
                 int width,
                 int height,
                 @Nonnull String type) {
        this.id = id;
        this.locationId = locationId;
        this.memberId = memberId;
        this.memberSource = memberSource;
        this.memberStatus = memberStatus;
        this.name = name;
        this.label = label;
        this.attribute = attribute;
        this.width = width;
        this.height = height;
        this.type = type;
    }

    /**
     * Copies through getMemberId, so when the source has no memberId but has an id, the copy's
     * memberId takes that id. The id and type fields are read from the source directly.
     */
    AbstractTile(@Nonnull AbstractTile abstractTile) {
        memberId = abstractTile.getMemberId().orNull();
        locationId = abstractTile.getLocationId();
        memberSource = abstractTile.getMemberSource().orNull();
        memberStatus = abstractTile.getMemberStatus().orNull();
        name = abstractTile.getName();
        label = abstractTile.getLabel().orNull();
        attribute = abstractTile.getAttribute().orNull();
        width = abstractTile.getWidth();
        height = abstractTile.getHeight();
        type = abstractTile.type;
        id = abstractTile.id;
    }

    @Override
    public final Optional<String> getMemberId() {
        // Falls back to id when no memberId is set, and is empty only when both are null. Example:
        // memberId null and id "42" give Optional.of("42").
        return Optional.fromNullable(memberId).or(Optional.fromNullable(id));
    }

    @Override
    public final String getLocationId() {
        return locationId;
    }

    @Override
    public final Optional<MemberSource> getMemberSource() {
        return Optional.fromNullable(memberSource);
    }

    @Override
    public final Optional<MemberStatus> getMemberStatus() {
        return Optional.fromNullable(memberStatus);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Optional<String> getLabel() {
        return Optional.fromNullable(label);
    }

    @Override
    public final Optional<String> getAttribute() {
        return Optional.fromNullable(attribute);
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final TileType getType() {
        // Computed once from getRawType and reused on later calls.
        if (tileType == null) {
            tileType = TileType.from(getRawType());
        }
        return tileType;
    }

    @Override
    public String getRawType() {
        // A null type reads as the empty string, so TileType.from never receives null from
        // getType.
        return type != null ? type : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractTile that = (AbstractTile) o;

        if (height != that.height) return false;
        if (width != that.width) return false;
        if (attribute != null ? !attribute.equals(that.attribute) : that.attribute != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (locationId != null ? !locationId.equals(that.locationId) : that.locationId != null) return false;
        if (memberId != null ? !memberId.equals(that.memberId) : that.memberId != null) return false;
        // Enum fields compare by identity, which also handles two nulls.
        if (memberSource != that.memberSource) return false;
        if (memberStatus != that.memberStatus) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return !(type != null ? !type.equals(that.type) : that.type != null);
    }

    @Override
    public int hashCode() {
        int result = memberId != null ? memberId.hashCode() : 0;
        result = 31 * result + (locationId != null ? locationId.hashCode() : 0);
        result = 31 * result + (memberSource != null ? memberSource.hashCode() : 0);
        result = 31 * result + (memberStatus != null ? memberStatus.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (attribute != null ? attribute.hashCode() : 0);
        // Ints are added directly: width 2 on a running result of 10 gives 31*10+2 = 312.
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ReflectiveToString.toString(this);
    }
}
