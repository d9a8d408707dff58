/*
 * Backs the migration timeout screen. A launch intent with the UI-update action makes the view
 * show the timeout dialog, and acknowledging the timeout shows the retry option. Back closes the
 * view, and sharing support info shows a text report built from the stored migration preferences,
 * the installed package and the device. Every action goes through getView(), so calls only make
 * sense while a view is attached. The schedulers, service client and subscription manager are
 * kept, but no method here uses them.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.migration.fragment.presentation.MigrationTimeoutPresentation;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.AndroidDeviceInfo;

import javax.inject.Inject;

import fenrero.FenreRo;

/**
 * Shown when an account migration takes too long: the user can retry, or send support a report
 * of the migration and the device. A migration update that arrives meanwhile moves on to the
 * completion screen.
 */
public class MigrationTimeoutPresenter extends BaseFragmentPresenter<MigrationTimeoutPresentation> {

    /**
     * Compared by exact equality with the launch intent's action; any other action, or none,
     * leaves the screen as it is.
     */
    static final String ACTION_MIGRATION_UI_UPDATE = "action_migration_ui_update";

    private final AndroidDeviceInfo deviceInfo;
    private final StringPreference sourceUsernamePreference;
    private final IntPreference contactCountPreference;
    private final StringPreference correlationIdsPreference;
    private final LongPreference startTimePreference;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptions;

    @Inject
    public MigrationTimeoutPresenter(
            MigrationTimeoutPresentation presentation,
            AndroidDeviceInfo deviceInfo,
            StringPreference sourceUsernamePreference,
            IntPreference contactCountPreference,
            StringPreference correlationIdsPreference,
            LongPreference startTimePreference,
            CommonSchedulers schedulers,
            FenreRo fenreRo,
            SubscriptionManager subscriptions) {
        super(presentation);
        this.deviceInfo = deviceInfo;
        this.sourceUsernamePreference = sourceUsernamePreference;
        this.contactCountPreference = contactCountPreference;
        this.correlationIdsPreference = correlationIdsPreference;
        this.startTimePreference = startTimePreference;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.subscriptions = subscriptions;
    }

    /**
     * A migration update broadcast means the migration has moved on: the completion screen
     * follows.
     */
    public void handleLaunchIntent(Intent intent) {
        // The null check comes first, so a screen opened without an intent does nothing here.
        if (intent != null && ACTION_MIGRATION_UI_UPDATE.equals(intent.getAction())) {
            getView().showTimeoutDialog();
        }
    }

    /**
     * Back asks before leaving the screen.
     */
    public boolean handleBackPressed() {
        getView().close();
        // True tells the caller the back press was handled here, after the view was asked to
        // close.
        return true;
    }

    public void onTimeoutAcknowledged() {
        getView().showRetry();
    }

    public void shareSupportInfo() {
        getView().showMessage(buildSupportReport());
    }

    String buildSupportReport() {
        // orNull turns an absent package into null, which the two lines below replace with
        // defaults.
        final PackageInfo packageInfo = getView().getInstalledPackage().orNull();
        // Without package info the report gets versionCode 0 and an empty versionName.
        final int versionCode = packageInfo == null ? 0 : packageInfo.versionCode;
        final String versionName = packageInfo == null ? "" : packageInfo.versionName;
        // Values are joined by plain string concatenation, so a preference that returns null
        // prints as "null". With no package info the version line reads "App version:  (0)"; with
        // versionName 1.4 and versionCode 42 it reads "App version: 1.4 (42)".
        return "Username: " + sourceUsernamePreference.get()
                + "\nCorrelation ids: " + correlationIdsPreference.get()
                + "\nMigration started: " + startTimePreference.get()
                + "\nContacts: " + contactCountPreference.get()
                + "\nApp version: " + versionName + " (" + versionCode + ")"
                + "\nDevice: " + deviceInfo.getDeviceName()
                + "\nAndroid: " + Build.VERSION.RELEASE;
    }
}
