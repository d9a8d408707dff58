/*
 * Holds the signed-in user's profile. It has no constructor arguments or setters, so its fields
 * can only be set by reflection. First and last names come back as Optionals because they may be
 * absent.
 */
package fenrero.internal.user;

import com.google.common.base.Optional;

import fenrero.models.user.User;

/**
 * The signed-in user as the cloud describes it.
 */
final class LoggedInUser implements User {
    private String email;
    private String firstName;
    private String lastName;
    private String fullName;
    private int id;
    private String username;
    private String uuid;

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public Optional<String> getFirstName() {
        return Optional.fromNullable(firstName);
    }

    @Override
    public Optional<String> getLastName() {
        return Optional.fromNullable(lastName);
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isLoggedIn() {
        // Always true, because this type only describes a signed-in user.
        return true;
    }
}
