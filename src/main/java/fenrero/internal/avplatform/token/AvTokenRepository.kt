/*
 * Requests client, user and source tokens from AvTokenService and stores each one received in
 * AvTokenManager. Later calls then use those stored tokens as Bearer credentials. The user request
 * authenticates with the stored client token and the source request with the stored user token, so
 * they must come in that order. Refreshed tokens are only returned, not stored.
 */
package fenrero.internal.avplatform.token

import rx.Completable
import rx.Observable

import fenrero.internal.Repository

/**
 * The repository that manages the interaction between the [AvTokenService] and the
 * [AvTokenManager]. This is responsible for requesting the tokens and handing the
 * received ones to the [AvTokenManager].
 */
internal class AvTokenRepository(
        private val avTokenManager: AvTokenManager,
        private val avTokenService: AvTokenService
) : Repository {

    /**
     * Cache is currently not supported by this [Repository].
     */
    override fun clearCache() { /* no-op */ }

    /**
     * For example, accessToken abc gives "Bearer abc"; a null token renders as "Bearer null".
     */
    private fun generateAuthHeader(token: AvToken?) = "Bearer ${token?.accessToken}"

    fun requestClientToken(clientId: String, clientSecret: String): Observable<AvClientToken> =
            avTokenService.requestClientToken(clientId = clientId, clientSecret = clientSecret)
                    .doOnNext {
                        // Stored on each emission, before downstream subscribers receive the
                        // token.
                        avTokenManager.avClientToken = it
                    }

    fun requestUserToken(userId: String): Observable<AvUserToken> =
            avTokenService.requestUserToken(
                        basicToken = generateAuthHeader(avTokenManager.avClientToken),
                        userId = userId)
                    .doOnNext {
                        // The header was built from whatever client token was stored when
                        // requestUserToken was called, not when the Observable is subscribed.
                        avTokenManager.avUserToken = it
                    }

    fun requestSourceToken(sourceId: String): Observable<AvSourceToken> =
            avTokenService.requestSourceToken(
                        basicToken = generateAuthHeader(avTokenManager.avUserToken),
                        sourceId = sourceId)
                    .doOnNext {
                        avTokenManager.avSourceToken = it
                    }

    /**
     * T keeps the caller's concrete token type, and the token authenticates its own refresh.
     */
    fun <T : AvToken> refreshToken(token: T): Observable<T> =
            avTokenService.refreshToken(
                        accessToken = generateAuthHeader(token),
                        refreshToken = token.refreshToken)
                    .map {
                        // Erasure makes this unchecked; it holds because AvClientToken and
                        // AvSourceToken return copies of their own type.
                        @Suppress("UNCHECKED_CAST")
                        (token.refresh(it) as T)
                    }


    /**
     * Revocation always authenticates with the stored client token, whatever the type of avToken;
     * toCompletable drops any emitted value.
     */
    fun revokeToken(avToken: AvToken) = avTokenService.revokeToken(
            basicToken = generateAuthHeader(avTokenManager.avClientToken),
            accessToken = avToken.accessToken).toCompletable()
}
