/*
 * Represents one component of a device in a scene: a component id and the capability list set for
 * it, mapped by Gson to componentId and capabilities. Instances come from DeviceComponent.Builder,
 * whose build() requires both fields. newBuilder starts a builder from an existing component to
 * make a changed copy. equals and hashCode cover the id and then the list, so list order and each
 * Capability's equality decide the outcome.
 */
package fenrero.models.scenes;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DeviceComponent implements Serializable {
    private static final long serialVersionUID = 4168447436295405697L;

    @SerializedName("capabilities")
    @Nonnull
    private List<Capability> capabilities;
    @SerializedName("componentId")
    @Nonnull
    private String id;

    /**
     * Keeps the builder's list object itself, so the component and the builder that made it refer
     * to the same list.
     */
    protected DeviceComponent(@Nonnull final Builder builder) {
        this.id = builder.id;
        this.capabilities = builder.capabilities;
    }

    @Nonnull
    public List<Capability> getCapabilities() {
        // Wraps the stored list in a new read-only view on each call; changes made to the
        // underlying list elsewhere still show through it.
        return Collections.unmodifiableList(capabilities);
    }

    @Nonnull
    public String getId() {
        return id;
    }

    @Nonnull
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;

        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                result = false;
            } else {
                final DeviceComponent that = (DeviceComponent) o;

                if (id != null ? !id.equals(that.id) : that.id != null) {
                    result = false;
                } else {
                    result = capabilities != null ? capabilities.equals(that.capabilities)
                            : that.capabilities == null;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int result = id != null ? id.hashCode() : 0;

        return result * 31 + (capabilities != null ? capabilities.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeviceComponent{" +
                "id='" + id + '\'' +
                ", capabilities=" + capabilities +
                '}';
    }

    public static class Builder {

        @Nullable
        private List<Capability> capabilities;
        @Nullable
        private String id;

        public Builder() {
        }

        protected Builder(@Nonnull final DeviceComponent deviceComponent) {
            this.id = deviceComponent.id;
            // The copy shares the component's list instead of duplicating it; setCapabilities
            // replaces it with whatever list is passed.
            this.capabilities = deviceComponent.capabilities;
        }

        @Nonnull
        public DeviceComponent build() {
            // id is checked before capabilities, so with both unset the NullPointerException comes
            // from id; both carry the message "required".
            Preconditions.checkNotNull(id, "required");
            Preconditions.checkNotNull(capabilities, "required");

            return new DeviceComponent(this);
        }

        @Nonnull
        public Builder setCapabilities(@Nonnull final List<Capability> capabilities) {
            this.capabilities = capabilities;
            return this;
        }

        @Nonnull
        public Builder setId(@Nonnull final String id) {
            this.id = id;
            return this;
        }
    }
}
