package fenrero.internal.avplatform.token

import java.io.Serializable

/**
 * Base type for the tokens issued by the AV Platform.
 */
internal sealed class AvToken : Serializable {

    abstract val accessToken: String

    abstract val entityId: String

    abstract val expirationTime: String

    abstract val refreshToken: String

    /**
     * Implementations return their own type, because the repository casts the result back.
     */
    internal abstract fun refresh(refreshToken: AvRefreshToken): AvToken
}
