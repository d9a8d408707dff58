/*
 * Backs the migration error screen. While the fragment is started, it loads the current user
 * through fenreRo and keeps that user's email. On request it fills a string template with the
 * saved names, that email, the installed app version and device details, and shows the result as
 * an error report. Back and the close button both delete the attempt preference before closing,
 * while retry only asks the presentation to show its retry view. targetEmail is carried across
 * state saves by the icepick helper.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.account.migration.fragment.presentation.MigrationErrorPresentation;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.AndroidDeviceInfo;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class MigrationErrorPresenter extends BaseFragmentPresenter<MigrationErrorPresentation> {
    private final AndroidDeviceInfo deviceInfo;
    private final IntPreference attemptPreference;
    private final StringPreference firstNamePreference;
    private final StringPreference lastNamePreference;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptions;
    /**
     * Stays null until a user load succeeds or icepick restores a saved value, so a report built
     * earlier lacks the email.
     */
    @State String targetEmail;

    @Inject
    public MigrationErrorPresenter(
            MigrationErrorPresentation presentation,
            AndroidDeviceInfo deviceInfo,
            IntPreference attemptPreference,
            StringPreference firstNamePreference,
            StringPreference lastNamePreference,
            CommonSchedulers schedulers,
            FenreRo fenreRo,
            SubscriptionManager subscriptions) {
        super(presentation);
        this.deviceInfo = deviceInfo;
        this.attemptPreference = attemptPreference;
        this.firstNamePreference = firstNamePreference;
        this.lastNamePreference = lastNamePreference;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.subscriptions = subscriptions;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start issues a new user load, and onStop unsubscribes whatever loadUser added.
        subscriptions.refresh();
        loadUser();
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptions.unsubscribeAll();
    }

    String buildErrorReport() {
        PackageInfo packageInfo = getPresentation().getInstalledPackage().orNull();
        // Without an installed package the report uses version code 0 and an empty version name
        // instead of failing.
        int versionCode = packageInfo == null ? 0 : packageInfo.versionCode;
        String versionName = packageInfo == null ? "" : packageInfo.versionName;
        String template = getPresentation().getString(R.string.template_migration_error_report);

        // Arguments are positional: first name, last name, email, version name, version code,
        // device name and OS release. The template's placeholders must follow this order.
        return String.format(template, firstNamePreference.get(), lastNamePreference.get(), targetEmail, versionName, versionCode, deviceInfo.getDeviceName(), Build.VERSION.RELEASE);
    }

    /**
     * Shared by back and by the close button. Both call attemptPreference.delete() before closing.
     */
    void clearAndDismiss() {
        attemptPreference.delete();
        getPresentation().close();
    }

    void loadUser() {
        // The request runs through the io transformer from CommonSchedulers. A success stores the
        // email; a failure is only logged at debug level and leaves targetEmail as it was.
        subscriptions.add(fenreRo.loadUser()
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        MigrationErrorPresenter.this.onUserLoaded(user);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        logLoadError(error);
                    }
                }));
    }

    public boolean handleBack() {
        clearAndDismiss();
        // Returning true consumes the back press after the preference is cleared and the screen is
        // closed.
        return true;
    }

    public void onCloseButtonClick() {
        clearAndDismiss();
    }

    public void onRetryClick() {
        getPresentation().showRetry();
    }

    void logLoadError(RetrofitError error) {
        Timber.d(error, "Failed to load the user");
    }

    void onUserLoaded(User user) {
        targetEmail = user.getEmail();
    }

    public void showErrorReport() {
        getPresentation().showErrorText(buildErrorReport());
    }
}
