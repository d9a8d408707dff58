/*
 * Pairs an email address with an account role for changing a user's role at a location. Its
 * Builder refuses to build while either value is missing.
 */
package fenrero;

import javax.annotation.Nonnull;

import fenrero.models.account.Account;

/**
 * A request to update the role of a user for a location.
 */
public class UpdateLocationUserRoleRequest {
    private final String email;
    private final Account.Role role;

    public UpdateLocationUserRoleRequest(Builder builder) {
        this.email = builder.email;
        this.role = builder.role;
    }

    public static final class Builder {
        private String email;
        private Account.Role role;

        public Builder setEmail(@Nonnull String email) {
            this.email = email;
            return this;
        }

        public Builder setRole(@Nonnull Account.Role role) {
            this.role = role;
            return this;
        }

        /**
         * Reports a missing email or role with IllegalArgumentException. Email is checked first,
         * so when both are unset the email message is the one thrown.
         */
        public UpdateLocationUserRoleRequest build() {
            if (email == null) {
                throw new IllegalArgumentException("Email must not be null.");
            }

            if (role == null) {
                throw new IllegalArgumentException("Role must not be null.");
            }

            return new UpdateLocationUserRoleRequest(this);
        }
    }
}
