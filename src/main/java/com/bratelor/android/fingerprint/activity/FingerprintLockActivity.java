/*
 * Shows a fingerprint lock screen and implements FingerprintLockPresentation, so
 * FingerprintLockPresenter drives its views while the activity forwards clicks and back presses to
 * the presenter. onCreate inflates the layout, binds the views and then builds a
 * FingerprintAuthenticationHelper around the presenter, so it relies on resolveDependencies having
 * already injected that presenter. The presentation methods toggle views, animate the fingerprint
 * image, show the device credential screen or leave for other screens.
 */
package com.bratelor.android.fingerprint.activity;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fingerprint.activity.di.module.FingerprintLockModule;
import com.bratelor.android.fingerprint.activity.presentation.FingerprintLockPresentation;
import com.bratelor.android.fingerprint.activity.presenter.FingerprintLockPresenter;
import com.bratelor.android.fingerprint.manager.FingerprintAuthenticationHelper;
import com.bratelor.android.mvp.BasePresenterActivity;
import com.bratelor.android.util.NavigationAnimationService;

import javax.inject.Inject;

public class FingerprintLockActivity extends BasePresenterActivity implements FingerprintLockPresentation {

    @Inject
    FingerprintLockPresenter fingerprintLockPresenter;
    @Inject
    FeatureManager featureManager;
    @Inject
    NavigationAnimationService navigationAnimationService;

    private FingerprintManagerCompat fingerprintManager;
    private FingerprintAuthenticationHelper authenticationHelper;

    @BindView(R.id.fingerprint) AppCompatImageView fingerPrintImage;
    @BindView(R.id.help_text_view) TextView helpTextView;
    @BindView(R.id.pin_button) ImageButton pinButton;
    @BindView(R.id.logout_button) Button logoutButton;

    public static Intent createIntent(Context context) {
        return new Intent(context, FingerprintLockActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Back presses never take the default path; they only call the presenter's
        // onSettingsClick.
        fingerprintLockPresenter.onSettingsClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_lock);
        // Binding has to follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.bind(this);
        fingerprintManager = FingerprintManagerCompat.from(getApplicationContext());
        // The helper gets this activity and the presenter; startAuthentication later hands it the
        // fingerprint manager obtained on the line above.
        authenticationHelper = new FingerprintAuthenticationHelper(this, fingerprintLockPresenter);
        registerPresenter(fingerprintLockPresenter);
    }

    @Override protected boolean shouldShowFingerprintScreen() {
        return false;
    }

    @Override
    protected void resolveDependencies(ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);
        // The subcomponent is built with a module that holds this activity, then injects this
        // activity's own fields after the base class has resolved its dependencies.
        activityComponent.createFingerprintLockComponent(new FingerprintLockModule(this)).inject(this);
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        // Animates the fingerprint image's color filter from white to the given color over 100 ms,
        // then back to white over 50 ms. The two run one after the other, so one call flashes the
        // color for 150 ms in total.
        ObjectAnimator objectAnimatorForward = ObjectAnimator.ofObject(fingerPrintImage, "colorFilter",
                new ArgbEvaluator(), Color.WHITE, color);
        objectAnimatorForward.setDuration(100);

        ObjectAnimator objectAnimatorBackward = ObjectAnimator.ofObject(fingerPrintImage, "colorFilter",
                new ArgbEvaluator(), color, Color.WHITE);
        objectAnimatorBackward.setDuration(50);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(objectAnimatorForward, objectAnimatorBackward);
        animatorSet.start();
    }

    @Override
    public void close() {
        // finish is called first, then NavigationAnimationService applies the exit animation.
        super.finish();
        navigationAnimationService.finishWithAnimation(this);
    }

    // FingerprintLockPresentation implementation

    @Override public void stopListening() {
        // Logs the whole app out through BrateLorApplication.
        BrateLorApplication.from(this).logout();
    }

    @Override
    public boolean hasEnrolledFingerprints() {
        // Delegates to FeatureManager.isFingerprintAvailable with argument 0 instead of querying
        // fingerprintManager.
        return featureManager.isFingerprintAvailable(0);
    }

    @Override
    public void navigateToSettings() {
        // finishAffinity closes this activity and the ones below it in the same task.
        finishAffinity();
    }

    @Override public void setErrorMessage(String message) {
        helpTextView.setText(message);
    }

    @Override public void setListening(boolean showFingerPrint) {
        // INVISIBLE keeps the help text's space in the layout, whereas setFingerprintVisible uses
        // GONE and frees the pin button's space.
        helpTextView.setVisibility(showFingerPrint ? View.VISIBLE : View.INVISIBLE);
    }

    @Override public void setPasswordVisible(boolean visible) {
        logoutButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override public void setFingerprintVisible(boolean visible) {
        pinButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void showDialog(String title, String description, int customView) {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        // The keyguard builds the device credential confirmation intent, and customView serves as
        // the request code, so the result comes back to onActivityResult under that code.
        Intent pinIntent = keyguardManager.createConfirmDeviceCredentialIntent(title, description);
        startActivityForResult(pinIntent, customView);
    }

    @Override
    public void startAuthentication(FingerprintManagerCompat.CryptoObject cryptoObject) {
        // Uses the manager fetched in onCreate, so this must not be called before onCreate has
        // run.
        authenticationHelper.authenticate(fingerprintManager, cryptoObject);
    }

    @Override public void resetIndicator() {
        // Opens LoggedOutActivity without finishing this activity.
        startActivity(LoggedOutActivity.createIntent((Context) this));
    }

    @OnClick(R.id.logout_button)
    public void onLogoutButtonClick() {
        // Logout clicks only call the presenter's onPause2.
        fingerprintLockPresenter.onPause2();
    }

    @OnClick(R.id.pin_button)
    public void onPinButtonClick() {
        // Pin clicks only call the presenter's onCipherError.
        fingerprintLockPresenter.onCipherError();
    }
}
