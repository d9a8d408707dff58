/*
 * Gson target for the token endpoint's JSON body, covering both the success fields and the error
 * fields. The HTTP status is kept alongside them and is set by the caller after parsing.
 */
package com.bratelor.android.account.authenticator;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    @SerializedName("access_token") private String accessToken;
    @SerializedName("refresh_token") private String refreshToken;
    /**
     * Boxed, so a reply without expires_in leaves null rather than 0.
     */
    @SerializedName("expires_in") private Integer expiresIn;
    @SerializedName("error") private String error;
    @SerializedName("error_description") private String errorDescription;
    /**
     * Left at 0 until setStatusCode runs after deserialisation.
     */
    private int statusCode;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
