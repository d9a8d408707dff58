/*
 * Handles the outcome of the login-then-location chain started in attemptLogin. On success it
 * publishes the new account and an access-token change, registers the email as the push alias,
 * then leaves the login screen: to the GSE screen when no location came back, otherwise to
 * PrimaryActivity. On error it restores the form and reports the failure, adding a specific
 * message for 400 and 401 responses. onCompleted then starts the primary-account load.
 */
package com.bratelor.android.account;

import android.app.Activity;
import android.content.Intent;

import com.bratelor.android.activities.events.AccessTokenChangedEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.main.PrimaryActivity;
import com.bratelor.android.util.Strings;
import com.urbanairship.push.PushManager;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import retrofit.RetrofitError;

import fenrero.models.location.ShardLocation;
import fenrero.models.oauth.Authorization;
import fenrero.rx.RetrofitObserver;

class LoginFragmentV2$LoginObserver extends RetrofitObserver<ShardLocation> {
  final LoginFragmentV2 fragment;
  final String email;
  final AtomicReference authorizationRef;
  final Activity activity;

  LoginFragmentV2$LoginObserver(LoginFragmentV2 fragment, String email, AtomicReference authorizationRef, Activity activity) {
    super();
    this.fragment = fragment;
    this.email = email;
    this.authorizationRef = authorizationRef;
    this.activity = activity;
  }

  @Override
  public void onNext(final ShardLocation shardLocation) {
    onLoginComplete(shardLocation);
  }

  public void onLoginComplete(final ShardLocation shardLocation) {
    // The password argument is null. The authorization comes from the reference that
    // AuthorizationToLocation filled before this location was requested.
    fragment.postAddAccountEvent(email, null, (Authorization)authorizationRef.get());
    fragment.eventBus.post(new AccessTokenChangedEvent());

    PushManager.shared().setAlias(email.toLowerCase(Locale.US));
    PushManager.enablePush();

    fragment.gseLogManager.log(fragment, "Login complete, exiting Login screen");
    // A null location leads to the GSE screen instead of the main navigation. Both branches finish
    // the hosting activity.
    if (shardLocation == null) {
      fragment.openGseScreen(activity);
      activity.finish();
    } else {
      // A null or empty id leaves the feature manager's location id unchanged.
      if (!Strings.isNullOrEmpty(shardLocation.getId())) {
        fragment.featureManager.setLocationId(shardLocation.getId());
      }

      Intent primaryNavIntent = new Intent(activity, PrimaryActivity.class);
      activity.startActivity(primaryNavIntent);
      activity.finish();
    }
  }

  @Override
  public void onError(final RetrofitError error) {
    fragment.hideLoginProgress();
    fragment.showForgotPassword();
    fragment.setFieldsEnabled(true);

    Smartlytics.trackEvent("Account Management", "Unsuccessful Login Attempt");

    // Without a response there is no HTTP status to inspect, so only the generic handling applies.
    if (error.getResponse() == null) {
      fragment.handleError(error, "Error logging in.");
    } else {
      switch (error.getResponse().getStatus()) {
        // Status 400 and 401 add an extra user-facing string to the error. Every other status gets
        // the generic handling.
        case 400:
        case 401:
          fragment.handleError((Throwable) error, "Error logging in.", fragment.getString(2131165787));
          break;
        default:
          fragment.handleError(error, "Error logging in.");
      }
    }
  }

  @Override
  public void onCompleted() {
    // An errored stream never reaches onCompleted, so the account owner is loaded only after a
    // login that completed.
    fragment.loadAccountOwner();
    Smartlytics.trackEvent("Account Management", "User Logged In");
  }
}
