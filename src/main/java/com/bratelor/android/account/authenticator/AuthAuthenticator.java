/*
 * Renews an expired access token when a request gets a 401 reply, and hands OkHttp a copy of the
 * request carrying the new Bearer token. authenticate holds the lock on this instance while it
 * compares the request's Authorization header with the cached token. If they still match,
 * renewAndRetry calls renewAccessToken, which makes a blocking call on a separate client and
 * parses the body into an AuthResponse stamped with the HTTP status. renewAndRetry then saves the
 * new tokens or turns the error into an IOException. A null return tells OkHttp to give up and
 * deliver the 401.
 */
package com.bratelor.android.account.authenticator;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.di.component.AuthenticatorComponent;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.NewAccessTokenRequestHelper;
import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dagger.Lazy;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.FenreRo;

import timber.log.Timber;

public class AuthAuthenticator implements Authenticator {

    /**
     * Source of the cached access and refresh tokens; read under the lock in authenticate and
     * written through saveTokens.
     */
    @Inject AuthTokenManager authTokenManager;
    /**
     * Lazy, so FenreRo is not resolved until the first successful renewal calls saveTokens.
     */
    @Inject Lazy<FenreRo> fenreRo;
    @Inject NewAccessTokenRequestHelper newAccessTokenRequestHelper;
    @Inject DebugLogger debugLogger;

    private AuthenticatorComponent component;
    /**
     * Counts extra renewal attempts inside one renewAndRetry call. It is reset to 0 on every exit
     * from the retry loop, and it is only touched while the lock on this instance is held.
     */
    private int retryCount = 0;  // for Renewal access token using refresh token

    public AuthAuthenticator(Context context) {
        // The injected fields stay null until this subcomponent's inject runs, so no method may be
        // used before the constructor finishes.
        component = BrateLorApplication.from(context).getComponent().createAuthenticatorComponent();
        component.inject(this);
    }

    @Override
    public Request authenticate(Proxy proxy, Response response) throws IOException {
        Request accessTokenRequest = null;

        // With no authenticated session there is nothing to renew, so the method returns null
        // without touching any token.
        if (isSessionValid()) {
            // Serialises concurrent 401 handling, so only one thread renews while the others wait
            // and then take the token it stored.
            synchronized (this){
                // Any other status falls through and returns null.
                if(response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    final String cachedToken = authTokenManager.getAuthToken();

                    // With no cached token the request cannot be compared or renewed, so null is
                    // returned.
                    if (cachedToken != null) {
                        String refreshToken = authTokenManager.getRefreshToken();

                        // Renewal needs a refresh token; its absence fails the call with an
                        // IOException instead of returning null.
                        if (refreshToken == null) {
                            throw new IOException("Renewal access token fail");
                        }

                        // Example: the request went out with "Bearer abc". If the cached token is
                        // still "abc", this thread renews. If another thread already stored "xyz",
                        // the request is simply resent with "Bearer xyz" and no network call is
                        // made.
                        if (response.request().header("Authorization").contains(cachedToken)) {
                            accessTokenRequest = renewAndRetry(response);
                        } else {
                            // The access token has been updated by another thread; finish the
                            // request with the new access token.
                            accessTokenRequest = response.request().newBuilder()
                                    .removeHeader("Authorization")
                                    .addHeader("Authorization", String.format(Locale.ENGLISH, "Bearer %s", cachedToken))
                                    .build();
                        }
                    }
                }
            }
        }
        // Null when the session is invalid, the status is not 401, no token is cached, or renewal
        // produced no usable token.
        return accessTokenRequest;
    }

    @Override
    public Request authenticateProxy(Proxy proxy, Response response) {
        return null;
    }

    /**
     * Returns the parsed reply with its status code set, or null in four cases: no request could
     * be built, the call threw, the body could not be read, or Gson produced nothing (an empty
     * body, or JSON it could not parse).
     */
    private AuthResponse renewAccessToken() {
        Gson gson = new Gson();
        Response accessTokenResponse = null;
        AuthResponse deserializeResponse = null;
        Request newTokenRequest = newAccessTokenRequestHelper.createRequest();

        if (newTokenRequest != null) {
            // A fresh client has none of this authenticator installed, so a 401 from the token
            // endpoint comes back as a plain response instead of re-entering authenticate.
            OkHttpClient client = new OkHttpClient();

            // Force the timeout for 1 minute for the new access token request
            client.setConnectTimeout(1, TimeUnit.MINUTES);
            client.setReadTimeout(1, TimeUnit.MINUTES);
            client.setWriteTimeout(1, TimeUnit.MINUTES);

            try {
                logMessage("Renew the access token");
                // If this throws, accessTokenResponse stays null and the else branch below logs
                // it.
                accessTokenResponse = client.newCall(newTokenRequest).execute();
            } catch (IOException e) {
                // This exception is addressed with the other condition
                logMessage("Request for new Access token is failed");
            }

            if (accessTokenResponse != null) {
                // Clears any pending interrupt while the body is read, so the read is not cut
                // short. The flag is restored once reading ends.
                boolean threadInterrupted = Thread.interrupted();
                Timber.d("threadInterrupted " + threadInterrupted);
                String responseString = null;

                try {
                    responseString = accessTokenResponse.body().string();
                    accessTokenResponse.body().close();
                } catch (IOException e) {
                    logMessage("Response is invalid");
                }

                if (threadInterrupted) {
                    Thread.currentThread().interrupt();
                }

                if (responseString != null) {
                    try {
                        // Error replies parse into the same type, filling error and
                        // error_description instead of the token fields.
                        deserializeResponse = gson.fromJson(responseString, AuthResponse.class);
                    } catch (JsonSyntaxException e) {
                        logMessage("Response is invalid");
                    }
                    if (deserializeResponse != null) {
                        // The status is not part of the JSON, so it is copied here; renewAndRetry
                        // branches on it.
                        deserializeResponse.setStatusCode(accessTokenResponse.code());
                    }
                }
            } else {
                logMessage("The response of new token request is not responded");
            }
        }
        return deserializeResponse;
    }

    /**
     * The token also goes to fenreRo so later API calls use it, not only the stored copy.
     */
    private void saveTokens(String accessToken, String refreshToken, Integer expiresIn) {
        // Both the refresh token and expiresIn go through as received, even when the response left
        // them null.
        authTokenManager.saveTokens(accessToken, refreshToken, expiresIn);
        fenreRo.get().setAccessToken(accessToken);
    }

    private boolean isSessionValid() {
        return authTokenManager.isAuthenticated();
    }

    /**
     * Makes at most two renewal attempts. Trace: the first call returns null, so the loop runs
     * once with retryCount 0. If the second attempt succeeds, the counter resets and execution
     * continues; if it fails, the counter reaches 1, the loop ends, and null is returned after the
     * reset.
     */
    private Request renewAndRetry(Response response) throws IOException {
        AuthResponse responseObject = renewAccessToken();

        if (responseObject == null) {
            while (retryCount < 1) {
                logMessage("Retry to renew the access token... " + retryCount);
                // Retry only one more time
                responseObject = renewAccessToken();
                if (responseObject != null) {
                    retryCount = 0;
                    break;
                }
                retryCount++;
            }

            // Reached only when both attempts returned null.
            if (retryCount == 1) {
                logMessage("Failed to renew the access token after retrial");
                retryCount = 0;
                return null;
            }
        }

        // Only an exact 200 saves tokens. A 200 whose access_token is missing falls through to
        // return null.
        if (responseObject.getStatusCode() == 200) {
            String newAccessToken = responseObject.getAccessToken();
            String newRefreshToken = responseObject.getRefreshToken();
            Integer newExpiresIn = responseObject.getExpiresIn();

            if (newAccessToken != null) {
                saveTokens(newAccessToken, newRefreshToken, newExpiresIn);

                // Retry the request with new access token
                return response.request().newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", String.format(Locale.ENGLISH, "Bearer %s", newAccessToken))
                        .build();
            }
        } else {
            // Example: a 400 with error "invalid_grant" and a description containing "Invalid
            // refresh token" throws IOException("Invalid refresh token"). These description checks
            // run before the status check.
            if ("invalid_grant".equals(responseObject.getError())
                    && responseObject.getErrorDescription() != null
                    && responseObject.getErrorDescription().contains("Invalid refresh token")) {
                logMessage("Failed to renew the access token due to \"Invalid refresh token\"");
                throw new IOException("Invalid refresh token");
            } else if ("invalid_grant".equals(responseObject.getError())
                    && responseObject.getErrorDescription() != null
                    && responseObject.getErrorDescription().contains("Refresh token not found")) {
                logMessage("Failed to renew the access token due to \"Refresh token not found\"");
                throw new IOException("Refresh token not found");
            } else if (responseObject.getStatusCode() >= 400){
                logMessage("Failed to renew the access token due to "
                        + responseObject.getStatusCode() + " " + responseObject.getError());
                throw new IOException("Renewal access token fail");
            } else {
                logMessage("Failed to renew the access token due to "
                        + responseObject.getStatusCode() + " " + responseObject.getError());
            }
        }
        return null;
    }

    private void logMessage(String message) {
        // Each message goes both to Timber at info level and to the injected debugLogger.
        Timber.i(message);
        debugLogger.log(message);
    }
}
