/*
 * Runs sign-in through SaSDKManager. Each authenticate call generates a random state and stores it
 * in the shared MetaDataManager, together with a result code and a response handler. It then
 * launches authorization with a Bundle holding the client credentials, redirect URI, scope and
 * state. ResponseReceiverActivity later checks that state, builds a result Bundle and calls the
 * stored handler. The handler forwards the Bundle to the AuthenticationCallback. These values must
 * be stored before the launch, because the redirect handler reads them. Sign-out clears the
 * session locally and opens LoggedOutActivity.
 */
package com.bratelor.android.account.samsung;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.sybebex.app.signin.sasdk.core.SaSDKManager;
import com.sybebex.app.signin.sasdk.response.ISaSDKResponse;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.BaseActivity;

public class SamsungAuthenticationPresentationForNonSamsungDevice implements AuthenticationPresentation {

  private final BaseActivity activity;
  private final OauthCredential credential;
  /**
   * state and codeVerifier are regenerated by the authenticate calls and read by createBundle, so
   * a bundle carries the values from the call that built it.
   */
  private String state = null;
  private String codeVerifier = null;
  private MetaDataManager metaDataManager;

  public SamsungAuthenticationPresentationForNonSamsungDevice(final Activity activity, final OauthCredential credential, MetaDataManager metaDataManager) {
    this.activity = BaseActivity.get(activity);
    this.credential = credential;
    this.metaDataManager = metaDataManager;
  }

  @Override
  public void authenticate(final AuthenticationCallback callback) {
    // The state is saved as MetaDataManager's access token; ResponseReceiverActivity checks the
    // mapped callback state against it.
    state       = SamsungAccountManager.generateRandomString(20);
    metaDataManager.setAccessToken(state);
    // Code 109 makes ResponseReceiverActivity copy only the result parameter, with no
    // authorization code or server URLs.
    metaDataManager.setResultCode(109);
    // Two handler instances are built: one is stored for ResponseReceiverActivity and one goes to
    // the SDK. Both report to the same callback with the same code.
    metaDataManager.setSdkResponse(createResponseHandler(callback, 109));
    SaSDKManager.getInstance().launchAltAuthorization(activity.getApplicationContext(),
        activity,
        createResponseHandler(callback, 109),
        createBundle(false));
  }

  @Override
  public void startSignUp(final AuthenticationCallback callback) {
    // Sign-up uses the code flow with no login id, so ipt_login_id stays null.
    authenticate(callback, null);
  }

  @Override
  public void authenticate(final AuthenticationCallback callback, final String loginId) {
    state       = SamsungAccountManager.generateRandomString(20);
    // codeVerifier is stored through setUserId and also sent in the launch bundle as
    // code_verifier.
    codeVerifier = SamsungAccountManager.generateRandomString(50);
    metaDataManager.setAccessToken(state);
    metaDataManager.setUserId(codeVerifier);
    // Code 105 makes ResponseReceiverActivity copy the authorization code, its expiry and both
    // server URLs, with result set to true.
    metaDataManager.setResultCode(105);
    metaDataManager.setSdkResponse(createResponseHandler(callback, 105));
    SaSDKManager.getInstance().launchAuthorization(activity.getApplicationContext(),
        activity,
        createResponseHandler(callback, 105),
        createBundle(true, loginId));
  }

  @Override
  public void signOut(final AuthenticationCallback callback) {
    BrateLorApplication.from(activity).logout();
    LoggedOutActivity.start(activity);
    activity.finish();
  }

  @Override
  public void openAccountSettings() {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void showProgressDialog(int messageId) {
    activity.showProgressDialog(activity.getString(messageId));
  }

  @Override
  public void hideProgressDialog() {
    activity.showProgressDialog(false);
  }

  private ISaSDKResponse createResponseHandler(final AuthenticationCallback callback, final int resultCode) {
    return new ISaSDKResponse() {
      @Override
      public void onResponse(Bundle bundle) {
        // Keys missing from the bundle arrive as null. Under code 109 only result is filled, so
        // the code and URL arguments are null.
        callback.onAuthenticationResult(bundle.getString("auth_code"),
            bundle.getString("code_expires_in"),
            bundle.getString("auth_server_url"),
            bundle.getString("api_server_url"),
            // "signout" counts as true, otherwise the result is parsed as a boolean.
            bundle.getString("result").equals("signout") ? true : Boolean.parseBoolean(bundle.getString("result")),
            resultCode);
      }
    };
  }

  private Bundle createBundle(boolean needCodeVerifier) {
    Bundle bundle = new Bundle();
    bundle.putString("client_id", credential.getClientId());
    bundle.putString("client_secret", credential.getClientSecret());
    // Unused keys are still put, with null values. ipt_login_id starts null, and only the
    // two-argument createBundle overwrites it.
    bundle.putString("replaceable_client_id", null);
    bundle.putString("replaceable_device_physical_address_text", null);
    bundle.putString("redirect_uri", getRedirectUri());
    bundle.putString("ipt_login_id", null);
    bundle.putString("scope", "iot.client");
    bundle.putString("state", state);

    // Only the code flow adds code_verifier; the alternative flow leaves the key out entirely.
    if (needCodeVerifier) {
      bundle.putString("code_verifier", codeVerifier);
    }
    return bundle;
  }

  private Bundle createBundle(boolean needCodeVerifier, String loginId) {
    Bundle bundle = createBundle(needCodeVerifier);
    // A null or empty loginId leaves ipt_login_id null.
    if (!TextUtils.isEmpty(loginId)) {
      bundle.putString("ipt_login_id", loginId);
    }
    return bundle;
  }

  private String getRedirectUri() {
    // Sent as redirect_uri in every launch bundle.
    return "bratelorAndroid://samsungaccount/callback";
  }
}
