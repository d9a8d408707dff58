/*
 * Each broadcast first injects the receiver's fields and refreshes the subscription manager. It
 * then either logs out at once or requests an authorization whose error code decides. logout picks
 * between those paths by comparing its signedOut flag with isSamsungAccountInstalled. finishLogout
 * clears the session, then either opens LoggedOutActivity or sends loggedOutAction through the
 * local broadcast manager. Once the authorization request answers or fails, the manager's
 * subscriptions are cleared with unsubscribeAll.
 */
package com.bratelor.android.account.samsung;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.oauth.Authorization;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Logs the app out when Samsung Account reports a sign-out, or when the BrateLor logged-out
 * action arrives.
 */
public class SamsungAccountActionReceiver extends BroadcastReceiver {

  @Inject SamsungAccountManager samsungAccountManager;
  @Inject SubscriptionManager subscriptionManager;
  @Inject LoginManager loginManager;
  @Inject CommonSchedulers commonSchedulers;

  /**
   * samsungSignoutCompletedAction and brateLorLoggedOutAction are the ones matched in onReceive;
   * loggedOutAction is only sent, by finishLogout.
   */
  public static String samsungSignoutCompletedAction = "com.samsung.account.SAMSUNGACCOUNT_SIGNOUT_COMPLETED";
  public static String loggedOutAction = "com.bratelor.intent.action.LOGGED_OUT";
  public static String brateLorLoggedOutAction = "com.bratelor.intent.action.BRATELOR_LOGGED_OUT";

  @Override
  public void onReceive(Context context, Intent intent) {
    // Android creates receivers itself, so the fields are injected at the start of each onReceive,
    // before any of them is used.
    BrateLorApplication.from(context).getComponent().injectSamsungAccountActionReceiver(this);
    subscriptionManager.refresh();

    // A sign-out broadcast counts only when all three manager checks hold; otherwise it is
    // ignored.
    if (intent.getAction().equals(samsungSignoutCompletedAction)
        && samsungAccountManager.isNotBrateLorLogin()
        && samsungAccountManager.isMigrationRequired()
        && samsungAccountManager.isSamsungAccountInstalled()) {

      logout(context, true);
    }
    else if (intent.getAction().equals(brateLorLoggedOutAction)) {
      logout(context, false);
    }
  }

  public void logout(final Context context, final boolean signedOut) {
    // Logout is immediate when signedOut equals whether Samsung Account is installed. That covers
    // a Samsung sign-out with the app installed, or a BrateLor logout without it. Otherwise an
    // authorization is fetched to decide.
    if (signedOut == samsungAccountManager.isSamsungAccountInstalled()) {
      finishLogout(context, signedOut);
    }
    else {
      // requestAuthorization(null) runs through the io transformer. A response reaches
      // handleAuthorization through onAuthorization, and a failure reaches onAuthorizationFailed.
      subscriptionManager.add(loginManager
          .requestAuthorization(null)
          .compose(commonSchedulers.ioTransformer())
          .subscribe(new RetrofitObserver<Authorization>() {
            public void onNext(final Authorization authorization) {
              onAuthorization(authorization);
            }

            public void onError(final RetrofitError error) {
              onAuthorizationFailed(error);
            }

            public void onAuthorization(final Authorization authorization) {
              handleAuthorization(context, authorization, signedOut);
            }
          }));
    }
  }

  private void onAuthorizationFailed(final RetrofitError error) {
    Timber.d(error, "Failed to get Authorization");
    // A failed request logs nothing out; it only clears the manager's subscriptions.
    subscriptionManager.unsubscribeAll();
  }

  private void handleAuthorization(final Context context, final Authorization authorization, final boolean signedOut) {
    subscriptionManager.unsubscribeAll();
    // signedOut is compared with whether the error equals SAC_0102. True logs out only when that
    // error is present; false logs out only when it is absent. For example, a
    // brateLorLoggedOutAction broadcast with the account app installed reaches this point with
    // false, and it logs out only if the response carries a different error.
    if (signedOut == authorization.getError().equals("SAC_0102")) {
      finishLogout(context, signedOut);
    }
  }

  private void finishLogout(final Context context, final boolean signedOut) {
    BrateLorApplication.from(context).logout();
    // A BrateLor logout opens LoggedOutActivity, in a task of its own: a receiver's context is
    // no activity. A Samsung sign-out instead broadcasts loggedOutAction locally.
    if (!signedOut) {
      context.startActivity(LoggedOutActivity.createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    else {
      Intent intent = new Intent();
      intent.setAction(loggedOutAction);
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
  }
}
