/*
 * OkHttp interceptor for image requests that attaches a Bearer token only when the user is logged
 * in and the request's host equals the host of the configured endpoint's base URL; every other
 * request passes through unchanged. The token is fetched only for requests that qualify.
 */
package com.bratelor.android.picasso;

import com.bratelor.android.account.authenticator.AuthTokenManager;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import fenrero.Endpoint;

import timber.log.Timber;

@Singleton
public final class PicassoAuthorizationInterceptor implements Interceptor {
    private final Endpoint endpoint;
    private AuthTokenManager authTokenManager;

    @Inject
    public PicassoAuthorizationInterceptor(Endpoint endpoint, AuthTokenManager authTokenManager) {
        this.authTokenManager = authTokenManager;
        this.endpoint = endpoint;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // header() replaces any existing Authorization value instead of adding a second one.
        Request processedRequest = shouldAddAuthHeader(originalRequest) ? originalRequest.newBuilder()
                                                                                         .header("Authorization", "Bearer " + authTokenManager.getAuthToken())
                                                                                         .build() : originalRequest;
        return chain.proceed(processedRequest);
    }

    private boolean shouldAddAuthHeader(Request request) {
        boolean shouldAddAuthHeader = false;
        // Parse failures are logged and treated as no match, so a bad base URL never blocks the
        // request; it just goes out without the token.
        if (authTokenManager.isLoggedIn()) {
            try {
                shouldAddAuthHeader = matchesEndpointHost(request);
            } catch (IOException e) {
                Timber.d(e, "Failed parsing request host for authorization header");
            } catch (URISyntaxException e) {
                Timber.d(e, "Failed parsing endpoint host for authorization header");
            }
        }
        return shouldAddAuthHeader;
    }

    private boolean matchesEndpointHost(Request request) throws IOException, URISyntaxException {
        // Only hosts are compared: scheme, port and path of either URL are ignored, and a null
        // base URL means no match.
        return this.endpoint.getBaseUrl() != null && request.url().host().equals(new URI(this.endpoint.getBaseUrl()).getHost());
    }
}
