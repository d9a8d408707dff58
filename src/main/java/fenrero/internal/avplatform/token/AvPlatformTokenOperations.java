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
     * @param grantType grant type of the request
     * @param scope scope of the request
     * @return Returns a {@link Observable} containing the access token
     */
    Observable<AvClientToken> requestAvClientToken(String grantType, String scope);

    /**
     * Request a Source Access token
     * @param grantType grant type of the request
     * @return Returns a {@link Observable} containing the access token
     */
    Observable<AvSourceToken> requestAvSourceToken(String grantType);

    /**
     * Request an Application Access token
     * @param grantType grant type of the request
     * @return Returns a {@link Observable} containing the access token
     */
    Observable<AvUserToken> requestAvUserToken(String grantType);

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
