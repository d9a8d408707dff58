package com.bratelor.android.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.migration.activity.MigrationActivity;
import com.bratelor.android.account.samsung.fragment.ConfirmFullNameFragment;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.main.activity.di.module.SplashScreenModule;
import com.bratelor.android.main.activity.presentation.SplashScreenPresentation;
import com.bratelor.android.main.activity.presenter.SplashScreenPresenter;
import com.bratelor.android.mvp.BasePresenterActivity;

import javax.inject.Inject;

/**
 * The launcher screen. It shows no layout of its own: SplashScreenPresenter loads the user and
 * this screen then opens home, login, migration, pending setup or full-name confirmation.
 */
public class SplashScreenActivity extends BasePresenterActivity implements SplashScreenPresentation {

    @Inject SplashScreenPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashScreenActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    protected void resolveDependencies(ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);
        activityComponent.createSplashScreenComponent(new SplashScreenModule(this)).inject(this);
    }

    /**
     * The session is what this screen decides on, so the base check must not run first.
     */
    @Override
    protected boolean shouldCheckLoginState() {
        return false;
    }

    @Override
    protected boolean shouldShowFingerprintScreen() {
        return false;
    }

    /**
     * Both ways in, the launcher and the migration notification, need the routing that follows a
     * loaded user.
     */
    @Override
    public boolean shouldLoadUser() {
        return true;
    }

    @Override
    public boolean hasPendingSetup() {
        return GseV2Activity.isInProgress(this);
    }

    @Override
    public void showHome() {
        PrimaryActivity.startDefault(this);
    }

    /**
     * Login opens as the only screen of a new task, which also ends this one.
     */
    @Override
    public void showLogin() {
        LoggedOutActivity.navigateTo(this);
    }

    @Override
    public void showMigration() {
        MigrationActivity.start(this);
    }

    @Override
    public void showPendingSetup() {
        GseV2Activity.startPersisted(this);
    }

    @Override
    public void showConfirmFullName(ConfirmFullNameArguments arguments) {
        FragmentWrapperActivity.start(this, ConfirmFullNameFragment.class,
                ConfirmFullNameFragment.createArguments(arguments), AncillaryActivity.Transition.SLIDE_IN);
    }

    /**
     * The only way out of the dialog is its button, which retries through login.
     */
    @Override
    public void showDialog(String title, String message, String buttonText) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.onRetry();
                    }
                })
                .show();
    }

    @Override
    public void clearSession() {
        BrateLorApplication.from(this).logout();
    }

    @Override
    public void closeScreen() {
        finish();
    }
}
