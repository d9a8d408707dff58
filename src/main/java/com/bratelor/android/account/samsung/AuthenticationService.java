/*
 * Retrofit interface for the OAuth token calls: exchanging an authorization code, refreshing
 * tokens, and revoking either the access token or the refresh token. Each call posts a
 * form-encoded body to a full URL that the caller supplies. Each returns an RxJava Observable that
 * emits the parsed response.
 */
package com.bratelor.android.account.samsung;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

import fenrero.models.oauth.Authorization;

public interface AuthenticationService {
  @FormUrlEncoded
  @POST
  Observable<Authorization> requestToken(
      @Url String url,
      @Field("grant_type") String grantType,
      @Field("code") String code,
      @Field("client_id") String clientId,
      @Field("client_secret") String clientSecret,
      @Field("code_verifier") String codeVerifier
  );

  @FormUrlEncoded
  @POST
  Observable<Authorization> refreshToken(
      @Url String url,
      @Field("grant_type") String grantType,
      @Field("refresh_token") String refreshToken,
      @Field("client_id") String clientId,
      @Field("client_secret") String clientSecret
  );

  /**
   * The revoke calls emit Void, so subscribers learn only whether the call completed or failed.
   */
  @FormUrlEncoded
  @POST
  Observable<Void> revokeAccessToken(
      @Url String url,
      @Field("access_token") String accessToken,
      @Field("client_id") String clientId,
      @Field("client_secret") String clientSecret
  );

  @FormUrlEncoded
  @POST
  Observable<Void> revokeRefreshToken(
      @Url String url,
      @Field("refresh_token") String refreshToken,
      @Field("client_id") String clientId,
      @Field("client_secret") String clientSecret
  );
}
