/*
 * Bridges the AuthenticatorKit and AuthServerUrlContainer contracts to an AuthTokenManager and a
 * DebugLogger. Token reads, login state and newly issued tokens pass straight through to the
 * manager, and log messages go to the logger. It also keeps an optional auth server URL that
 * getAuthServerUrl normalizes on each read.
 */
package com.bratelor.android.account.authenticator;

import com.bratelor.android.logging.file.DebugLogger;

import fenrero.AuthenticatorKit;

public abstract class BaseAuthenticatorKit implements AuthServerUrlContainer, AuthenticatorKit {

    private final AuthTokenManager tokenManager;
    private final DebugLogger logger;
    /**
     * Null until setAuthServerUrl is called, and stored exactly as given.
     */
    private String authServerUrl;

    public BaseAuthenticatorKit(AuthTokenManager tokenManager, DebugLogger logger) {
        this.tokenManager = tokenManager;
        this.logger = logger;
    }

    @Override
    public String getCurrentAccessToken() {
        return tokenManager.getAuthToken();
    }

    @Override
    public String getCurrentRefreshToken() {
        return tokenManager.getRefreshToken();
    }

    @Override
    public boolean isLoggedIn() {
        return tokenManager.isLoggedIn();
    }

    @Override
    public void logMessage(String message) {
        logger.log(message);
    }

    @Override
    public void setNewTokens(String accessToken, String refreshToken, Integer expiresIn) {
        tokenManager.saveTokens(accessToken, refreshToken, expiresIn);
    }

    @Override
    public String getAuthServerUrl() {
        String url;
        if (authServerUrl == null) {
            url = AuthenticationDnsConfigs.getSamsungDnsConfig().getAuthServiceUrl();
        } else {
            if (!authServerUrl.endsWith("/")) {
                authServerUrl += "/";
            }

            // Prefix the scheme when the stored url has none
            url = authServerUrl.startsWith("https://") || authServerUrl.startsWith("http://")
                    ? authServerUrl : "https://" + authServerUrl;
        }
        return url;
    }

    @Override
    public void setAuthServerUrl(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }
}
