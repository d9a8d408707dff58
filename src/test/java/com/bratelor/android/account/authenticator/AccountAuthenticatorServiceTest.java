/*
 * Creates the authenticator service, binds to it with the action the account system uses, and
 * calls addAccount on the returned binder as the system would, catching the answer in a callback.
 * It then checks that the answer's intent targets the logged-out activity and carries the
 * authenticator response extra. The permission grant must come before the call.
 */
package com.bratelor.android.account.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.account.activity.LoggedOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account authenticator the system's account screen binds to: adding an account of the app's
 * type, with none added yet, answers with the intent that opens the login screen, which carries the
 * response it reports the new account through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class AccountAuthenticatorServiceTest {

  @Test
  public void addAccountAnswersWithTheLoginIntent() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Android's account authenticator transport checks that the caller holds this permission
    // before it runs any request, so without the grant addAccount would fail with a security
    // error.
    shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
    AccountAuthenticatorService service =
        Robolectric.buildService(AccountAuthenticatorService.class).create().get();
    // A null binder here means the service did not answer the authenticator action.
    IBinder binder = service.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT));
    assertNotNull("the service gave the account screen no authenticator", binder);

    // A one-element array lets the anonymous callback write its result, since it can only capture
    // effectively final locals.
    final Bundle[] answer = new Bundle[1];
    // For an in-process binder asInterface returns the local object, so addAccount runs
    // synchronously and answer is filled before the checks below. The arguments after the callback
    // are the account type, no token type, no required features and empty options.
    IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(binder);
    authenticator.addAccount(new IAccountAuthenticatorResponse.Stub() {
      @Override public void onResult(Bundle value) { answer[0] = value; }
      @Override public void onRequestContinued() { }
      @Override public void onError(int errorCode, String errorMessage) {
        // Turns an error into a failure that names it; otherwise answer would stay empty and fail
        // with a less telling message.
        throw new AssertionError(errorCode + ": " + errorMessage);
      }
    }, app.getString(R.string.account_type), null, null, new Bundle());

    assertNotNull("the authenticator gave no answer", answer[0]);
    Intent login = answer[0].getParcelable(AccountManager.KEY_INTENT);
    assertNotNull("the answer holds no intent", login);
    assertEquals(LoggedOutActivity.class.getName(), login.getComponent().getClassName());
    assertNotNull(login.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE));
  }
}
