/*
 * Entry point that checks a sign-in request on the calling thread and hands the work to a
 * background SaSDKThread. Both launch methods run the same device, network and browser checks,
 * then validateRequest. Any early failure goes straight to the caller's ISaSDKResponse as a bundle
 * with "result" set to "false" and an int "code". Once a thread is started, later failures come
 * back as messages to mHandler, which reports them through the callback stored by the last launch
 * call. No path in this class reports a success.
 */
package com.sybebex.app.signin.sasdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.sybebex.app.signin.sasdk.common.Util;
import com.sybebex.app.signin.sasdk.response.ISaSDKResponse;

public class SaSDKManager {

    /**
     * Written by validateRequest in each failing branch and read right after it returns false;
     * being static, it is shared by every caller.
     */
    private static int mLastErrorCode;

    private static SaSDKManager sSaSDKManager = null;
    /**
     * Callback of the most recent launch call. Each launch replaces it, and mHandler reads it when
     * a background failure arrives, so a failure from an older request reaches the newer caller.
     */
    private static ISaSDKResponse sSaSDKResponseCallback = null;
    
    /**
     * Caller-facing key "result". Bundles built inside SaSDKTask use the separate key "RESULT",
     * which mHandler does not copy.
     */
    private static final String RESULT = "result";
    private static final String FAILED = "false";
    
    // SaDkData Key
    private static final String CLIENT_ID             = "client_id";
    /**
     * Keys that validateRequest reads from the caller's bundle; SaSDKTask reads the same keys
     * again as string literals when it builds URLs.
     */
    private static final String REDIRECT_URI          = "redirect_uri";
    private static final String CODE_VERIFIER         = "code_verifier";
    private static final String IPT_LOGIN_ID          = "ipt_login_id";
    
    /**
     * Values sent as "code" in failure bundles. 1011 is not declared here; it is the code
     * SaSDKTask puts in failed server replies, and it reaches the caller through mHandler.
     */
    private static final int CONNECTING_BROWSER = 1001;
    private static final int ACCOUNT_APP_INSTALLED = 1002;
    private static final int CONTEXT_IS_NULL = 1003;
    private static final int ACTIVITY_IS_NULL = 1004;
    private static final int SDKRESPONSECALLBACK_IS_NULL = 1005;
    private static final int BUNDLE_IS_NULL = 1006;
    private static final int SERVICE_ID_IS_NULL = 1007;
    private static final int PART_URI_IS_NULL = 1008;
    private static final int IPTLOGINID_IS_NULL = 1009;
    private static final int NETWORK_NOT_AVAILABLE = 1010;
    private static final int CODEVERIFIER_IS_NULL = 1012;

    /**
     * Creates the instance on the first call and returns that same one afterwards. mHandler is
     * built with the instance, so its messages are delivered on the Looper of the thread that
     * makes this first call, and that thread must have one.
     */
    public static SaSDKManager getInstance() {
        if (sSaSDKManager == null) {
            sSaSDKManager = new SaSDKManager();
        }
        return sSaSDKManager;
    }

    /**
     * Checks run in a fixed order and the first match wins: a null context goes to validation
     * (1003), else an installed account app (1002), then no network (1010). With a usable browser
     * the arguments are validated; with no usable browser the code is 1001. Only a request that
     * passes validation starts a thread.
     */
    public void launchAuthorization(Context context,
            Activity activity,
            ISaSDKResponse sdkResponseCallback,
            Bundle bundle) {

        // Stored before any check so that every branch below, and mHandler later on, reports to
        // this callback.
        sSaSDKResponseCallback = sdkResponseCallback;

        Bundle sdkResponse;
        String response;
        int errorCode;

        if (context != null && Util.isIotSaVersion(context) == true) {
            response = "false";
            errorCode = ACCOUNT_APP_INSTALLED;
            sdkResponse = new Bundle();

            Log.i("[SA_SDK]SaSDKManager", "Samsung account application is installed");

            sdkResponse.putString(RESULT, response);
            sdkResponse.putInt("code", errorCode);
            sSaSDKResponseCallback.onResponse(sdkResponse);

        } else if(context != null && Util.isNetworkConnected(context) == false) {
            response = "false";
            errorCode = NETWORK_NOT_AVAILABLE;
            sdkResponse = new Bundle();

            Log.i("[SA_SDK]SaSDKManager", "Network not available !!!");

            sdkResponse.putString(RESULT, response);
            sdkResponse.putInt("code", errorCode);
            sSaSDKResponseCallback.onResponse(sdkResponse);

        } else if (context == null || Util.hasBrowser(context) == true) {
            // 105: authentication page request
            if(validateRequest(105, context, activity, sdkResponseCallback, bundle) == true){
                // The thread gets mHandler so that failures from its server steps return to this
                // class and are reported with the stored callback.
                SaSDKThread sdkThread = new SaSDKThread(context, activity, 105, bundle, mHandler);
                sdkThread.start();
            }else{
                response = "false";
                // validateRequest has just set this to the code of the first failing check, e.g.
                // 1008 when client_id is set but redirect_uri is missing.
                errorCode = mLastErrorCode;
                sdkResponse = new Bundle();

                sdkResponse.putString(RESULT, response);
                sdkResponse.putInt("code", errorCode);
                if (sSaSDKResponseCallback != null) {
                    sSaSDKResponseCallback.onResponse(sdkResponse);
                }
            }

        } else {
            response = "false";
            errorCode = CONNECTING_BROWSER;
            sdkResponse = new Bundle();

            Log.i("[SA_SDK]SaSDKManager", "No usable browsers available !!!");

            sdkResponse.putString(RESULT, response);
            sdkResponse.putInt("code", errorCode);
            sSaSDKResponseCallback.onResponse(sdkResponse);
        }
    }

    /**
     * Same checks in the same order as launchAuthorization; only the request code 109 differs. For
     * 109, validateRequest skips the code_verifier and ipt_login_id checks, so the bundle needs
     * only client_id and redirect_uri, besides a non-null context, activity and callback.
     */
    public void launchAltAuthorization(Context context,
            Activity activity,
            ISaSDKResponse sdkResponseCallback,
            Bundle bundle) {

        sSaSDKResponseCallback = sdkResponseCallback;

        Bundle sdkResponse;
        String response;
        int errorCode;

        if (context != null && Util.isIotSaVersion(context) == true) {
            response = "false";
            errorCode = ACCOUNT_APP_INSTALLED;
            sdkResponse = new Bundle();

            Log.i("[SA_SDK]SaSDKManager", "Samsung account application is installed");

            sdkResponse.putString(RESULT, response);
            sdkResponse.putInt("code", errorCode);
            sSaSDKResponseCallback.onResponse(sdkResponse);

        } else if(context != null && Util.isNetworkConnected(context) == false) {
            response = "false";
            errorCode = NETWORK_NOT_AVAILABLE;
            sdkResponse = new Bundle();

            Log.i("[SA_SDK]SaSDKManager", "Network not available !!!");

            sdkResponse.putString(RESULT, response);
            sdkResponse.putInt("code", errorCode);
            sSaSDKResponseCallback.onResponse(sdkResponse);

        } else if (context == null || Util.hasBrowser(context) == true) {
            // 109: alternative authentication page request
            if(validateRequest(109, context, activity, sdkResponseCallback, bundle) == true){
                SaSDKThread sdkThread = new SaSDKThread(context, activity, 109, bundle, mHandler);
                sdkThread.start();
            }else{
                response = "false";
                errorCode = mLastErrorCode;
                sdkResponse = new Bundle();

                sdkResponse.putString(RESULT, response);
                sdkResponse.putInt("code", errorCode);
                if (sSaSDKResponseCallback != null) {
                    sSaSDKResponseCallback.onResponse(sdkResponse);
                }
            }

        } else {
            response = "false";
            errorCode = CONNECTING_BROWSER;
            sdkResponse = new Bundle();

            Log.i("[SA_SDK]SaSDKManager", "No usable browsers available !!!");

            sdkResponse.putString(RESULT, response);
            sdkResponse.putInt("code", errorCode);
            sSaSDKResponseCallback.onResponse(sdkResponse);
        }
    }

    /**
     * Passes both arguments to Util.decryptAes and returns its result unchanged; no field of this
     * class is used.
     */
    public String mapValue(String jsonResponse, String key) {
        return Util.decryptAes(jsonResponse, key);
    }

    /**
     * Returns true only when every check passes; checking stops at the first failure, whose code
     * is stored in mLastErrorCode. The order is context (1003), activity (1004), callback (1005),
     * bundle (1006), client_id (1007) and redirect_uri (1008). Then comes code_verifier (1012) for
     * 103, 104 and 105, and ipt_login_id (1009) for 104 only.
     */
    private boolean validateRequest(int request,
            Context context, Activity activity,
            ISaSDKResponse sdkResponseCallback,
            Bundle bundle) {

        boolean result = false;
        int requestCode = request;

        if (context == null) {
            Log.i("[SA_SDK]SaSDKManager", "context is null !!!");
            mLastErrorCode = CONTEXT_IS_NULL;
        } else if (activity == null) {
            Log.i("[SA_SDK]SaSDKManager", "activity is null !!!");
            mLastErrorCode = ACTIVITY_IS_NULL;
        } else if (sdkResponseCallback == null) {
            Log.i("[SA_SDK]SaSDKManager", "sdkResponseCallback is null !!!");
            mLastErrorCode = SDKRESPONSECALLBACK_IS_NULL;
        } else if (bundle == null) {
            Log.i("[SA_SDK]SaSDKManager", "bundle is null !!!");
            mLastErrorCode = BUNDLE_IS_NULL;
        } else {
            // Values of any type are accepted and turned into text with toString, so only a
            // missing key or an empty string fails.
            String cId = bundle.get(CLIENT_ID) != null ? bundle.get(CLIENT_ID).toString() : null;
            String prtUri = bundle.get(REDIRECT_URI) != null ? bundle.get(REDIRECT_URI).toString() : null;

            if (cId == null || cId.isEmpty() || cId.equals("")) {
                Log.i("[SA_SDK]SaSDKManager", "service_id is null or empty !!!");
                mLastErrorCode = SERVICE_ID_IS_NULL;
            } else if (prtUri == null || prtUri.isEmpty() || prtUri.equals("")) {
                Log.i("[SA_SDK]SaSDKManager", "part_uri is null or empty !!!");
                mLastErrorCode = PART_URI_IS_NULL;
            } else {
            	
            	// 105: authentication page, 103: sign-in page, 104: sign-up page
            	if (requestCode == 105 || requestCode == 103 || requestCode == 104) {

                    String codeVerifier = bundle.get(CODE_VERIFIER) != null ? bundle.get(CODE_VERIFIER).toString() : null;

                    if (codeVerifier == null || codeVerifier.isEmpty() || codeVerifier.equals("")) {
                        Log.i("[SA_SDK]SaSDKManager", "code_verifier is null or empty !!!");
                        mLastErrorCode = CODEVERIFIER_IS_NULL;
                        return result;
                    }
                }
            	
                if (requestCode == 104) {

                    String iptLgnId = bundle.get(IPT_LOGIN_ID) != null ? bundle.get(IPT_LOGIN_ID).toString() : null;

                    if (iptLgnId == null || iptLgnId.isEmpty() || iptLgnId.equals("")) {
                        Log.i("[SA_SDK]SaSDKManager", "iptLoginId is null or empty !!!");
                        mLastErrorCode = IPTLOGINID_IS_NULL;
                        return result;
                    }
                }
                
                result = true;
            }
        }
        return result;
    }
    
    /**
     * Only SaSDKThread.onResponse sends here, and only for bundles whose "RESULT" is "failed", so
     * the reply is always FAILED. The "code" value is copied over, and Bundle.getInt gives 0 when
     * it is absent.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            
            Bundle bundle = msg.getData();
            Bundle sdkResponse = new Bundle();
            
            int errorCode = bundle.getInt("code");
            sdkResponse.putString(RESULT, FAILED);
            sdkResponse.putInt("code", errorCode);
            sSaSDKResponseCallback.onResponse(sdkResponse);
        }
    };
}
