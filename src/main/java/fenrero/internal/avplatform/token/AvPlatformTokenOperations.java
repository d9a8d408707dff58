package fenrero.internal.avplatform.token;

import rx.Completable;
import rx.Observable;

/**
 * The three token kinds are requested separately. refreshToken is generic, so a refresh is typed
 * as the subtype it was given: refreshing an AvUserToken yields an Observable of AvUserToken.
 */
public interface AvPlatformTokenOperations {

    /**
     * Request a Client Access token
     * @param clientId id of the client
     * @param clientSecret secret of the client
     * @return Returns a {@link Observable} containing the access token
     */
    Observable<AvClientToken> requestAvClientToken(String clientId, String clientSecret);

    /**
     * Request a Source Access token
     * @param sourceId id of the source
     * @return Returns a {@link Observable} containing the access token
     */
    Observable<AvSourceToken> requestAvSourceToken(String sourceId);

    /**
     * Request an Application Access token
     * @param userId id of the user
     * @return Returns a {@link Observable} containing the access token
     */
    Observable<AvUserToken> requestAvUserToken(String userId);

    /**
     * Refreshes the provided token
     * @param oldToken Old Access Token
     * @return Returns a {@link Observable} containing the refreshed access token
     */
    <T extends AvToken> Observable<T> refreshToken(T oldToken);

    /**
     * Revokes the provided token
     * @param token Token to revoke
     * @return Returns a {@link Completable} of the result
     */
    Completable revokeToken(AvToken token);
}
