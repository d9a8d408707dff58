package com.bratelor.android.account.authenticator;

/**
 * A client id and secret for the sign-in service, with a name that serves only as a label.
 */
public class OauthCredential {

    private final String name;
    private final String clientId;
    private final String clientSecret;

    public OauthCredential(String name, String clientId, String clientSecret) {
        this.name = name;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * The account service knows the app by its client id.
     */
    public String getAppId() {
        return clientId;
    }
}
