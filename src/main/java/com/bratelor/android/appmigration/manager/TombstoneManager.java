/*
 * Decides at launch which deprecation notice to show, and shows it after a fixed delay.
 * showTombstoneIfNeeded first refreshes its subscriptions. Then, while the deprecation toggle is
 * on and the allow-list toggle is off, it picks a call to action: logout when a toggle forces it,
 * account migration when MigrationManager reports one is required, and otherwise app migration or
 * logout depending on whether AppMigrationManager finds a location that still needs migrating. A
 * network error on that check falls back to logout. Every choice goes through scheduleNotice,
 * which opens the notice fragment 15 seconds later; unsubscribe acts on the same subscriptions.
 */
package com.bratelor.android.appmigration.manager;

import android.content.Context;
import android.content.Intent;

import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.appmigration.fragment.AppMigrationDeprecationNoticeFragment;
import com.bratelor.android.appmigration.model.AppMigrationDeprecationArguments;
import com.bratelor.android.appmigration.model.AppMigrationDeprecationArguments.Cta;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;

import fenrero.RetrofitError;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Provides access to launch the deprecation notice for the user.
 */
@Singleton
public class TombstoneManager {
    // delay in seconds before the notice is shown
    private static final long TOMBSTONE_BOOT_DELAY = 15L;

    private final FeatureToggle featureToggle;
    private final MigrationManager migrationManager;
    private final AppMigrationManager appMigrationManager;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptions;


    @Inject
    TombstoneManager(FeatureToggle featureToggle,
                     MigrationManager migrationManager,
                     AppMigrationManager appMigrationManager,
                     CommonSchedulers schedulers,
                     SubscriptionManager subscriptions) {
        this.featureToggle = featureToggle;
        this.migrationManager = migrationManager;
        this.appMigrationManager = appMigrationManager;
        this.schedulers = schedulers;
        this.subscriptions = subscriptions;
    }


    /**
     * Builds the intent for the notice screen. It wraps the dismissable flag and call to action
     * into AppMigrationDeprecationArguments for the fragment and opens it with a slide-up modal
     * transition.
     */
    private Intent createDeprecationIntent(Context context, boolean dismissable, Cta cta) {
        Intent intent = FragmentWrapperActivity.createIntent(context,
                                                  AppMigrationDeprecationNoticeFragment.class,
                                                  AppMigrationDeprecationNoticeFragment.createArguments(new AppMigrationDeprecationArguments(dismissable,
                                                                                                                                             cta)),
                                                  AncillaryActivity.Transition.SLIDE_UP_MODAL);

        // NEW_TASK is always added, because Android requires it when startActivity is called from
        // a Context that is not an Activity, and launchNotice accepts any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only a notice that cannot be closed and leads to logout also clears the existing task,
        // leaving nothing behind it to go back to. A dismissable or non-logout notice keeps the
        // back stack.
        if (!dismissable && cta == Cta.LOGOUT) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        return intent;
    }


    private boolean isMigrationPending() {
        return migrationManager.isMigrationRequired();
    }


    /**
     * Subscribes to AppMigrationManager.observeLocationMigrations, which emits true when at least
     * one location's fetched status is anything other than DONE or NOT_READY. Each emitted value
     * is turned into a scheduled notice.
     */
    private void checkAppMigrationStatus(final Context context) {
        appMigrationManager.observeLocationMigrations()
                           .compose(schedulers.<Boolean>ioTransformer())
                           .subscribe(new RetrofitObserver<Boolean>() {
                               @Override
                               public void onNext(Boolean migrationPending) {
                                   onMigrationStatus(migrationPending);
                               }

                               public void onMigrationStatus(boolean migrationPending) {
                                   handleMigrationStatus(context, migrationPending);
                               }

                               // A failed status request is not retried; the user gets the logout
                               // notice, as if no migration were pending.
                               @Override
                               public void onError(RetrofitError error) {
                                   handleStatusError(context,
                                                     error
                                   );
                               }
                           });
    }

    /**
     * The TOMBSTONE_SCREEN_CLOSEABLE toggle becomes the dismissable flag, which
     * createDeprecationIntent also uses to decide whether to clear the task.
     */
    private boolean isTombstoneCloseable() {
        return featureToggle.isEnabled(Feature.TOMBSTONE_SCREEN_CLOSEABLE);
    }

    private void launchNotice(Context context, Cta cta) {
        Intent intent = createDeprecationIntent(context, isTombstoneCloseable(), cta);
        context.startActivity(intent);
    }

    /**
     * Fires once after TOMBSTONE_BOOT_DELAY seconds (15) and delivers on the main-thread scheduler
     * before startActivity runs. The subscription is registered with subscriptions, the same
     * object that showTombstoneIfNeeded refreshes and unsubscribe acts on.
     */
    private void scheduleNotice(final Context context, final Cta cta) {
        Observable<Long> timer = Observable.timer(TOMBSTONE_BOOT_DELAY, TimeUnit.SECONDS)
                .observeOn(schedulers.mainThreadScheduler());
        subscriptions.add(timer.subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                onTimerFired(aLong);
            }


            public void onTimerFired(Long aLong) {
                launchNotice(context, cta);
            }
        }));
    }

    /**
     * Logs the failure at debug level and falls back to the logout notice.
     */
    private void handleStatusError(Context context, RetrofitError error) {
        Timber.d(error, "Failed to get App Migration Status");
        scheduleNotice(context, Cta.LOGOUT);
    }


    /**
     * A pending migration leads to the app-migration notice; otherwise the notice only offers
     * logout. Example: if every location's status is DONE, the filtered list is empty, the value
     * is false, and the result is Cta.LOGOUT.
     */
    private void handleMigrationStatus(Context context, boolean migrationPending) {
        if (migrationPending) {
            scheduleNotice(context, Cta.APP_MIGRATION);
        } else {
            scheduleNotice(context, Cta.LOGOUT);
        }
    }


    /**
     * Refreshes subscriptions before the toggle checks, so this happens even when no notice ends
     * up scheduled.
     */
    public void showTombstoneIfNeeded(Context context) {
        subscriptions.refresh();
        // a notice is scheduled only while the deprecation toggle is on and the allow list toggle is off
        if (featureToggle.isEnabled(Feature.APP_DEPRECATION) && !featureToggle.isEnabled(Feature.ALLOW_LIST)) {
            // The checks are ordered: SKIP_TO_LOGOUT_ON_LAUNCH wins over a required account
            // migration, which wins over the app-migration check. Only that last branch makes a
            // network request, through AppMigrationManager.
            if (featureToggle.isEnabled(Feature.SKIP_TO_LOGOUT_ON_LAUNCH)) {
                scheduleNotice(context, Cta.LOGOUT);
            } else if (isMigrationPending()){
                scheduleNotice(context, Cta.ACCOUNT_MIGRATION);
            } else {
                checkAppMigrationStatus(context);
            }
        }
    }


    /**
     * Delegates to subscriptions.unsubscribeAll, the manager that holds each timer subscription
     * created by scheduleNotice.
     */
    public void unsubscribe() {
        subscriptions.unsubscribeAll();
    }

}
