/*
 * Models the source token as an AvToken that Gson fills from snake_case JSON keys; refresh merges
 * in the fields of an AvRefreshToken.
 */
package fenrero.internal.avplatform.token

import com.google.gson.annotations.SerializedName

/**
 * The token issued for a source by the AV Platform.
 */
internal data class AvSourceToken(
        @SerializedName(ACCESS_TOKEN) override val accessToken: String,
        @SerializedName(REFRESH_TOKEN) override val refreshToken: String,
        @SerializedName(EXPIRATION_TIME) override val expirationTime: String,
        @SerializedName(ENTITY_ID) override val entityId: String
) : AvToken() {

    companion object {

        private const val ACCESS_TOKEN = "access_token"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val EXPIRATION_TIME = "expiration_time"
        private const val ENTITY_ID = "entity_id"
    }

    /**
     * The inferred return type is AvSourceToken, narrower than AvToken's, which lets
     * AvTokenRepository.refreshToken cast the result back safely; entityId is kept.
     */
    override fun refresh(refreshToken: AvRefreshToken) = (copy(
            accessToken = refreshToken.accessToken,
            refreshToken = refreshToken.refreshToken,
            expirationTime = refreshToken.expirationTime))
}
