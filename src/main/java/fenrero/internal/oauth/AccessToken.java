package fenrero.internal.oauth;

import com.google.gson.annotations.SerializedName;

/**
 * The token part of an OAuth token answer.
 */
final class AccessToken {
    @SerializedName("access_token")
    String accessToken;
}
