/*
 * Hosts the signed-out flow in one content frame. onCreate sets the container layout and registers
 * the injected presenter, which then drives the screen through showStartFragment, changeFragment,
 * setTitle and goBack. Back presses reach the visible fragment first, and each finish() call lets
 * the presenter act before the activity ends.
 */
package com.bratelor.android.account.activity;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bratelor.android.R;
import com.bratelor.android.account.activity.di.LoggedOutActivityModule;
import com.bratelor.android.account.activity.presentation.LoggedOutActivityPresentation;
import com.bratelor.android.account.activity.presenter.LoggedOutActivityPresenter;
import com.bratelor.android.account.fragment.LandingFragment;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.OnBackPressListener;
import com.bratelor.android.mvp.BasePresenterActivity;

import javax.inject.Inject;

/**
 * The screen shown without a session: it hosts the sign-in and sign-up fragments, which change
 * through bus events handled by LoggedOutActivityPresenter. When the system's account manager
 * started it, the sign-in result is reported back on finish.
 */
public class LoggedOutActivity extends BasePresenterActivity implements LoggedOutActivityPresentation {

    /**
     * Set by the inject call in resolveDependencies, through a subcomponent built from this
     * activity and the authenticator response.
     */
    @Inject LoggedOutActivityPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoggedOutActivity.class);
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    /**
     * Starts this screen as the only one of a new task, so back leaves the app.
     */
    public static void navigateTo(Activity activity) {
        final Intent intent = createIntent(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void hideProgress(Activity activity) {
        // Does nothing when activity is null; otherwise it hides the progress dialog of the
        // BaseActivity that BaseActivity.get returns for it.
        if (activity != null) {
            BaseActivity.get(activity).showProgressDialog(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithAppContainer(R.layout.activity_container);
        // The field is passed as it stands, so the presenter must already be injected here;
        // otherwise registerPresenter receives null.
        registerPresenter(presenter);
    }

    @Override
    protected void resolveDependencies(ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);
        // Present only when the account manager started this screen; otherwise null.
        final AccountAuthenticatorResponse response =
                getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        activityComponent.createLoggedOutActivityComponent(new LoggedOutActivityModule(this, response))
                .inject(this);
    }

    @Override
    protected boolean shouldCheckLoginState() {
        // Opts this screen out of the base class's login-state check.
        return false;
    }

    @Override
    protected boolean shouldShowFingerprintScreen() {
        return false;
    }

    @Override
    public void finish() {
        // Runs before super.finish(), while the activity is still alive. Activity's default back
        // handling also ends in finish(), so leaving by back passes through here too.
        presenter.finishWithResult();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A fragment that implements OnBackPressListener and returns true consumes the press. A
        // fragment that returns false, a fragment without the interface, or an empty frame (null
        // fails instanceof) falls through to the default back handling.
        if (!(fragment instanceof OnBackPressListener) || !((OnBackPressListener) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void showStartFragment() {
        // Replaces without a back-stack entry, so the landing fragment is the bottom of the stack.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, LandingFragment.newInstance())
                .commit();
    }

    @Override
    public void changeFragment(Fragment fragment) {
        // Added to the back stack, so back returns to the fragment it replaced.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void setTitle(String title) {
        setToolbarTitle(title);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }
}
