package fenrero.models.account;

import java.io.Serializable;

/**
 * The role that an account (by its email) has at a location, and whether it is active.
 */
public final class AccountRole implements Serializable {
    private final String email;
    private final Account.Role role;
    private final boolean active;

    public AccountRole(String email, Account.Role role, boolean active) {
        this.email = email;
        this.role = role;
        this.active = active;
    }

    public String getEmail() {
        return email;
    }

    public Account.Role getRole() {
        return role == null ? Account.Role.NONE : role;
    }

    public boolean isActive() {
        return active;
    }
}
