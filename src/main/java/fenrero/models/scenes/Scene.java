/*
 * Extends a scene summary with the device configurations the scene applies, stored by Gson under
 * the key devices. Scene.Builder extends the summary builder, so one builder can produce either a
 * full Scene via build() or only the summary via buildSceneSummary(). The copy constructor and
 * setDeviceConfigurations both copy the list they receive, so the caller's original list is not
 * shared with a built Scene.
 */
package fenrero.models.scenes;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Scene extends SceneSummary {
    private static final long serialVersionUID = -5084134106550704238L;

    @SerializedName("devices")
    @Nonnull
    private final List<DeviceConfiguration> configurations;

    protected Scene(@Nonnull final Builder builder) {
        super(builder);

        this.configurations = builder.configurations;
    }

    @Nonnull
    @Override
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Nonnull
    public List<DeviceConfiguration> getDeviceConfigurations() {
        return Collections.unmodifiableList(configurations);
    }

    @Override
    public boolean equals(final Object o) {
        boolean result = true;

        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                result = false;
            } else {
                // Inherited fields are compared first, and configurations only if they match.
                result = super.equals(o);

                if (result) {
                    final Scene scene = (Scene) o;

                    result = configurations != null ? configurations.equals(scene.configurations)
                            : scene.configurations == null;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();

        return result * 31 + (configurations != null ? configurations.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Scene{" +
                "id='" + getId() + "'" +
                ", locationId='" + getLocationId() + "'" +
                ", name='" + getName() + "'" +
                ", iconName='" + getIconName().orNull() + "'" +
                ", iconColor='" + getIconColor().orNull() + "'" +
                ", configurations=" + configurations +
                '}';
    }

    public static class Builder extends SceneSummary.Builder {

        @Nullable
        private List<DeviceConfiguration> configurations;

        public Builder() {
        }

        protected Builder(@Nonnull final Scene scene) {
            super(scene);

            this.configurations = new ArrayList<>(scene.configurations);
        }

        @Override
        @Nonnull
        public Scene build() {
            // Runs the parent build first and discards its result, so anything that call rejects
            // fails before configurations is checked. A missing list then throws
            // NullPointerException with message "required".
            super.build();

            Preconditions.checkNotNull(configurations, "required");

            return new Scene(this);
        }

        @Nonnull
        public SceneSummary buildSceneSummary() {
            // Skips the configurations check entirely, so a summary can be built with no
            // configurations set.
            return super.build();
        }

        @Nonnull
        public Builder setDeviceConfigurations(
                @Nonnull final List<DeviceConfiguration> configurations) {
            this.configurations = new ArrayList<>(configurations);
            return this;
        }
    }
}
