/*
 * Describes one scene by id, location, name and optional icon name and colour, read from JSON
 * under the names in the annotations or made in code. Instances are created only through Builder,
 * whose build() requires id, location id and name to be non-null; newBuilder copies every field
 * back into a builder, so a changed copy can be made without touching the original. equals and
 * hashCode compare all five fields, so two summaries of one scene with different icons are not
 * equal.
 */
package fenrero.models.scenes;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A scene as the scene list gives it: its id, location, name and icon.
 */
public class SceneSummary implements Serializable {
    @SerializedName("sceneId")
    private final String id;
    @SerializedName("locationId")
    private final String locationId;
    @SerializedName("sceneName")
    private final String name;
    @SerializedName("sceneIcon")
    private final String iconName;
    @SerializedName("sceneColor")
    private final String iconColor;

    /**
     * Copies the builder's fields as they are, with no checks of its own; the non-null rules live
     * in Builder.build().
     */
    protected SceneSummary(@Nonnull final Builder builder) {
        this.id = builder.id;
        this.locationId = builder.locationId;
        this.name = builder.name;
        this.iconName = builder.iconName;
        this.iconColor = builder.iconColor;
    }

    @Nonnull
    public Builder newBuilder() {
        return new Builder(this);
    }

    public String getId() {
        return id;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public Optional<String> getIconName() {
        return Optional.fromNullable(iconName);
    }

    public Optional<String> getIconColor() {
        return Optional.fromNullable(iconColor);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Compares classes rather than using instanceof, so a subclass instance never equals a
        // plain SceneSummary even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        final SceneSummary that = (SceneSummary) o;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (locationId != null ? !locationId.equals(that.locationId) : that.locationId != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (iconName != null ? !iconName.equals(that.iconName) : that.iconName != null) return false;
        return iconColor != null ? iconColor.equals(that.iconColor) : that.iconColor == null;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier hash over the same five fields that equals compares, with null
        // counting as 0, so equal summaries hash alike.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (locationId != null ? locationId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (iconName != null ? iconName.hashCode() : 0);
        return 31 * result + (iconColor != null ? iconColor.hashCode() : 0);
    }

    public static class Builder {
        private String id;
        private String locationId;
        private String name;
        private String iconName;
        private String iconColor;

        public Builder() {
        }

        /**
         * Copy constructor used by newBuilder; it reads the private fields directly, which works
         * because Builder is nested in SceneSummary.
         */
        protected Builder(@Nonnull final SceneSummary summary) {
            this.id = summary.id;
            this.locationId = summary.locationId;
            this.name = summary.name;
            this.iconName = summary.iconName;
            this.iconColor = summary.iconColor;
        }

        @Nonnull
        public SceneSummary build() {
            // Throws NullPointerException with the message "required" for the first missing field,
            // checked in the order id, location id, name; icon name and colour may stay null.
            Preconditions.checkNotNull(id, "required");
            Preconditions.checkNotNull(locationId, "required");
            Preconditions.checkNotNull(name, "required");
            return new SceneSummary(this);
        }

        @Nonnull
        public Builder setId(@Nonnull final String id) {
            this.id = id;
            return this;
        }

        @Nonnull
        public Builder setLocationId(@Nonnull final String locationId) {
            this.locationId = locationId;
            return this;
        }

        @Nonnull
        public Builder setName(@Nonnull final String name) {
            this.name = name;
            return this;
        }

        @Nonnull
        public Builder setIconName(@Nullable final String iconName) {
            this.iconName = iconName;
            return this;
        }

        @Nonnull
        public Builder setIconColor(@Nullable final String iconColor) {
            this.iconColor = iconColor;
            return this;
        }
    }
}
