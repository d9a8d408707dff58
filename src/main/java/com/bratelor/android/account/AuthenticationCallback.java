package com.bratelor.android.account;

/**
 * Receives the outcome of a sign-in, account-creation or re-authentication request.
 */
public interface AuthenticationCallback {

    /**
     * @param code the authorization code (or the login id) the sign-in returned
     * @param detail the second value the sign-in returned: a user name, email or expiry
     * @param authServerUrl the auth server the account lives on
     * @param apiServerUrl the API server the account lives on
     * @param result whether the request succeeded
     * @param resultCode the request's result or error code
     */
    void onAuthenticationResult(String code, String detail, String authServerUrl, String apiServerUrl,
            boolean result, int resultCode);
}
