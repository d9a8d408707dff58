package fenrero;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.oauth.Authorization;
import fenrero.models.oauth.TokenRequestArguments;

public interface AuthenticatorKit {
    /**
     * AuthAuthenticator builds header values from its own copy of this format, so the two must
     * stay identical.
     */
    String OAUTH_VALUE_FORMAT = "Bearer %s";
    /**
     * These texts are matched by substring against a server error description in
     * AuthAuthenticator, and they are reused as IOException messages.
     */
    String ERROR_INVALID_REFRESH_TOKEN = "Invalid refresh token";
    String ERROR_REFRESH_TOKEN_NOT_FOUND = "Refresh token not found";
    String ERROR_RENEWAL_ACCESS_TOKEN_FAIL = "Renewal access token fail";
    String ERROR_UNABLE_TO_RESOLVE_HOST_OR_FAILED_TO_CONNECT =
            "Unable to resolve host or Failed to connect";

    /**
     * Requests an a access token for oauth.
     *
     * @param request - {@link TokenRequestArguments} containing oauth parameters.
     * @return an observable that has the Authorization for the resource.
     */
    Observable<Authorization> requestAccessToken(@Nonnull TokenRequestArguments request);

    /**
     * Revoke the current user's token.
     *
     * @return an {@link Observable} with no value if success, if fail, observable sends an error.
     */
    Observable<Void> revokeToken();

    /**
     * Return local access token.
     *
     * @return access token
     */
    String getCurrentAccessToken();

    /**
     * Return local refresh token.
     *
     * @return refresh token
     */
    String getCurrentRefreshToken();

    /**
     * AuthAuthenticator treats a null result as a failed attempt worth retrying. From a non-null
     * result it reads the response code, tokens, expiry and error.
     */
    Authorization refreshToken();

    boolean isLoggedIn();

    void setNewTokens(@Nonnull String newAccessToken, @Nonnull String newRefreshToken,
                             @Nonnull Integer newExpiresIn);

    void logMessage(@Nonnull String message);

}
