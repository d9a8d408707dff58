/*
 * Answers OkHttp 401 challenges for a logged-in session by checking whether the rejected request
 * carried the token the AuthenticatorKit holds now. If it did, renewAccessTokenAndRetry asks the
 * kit for new tokens, with one more attempt if the first returns null. It stores the result in
 * both the kit and FenreRo, then rebuilds the request with the new Bearer header. If the request
 * carried an older token, it is re-sent with the current one without a refresh. Returning null
 * makes OkHttp give up and pass the 401 on, while a thrown IOException fails the call.
 */
package fenrero;

import java.io.IOException;
import java.util.Locale;

import javax.annotation.Nonnull;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import fenrero.models.oauth.Authorization;

/**
 * Custom Okhttp3 {@link Authenticator} which renew access token when the current token is expired.
 */
public class AuthAuthenticator implements Authenticator {
    private static final String AUTHORIZATION_HEADER = "Authorization";
    /**
     * Formatted with Locale.ENGLISH in both places it is used, so the header built here matches,
     * character for character, the one compared in authenticate.
     */
    private static final String OAUTH_VALUE_FORMAT = "Bearer %s";
    private static final String ERROR_INVALID_GRANT = "invalid_grant";
    /**
     * Extra refresh attempts allowed after the first call returns null, so a renewal makes at most
     * two calls to refreshToken.
     */
    private static final int MAX_RETRIES = 1; // Maximum number of retries to renew access token

    private final Logger logger = LoggerFactory.getLogger(AuthAuthenticator.class);
    /**
     * Counts extra refresh attempts within one renewal. It is only touched under the instance lock
     * and is set back to 0 on success, when giving up, and when a new kit is installed, so each
     * renewal starts from 0.
     */
    private int retryCount = 0;

    /**
     * Volatile so that a kit replaced through setAuthenticatorKit is seen by threads that read it.
     */
    private volatile AuthenticatorKit authenticatorKit;
    private final FenreRo fenreRo;

    AuthAuthenticator(@Nonnull AuthenticatorKit authenticatorKit,
                      @Nonnull FenreRo fenreRo) {
        this.authenticatorKit = authenticatorKit;
        this.fenreRo = fenreRo;
    }

    @Override
    public Request authenticate(Route route,
                                Response response) throws IOException {
        // Stays null unless a retry request is built; OkHttp treats null as "do not retry" and
        // returns the 401 response to the caller.
        Request request = null;

        if(isLoggedIn()) {
            // Serialises concurrent 401s on this instance: the first thread renews, and threads
            // waiting here then find the fresh token and take the re-send branch instead of
            // refreshing again.
            synchronized (this) {
                if (response.code() == 401) {
                    String currentAccessToken = authenticatorKit.getCurrentAccessToken();
                    // With no local access token there is nothing to renew or re-send, so null is
                    // returned.
                    if (currentAccessToken != null) {

                        String refreshToken = authenticatorKit.getCurrentRefreshToken();
                        // A missing refresh token aborts the call with an IOException instead of
                        // handing back the 401.
                        if (refreshToken == null) {
                            throw new IOException(AuthenticatorKit.ERROR_RENEWAL_ACCESS_TOKEN_FAIL);
                        }

                        final String oauthValue = String.format(Locale.ENGLISH, OAUTH_VALUE_FORMAT,
                                currentAccessToken);

                        // Equal headers mean the current token itself was rejected and must be
                        // renewed. Different headers mean another thread already renewed it.
                        // Example: the request went out as "Bearer A", another thread swapped in
                        // B, so "Bearer B" differs and the request is rebuilt with B without a
                        // refresh.
                        if (oauthValue.equals(response.request().header(AUTHORIZATION_HEADER))) {
                            // Renew the access token and then retry the previous failed request
                            request = renewAccessTokenAndRetry(response);
                        } else {
                            // Retry the previous first request with newest access token
                            request = response.request().newBuilder().removeHeader(AUTHORIZATION_HEADER).
                                    addHeader(AUTHORIZATION_HEADER, oauthValue).build();
                        }
                    }
                }
            }
        }
        return request;
    }

    private synchronized Authorization getNewAccessToken() {
        return this.authenticatorKit.refreshToken();
    }

    private synchronized boolean isLoggedIn() {
        return authenticatorKit.isLoggedIn();
    }

    /**
     * Sends each message to the kit's own logging and also to SLF4J at trace level.
     */
    private synchronized void logMessage(String message) {
        authenticatorKit.logMessage(message);

        logger.trace(message);
    }

    private synchronized Request renewAccessTokenAndRetry(Response response)
            throws IOException {
        Request request = null;
        // First attempt; a null result falls into the retry loop below.
        Authorization newAuthorizedTokens = getNewAccessToken();

        if (newAuthorizedTokens == null) {
            // Because retryCount is 0 on entry and MAX_RETRIES is 1, this loop calls refreshToken
            // at most once more.
            while (retryCount < MAX_RETRIES) {
                logMessage("Retry to renew the access token... " + retryCount);

                newAuthorizedTokens = getNewAccessToken();
                if (newAuthorizedTokens != null) {
                    retryCount = 0;
                    break;
                } else {
                    retryCount += 1;
                }
            }

            // Only reached with the count at the limit when every attempt returned null; the count
            // is reset for the next renewal and null is returned, so OkHttp gives up.
            if (retryCount == MAX_RETRIES) {
                logMessage("Failed to renew the access token after retrial");

                retryCount = 0;
                return request;
            }
        }

        // Only a 200 response supplies usable tokens; every other code goes to the error branches
        // below.
        if (newAuthorizedTokens.getResponseCode() == 200) {
            final String newAccessToken = newAuthorizedTokens.getAccessToken();
            final String newRefreshToken = newAuthorizedTokens.getRefreshToken();
            final Integer newExpiresIn = newAuthorizedTokens.getExpiresIn();

            if (newAccessToken != null) {
                // Tokens are stored before the retry request is built, so the retried call and any
                // later 401 handling see the same current token.
                updateNewTokens(newAccessToken, newRefreshToken, newExpiresIn);

                // Retry the previous failed request with newest access token
                request = response.request().newBuilder().removeHeader(AUTHORIZATION_HEADER).
                        addHeader(AUTHORIZATION_HEADER,
                                String.format(Locale.ENGLISH, OAUTH_VALUE_FORMAT, newAccessToken)).build();
            } else {
                logMessage("new access token is null");
            }
        } else {
            // Failure branches run in order: invalid_grant whose description contains the
            // invalid-refresh-token text, then the not-found text. Each throws an IOException
            // carrying that exact message so callers can tell them apart. Any other code of 400 or
            // above throws the generic renewal failure. Other non-200 codes are only logged and
            // yield null.
            if (ERROR_INVALID_GRANT.equals(newAuthorizedTokens.getError()) &&
                    newAuthorizedTokens.getErrorDescription() != null &&
                    newAuthorizedTokens.getErrorDescription().contains(AuthenticatorKit.ERROR_INVALID_REFRESH_TOKEN)) {
                logMessage("Failed to renew the access token due to \"" +
                        AuthenticatorKit.ERROR_INVALID_REFRESH_TOKEN + "\"");

                throw new IOException(AuthenticatorKit.ERROR_INVALID_REFRESH_TOKEN);
            } else if (ERROR_INVALID_GRANT.equals(newAuthorizedTokens.getError()) &&
                    newAuthorizedTokens.getErrorDescription() != null &&
                    newAuthorizedTokens.getErrorDescription().contains(
                            AuthenticatorKit.ERROR_REFRESH_TOKEN_NOT_FOUND)) {
                logMessage("Failed to renew the access token due to \"" +
                        AuthenticatorKit.ERROR_REFRESH_TOKEN_NOT_FOUND + "\"");

                throw new IOException(AuthenticatorKit.ERROR_REFRESH_TOKEN_NOT_FOUND);
            } else if (newAuthorizedTokens.getResponseCode() >= 400) {
                logMessage("Failed to renew the access token due to " + newAuthorizedTokens.getResponseCode() + " " +
                        newAuthorizedTokens.getError());

                throw new IOException(AuthenticatorKit.ERROR_RENEWAL_ACCESS_TOKEN_FAIL);
            } else {
                logMessage("Failed to renew the access token due to " +
                        newAuthorizedTokens.getResponseCode() + " " + newAuthorizedTokens.getError());
            }
        }

        return request;
    }

    /**
     * Replacing the kit also clears the retry count, so a renewal under the new kit starts from 0.
     */
    public synchronized void setAuthenticatorKit(@Nonnull AuthenticatorKit authenticatorKit) {
        this.authenticatorKit = authenticatorKit;
        retryCount = 0;
    }

    /**
     * Writes the kit first and then FenreRo, so both hold the same new access token before the
     * retried request goes out.
     */
    private synchronized void updateNewTokens(String newAccessToken, String newRefreshToken, Integer newExpiresIn) {
        authenticatorKit.setNewTokens(newAccessToken, newRefreshToken, newExpiresIn);
        fenreRo.setAccessToken(newAccessToken);

        logMessage("New tokens are updated locally");
    }
}
