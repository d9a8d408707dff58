/*
 * Immutable holder of one client id, set once at construction.
 */
package fenrero.internal.clientconn;

final class RegisterResponse {
    public final String clientId;

    RegisterResponse(String clientId) {
        this.clientId = clientId;
    }
}
