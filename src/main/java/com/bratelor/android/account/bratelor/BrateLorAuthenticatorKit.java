/*
 * Carries out the OAuth token calls for the account layer. The password grant and token revocation
 * go through a Retrofit interface created once from the injected Retrofit instance and return Rx
 * Observables. Refresh runs synchronously on a separate OkHttpClient, using a request prepared by
 * NewAccessTokenRequestHelper. The client id and secret come from the shared OauthCredential,
 * while the current access token and logMessage come from the base kit. refreshToken blocks its
 * calling thread for as long as its time outs allow.
 */
package com.bratelor.android.account.bratelor;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.BaseAuthenticatorKit;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.NewAccessTokenRequestHelper;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

import fenrero.DnsConfig;
import fenrero.models.oauth.Authorization;
import fenrero.models.oauth.TokenRequestArguments;

public class BrateLorAuthenticatorKit extends BaseAuthenticatorKit {
    private final OauthService oauthService;
    private final DnsConfig dnsConfig;
    private final NewAccessTokenRequestHelper accessTokenRequestHelper;
    private final OauthCredential oauthCredential;

    public BrateLorAuthenticatorKit(
            AuthTokenManager authTokenManager,
            Retrofit retrofit,
            DnsConfig dnsConfig,
            NewAccessTokenRequestHelper accessTokenRequestHelper,
            OauthCredential oauthCredential,
            DebugLogger debugLogger) {
        super(authTokenManager, debugLogger);
        this.dnsConfig = dnsConfig;
        this.accessTokenRequestHelper = accessTokenRequestHelper;
        this.oauthCredential = oauthCredential;
        // The relative paths in OauthService resolve against the base URL of the Retrofit instance
        // passed in.
        this.oauthService = retrofit.create(OauthService.class);
    }

    @Override
    public Observable<Authorization> requestAccessToken(TokenRequestArguments tokenRequestArguments) {
        // Builds the Basic credential from "id:secret". For example, id "abc" and secret "xyz"
        // encode to YWJjOnh5eg==, giving the header "Basic YWJjOnh5eg==". The flags value 2 is
        // Base64.NO_WRAP, so no line break ends up inside the header.
        final String clientSecret = new String(Base64.encode(String.format(Locale.ENGLISH, "%s:%s",
                oauthCredential.getClientId(), oauthCredential.getClientSecret()).getBytes(), 2));

        // This is a password grant with scope "mobile". Username and password must be present, but
        // the device id may be absent; Retrofit leaves out a @Field whose value is null.
        return oauthService.requestPasswordToken(
            "password",
            oauthCredential.getClientId(),
            oauthCredential.getClientSecret(),
            tokenRequestArguments.getUsername().get(),
            tokenRequestArguments.getPassword().get(),
            "mobile",
            tokenRequestArguments.getDeviceId().orNull(),
            String.format(Locale.ENGLISH, "Basic %s", clientSecret)
        );
    }

    @Override
    public Authorization refreshToken() {
        // Step 1. create http request to request access token
        Request request = accessTokenRequestHelper.createRefreshRequest();

        // The helper can return no request, and then refresh gives up at once with null.
        if (request == null) {
            // No request could be built, so the access token can't be refreshed
            return null;
        }

        // Step 2. Build a separate OkHttpClient with its own time outs for this request.
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // time out : 1 minute
        clientBuilder.connectTimeout(1, TimeUnit.MINUTES);
        clientBuilder.readTimeout(1, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(1, TimeUnit.MINUTES);

        // A new client is built on every refresh, so these one-minute limits apply only to this
        // call and not to the shared Retrofit client.
        final OkHttpClient client = clientBuilder.build();

        // Step 3. request an access token
        Response response = null;
        try {
            logMessage("Renew the access token");
            response = client.newCall(request).execute();
        } catch (IOException e) {
            // Both branches leave the response null and differ only in the log text; errorMsg is
            // checked because an IOException may carry no message.
            String errorMsg = e.getMessage();
            // Check the error message to see whether it names the auth server host
            if (errorMsg != null &&
                    errorMsg.contains(dnsConfig.getAuthServiceUrl().replace("https://", ""))) {
                logMessage("Request for new Access token is failed due to " +
                        "Unable to resolve host or Failed to connect");
                response = null;
            } else {
                logMessage("Request for new Access token is failed due to " + errorMsg);
                response = null;
            }
        }

        // The response is null when the request failed.

        Authorization authorization = null;
        if (response != null) {

            String jsonResponseBody = null;
            // Clear the interrupt flag while reading the body.
            boolean isInterruptedFlagSet = Thread.interrupted();
            try {
                // string() reads and consumes the whole body, so the body can be read only this
                // once.
                jsonResponseBody = response.body().string();

            } catch (IOException e) {
                jsonResponseBody = null;
                logMessage("Response is invalid");
            }
            // Restore the interrupt flag.
            if (isInterruptedFlagSet) {
                logMessage("thread is interrupted ");
                Thread.currentThread().interrupt();
            }

            if (jsonResponseBody != null) {
                try {
                    authorization = new Gson().fromJson(jsonResponseBody, Authorization.class);
                    if (authorization != null) {
                        // The code is stored for any HTTP status, not just success, so an error
                        // body that parses, such as one with 400, still comes back as an
                        // Authorization and callers must check the code.
                        authorization.setResponseCode(response.code());
                    }
                } catch (JsonSyntaxException e) {
                    logMessage("JsonSyntaxException occurs");
                    authorization = null;
                }
            } else {
                logMessage("Response body is null");
            }

        } else {
            logMessage("The response of new token request is not responded");
        }

        // The result is null when no request was built, the call failed, the body couldn't be
        // read, or the JSON didn't parse.
        return authorization;
    }

    @Override
    public Observable<Void> revokeToken() {
        // The token is taken from the base kit at call time, so revoking must happen before the
        // token is cleared.
        return oauthService.revokeAccessToken(
            String.format(Locale.ENGLISH, "Bearer %s", getCurrentAccessToken())
        );
    }

    /**
     * Declares the two endpoints. Revocation sends only a Bearer header. The token request is
     * form-encoded and sends the client id and secret both as form fields and inside the Basic
     * header.
     */
    private interface OauthService {
        @DELETE("revokeToken")
        Observable<Void> revokeAccessToken(
            @Header("Authorization") String authorizationHeader
        );

        @FormUrlEncoded
        @POST("oauth/token")
        Observable<Authorization> requestPasswordToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("username") String username,
            @Field("password") String password,
            @Field("scope") String scope,
            @Field("device_id") String deviceId,
            @Header("Authorization") String basicAuthentication
        );
    }
}
