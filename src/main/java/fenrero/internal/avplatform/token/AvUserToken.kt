/*
 * Holds a user token parsed by Gson from the snake_case JSON keys, and produces a refreshed copy
 * from an AvRefreshToken.
 */
package fenrero.internal.avplatform.token

import com.google.gson.annotations.SerializedName

/** An [AvToken] represents an user based token  */
internal data class AvUserToken(
        @SerializedName("access_token") override val accessToken: String,
        @SerializedName("refresh_token") override val refreshToken: String,
        @SerializedName("expiration_time") override val expirationTime: String,
        @SerializedName("entity_id") override val entityId: String
) : AvToken() {

    /**
     * Returns a new token with the access token, refresh token and expiration time from the
     * refresh response, but keeps this token's entityId. This instance is left unchanged.
     */
    override fun refresh(refreshToken: AvRefreshToken): AvUserToken =
            AvUserToken(
                    accessToken = refreshToken.accessToken,
                    refreshToken = refreshToken.refreshToken,
                    expirationTime = refreshToken.expirationTime,
                    entityId = entityId
            )
}
