package fenrero.models.user;

import com.google.common.base.Optional;

/** Base data contract for a user. */
public interface User {

    /** Gets the user's email address. */
    String getEmail();

    /** Gets the user's first name. */
    Optional<String> getFirstName();

    /** Gets the user's last name. */
    Optional<String> getLastName();

    /** Gets the full name of the user. */
    String getFullName();

    /** Gets the unique user integer identifier. */
    int getId();

    /** Gets the user's username. */
    String getUsername();

    /** Gets the unique user uuid string identifier. */
    String getUuid();

    /** Checks if the local app is logged in locally as this user. */
    boolean isLoggedIn();

}
