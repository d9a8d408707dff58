/*
 * Sets up the process once at startup: onCreate builds the dependency component and injects every
 * field, then starts crash reporting, the user, feature flags, analytics, push, fonts, lifecycle
 * listeners and the locale receiver, in that order. A process-wide RxJava error hook watches for
 * refresh-token failure messages and, on the main thread, runs logout and opens the logged-out
 * screen. logout resets many injected managers and ends the session, and the logoutInProgress flag
 * drops overlapping calls. onForeground and onBackground share a counter: the first onForeground
 * logs the app coming forward, and reaching zero in onBackground logs the app going back and may
 * lock it.
 */
package com.bratelor.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;

import com.google.common.base.Preconditions;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.events.AccessTokenChangedEvent;
import com.bratelor.android.analytics.LifecycleAnalyticsLogger;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.common.ui.ActivityHierarchyServer;
import com.bratelor.android.di.component.DaggerBrateLorComponent;
import com.bratelor.android.di.component.BrateLorComponent;
import com.bratelor.android.di.module.BrateLorModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.main.helper.UserCache;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.util.OrientationUtil;
import com.bratelor.android.util.PRNGFixes;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.WebViewUtil;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.bratelor.android.widget.common.WidgetUpdateManager;
import com.bratelor.strongman.StrongmanSdkManager;
import com.bratelor.strongman.configuration.StrongmanEnv;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.otto.Bus;

import java.io.InterruptedIOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.plugins.RxJavaHooks;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@SuppressWarnings("NullableProblems")
public final class BrateLorApplication extends Application {
    @Inject UserCache userCache;
    @Inject AuthTokenManager authTokenManager;
    @Inject FenreRo fenreRo;
    @Inject UANotificationManager uaNotificationManager;
    @Inject ActivityHierarchyServer activityHierarchyServer;
    @Inject AuthServerUrlContainer authServerUrlContainer;
    @Inject BrateLorPushManager pushManager;
    @Inject LocationManager locationManager;
    @Inject AppInitializer appInitializer;
    @Inject FeatureToggle featureToggle;
    @Inject ClientConnActivityLifecycleListener clientConnListener;
    @Inject LifecycleAnalyticsLogger lifecycleAnalyticsLogger;
    @Inject StringPreference uriPreference;
    @Inject BooleanPreference pushEnabledPreference;
    @Inject IntPreference intPreference;
    @Inject AllWidgetUpdater allWidgetUpdater;
    @Inject WidgetUpdateManager widgetUpdateManager;
    @Inject BooleanPreference booleanPreference;
    @Inject AppLockManager appLockManager;
    @Inject EnumPreference<StrongmanEnv> strongmanEnvPreference;
    @Inject SamsungAccountManager samsungAccountManager;
    @Inject Bus bus;
    @Inject InstabugFacade instabugFacade;
    @Inject WebViewUtil webViewUtil;
    @Inject LaunchDarklyManager launchDarklyManager;
    @Inject GeofenceManager geofenceManager;
    @Inject GseStateManager gseStateManager;
    @Inject NetworkChangeReceiver networkChangeReceiver;
    @Inject NotificationChannelManager notificationChannelManager;
    @Inject StringPreference incompleteSmartAppPreference;
    @Inject FeatureManager featureManager;

    @Inject Smartlytics.Analytics primaryAnalytics;
    @Inject Smartlytics.Analytics secondaryAnalytics;
    @Inject UserInitializer userInitializer;

    /**
     * Set by initComponent and returned by getComponent; it stays null in the LeakCanary analyzer
     * process because onCreate returns before initComponent.
     */
    private BrateLorComponent brateLorComponent;
    /**
     * Captured when the instance is constructed, which is before onCreate, and later handed to
     * lifecycleAnalyticsLogger as the launch time.
     */
    private Long startTime = System.currentTimeMillis();
    /**
     * Counts onForeground calls not yet matched by onBackground; onBackground never takes it below
     * zero.
     */
    private int activityCount;
    /**
     * Set when logout starts and cleared only after fenreRo.logout terminates; both logout and the
     * error hook check it.
     */
    private boolean logoutInProgress = false;
    /**
     * Makes sure at most one logout runnable is queued at a time: the error hook claims it with
     * compareAndSet, and the runnable's finally block releases it.
     */
    private final AtomicBoolean logoutPosted = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();

        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

        PRNGFixes.apply();

        // Installs a process-wide RxJava error hook; every error that reaches it goes through
        // handleError below.
        RxJavaHooks.setOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                handleError(e);
            }

            public void handleError(Throwable e) {
                // Only the direct cause is checked: an error caused by an InterruptedIOException
                // is dropped without logging, but one wrapped one level deeper is not.
                if (!(e.getCause() instanceof InterruptedIOException)) {
                    // Matching is exact string equality on the message; these three messages start
                    // a forced logout, and any other message is only logged.
                    if ("Invalid refresh token".equals(e.getMessage()) || "Refresh token not found".equals(e.getMessage())
                            || "Renewal access token fail".equals(e.getMessage())) {
                        // All three gates must pass. Example: two streams fail at once on
                        // different threads; the first flips logoutPosted from false to true and
                        // posts, the second's compareAndSet fails, so only one logout runs until
                        // the runnable's finally resets the flag.
                        if (!logoutInProgress && authTokenManager.isLoggedIn() && logoutPosted.compareAndSet(false, true)) {
                            Smartlytics.trackEvent("Authorization", e.getMessage());
                            Timber.d("Logging out due to expired token");
                            // Posting to the main looper makes logout and the activity start run
                            // on the UI thread, whichever thread raised the error.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        logout();
                                        startLoggedOutActivity();
                                    } finally {
                                        // Reset in finally so that, even if logout or the activity
                                        // start throws, later token errors can trigger a logout
                                        // again.
                                        logoutPosted.set(false);
                                    }
                                }
                            });
                        }
                    } else {
                        Timber.d(e, "RxjavaErrorHandler handleError(e) invoked");
                    }
                }
            }
        });

        // Must come before every step below, since each one uses an injected field that is null
        // until this call.
        initComponent();
        lifecycleAnalyticsLogger.setLaunchTime(startTime);

        appInitializer.initCrashReporting();
        userInitializer.initialize();
        // orNull passes null to launchDarklyManager when no user is cached; userInitializer runs
        // first.
        launchDarklyManager.initialize(userCache.getUser().orNull());

        // Both sinks are added to the static Smartlytics before the "appstart" event at the end of
        // onCreate is tracked.
        Smartlytics.addAnalytics(primaryAnalytics);
        Smartlytics.addAnalytics(secondaryAnalytics);

        // The general notification channel is created before push notifications are initialized.
        notificationChannelManager.createGeneralChannel();

        initPushNotifications();
        locationManager.applyStoredLocation();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Roboto-Light.ttf").setFontAttrId(R.attr.fontPath).build());

        // The three listeners receive callbacks only for activities created after registration.
        registerActivityLifecycleCallbacks(activityHierarchyServer);
        registerActivityLifecycleCallbacks(clientConnListener);
        registerActivityLifecycleCallbacks(lifecycleAnalyticsLogger);
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        // The receiver is made with new, not by the component, and is not unregistered by this
        // class, so it keeps receiving locale changes for the life of the process.
        registerReceiver(new LocaleReceiver(), intentFilter);

        widgetUpdateManager.subscribeToEvents();
        activityCount = 0;

        // Runs after injection, since it reads locationManager and incompleteSmartAppPreference
        // and calls fenreRo.
        deleteIncompleteSmartApp();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Cookies are cleared on every process start as well as on logout.
        webViewUtil.clearCookies();

        // The language and rotation setting are read once here at startup; LocaleReceiver later
        // updates fenreRo only, not this SDK.
        StrongmanSdkManager.getInstance().configure(
                Locale.getDefault().getLanguage(),
                strongmanEnvPreference.get(),
                2131493407,
                OrientationUtil.isRotationAllowed(this, featureToggle));

        Smartlytics.trackEvent("UX", "appstart");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Timber.i("onLowMemory, clearing cache");
        // fenreRo can be null here, for example in the LeakCanary analyzer process where onCreate
        // returned before injection.
        if (fenreRo != null) {
            fenreRo.clearCache();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only logs the level; unlike onLowMemory, no cache is cleared.
        Timber.i("onTrimMemory level %s", level);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files are loaded before onCreate or any
        // class in them is used.
        MultiDex.install(this);
    }

    /**
     * A stored URI string is parsed only when present; otherwise null is passed, together with the
     * stored push-enabled flag.
     */
    private void initPushNotifications() {

        String notificationUriString = uriPreference.get();
        Uri notificationUri = null;
        if (notificationUriString != null) {
            notificationUri = Uri.parse(notificationUriString);
        }
        boolean pushEnabled = pushEnabledPreference.get();
        uaNotificationManager.initialize(notificationUri, pushEnabled);
    }

    /**
     * Calling this again builds a new component and reinjects every field, so all injected
     * managers are replaced with the new graph's instances.
     */
    public void initComponent() {
        brateLorComponent = DaggerBrateLorComponent.builder()
                                                         .setBrateLorModule(new BrateLorModule(this))
                                                         .build();
        brateLorComponent.injectBrateLorApplication(this);
    }

    public BrateLorComponent getComponent() {
        return brateLorComponent;
    }

    /**
     * Throws NullPointerException on a null context, and a ClassCastException if the application
     * context is not a BrateLorApplication.
     */
    public static BrateLorApplication from(Context context) {
        return (BrateLorApplication) Preconditions.checkNotNull(context).getApplicationContext();
    }

    /**
     * Local state is cleared synchronously first; geofence removal, the feature flag update and
     * fenreRo.logout finish asynchronously, while account removal, cookie clearing, push disabling
     * and the event post run at once.
     */
    public void logout() {
        // A call made while a previous fenreRo.logout has not terminated returns without doing
        // anything.
        if (logoutInProgress) {
            return;
        }
        logoutInProgress = true;
        gseStateManager.clear();
        // Geofence removal failures are only logged and do not stop the rest of the logout.
        geofenceManager.onLogout().subscribe(new OnErrorObserver<Void>() {
            @Override
            public void onError(Throwable throwable) {
                Timber.d(throwable, "Error removing geofences.");
            }
        });
        instabugFacade.show();
        pushManager.setNotificationChannel((String) null);
        pushManager.disableUserNotifications();
        locationManager.setCurrentLocation(null);
        intPreference.delete();
        samsungAccountManager.clearConfirmFullNameArguments();
        appLockManager.unlock();
        // Runs on the io scheduler through ioTransform; a failure only logs and does not affect
        // the rest of the logout.
        featureManager.setPreference(0, false)
                .compose(CommonSchedulers.<Void>ioTransform())
                .subscribe(new OnErrorObserver<Void>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e("Couldn't update the fingerprint feature flag");
                    }
                });
        // The flag is cleared only after fenreRo.logout completes or fails, whichever comes
        // first. Until then, further logouts are ignored.
        fenreRo.logout()
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        logoutInProgress = false;
                    }
                })
                .compose(CommonSchedulers.<Void>ioTransform())
                .subscribe(new OnNextObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        // On success the widgets are refreshed; a failure only logs, and in both
                        // cases doAfterTerminate clears logoutInProgress.
                        onLogoutSuccess(aVoid);
                    }

                    public void onLogoutSuccess(Void aVoid) {
                        allWidgetUpdater.update();
                        Timber.d("Success on Logout");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Fail on Logout");
                    }
                });
        // Removed once the revocation above has taken the account's token.
        authTokenManager.removeAccount();

        webViewUtil.clearCookies();

        uaNotificationManager.disablePush();

        // Posted at the end of the synchronous part, so subscribers can see it while
        // fenreRo.logout is still running.
        bus.post(new AccessTokenChangedEvent(true));
    }

    /**
     * Only the change from 0 to 1 logs and marks the app as foregrounded; a second onForeground (1
     * to 2) does nothing else.
     */
    public void onForeground() {
        activityCount++;
        if (activityCount == 1) {
            Smartlytics.trackEvent("UX", "Foreground app");
            lifecycleAnalyticsLogger.markForegrounded(false);
        }
    }

    /**
     * Example: a count of 1 drops to 0, logs "Background app" and locks when booleanPreference is
     * true; a call at 0 stays at 0 but still logs and may lock again.
     */
    public void onBackground() {
        if (activityCount >= 1) {
            activityCount--;
        }
        if (activityCount == 0) {
            Smartlytics.trackEvent("UX", "Background app");
            lifecycleAnalyticsLogger.markForegrounded(true);
            if (booleanPreference.get()) {
                appLockManager.lock();
            }
        }
    }

    private void startLoggedOutActivity() {
        startActivity(LoggedOutActivity.createIntent(this));
    }

    /**
     * Deletes only when a stored location id exists and the preference is non-empty; the
     * preference is cleared only on success, so a failed delete is tried again on the next start.
     */
    private void deleteIncompleteSmartApp() {
        String location = locationManager.getStoredLocationId().orNull();
        if (location != null && !Strings.isNullOrEmpty(incompleteSmartAppPreference.get())) {
            fenreRo.deleteSmartApp(location, incompleteSmartAppPreference.get())
                    .compose(CommonSchedulers.<Void>ioTransform())
                    .subscribe(new RetrofitObserver<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            onDeleteSuccess(aVoid);
                        }

                        public void onDeleteSuccess(Void aVoid) {
                            incompleteSmartAppPreference.delete();
                        }

                        @Override
                        public void onError(RetrofitError error) {
                            Timber.d(error, "Fail to delete the incomplete installed SmartApp");
                        }
                    });
        }
    }
}
