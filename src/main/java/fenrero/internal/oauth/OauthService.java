/*
 * Retrofit interface for the OAuth endpoints. Both token methods post the same form-encoded fields
 * to /oauth/token, one parsed as Authorization and the other as AccessToken. revokeToken sends a
 * DELETE to /revokeToken with no body.
 */
package fenrero.internal.oauth;

import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

import fenrero.models.oauth.Authorization;

public interface OauthService {

    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<Authorization> getAuthorization(
            @Field ("grant_type") String grantType,
            @Field ("client_id") String clientId,
            @Field ("client_secret") String clientSecret,
            @Field ("username") String username,
            @Field ("password") String password,
            @Field ("scope") String scope,
            @Field ("device_id") String deviceId,
            @Header("Authorization") String basicAuth);

    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<AccessToken> getAccessToken(
            @Field ("grant_type") String grantType,
            @Field ("client_id") String clientId,
            @Field ("client_secret") String clientSecret,
            @Field ("username") String username,
            @Field ("password") String password,
            @Field ("scope") String scope,
            @Field ("device_id") String deviceId,
            @Header("Authorization") String basicAuth);

    @DELETE("/revokeToken")
    Observable<Void> revokeToken();
}
