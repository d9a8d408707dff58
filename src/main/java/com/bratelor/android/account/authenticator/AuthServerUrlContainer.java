/*
 * Holds an auth server URL. The logged-out presenter copies this value into a newly added
 * account's user data.
 */
package com.bratelor.android.account.authenticator;

public interface AuthServerUrlContainer {

    String getAuthServerUrl();

    void setAuthServerUrl(String url);
}
