/*
 * Shows the signed-out start screen and turns each choice into navigation. Sign-up and log-in post
 * a ChangeFragmentEvent on the injected Bus carrying a new fragment, while skip starts the explore
 * activity directly with a slide animation. ButterKnife.inject in onCreateView must run before
 * onActivityCreated places icons on the buttons.
 */
package com.bratelor.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.ExploreActivity;
import com.bratelor.android.activities.events.ActionBarVisibilityEvent;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.util.ActionBarUtil;
import com.bratelor.android.util.ButtonUtil;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The Fragment that is displayed when no user is currently logged in to the SmartApp.
 * Allows the User to choose between signing in with an existing account, or creating a new account.
 */
public final class LoggedOutFragment extends BaseFragment {

    // Member variables
    Button signupButton;
    Button loginButton;

    @Inject Bus bus;
    @Inject ButtonUtil buttonUtil;
    @Inject NavigationAnimationService navigationAnimationService;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called, which is where the action bar title is
        // set.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_logged_out, container, false);

        // Fills signupButton and loginButton and hooks up the three click methods through the view
        // injector.
        ButterKnife.inject(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        buttonUtil.putIconLeftOfText(signupButton, R.drawable.sign_up_icn);
        buttonUtil.putIconLeftOfText(loginButton, R.drawable.login_icn);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume with false, so the action bar is hidden again whenever this
        // screen returns.
        bus.post(new ActionBarVisibilityEvent(false));
    }

    void skipAndExplore() {
        // Switch to explore activity
        Activity activity = getActivity();
        ExploreActivity.navigateTo(activity);
        navigationAnimationService.rightToLeftAnimation(activity);
    }

    void signup() {
        bus.post(new ChangeFragmentEvent(new NewAccountFragment()));
    }

    void login() {
        bus.post(new ChangeFragmentEvent(new LoginFragment()));
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Inflates no menu items and only uses the callback to set the action bar title to the
        // getting-started text.
        ActionBarUtil.setActionBarString(getActivity().getApplicationContext(), getActivity().getActionBar(),
                this.getString(R.string.logged_out_fragment_getting_started));
    }
}
