/*
 * Holds one contact of an account: its ids, names, optional image, whether notifications are on,
 * its ways to be reached and the locations that notify it. A Builder fills a single Contact
 * through chained setters, and build hands that same object back, so no copy is made. The getters
 * turn a null image into an absent Optional and a null list into an empty one.
 */
package fenrero.models.contactbook;

import com.google.common.base.Optional;
import java.util.Collections;
import java.util.List;

/**
 * A contact of an account: names, image, the ways to reach it and the locations that notify it.
 */
public final class Contact implements java.io.Serializable {
    private String id;
    private String accountId;
    private String firstName;
    private String lastName;
    private String fullName;
    private String image;
    private boolean notificationsEnabled;
    private List<ContactProfile> contactProfiles;
    private List<ContactLocation> locations;

    /**
     * This constructor is package-private, so code outside this package gets a Contact from the
     * Builder.
     */
    Contact() {
    }

    public String getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public Optional<String> getImage() {
        return Optional.fromNullable(image);
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public List<ContactProfile> getContactProfiles() {
        // Returns a read-only view over the list given to the builder: later changes to that list
        // show through, but callers cannot change it from here.
        return contactProfiles == null ? Collections.<ContactProfile>emptyList() : Collections.unmodifiableList(contactProfiles);
    }

    public List<ContactLocation> getLocations() {
        return locations == null ? Collections.<ContactLocation>emptyList() : Collections.unmodifiableList(locations);
    }

    public static final class Builder implements fenrero.internal.common.Builder<Contact> {
        /**
         * Every setter writes straight into this one instance, so setters called after build
         * change the Contact that was already returned.
         */
        private final Contact built = new Contact();

        public Builder setId(String id) {
            built.id = id;
            return this;
        }

        public Builder setAccountId(String accountId) {
            built.accountId = accountId;
            return this;
        }

        public Builder setFirstName(String firstName) {
            built.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            built.lastName = lastName;
            return this;
        }

        public Builder setFullName(String fullName) {
            built.fullName = fullName;
            return this;
        }

        public Builder setImage(String image) {
            built.image = image;
            return this;
        }

        public Builder setNotificationsEnabled(boolean notificationsEnabled) {
            built.notificationsEnabled = notificationsEnabled;
            return this;
        }

        public Builder setContactProfiles(List<ContactProfile> contactProfiles) {
            built.contactProfiles = contactProfiles;
            return this;
        }

        public Builder setLocations(List<ContactLocation> locations) {
            built.locations = locations;
            return this;
        }

        @Override
        public Contact build() {
            // Returns the instance itself rather than a copy, so a Builder used twice yields the
            // same object.
            return built;
        }
    }
}
