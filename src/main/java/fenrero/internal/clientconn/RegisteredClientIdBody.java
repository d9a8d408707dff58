/*
 * Holds one client id, possibly null, fixed at construction and read by no getter in this class.
 */
package fenrero.internal.clientconn;

import javax.annotation.Nullable;

final class RegisteredClientIdBody {
    private final String clientId;

    RegisteredClientIdBody(@Nullable String clientId) {
        this.clientId = clientId;
    }
}
