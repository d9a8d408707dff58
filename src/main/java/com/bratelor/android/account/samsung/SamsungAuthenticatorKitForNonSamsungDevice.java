/*
 * Requests, refreshes and revokes OAuth tokens over Retrofit on devices without the Samsung
 * account service. Every call appends a fixed path to getAuthServerUrl() and sends the client id
 * and secret from the injected credential. requestAccessToken and revokeToken return Observables
 * for the caller to subscribe to. refreshToken blocks the caller and returns an Authorization for
 * both success and HTTP failure, each stamped with a response code. The tokens sent come from the
 * base class's current access and refresh tokens.
 */
package com.bratelor.android.account.samsung;

import com.google.gson.Gson;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.BaseAuthenticatorKit;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.model.AccessTokenError;
import com.bratelor.android.logging.file.DebugLogger;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.models.oauth.Authorization;
import fenrero.models.oauth.TokenRequestArguments;

public class SamsungAuthenticatorKitForNonSamsungDevice extends BaseAuthenticatorKit {

    /**
     * The Retrofit proxy is created once in the constructor, and every request in this class goes
     * through it.
     */
    private final AuthenticationService authenticationService;
    private final OauthCredential credential;
    private final MetaDataManager metaDataManager;
    /**
     * Used only to parse the error body of a failed refresh.
     */
    private final Gson gson;

    public SamsungAuthenticatorKitForNonSamsungDevice(AuthTokenManager authTokenManager,
                                                      Retrofit retrofit,
                                                      OauthCredential credential,
                                                      DebugLogger debugLogger,
                                                      MetaDataManager metaDataManager,
                                                      Gson gson) {
        super(authTokenManager, debugLogger);
        this.credential = credential;
        this.metaDataManager = metaDataManager;
        this.gson = gson;
        this.authenticationService = retrofit.create(AuthenticationService.class);
    }

    @Override
    public Observable<Authorization> requestAccessToken(TokenRequestArguments tokenRequestArguments) {
        // The path is appended directly with no separator added, so the value from
        // getAuthServerUrl() must already end with one.
        String authServerTokenUrl = getAuthServerUrl() + "auth/oauth2/token";

        return authenticationService.requestToken(authServerTokenUrl,
                "authorization_code",
                tokenRequestArguments.getAuthCode().get(),
                credential.getClientId(),
                credential.getClientSecret(),
                metaDataManager.getUserId());
    }

    /*
     * Blocks until the refreshed token, or an Authorization describing the error, is available.
     */
    @Override
    public Authorization refreshToken( ) {
        final String authServerTokenUrl = getAuthServerUrl() + "auth/oauth2/token";
        // The refresh token is read when the method is called, before the request is subscribed.
        final String refreshToken = getCurrentRefreshToken();

        return authenticationService.refreshToken(authServerTokenUrl,
                "refresh_token",
                refreshToken,
                credential.getClientId(),
                credential.getClientSecret())
                    .map(new Func1<Authorization, Authorization>() {
                        @Override
                        public Authorization call(Authorization authorization) {
                            // The success path stamps 200 so that callers read the outcome from
                            // the response code alone, as they do for the error path below.
                            authorization.setResponseCode(HttpURLConnection.HTTP_OK);
                            return authorization;
                        }
                    })
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Authorization>>() {
                        @Override
                        public Observable<Authorization> call(Throwable throwable) {
                            // The error is cast to RetrofitError to reach its HTTP code and its
                            // error body.
                            RetrofitError retrofitError = (RetrofitError) throwable;

                            AccessTokenError errorData = null;
                            try {
                                // If the body cannot be read, the IOException is swallowed and
                                // errorData stays null, which becomes an empty error code below.
                                errorData = retrofitError.getErrorBodyAs(AccessTokenError.class, gson);
                            } catch (IOException ignored) {

                            }

                            // All string fields except the error code are empty, and the numeric
                            // field is 0. Example: a 401 whose body parses gives response code 401
                            // and the body's error code. A 401 with an unreadable body gives 401
                            // and an empty error code.
                            Authorization resultAuth = new Authorization(
                                    "",
                                    "",
                                    "",
                                    0,
                                    "",
                                    "",
                                    errorData != null ? errorData.getErrorCode() : "",
                                    "");
                            resultAuth.setResponseCode(retrofitError.getCode());

                            // The failure is replaced by a normal item, so first() below returns
                            // an Authorization for HTTP failures instead of throwing.
                            return Observable.just(resultAuth);
                        }
                    }).toBlocking().first();
    }

    /*
     * Revokes the access token first, then the refresh token.
     */
    @Override
    public Observable<Void> revokeToken() {
        final String authServerRevokeTokenUrl = getAuthServerUrl() + "auth/oauth2/revoke";
        // Both tokens are read when revokeToken is called: the refresh token here, and the access
        // token inside revokeAccessToken(), which runs immediately to build the first Observable.
        final String refreshToken = getCurrentRefreshToken();

        // The refresh revoke is subscribed for each item the access revoke emits. If the access
        // revoke fails, the error propagates and the refresh revoke is never sent.
        return revokeAccessToken()
                .flatMap(new Func1<Void, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Void aVoid) {
                        return authenticationService.revokeRefreshToken(authServerRevokeTokenUrl,
                                refreshToken,
                                credential.getClientId(),
                                credential.getClientSecret());
                    }
                });
    }

    /**
     * Public so the access token can be revoked on its own. It uses the same revoke URL as the
     * refresh revoke but a different service method.
     */
    public Observable<Void> revokeAccessToken() {
        String authServerRevokeTokenUrl = getAuthServerUrl() + "auth/oauth2/revoke";
        return authenticationService.revokeAccessToken(authServerRevokeTokenUrl,
                getCurrentAccessToken(),
                credential.getClientId(),
                credential.getClientSecret());
    }

}
