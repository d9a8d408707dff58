/*
 * Runs one request code on a background thread and drives it to a browser page. run picks the
 * first step from what the shared MetaManager already holds. Each server step reports back to
 * onResponse, which reads the request code and step from MetaManager and starts the next step.
 * Failures go to the SaSDKManager handler as a Message. Context and activity are held weakly, so
 * the thread does not keep them alive.
 */
package com.sybebex.app.signin.sasdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.sybebex.app.signin.sasdk.common.MetaManager;
import com.sybebex.app.signin.sasdk.response.ISaResponse;

import java.lang.ref.WeakReference;

public class SaSDKThread extends Thread implements ISaResponse {

    /**
     * get() may return null once the object is collected, and that null is passed on to SaSDKTask
     * as is.
     */
    private WeakReference<Context> mContextRef;
    private WeakReference<Activity> mActivityRef;
    private int mRequest;
    /**
     * SaSDKManager's handler, used only to send failure bundles.
     */
    private Handler mHandler;
    /**
     * The caller's bundle, passed unchanged to every step that builds a request or a URL.
     */
    private Bundle mBundle;

    public SaSDKThread(Context context, Activity activity, int request, Bundle bundle, Handler handler) {
        mContextRef = new WeakReference<Context>(context);
        mActivityRef = new WeakReference<Activity>(activity);
        mRequest = request;
        mBundle = bundle;
        mHandler = handler;
    }

    @Override
    public void run() {

        // Each case starts from the first missing piece. If getApiServerUrl is null, the server URLs
        // are fetched first; if the URI for that page is missing, the sign-in URIs are fetched;
        // otherwise the page opens at once. An unknown request code does nothing.
        switch (mRequest) {
        case 103: // sign-in page

            // Requests 103 and 104 both test the sign-up URI, which openSignInPage and
            // openSignUpPage use for their package lookup.
            if (MetaManager.getInstance().getApiServerUrl() == null) {
                SaSDKTask.requestServerUrls(mRequest, this);
            } else if (MetaManager.getInstance().getSignUpUri() == null) {
                SaSDKTask.requestSignInUris(mContextRef.get(), mRequest, this, mBundle);
            } else {
                SaSDKTask.openSignInPage(mContextRef.get(), mActivityRef.get(), mRequest, this, mBundle);
            }
            break;

        case 104: // sign-up page

            if (MetaManager.getInstance().getApiServerUrl() == null) {
                SaSDKTask.requestServerUrls(mRequest, this);
            } else if (MetaManager.getInstance().getSignUpUri() == null) {
                SaSDKTask.requestSignInUris(mContextRef.get(), mRequest, this, mBundle);
            } else {
                SaSDKTask.openSignUpPage(mContextRef.get(), mActivityRef.get(), mRequest, this, mBundle);
            }
            break;

        case 105: // authentication page

            // 105 tests the sign-in URI, matching the package lookup in openConnectPage.
            if (MetaManager.getInstance().getApiServerUrl() == null) {
                SaSDKTask.requestServerUrls(mRequest, this);
            } else if (MetaManager.getInstance().getSignInUri() == null) {
                SaSDKTask.requestSignInUris(mContextRef.get(), mRequest, this, mBundle);
            } else {
                SaSDKTask.openConnectPage(mContextRef.get(), mActivityRef.get(), mRequest, this, mBundle);
            }
            break;

        case 106: // confirm password page

            if (MetaManager.getInstance().getApiServerUrl() == null) {
                SaSDKTask.requestServerUrls(mRequest, this);
            } else if (MetaManager.getInstance().getConfirmPasswordUri() == null) {
                SaSDKTask.requestSignInUris(mContextRef.get(), mRequest, this, mBundle);
            } else {
                SaSDKTask.openConfirmPasswordPage(mContextRef.get(), mActivityRef.get(), mRequest, this, mBundle);
            }
            break;

        case 107: // account page

            // 107 has no URI check, so with server URLs present the account page opens at once.
            if (MetaManager.getInstance().getApiServerUrl() == null) {
                SaSDKTask.requestServerUrls(mRequest, this);
            } else {
                SaSDKTask.openAccountPage(mContextRef.get(), mActivityRef.get(), mRequest, this, mBundle);
            }
            break;

        case 108: // sign-out page

            if (MetaManager.getInstance().getApiServerUrl() == null) {
                SaSDKTask.requestServerUrls(mRequest, this);
            } else if (MetaManager.getInstance().getSignOutUri() == null) {
                SaSDKTask.requestSignInUris(mContextRef.get(), mRequest, this, mBundle);
            } else {
                SaSDKTask.openSignOutPage(mContextRef.get(), mActivityRef.get(), mRequest, this, mBundle);
            }
            break;

        case 109: // alternative authentication page

            if (MetaManager.getInstance().getApiServerUrl() == null) {
                SaSDKTask.requestServerUrls(mRequest, this);
            } else if (MetaManager.getInstance().getPkiUri() == null) {
                SaSDKTask.requestSignInUris(mContextRef.get(), mRequest, this, mBundle);
            } else {
                SaSDKTask.openPkiPage(mContextRef.get(), mActivityRef.get(), mRequest, this, mBundle);
            }
            break;
        }
    }

    /**
     * Called by SaSDKTask listeners with a bundle whose "RESULT" is "success" or "failed". The
     * request code and step come from MetaManager, a single shared instance, so they are the
     * values last written by any SaSDKTask call, not necessarily by this thread.
     */
    @Override
    public void onResponse(Bundle bundle) {

        Log.i("[SA_SDK]SaSDKThread", "Response - " + bundle);

        final MetaManager metaManager = MetaManager.getInstance();

        if (bundle.getString("RESULT").equals("failed")) {

            // A new Message carries the failure bundle, with its code 1011, to SaSDKManager's
            // handler, which reports the code to the app's callback on the handler's thread.
            Message msg = new Message();
            msg.setData(bundle);
            mHandler.sendMessage(msg);

        } else {

            // 101: server URLs received, 102: sign-in URIs received
            if (metaManager.getRequestCode() == 103) {

                // Trace for 103: the server URL reply arrives with step 101, so sign-in URIs are
                // fetched, which sets step 102, and that reply opens the sign-in page. Unlike run,
                // this fetches the URIs after every server URL fetch, even if MetaManager already
                // holds them.
                if (metaManager.getStep() == 101) {
                    SaSDKTask.requestSignInUris(mContextRef.get(), metaManager.getRequestCode(), this, mBundle);
                } else if (metaManager.getStep() == 102) {
                    SaSDKTask.openSignInPage(mContextRef.get(), mActivityRef.get(), metaManager.getRequestCode(), this, mBundle);
                }

            } else if (metaManager.getRequestCode() == 104) {

                if (metaManager.getStep() == 101) {
                    SaSDKTask.requestSignInUris(mContextRef.get(), metaManager.getRequestCode(), this, mBundle);
                } else if (metaManager.getStep() == 102) {
                    SaSDKTask.openSignUpPage(mContextRef.get(), mActivityRef.get(), metaManager.getRequestCode(), this, mBundle);
                }

            } else if (metaManager.getRequestCode() == 105) {

                if (metaManager.getStep() == 101) {
                    SaSDKTask.requestSignInUris(mContextRef.get(), metaManager.getRequestCode(), this, mBundle);
                } else if (metaManager.getStep() == 102) {
                    SaSDKTask.openConnectPage(mContextRef.get(), mActivityRef.get(), metaManager.getRequestCode(), this, mBundle);
                }

            } else if (metaManager.getRequestCode() == 106) {

                if (metaManager.getStep() == 101) {
                    SaSDKTask.requestSignInUris(mContextRef.get(), metaManager.getRequestCode(), this, mBundle);
                } else if (metaManager.getStep() == 102) {
                    SaSDKTask.openConfirmPasswordPage(mContextRef.get(), mActivityRef.get(), metaManager.getRequestCode(), this, mBundle);
                }

            } else if (metaManager.getRequestCode() == 107) {

                // Only step 101 is handled for 107, since no sign-in URI fetch happens for it; the
                // account page opens right after the server URLs arrive.
                if (metaManager.getStep() == 101) {
                    SaSDKTask.openAccountPage(mContextRef.get(), mActivityRef.get(), metaManager.getRequestCode(), this, mBundle);
                }

            } else if (metaManager.getRequestCode() == 108) {

                if (metaManager.getStep() == 101) {
                    SaSDKTask.requestSignInUris(mContextRef.get(), metaManager.getRequestCode(), this, mBundle);
                } else if (metaManager.getStep() == 102) {
                    SaSDKTask.openSignOutPage(mContextRef.get(), mActivityRef.get(), metaManager.getRequestCode(), this, mBundle);
                }

            } else if (metaManager.getRequestCode() == 109) {

                // Here as in every branch, steps other than 101 and 102, such as 103 to 109 set by
                // the page methods, start nothing, and an unknown request code is ignored.
                if (metaManager.getStep() == 101) {
                    SaSDKTask.requestSignInUris(mContextRef.get(), metaManager.getRequestCode(), this, mBundle);
                } else if (metaManager.getStep() == 102) {
                    SaSDKTask.openPkiPage(mContextRef.get(), mActivityRef.get(), metaManager.getRequestCode(), this, mBundle);
                }
            }
        }
    }
}
