/*
 * Carries out the individual steps of the sign-in flows. The two request methods build a
 * ServerResponseListener, register it with HttpRequestSet to get a request id, store that id in
 * mRequestId and then run a GET. When the request completes, they pass a bundle with "RESULT" of
 * "success" or "failed" to the given ISaResponse. The page methods record their step, register the
 * ISaResponse with MetaManager, pick a browser package through SaSDKCustomTab and open a URL built
 * from the caller's bundle. SaSDKThread decides which method runs when.
 */
package com.sybebex.app.signin.sasdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.sybebex.app.signin.sasdk.common.Encryption;
import com.sybebex.app.signin.sasdk.common.MetaManager;
import com.sybebex.app.signin.sasdk.customtab.SaSDKCustomTab;
import com.sybebex.app.signin.sasdk.http.HttpResponseMessage;
import com.sybebex.app.signin.sasdk.http.HttpRestClient;
import com.sybebex.app.signin.sasdk.response.ISaResponse;
import com.sybebex.app.signin.sasdk.server.HttpRequestSet;
import com.sybebex.app.signin.sasdk.server.HttpResponseHandler;
import com.sybebex.app.signin.sasdk.server.ServerResponseListener;
import com.sybebex.app.signin.sasdk.server.UrlManager;

/**
 * Network and browser steps of the flows. Progress is kept in the MetaManager singleton:
 * setRequestCode holds the request code (103 to 109) and setStep holds the step just
 * started. SaSDKThread.onResponse reads both back to pick the next step.
 */
public class SaSDKTask {

    /**
     * Id of the latest server request, -1 before any; each request overwrites it. onSuccess
     * compares against it, so a success for an earlier request is dropped with no callback, while
     * onFailure and onError report regardless of the id.
     */
    private static long mRequestId = -1;

    public static void requestServerUrls(final int req, final ISaResponse saResponse) {

        HttpRequestSet httpRequestSet = HttpRequestSet.getInstance();

        final MetaManager metaManager = MetaManager.getInstance();
        // Both values are written before the request goes out, so SaSDKThread.onResponse reads
        // request code req and step 101 when the result arrives.
        metaManager.setRequestCode(req);
        // 101: server URL request step
        metaManager.setStep(101);

        // One bundle per call, captured by the listener; on success it holds the three server URLs
        // read back from MetaManager after parsing.
        final Bundle bundle = new Bundle();

        ServerResponseListener srl = new ServerResponseListener() {

            @Override
            public void onSuccess(HttpResponseMessage httpResponse) {

                long requestId = httpResponse.getRequestId();
                String data = httpResponse.getResponseBody();

                // Example: if a first call got id 5 and a second call then got id 6, mRequestId is
                // 6 and the success with id 5 is ignored.
                if (requestId == SaSDKTask.mRequestId) {

                    try {
                        HttpResponseHandler.getInstance().parseServerUrls(data);

                        bundle.putString("api_server_url", metaManager.getApiServerUrl());
                        bundle.putString("auth_server_url", metaManager.getAuthServerUrl());
                        bundle.putString("idm_server_url", metaManager.getIdmServerUrl());
                        bundle.putString("RESULT", "success");

                    } catch (Exception e) {
                        // Any exception from parsing turns the reply into a failure with code
                        // 1011, the same code the network failure paths use, so the caller cannot
                        // tell them apart.
                        bundle.putString("RESULT", "failed");
                        bundle.putInt("code", 1011);
                    }
                    saResponse.onResponse(bundle);
                }
            }

            @Override
            public void onFailure(HttpResponseMessage httpResponse) {
                super.onFailure(httpResponse);

                // cancelRequest runs before the failure bundle is sent; onError does the same
                // without calling the superclass method.
                this.cancelRequest();

                bundle.putString("RESULT", "failed");
                bundle.putInt("code", 1011);
                saResponse.onResponse(bundle);
            }

            @Override
            public void onError(HttpResponseMessage httpResponse) {
                this.cancelRequest();

                bundle.putString("RESULT", "failed");
                bundle.putInt("code", 1011);
                saResponse.onResponse(bundle);
            }
        };

        // The id is stored in mRequestId and on the listener before executeRequest is called, so
        // the comparison in onSuccess already sees the new id.
        mRequestId = httpRequestSet.checkDomain(srl);
        srl.setRequestId(mRequestId);
        srl.putErrorMessage(mRequestId, "from_xml");
        
        httpRequestSet.executeRequest(mRequestId, HttpRestClient.RequestMethod.GET);
    }

    public static void requestSignInUris(final Context context, final int req, final ISaResponse saResponse, final Bundle SaSdkBundle) {

        HttpRequestSet httpRequestSet = HttpRequestSet.getInstance();

        final MetaManager metaManager = MetaManager.getInstance();
        // The request code and step 102 are written first so that onResponse can tell this reply
        // apart from a server URL reply.
        metaManager.setRequestCode(req);
        // 102: sign-in URI request step
        metaManager.setStep(102);

        final Bundle bundle = new Bundle();

        ServerResponseListener srl = new ServerResponseListener() {

            @Override
            public void onSuccess(HttpResponseMessage httpResponse) {

                long requestId = httpResponse.getRequestId();
                String data = httpResponse.getResponseBody();

                // Same stale-reply filter as requestServerUrls. Both methods share mRequestId, so
                // starting either one causes a pending reply of the other to be ignored.
                if (requestId == SaSDKTask.mRequestId) {

                    try {
                        HttpResponseHandler.getInstance().parseSignInUris(data);

                        // Seven values, all read back from MetaManager after parseSignInUris.
                        // SaSDKThread uses only "RESULT" from this bundle and reads the URIs from
                        // MetaManager itself.
                        bundle.putString("signInURI", metaManager.getSignInUri());
                        bundle.putString("signUpURI", metaManager.getSignUpUri());
                        bundle.putString("confirmPasswordURI", metaManager.getConfirmPasswordUri());
                        bundle.putString("signOutURI", metaManager.getSignOutUri());
                        bundle.putString("chkDoNum", metaManager.getCheckDoNum());
                        bundle.putString("pkiPublicKey", metaManager.getPublicKey());
                        bundle.putString("pbeKySpcIters", metaManager.getPbeIterations());
                        bundle.putString("RESULT", "success");

                    } catch (Exception e) {
                        bundle.putString("RESULT", "failed");
                        bundle.putInt("code", 1011);
                    }
                    saResponse.onResponse(bundle);
                }
            }

            @Override
            public void onFailure(HttpResponseMessage httpResponse) {
                super.onFailure(httpResponse);

                this.cancelRequest();

                bundle.putString("RESULT", "failed");
                bundle.putInt("code", 1011);
                saResponse.onResponse(bundle);
            }

            @Override
            public void onError(HttpResponseMessage httpResponse) {
                this.cancelRequest();

                bundle.putString("RESULT", "failed");
                bundle.putInt("code", 1011);
                saResponse.onResponse(bundle);
            }
        };

        // The id returned here replaces mRequestId before the GET runs, as in requestServerUrls.
        mRequestId = httpRequestSet.getEntryPointOfIdm(context, srl, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        srl.setRequestId(mRequestId);
        srl.putErrorMessage(mRequestId, "from_xml");
        
        httpRequestSet.executeRequest(mRequestId, HttpRestClient.RequestMethod.GET);
    }

    /**
     * Records step 103, registers saResponse with MetaManager, then opens the sign-in URL. The
     * custom-tab package is looked up for the sign-up URI, and when none is found the default
     * browser package is used. The URL carries a code challenge made from code_verifier, not the
     * verifier itself.
     */
    public static void openSignInPage(Context context, Activity activity, int req, ISaResponse saResponse, Bundle bundle) {

    	final MetaManager metaManager = MetaManager.getInstance();
        metaManager.setRequestCode(req);
        metaManager.setStep(103);
        // SaSDKThread.onResponse acts only on steps 101 and 102, so a reply that arrives while
        // this step is set starts no next step there.
        metaManager.setResponseListener(saResponse);

        SaSDKCustomTab cctMgr = new SaSDKCustomTab();

        String packageName = cctMgr.getCustomTabPackage(context, metaManager.getSignUpUri());
        String backupPackageName = cctMgr.getDefaultBrowserPackage(context);
        String selectedPackageName = packageName;

        // Example: if getCustomTabPackage returns null or "", the default browser package is used
        // and the last openUrl argument is false; when a package is found, that argument is true.
        if (TextUtils.isEmpty(packageName)) {
            selectedPackageName = backupPackageName;
        }

        cctMgr.openUrl(context, activity, UrlManager.OspVer20.ChromeUrl.buildSignInUrl(context,
                bundle.getString("client_id"), bundle.getString("replaceable_client_id"),
                bundle.getString("replaceable_device_physical_address_text"), bundle.getString("redirect_uri"),
                bundle.getString("state"), bundle.getString("scope"), Encryption.createCodeChallenge(bundle.getString("code_verifier")), selectedPackageName), selectedPackageName,
                !TextUtils.isEmpty(packageName));

    }

    /**
     * Same browser choice as openSignInPage. Records step 105 and adds ipt_login_id, birth_date,
     * first_name and last_name from the bundle to the URL; validateRequest requires ipt_login_id
     * and code_verifier for request 104.
     */
    public static void openSignUpPage(Context context, Activity activity, int req, ISaResponse saResponse, Bundle bundle) {

        final MetaManager metaManager = MetaManager.getInstance();
        metaManager.setRequestCode(req);
        metaManager.setStep(105);
        metaManager.setResponseListener(saResponse);

        SaSDKCustomTab cctMgr = new SaSDKCustomTab();

        String packageName = cctMgr.getCustomTabPackage(context, metaManager.getSignUpUri());
        String backupPackageName = cctMgr.getDefaultBrowserPackage(context);
        String selectedPackageName = packageName;

        if (TextUtils.isEmpty(packageName)) {
            selectedPackageName = backupPackageName;
        }
        
        cctMgr.openUrl(context, activity, UrlManager.OspVer20.ChromeUrl.buildSignUpUrl(context,
                bundle.getString("client_id"), bundle.getString("redirect_uri"),
                bundle.getString("state"), bundle.getString("replaceable_client_id"),
                bundle.getString("replaceable_device_physical_address_text"), bundle.getString("ipt_login_id"),
                bundle.getString("birth_date"), bundle.getString("first_name"), bundle.getString("last_name"),
                bundle.getString("scope"), Encryption.createCodeChallenge(bundle.getString("code_verifier")), selectedPackageName), selectedPackageName,
                !TextUtils.isEmpty(packageName));

    }

    public static void openConnectPage(Context context, Activity activity, int req, ISaResponse saResponse, Bundle bundle) {

        final MetaManager metaManager = MetaManager.getInstance();
        metaManager.setRequestCode(req);
        metaManager.setStep(105);
        metaManager.setResponseListener(saResponse);

        // A missing replaceable_client_connect_yn is sent as "N"; any value present is passed on
        // unchanged.
        String clientConnectYn = bundle.getString("replaceable_client_connect_yn");

        if (clientConnectYn == null) {
            clientConnectYn = "N";
        }

        SaSDKCustomTab cctMgr = new SaSDKCustomTab();

        // Unlike the sign-in and sign-up pages, the package lookup here uses the sign-in URI,
        // which run checks for request 105 before reaching this method.
        String packageName = cctMgr.getCustomTabPackage(context, metaManager.getSignInUri());
        String backupPackageName = cctMgr.getDefaultBrowserPackage(context);
        String selectedPackageName = packageName;

        if (TextUtils.isEmpty(packageName)) {
            selectedPackageName = backupPackageName;
        }

        cctMgr.openUrl(context, activity, UrlManager.OspVer20.ChromeUrl.buildConnectUrl(context,
                bundle.getString("client_id"), bundle.getString("redirect_uri"),
                bundle.getString("state"), bundle.getString("replaceable_client_id"),
                bundle.getString("replaceable_device_physical_address_text"), bundle.getString("ipt_login_id"),
                bundle.getString("scope"), Encryption.createCodeChallenge(bundle.getString("code_verifier")), clientConnectYn, selectedPackageName), selectedPackageName,
                !TextUtils.isEmpty(packageName));

    }

    /**
     * Records step 106. The URL takes only client_id, redirect_uri and state from the bundle, so
     * no code challenge is computed.
     */
    public static void openConfirmPasswordPage(Context context, Activity activity, int req, ISaResponse saResponse, Bundle bundle) {

        final MetaManager metaManager = MetaManager.getInstance();
        metaManager.setRequestCode(req);
        metaManager.setStep(106);
        metaManager.setResponseListener(saResponse);

        SaSDKCustomTab cctMgr = new SaSDKCustomTab();

        String packageName = cctMgr.getCustomTabPackage(context, metaManager.getConfirmPasswordUri());
        String backupPackageName = cctMgr.getDefaultBrowserPackage(context);
        String selectedPackageName = packageName;

        if (TextUtils.isEmpty(packageName)) {
            selectedPackageName = backupPackageName;
        }

        cctMgr.openUrl(context, activity, UrlManager.OspVer20.ChromeUrl.buildAccountUrl(context,
                bundle.getString("client_id"), bundle.getString("redirect_uri"), bundle.getString("state"),
                selectedPackageName), selectedPackageName, !TextUtils.isEmpty(packageName));
    }

    /**
     * Records step 107 and looks up the package against the sign-in URI. For request 107
     * SaSDKThread never fetches sign-in URIs, so this URI is whatever MetaManager already holds.
     */
    public static void openAccountPage(Context context, Activity activity, int req, ISaResponse saResponse, Bundle bundle) {

        final MetaManager metaManager = MetaManager.getInstance();
        metaManager.setRequestCode(req);
        metaManager.setStep(107);
        metaManager.setResponseListener(saResponse);

        SaSDKCustomTab cctMgr = new SaSDKCustomTab();

        String packageName = cctMgr.getCustomTabPackage(context, metaManager.getSignInUri());
        String backupPackageName = cctMgr.getDefaultBrowserPackage(context);
        String selectedPackageName = packageName;

        if (TextUtils.isEmpty(packageName)) {
            selectedPackageName = backupPackageName;
        }

        cctMgr.openUrl(context, activity, UrlManager.OspVer20.ChromeUrl.buildLoginUrl(context,
                bundle.getString("client_id"), bundle.getString("redirect_uri"),
                bundle.getString("state"), selectedPackageName), selectedPackageName, !TextUtils.isEmpty(packageName));
    }

    /**
     * Records step 108 and uses the sign-out URI for the package lookup; the URL is built from
     * client_id, redirect_uri and state.
     */
    public static void openSignOutPage(Context context, Activity activity, int req, ISaResponse saResponse, Bundle bundle) {

        final MetaManager metaManager = MetaManager.getInstance();
        metaManager.setRequestCode(req);
        metaManager.setStep(108);
        metaManager.setResponseListener(saResponse);

        SaSDKCustomTab cctMgr = new SaSDKCustomTab();

        String packageName = cctMgr.getCustomTabPackage(context, metaManager.getSignOutUri());
        String backupPackageName = cctMgr.getDefaultBrowserPackage(context);
        String selectedPackageName = packageName;

        if (TextUtils.isEmpty(packageName)) {
            selectedPackageName = backupPackageName;
        }

        cctMgr.openUrl(context, activity, UrlManager.OspVer20.ChromeUrl.buildLogoutUrl(context,
                bundle.getString("client_id"), bundle.getString("redirect_uri"),
                bundle.getString("state"), selectedPackageName), selectedPackageName, !TextUtils.isEmpty(packageName));
    }

    /**
     * Records step 109 and looks up the package against getPkiUri, the URI that run checks for
     * request 109. No code_verifier is read, in line with validateRequest, which does not require
     * it for 109.
     */
    public static void openPkiPage(Context context, Activity activity, int req, ISaResponse saResponse, Bundle bundle) {

        final MetaManager metaManager = MetaManager.getInstance();
        metaManager.setRequestCode(req);
        metaManager.setStep(109);
        metaManager.setResponseListener(saResponse);

        SaSDKCustomTab cctMgr = new SaSDKCustomTab();

        String packageName = cctMgr.getCustomTabPackage(context, metaManager.getPkiUri());
        String backupPackageName = cctMgr.getDefaultBrowserPackage(context);
        String selectedPackageName = packageName;

        if (TextUtils.isEmpty(packageName)) {
            selectedPackageName = backupPackageName;
        }

        cctMgr.openUrl(context, activity, UrlManager.OspVer20.ChromeUrl.buildWithdrawUrl(context,
                bundle.getString("client_id"), bundle.getString("redirect_uri"),
                bundle.getString("state"), selectedPackageName), selectedPackageName, !TextUtils.isEmpty(packageName));
    }
}
