/*
 * Builds HTTP requests for two server endpoints and returns their request ids; nothing is sent
 * until executeRequest is called with that id and a method. Each builder asks TransactionManager
 * for a rest client using the logging, mock and verify switches from Constants. executeRequest
 * passes only the id, so TransactionManager must find the client created earlier.
 */
package com.sybebex.app.signin.sasdk.server;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.sybebex.app.signin.sasdk.common.Constants;
import com.sybebex.app.signin.sasdk.common.Util;
import com.sybebex.app.signin.sasdk.http.HttpRestClient;
import com.sybebex.app.signin.sasdk.http.TransactionManager;

public class HttpRequestSet {
    private static HttpRequestSet instance;

    private HttpRequestSet() {
    }

    /**
     * Lazily creates the single instance on the first call and returns that same instance
     * afterwards.
     */
    public static HttpRequestSet getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new HttpRequestSet();
        return instance;
    }

    public void executeRequest(long requestId, HttpRestClient.RequestMethod requestMethod) {
        TransactionManager.getInstance().execute(requestId, requestMethod);
    }

    public long checkDomain(HttpRestClient.ResponseListener responseListener) {
        String requestURL;
        Log.i("[SA_SDK]HttpRequestSet", " prepareCheckDomain");
        requestURL = UrlManager.OspVer20.Auth2.getWhoAreYouUrl();
        HttpRestClient httpRestClient = TransactionManager.getInstance().createRestClient(requestURL, Constants.loggingEnabled, Constants.mockEnabled, Constants.verifyEnabled, responseListener);
        return httpRestClient.getRequestId();
    }

    public long getEntryPointOfIdm(Context context, HttpRestClient.ResponseListener responseListener, String appId, String secretKey) {
        Log.i("[SA_SDK]HttpRequestSet", "prepareGetEntryPointOfIdm");
        String requestURL = UrlManager.OspVer20.Auth2.getEntryPointUrl();
        HttpRestClient httpRestClient = TransactionManager.getInstance().createRestClient(requestURL, Constants.loggingEnabled, Constants.mockEnabled, Constants.verifyEnabled, responseListener);
        httpRestClient.addHeader("x-osp-appId", appId);
        // Example: appId "a" and secretKey "b" give "a:b", Base64 "YTpi", so the header reads
        // "Basic YTpi"; NO_WRAP keeps the value on one line.
        String credentials = appId + ":" + secretKey;
        httpRestClient.addHeader("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
        httpRestClient.addParam("countryCode", Util.getNetworkCountryIso2(context));
        return httpRestClient.getRequestId();
    }
}
