/*
 * Holds one way to reach a contact: its id, name, value, optional label, delivery type,
 * authorization status, and the enabled and blocked flags. A Builder writes each field into one
 * ContactProfile, and build returns that very object. Only the label is wrapped in an Optional;
 * the enum getters return null when unset.
 */
package fenrero.models.contactbook;

import com.google.common.base.Optional;

/**
 * A way to reach a contact (an email address, a phone number) and whether it may be used.
 */
public final class ContactProfile implements java.io.Serializable {
    private String id;
    private String name;
    private String value;
    private String label;
    private DeliveryType deliveryType;
    private AuthorizationStatus authorizationStatus;
    /**
     * Enabled and blocked are kept as separate flags, and nothing here ties one to the other, so a
     * profile can be both.
     */
    private boolean enabled;
    private boolean blocked;

    /**
     * This constructor is package-private, so code outside the package creates profiles through
     * the Builder.
     */
    ContactProfile() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Optional<String> getLabel() {
        // A null label gives Optional.absent() instead of null.
        return Optional.fromNullable(label);
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public AuthorizationStatus getAuthorizationStatus() {
        return authorizationStatus;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public static final class Builder implements fenrero.internal.common.Builder<ContactProfile> {
        /**
         * This is the shared target of all the setters; build hands it back without copying, so
         * later setter calls change it.
         */
        private final ContactProfile built = new ContactProfile();

        public Builder setId(String id) {
            built.id = id;
            return this;
        }

        public Builder setName(String name) {
            built.name = name;
            return this;
        }

        public Builder setValue(String value) {
            built.value = value;
            return this;
        }

        public Builder setLabel(String label) {
            built.label = label;
            return this;
        }

        public Builder setDeliveryType(DeliveryType deliveryType) {
            built.deliveryType = deliveryType;
            return this;
        }

        public Builder setAuthorizationStatus(AuthorizationStatus authorizationStatus) {
            built.authorizationStatus = authorizationStatus;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            built.enabled = enabled;
            return this;
        }

        public Builder setBlocked(boolean blocked) {
            built.blocked = blocked;
            return this;
        }

        @Override
        public ContactProfile build() {
            return built;
        }
    }


    public enum DeliveryType {
        EMAIL,
        SMS,
        PUSH
    }

    public enum AuthorizationStatus {
        UNSENT,
        PENDING,
        ACCEPTED,
        REJECTED
    }
}
