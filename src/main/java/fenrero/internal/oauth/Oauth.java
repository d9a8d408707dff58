/*
 * Exchanges a user name and password for an access token string. It calls OauthService with the
 * password grant, the fixed mobile scope and a Basic authorization header, then takes the token
 * field out of the AccessToken reply.
 */
package fenrero.internal.oauth;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;
import rx.functions.Func1;

import fenrero.internal.util.Base64;

@ParametersAreNonnullByDefault
public final class Oauth {
  private static final String GRANT_TYPE = "password";
  private static final String SCOPE = "mobile";

  private final String clientId;
  private final String clientSecret;
  private final OauthService oauthService;
  private final String basicAuthValue;

  public Oauth(String clientId, String clientSecret, OauthService oauthService) {
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.oauthService = oauthService;
    // Built once per instance from "clientId:clientSecret", so every token request reuses the same
    // header value.
    this.basicAuthValue =
        "Basic " + new String(Base64.encode(String.format("%s:%s", clientId, clientSecret).getBytes(), Base64.NO_WRAP));
  }

  /**
   * Get the access token for a user.
   */
  public Observable<String> getAccessToken(String userName, String password, @Nullable String uniqueId) {
    // The client id and secret go both as separate arguments and inside the Basic header; uniqueId
    // may be null and is passed through as given.
    return oauthService.getAccessToken(GRANT_TYPE, clientId, clientSecret, userName, password, SCOPE, uniqueId, basicAuthValue)
        .map(new Func1<AccessToken, String>() {
          @Override
          public String call(AccessToken accessToken) {
            return accessToken.accessToken;
          }
        });
  }
}
