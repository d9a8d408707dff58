/*
 * Handles three actions. Start and poll send a network request through the io transformer, while
 * goAsync keeps the broadcast open until the observer's onEnd finishes it. Delay-poll only sets a
 * wakeup alarm that later delivers the poll action. Each response goes into onStatus, which turns
 * an in-progress result into timed out once ten minutes have passed since the stored start time.
 * onStatus then stores the result, saves tokens on success, and broadcasts and notifies. The
 * fields are filled from the application component at the start of each onReceive.
 */
package com.bratelor.android.account.migration.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.migration.util.MigrationUtil;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.List;

import javax.inject.Inject;

import fenrero.FenreRo;
import fenrero.RetrofitError;
import fenrero.models.migration.MigrationStatus;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Runs the account migration outside the screens: the start intent starts it with the new
 * account's token and correlation id, the delay-poll intent asks for the status again a little
 * later. Each result is stored as the overall status (see MigrationUtil.getOverallStatus; 2 when
 * it is still in progress past the time limit, 5 when it could not be started), sent to the
 * migration screens as a local "action_migration_ui_update" broadcast and, when done or failed,
 * posted as a notification. A finished migration signs the app in with the new account's tokens.
 */
public class MigrationSchedulingReceiver extends BroadcastReceiver {

    static final String ACTION_START = "com.bratelor.android.account.migration.action.START";
    static final String ACTION_DELAY_POLL = "com.bratelor.android.account.migration.action.DELAY_POLL";
    static final String ACTION_POLL = "com.bratelor.android.account.migration.action.POLL";

    static final int STATUS_TIMED_OUT = 2;
    static final int STATUS_IN_PROGRESS = 3;
    static final int STATUS_START_FAILED = 5;
    static final int STATUS_DONE = 0;

    static final long POLL_DELAY_MILLIS = 5000L;
    /**
     * Ten minutes, 600000 ms, measured from lastStartTimePreference, which only startMigration
     * sets.
     */
    static final long MIGRATION_TIMEOUT_MILLIS = 10 * 60 * 1000L;

    @Inject AuthTokenManager authTokenManager;
    @Inject CommonSchedulers schedulers;
    @Inject LocationManager locationManager;
    @Inject StringPreference migrationIdPreference;
    @Inject IntPreference migrationStatePreference;
    @Inject MigrationManager migrationManager;
    @Inject StringPreference sourceUserIdPreference;
    @Inject LongPreference lastStartTimePreference;
    @Inject FenreRo fenreRo;
    @Inject StringPreference targetTokenPreference;
    @Inject StringPreference sourceTokenPreference;
    @Inject IntPreference authStatePreference;
    @Inject NotificationChannelManager notificationChannelManager;

    public static Intent createStartIntent(Context context) {
        return new Intent(context, MigrationSchedulingReceiver.class).setAction(ACTION_START);
    }

    public static Intent createDelayPollIntent(Context context) {
        return new Intent(context, MigrationSchedulingReceiver.class).setAction(ACTION_DELAY_POLL);
    }

    static Intent createPollIntent(Context context) {
        return new Intent(context, MigrationSchedulingReceiver.class).setAction(ACTION_POLL);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection has to come first: every field used below is null until the component fills
        // it.
        BrateLorApplication.from(context).getComponent().injectMigrationSchedulingReceiver(this);
        final String action = intent.getAction();
        // Actions other than these three fall through with no work and no pending result.
        if (ACTION_START.equals(action)) {
            // The application context is passed because the async work outlives this call. goAsync
            // must be called inside onReceive, and its PendingResult stays open until the
            // observer's onEnd calls finish.
            startMigration(context.getApplicationContext(), goAsync());
        } else if (ACTION_DELAY_POLL.equals(action)) {
            // No goAsync here: setting the alarm is synchronous and done before onReceive returns.
            schedulePoll(context);
        } else if (ACTION_POLL.equals(action)) {
            pollStatus(context.getApplicationContext(), goAsync());
        }
    }

    void schedulePoll(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
        // AlarmManager replaces a poll that is already pending instead of queuing a second one.
        PendingIntent pollIntent = PendingIntent.getBroadcast(context, 0, createPollIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        // ELAPSED_REALTIME_WAKEUP counts from boot, including sleep, and wakes the device. Called
        // at elapsedRealtime 100000, this asks for the poll at 105000; from API 19 the system may
        // deliver set() alarms later.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + POLL_DELAY_MILLIS, pollIntent);
    }

    void startMigration(final Context context, final PendingResult result) {
        // Stored before the request is sent, so the ten-minute limit in onStatus counts from the
        // start attempt, even a failed one.
        lastStartTimePreference.set(System.currentTimeMillis());
        fenreRo.startMigration(targetTokenPreference.get(), migrationIdPreference.get())
                .compose(schedulers.<List<MigrationStatus>>ioTransformer())
                .subscribe(new RetrofitObserver<List<MigrationStatus>>() {
                    @Override
                    public void onNext(List<MigrationStatus> statuses) {
                        onStatus(context, MigrationUtil.getOverallStatus(statuses));
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        Timber.e(error, "Failed to start the account migration");
                        // A start failure is stored as 5 and goes through the same broadcast and
                        // notification path as a real status.
                        onStatus(context, STATUS_START_FAILED);
                    }

                    @Override
                    public void onEnd() {
                        result.finish();
                    }
                });
    }

    void pollStatus(final Context context, final PendingResult result) {
        if (sourceUserIdPreference.get() == null) {
            // No migration is stored (a logout came between the schedule and the poll): nothing to ask.
            result.finish();
            return;
        }
        fenreRo.getMigrationStatus(sourceUserIdPreference.get())
                .compose(schedulers.<List<MigrationStatus>>ioTransformer())
                .subscribe(new RetrofitObserver<List<MigrationStatus>>() {
                    @Override
                    public void onNext(List<MigrationStatus> statuses) {
                        onStatus(context, MigrationUtil.getOverallStatus(statuses));
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        // The stored status stays; the screens ask for the next poll when told.
                        Timber.e(error, "Failed to fetch the account migration status");
                        // Passing the stored value back through onStatus re-broadcasts it, and a
                        // stored 3 can still become 2 here once ten minutes have passed.
                        onStatus(context, migrationStatePreference.get());
                    }

                    @Override
                    public void onEnd() {
                        result.finish();
                    }
                });
    }

    void onStatus(Context context, int status) {
        if (status == STATUS_IN_PROGRESS
                && System.currentTimeMillis() - lastStartTimePreference.get() > MIGRATION_TIMEOUT_MILLIS) {
            status = STATUS_TIMED_OUT;
        }
        migrationStatePreference.set(status);
        if (status == STATUS_DONE) {
            // The auth state preference supplies the expiresIn value for saveTokens;
            // AuthTokenManager.unsetValue means none was stored and is passed as null.
            final int expiresIn = authStatePreference.get();
            authTokenManager.saveTokens(targetTokenPreference.get(), sourceTokenPreference.get(),
                    expiresIn == AuthTokenManager.unsetValue ? null : expiresIn);
            // Tokens are saved and the account type set to migrated only on status 0; other
            // statuses leave both unchanged.
            migrationManager.applyAccountType(AccountType.ST_MIGRATED);
        }
        MigrationUtil.broadcastMigrationStatus(context, status);
        MigrationUtil.showMigrationNotification(context, notificationChannelManager, status);
    }
}
