/*
 * Carries the three values a token refresh returns, which Gson maps from access_token,
 * refresh_token and expiration_time; it has no entity id.
 */
package fenrero.internal.avplatform.token

import com.google.gson.annotations.SerializedName

/**
 * The token data returned when an [AvToken] is refreshed.
 */
internal data class AvRefreshToken(
        @SerializedName(ACCESS_TOKEN) val accessToken: String,
        @SerializedName(REFRESH_TOKEN) val refreshToken: String,
        @SerializedName(EXPIRATION_TIME) val expirationTime: String
) {

    companion object {

        private const val ACCESS_TOKEN = "access_token"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val EXPIRATION_TIME = "expiration_time"
    }
}
