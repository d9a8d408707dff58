/*
 * Fills the User contract for the time when nobody is signed in, so callers can read any user's
 * fields without a null check: every text field is empty, both names are absent, the id is -1 and
 * isLoggedIn is false.
 */
package fenrero.internal.user;

import com.google.common.base.Optional;

import fenrero.models.user.User;

/**
 * The user while nobody is signed in: no names, no ids.
 */
final class LoggedOutUser implements User {
    @Override
    public String getEmail() {
        return "";
    }

    @Override
    public Optional<String> getFirstName() {
        return Optional.absent();
    }

    @Override
    public Optional<String> getLastName() {
        return Optional.absent();
    }

    @Override
    public String getFullName() {
        return "";
    }

    @Override
    public int getId() {
        return -1;
    }

    @Override
    public String getUsername() {
        return "";
    }

    @Override
    public String getUuid() {
        return "";
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }
}
