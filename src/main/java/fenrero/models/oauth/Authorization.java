/*
 * Holds the fields of an OAuth token reply, mapped from their snake_case JSON names by the Gson
 * annotations, plus an HTTP status that is not part of the JSON. The token fields are fixed at
 * construction; only the response code can change afterwards, through setResponseCode.
 */
package fenrero.models.oauth;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An OAuth token answer: the tokens and their lifetime, or the error that the sign-in gave. The
 * response code is the HTTP status of the answer, set by whoever made the request.
 */
public final class Authorization implements Serializable {
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("token_type")
    private final String tokenType;
    @SerializedName("expires_in")
    private final int expiresIn;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("scope")
    private final String scope;
    @SerializedName("error")
    private final String error;
    @SerializedName("error_description")
    private final String errorDescription;
    /**
     * Not annotated and not set by the constructor, so it stays 0 until setResponseCode is called.
     */
    private int responseCode;

    public Authorization(String accessToken, String refreshToken, String tokenType, int expiresIn,
                         String userId, String scope, String error, String errorDescription) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.userId = userId;
        this.scope = scope;
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Integer getExpiresIn() {
        return expiresIn;
    }

    public Optional<String> getUserId() {
        return Optional.fromNullable(userId);
    }

    /**
     * Returns an empty string instead of null, so callers can test isEmpty() to see whether the
     * reply carried an error.
     */
    public String getError() {
        return error == null ? "" : error;
    }

    public String getErrorDescription() {
        return errorDescription == null ? "" : errorDescription;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
