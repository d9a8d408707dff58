/*
 * Bundles a scene's name, optional icon URL and color, and its device configurations into a
 * Gson-mapped object with the keys sceneName, sceneIcon, sceneColor and devices. Instances are
 * built through SceneRequestBody.Builder, whose build() requires the name and configurations.
 * toBuilder turns an instance back into a builder so a variant can be made. It exposes no getters,
 * and unlike the scene models it does not implement Serializable.
 */
package fenrero.models.scenes;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SceneRequestBody {

    @Nullable
    @SerializedName("sceneColor")
    private final String color;
    @SerializedName("devices")
    @Nonnull
    private final List<DeviceConfiguration> configurations;
    @Nullable
    @SerializedName("sceneIcon")
    private final String iconUrl;
    @SerializedName("sceneName")
    @Nonnull
    private final String name;

    /**
     * Copies the builder's references directly, so the configurations list is the same object the
     * builder holds.
     */
    protected SceneRequestBody(@Nonnull final Builder builder) {
        this.name = builder.name;
        this.iconUrl = builder.iconUrl;
        this.color = builder.color;
        this.configurations = builder.configurations;
    }

    @Nonnull
    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(final Object o) {
        // Fields compare in the order name, configurations, iconUrl, color, and the first mismatch
        // decides. A null or other-class argument leaves the result false.
        boolean result = false;

        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            final SceneRequestBody that = (SceneRequestBody) o;

            if (name != null ? !name.equals(that.name) : that.name != null) {
                result = false;
            } else if (configurations != null ? !configurations.equals(that.configurations)
                    : that.configurations != null) {
                result = false;
            } else if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
                result = false;
            } else {
                result = color != null ? color.equals(that.color) : that.color == null;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Same field order as equals, with multiplier 31 and null as 0. With only name set, to a
        // string hashing to 2, the result is 2 × 31^3 = 59582.
        int result = name != null ? name.hashCode() : 0;

        result = result * 31 + (configurations != null ? configurations.hashCode() : 0);
        result = result * 31 + (iconUrl != null ? iconUrl.hashCode() : 0);

        return result * 31 + (color != null ? color.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SceneRequestBody{" +
                "name='" + name + "'" +
                ", configurations=" + configurations +
                ", iconUrl='" + iconUrl + "'" +
                ", color='" + color + "'" +
                '}';
    }

    public static class Builder {

        @Nullable
        private String color;
        @Nullable
        private List<DeviceConfiguration> configurations;
        @Nullable
        private String iconUrl;
        @Nullable
        private String name;

        public Builder() {
        }

        protected Builder(@Nonnull final SceneRequestBody sceneRequestBody) {
            this.name = sceneRequestBody.name;
            // The new builder shares this body's configurations list.
            this.configurations = sceneRequestBody.configurations;
            this.iconUrl = sceneRequestBody.iconUrl;
            this.color = sceneRequestBody.color;
        }

        @Nonnull
        public Builder setColor(@Nullable final String color) {
            this.color = color;
            return this;
        }

        @Nonnull
        public Builder setConfigurations(@Nonnull final List<DeviceConfiguration> configurations) {
            this.configurations = configurations;
            return this;
        }

        @Nonnull
        public Builder setIconUrl(@Nullable final String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        @Nonnull
        public Builder setName(@Nonnull final String name) {
            this.name = name;
            return this;
        }

        @Nonnull
        public SceneRequestBody build() {
            // Checks name before configurations, each throwing NullPointerException with message
            // "required"; color and icon URL may stay null.
            Preconditions.checkNotNull(name, "required");
            Preconditions.checkNotNull(configurations, "required");

            return new SceneRequestBody(this);
        }
    }
}
