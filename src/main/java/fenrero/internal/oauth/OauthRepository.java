/*
 * Obtains and revokes OAuth tokens through OauthService using a fixed client id and secret. Each
 * authorization request is a password grant with the mobile scope. It sends the client credentials
 * both as form fields and as a Basic Authorization header computed once in the constructor.
 * Revocation failures are logged and still passed on to subscribers.
 */
package fenrero.internal.oauth;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.internal.util.Base64;
import fenrero.models.oauth.Authorization;

public final class OauthRepository {
    private final OauthService oauthService;
    final Logger logger = LoggerFactory.getLogger(OauthRepository.class);
    private final String clientId;
    private final String clientSecret;
    private static final String GRANT_TYPE = "password";
    private static final String SCOPE = "mobile";
    private final String basicAuthValue;

    public OauthRepository(@Nonnull String clientId, @Nonnull String clientSecret, @Nonnull OauthService oauthService) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.oauthService = oauthService;
        // Joins id and secret as "id:secret" (for example "app" and "s3" give "app:s3"), encodes
        // those bytes with the project's Base64 helper using NO_WRAP, and prefixes "Basic " to
        // form the header value.
        this.basicAuthValue = "Basic " + new String(Base64.encode(String.format(Locale.ENGLISH, "%s:%s", clientId, clientSecret).getBytes(), Base64.NO_WRAP));
    }

    /**
     * deviceId may be null and is forwarded unchanged as the device_id field.
     */
    public Observable<Authorization> getAuthorization(@Nonnull String username, @Nonnull String password, @Nullable String deviceId) {
        return oauthService.getAuthorization(
                GRANT_TYPE,
                clientId,
                clientSecret,
                username,
                password,
                SCOPE,
                deviceId,
                basicAuthValue)
                .map(new Func1<Authorization, Authorization>() {
                    @Override
                    public Authorization call(Authorization authorization) {
                        return authorization;
                    }
                });
    }

    public Observable<Void> revokeToken() {
        return oauthService.revokeToken().doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error(" Error for revoke Token");
            }
        });
    }
}
