/*
 * Holds a room's id, name, location id, optional background image, device list and account role,
 * each fixed in a final field at construction. Callers fill a Room.Builder through chained setters
 * and call build(), which rejects a missing required field before passing itself to the
 * constructor. The constructor takes the builder's fields as they stand. The device list is
 * exposed only through a cached read-only view, and equals and hashCode cover all six fields.
 */
package fenrero.models.rooms;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.models.account.Account;
import fenrero.models.device.Device;

public final class Room implements Serializable {

    private static final long serialVersionUID = -171239660818128380L;

    @Nullable
    private final String backgroundImage;
    @Nonnull
    private final List<Device> devices;
    @Nonnull
    private final String id;
    @Nonnull
    private final String name;
    @Nonnull
    private final String locationId;
    @Nonnull
    private final Account.Role role;

    /**
     * Read-only view over devices, made on the first getDevices call and reused after that; being
     * transient, it is not serialized and is rebuilt lazily after deserialization.
     */
    @Nullable
    private transient List<Device> unmodifiableDevices;

    /**
     * Takes the builder's fields without checking them, since the null checks live in build(). A
     * builder passed here directly can therefore yield null fields. The device list is the copy
     * made in setDevices, not the list the caller passed.
     */
    public Room(@Nonnull final Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.locationId = builder.locationId;
        this.backgroundImage = builder.backgroundImage;
        this.devices = builder.devices;
        this.role = builder.role;
    }

    @Nonnull
    public String getId() {
        return id;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    @Nonnull
    public String getLocationId() {
        return locationId;
    }

    @Nonnull
    public Optional<String> getBackgroundImage() {
        return Optional.fromNullable(backgroundImage);
    }

    @Nonnull
    public List<Device> getDevices() {
        // The view is created once; a null device list yields an empty list instead of failing.
        if (unmodifiableDevices == null) {
            if (devices == null) {
                unmodifiableDevices = Collections.emptyList();
            } else {
                unmodifiableDevices = Collections.unmodifiableList(devices);
            }
        }
        return unmodifiableDevices;
    }

    @Nonnull
    public Account.Role getRole() {
        return role;
    }

    @Override
    public boolean equals(final Object o) {
        boolean result = true;

        // Identity returns true at once. Otherwise the class must match exactly, so a subclass
        // instance never equals a Room, and fields are compared in turn until one differs.
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                result = false;
            } else {
                final Room room = (Room) o;
                if (backgroundImage != null ? !backgroundImage.equals(room.backgroundImage)
                        : room.backgroundImage != null) {
                    result = false;
                } else if (devices != null ? !devices.equals(room.devices)
                        : room.devices != null) {
                    result = false;
                } else if (id != null ? !id.equals(room.id)
                        : room.id != null) {
                    result = false;
                } else if (locationId != null ? !locationId.equals(room.locationId)
                        : room.locationId != null) {
                    result = false;
                } else if (name != null ? !name.equals(room.name)
                        : room.name != null) {
                    result = false;
                } else {
                    // Role is compared by reference with ==, unlike the other fields, which use
                    // equals.
                    result = role == room.role;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Folds the six fields together with multiplier 31, counting null as 0. For example, an id
        // hashing to 1 with every other field null gives 1 × 31^5 = 28629151. Overflow wraps as
        // int arithmetic does.
        int result = (id != null ? id.hashCode() : 0);

        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (locationId != null ? locationId.hashCode() : 0);
        result = result * 31 + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = result * 31 + (devices != null ? devices.hashCode() : 0);
        result = result * 31 + (role != null ? role.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "Room{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", locationId='" + locationId + '\'' +
                ", backgroundImage='" + backgroundImage + '\'' +
                ", devices=" + devices +
                ", role=" + role +
                '}';
    }

    public static final class Builder implements fenrero.internal.common.Builder<Room> {

        private String backgroundImage;
        private List<Device> devices;
        private String id;
        private String locationId;
        private String name;
        private Account.Role role;

        @Nonnull
        public Builder setId(@Nonnull final String id) {
            this.id = id;
            return this;
        }

        @Nonnull
        public Builder setName(@Nonnull final String name) {
            this.name = name;
            return this;
        }

        @Nonnull
        public Builder setLocationId(@Nonnull final String locationId) {
            this.locationId = locationId;
            return this;
        }

        @Nonnull
        public Builder setBackgroundImage(@Nullable final String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        @Nonnull
        public Builder setDevices(@Nonnull final List<Device> devices) {
            // Null fails at once with NullPointerException; otherwise the list is copied into a
            // new ArrayList, so later changes to the caller's list do not reach the built Room.
            this.devices = Lists.newArrayList(Preconditions.checkNotNull(devices, "Devices may not be null."));
            return this;
        }

        @Nonnull
        public Builder setRole(@Nonnull final Account.Role role) {
            this.role = role;
            return this;
        }

        @Nonnull
        @Override
        public Room build() {
            // Each missing required field raises IllegalArgumentException with its own message,
            // checked in this order, so the first unset one is reported. Only backgroundImage may
            // stay null.
            Preconditions.checkArgument(id != null, "Id may not be null.");
            Preconditions.checkArgument(name != null, "Name may not be null.");
            Preconditions.checkArgument(locationId != null, "Location id may not be null.");
            Preconditions.checkArgument(devices != null, "Devices may not be null.");
            Preconditions.checkArgument(role != null, "Role may not be null.");

            return new Room(this);
        }
    }
}
