/*
 * Fills in an activity's sign-in and sign-out actions. Changing the password starts
 * FragmentWrapperActivity for a result. Sign-up and login post a ChangeFragmentEvent on the shared
 * Otto bus, so whichever subscriber handles that event performs the fragment swap. Sign-out logs
 * the application out, opens the logged-out screen and finishes the activity. No method reads the
 * callback it receives.
 */
package com.bratelor.android.account.bratelor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.myaccount.fragment.ChangePasswordFragment;
import com.squareup.otto.Bus;

public class BrateLorAuthenticationPresentation implements AuthenticationPresentation {
    private final Activity activity;
    private final Bus bus;

    public BrateLorAuthenticationPresentation(Activity activity, Bus bus) {
        this.activity = activity;
        this.bus = bus;
    }

    @Override
    public void authenticate(AuthenticationCallback callback) {
        // The intent hosts ChangePasswordFragment inside FragmentWrapperActivity with a slide-in
        // transition; the cast only narrows the Activity to the Context the factory expects.
        final Intent intent = FragmentWrapperActivity.createIntent((Context) activity,
                ChangePasswordFragment.class, AncillaryActivity.Transition.SLIDE_IN);
        // The result comes back to the activity's onActivityResult under request code 31337.
        // Nothing in this class reads it.
        activity.startActivityForResult(intent, 31337);
    }

    @Override
    public void startSignUp(AuthenticationCallback callback) {
        bus.post(new ChangeFragmentEvent(new CreateAccountFragment()));
    }

    @Override
    public void authenticate(AuthenticationCallback callback, String accountName) {
        // The account name is passed to LoginFragmentV2 through its factory.
        bus.post(new ChangeFragmentEvent(LoginFragmentV2.newInstance(accountName)));
    }

    @Override
    public void signOut(AuthenticationCallback callback) {
        // The order is logout, then start the logged-out screen, then finish, so this activity
        // leaves the back stack once the new screen is up.
        BrateLorApplication.from(activity).logout();
        LoggedOutActivity.start(activity);
        activity.finish();
    }

    @Override
    public void openAccountSettings() {
        // This always throws, so callers must not route account settings here.
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void showProgressDialog(int resultCode) {
        // Do nothing
    }

    @Override
    public void hideProgressDialog() {
        // Do nothing
    }
}
