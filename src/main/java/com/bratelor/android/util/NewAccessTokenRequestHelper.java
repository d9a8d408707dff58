/*
 * Builds the OAuth refresh-token POST for the auth service. The constructor computes the Basic
 * Authorization header once from the client id and secret. createRefreshRequest reads the refresh
 * token and base URL afresh on each call.
 */
package com.bratelor.android.util;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;

import java.util.Locale;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.Request;

import fenrero.DnsConfig;
import fenrero.internal.util.Base64;

public class NewAccessTokenRequestHelper {

	private AuthTokenManager authTokenManager;
	private DnsConfig dnsConfig;
	private String authorization;
	private OauthCredential credential;

	/**
	 * For example, id "abc" and secret "xyz" encode "abc:xyz" and give the header "Basic
	 * YWJjOnh5eg==".
	 */
	@Inject
	public NewAccessTokenRequestHelper(AuthTokenManager authTokenManager, DnsConfig dnsConfig, OauthCredential credential) {
		this.authTokenManager = authTokenManager;
		this.dnsConfig = dnsConfig;
		// 2: encode without line wrapping
		this.authorization = "Basic " + new String(Base64.encode(String.format(Locale.ENGLISH, "%s:%s", credential.getClientId(), credential.getClientSecret()).getBytes(), 2));
		this.credential = credential;
	}

	public Request createRefreshRequest() {
		String refreshToken = authTokenManager.getRefreshToken();
		// The client credentials are sent again in this form body, alongside the refresh token
		// read at call time.
		FormBody requestBody = new FormBody.Builder()
				.add("grant_type", "refresh_token")
				.add("client_id", credential.getClientId())
				.add("client_secret", credential.getClientSecret())
				.add("refresh_token", refreshToken)
				.build();

		String authUrl = String.format(Locale.ENGLISH, "%s%s", getAuthUrl(), "/oauth/token");
		return new Request.Builder()
				.addHeader("Authorization", authorization)
				.addHeader("X-ST-Api-Version", "3.2")
				.addHeader("Accept", "application/json")
				.url(authUrl)
				.post(requestBody)
				.build();
	}

	private String getAuthUrl() {
		return dnsConfig.getAuthServiceUrl();
	}
}
