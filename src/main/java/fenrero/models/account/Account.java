package fenrero.models.account;

import java.io.Serializable;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * A user account that has a role at a location.
 */
public final class Account implements Serializable {
    private final String id;
    private final Role role;
    private final String channelPartnerName;

    public Account(String id, Role role, @Nullable String channelPartnerName) {
        this.id = id;
        this.role = role;
        this.channelPartnerName = channelPartnerName;
    }

    public String getId() {
        return id;
    }

    public Role getRole() {
        return role == null ? Role.NONE : role;
    }

    public String getChannelPartnerName() {
        return channelPartnerName;
    }

    /**
     * An account's role at a location, written in JSON as its name.
     */
    public enum Role {
        OWNER("owner"),
        ADMINISTRATOR("administrator"),
        NONE("none");

        private final String name;

        Role(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * The role of that name, case ignored; NONE for a name no role has.
         */
        public static Role from(@Nullable String name) {
            for (Role role : values()) {
                if (role.name.equalsIgnoreCase(name) || role.name().equalsIgnoreCase(name)) {
                    return role;
                }
            }
            return NONE;
        }

        @Override
        public String toString() {
            return name.toUpperCase(Locale.ENGLISH);
        }
    }
}
