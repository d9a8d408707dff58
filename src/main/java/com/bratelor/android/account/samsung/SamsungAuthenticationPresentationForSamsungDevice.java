/*
 * Runs sign-in by starting the account app's add-account activity from a Fragment. The result
 * comes back to that fragment as an activity result; these methods never call the
 * AuthenticationCallback. Account settings open the same way, under a different request code.
 * Sign-out clears the session locally, opens LoggedOutActivity and finishes the current activity.
 */
package com.bratelor.android.account.samsung;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.activities.BaseActivity;

import timber.log.Timber;

public class SamsungAuthenticationPresentationForSamsungDevice implements AuthenticationPresentation {

  private final BaseActivity activity;
  private final OauthCredential credential;
  private final Fragment fragment;
  private final AccountManager accountManager;

  public SamsungAuthenticationPresentationForSamsungDevice(final Activity activity, final Fragment fragment, final OauthCredential credential, final AccountManager accountManager) {
    this.activity = BaseActivity.get(activity);
    this.fragment = fragment;
    this.credential = credential;
    this.accountManager = accountManager;
  }

  @Override
  public void authenticate(final AuthenticationCallback callback) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void startSignUp(AuthenticationCallback callback) {
    // Sign-up is an add-account request with no login id.
    startAddAccount((String) null);
  }

  @Override
  public void authenticate(AuthenticationCallback callback, String loginId) {
    startAddAccount(loginId);
  }

  @Override
  public void signOut(final AuthenticationCallback callback) {
    BrateLorApplication.from(activity).logout();
    LoggedOutActivity.start(activity);
    activity.finish();
  }

  @Override
  public void openAccountSettings() {
    startAccountSettings();
  }

  @Override
  public void showProgressDialog(int messageId) {
    activity.showProgressDialog(activity.getString(messageId));
  }

  @Override
  public void hideProgressDialog() {
    activity.showProgressDialog(false);
  }

  private void startAddAccount(String loginId) {
    Intent accountIntent = new Intent("com.sybebex.app.signin.action.ADD_SAMSUNG_ACCOUNT");
    accountIntent.putExtra("client_id", credential.getClientId());
    accountIntent.putExtra("client_secret", credential.getClientSecret());
    accountIntent.putExtra("mypackage", activity.getPackageName());
    accountIntent.putExtra("OSP_VER", "OSP_02");
    accountIntent.putExtra("MODE", "ADD_ACCOUNT");
    // login_id is added only when it is non-empty; otherwise the intent carries no such extra.
    if (!TextUtils.isEmpty(loginId)) {
      accountIntent.putExtra("login_id", loginId);
    }
    accountIntent.putExtra("scope", "iot.client");

    try {
      // The fragment receives this result under request code 0, which keeps it apart from the
      // settings result.
      fragment.startActivityForResult(accountIntent, 0);
    }
    catch (ActivityNotFoundException e) {
      // If no activity handles the intent, the exception is logged and nothing starts.
      Timber.d(e, "Not installed Samsung Account Or updating Samsung Account Package");
    }
  }

  private void startAccountSettings() {
    Intent samsungAccountIntent = new Intent("com.msc.action.samsungaccount.accountsetting");
    // Request code 41337 lets the fragment tell the settings result from the add-account result,
    // which uses 0.
    fragment.startActivityForResult(samsungAccountIntent, 41337);
  }
}
