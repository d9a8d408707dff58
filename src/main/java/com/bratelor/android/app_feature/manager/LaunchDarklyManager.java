/*
 * Serves Boolean feature flags from the LaunchDarkly client and keeps it told who the user is and
 * whether the device is online. initialize must run first, because it starts the client and keeps
 * the future for its setup. identifyUserDeferred waits once on that future and then sets
 * initialized, which also releases the network-status updates that observeNetwork has held since
 * construction. Registered features are kept by key in a map, and the client's flag-change
 * callbacks look them up there and push them onto a shared subject that AppFeature.observeChanges
 * filters.
 */
package com.bratelor.android.app_feature.manager;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.launchdarkly.android.ConnectivityReceiver;
import com.launchdarkly.android.FeatureFlagChangeListener;
import com.launchdarkly.android.LDClient;
import com.launchdarkly.android.LDConfig;
import com.launchdarkly.android.LDUser;
import com.launchdarkly.android.LaunchDarklyException;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.app_feature.AppFeature;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.launch_darkly.LaunchDarklyToggleManager;
import com.bratelor.android.launch_darkly.RestartManager;
import com.bratelor.android.main.helper.UserCache;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.util.NameUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import fenrero.models.user.User;
import fenrero.util.Strings;

import timber.log.Timber;

@Singleton
public class LaunchDarklyManager implements AppFeatureSourceManager {
    private final Application application;
    private final AndroidDeviceInfo deviceInfo;
    private final SamsungAccountManager accountManager;
    private final LaunchDarklyToggleManager toggleManager;
    /**
     * Features by key, filled only by register; the first feature registered under a key wins, and
     * getBooleanFlag reads that feature's behavior from here.
     */
    private final Map<String, AppFeature<?>> features = new HashMap<>();
    /**
     * A hot stream of changed features; a subscriber sees only changes emitted after it
     * subscribes.
     */
    private final PublishSubject<AppFeature<?>> featureChanges = PublishSubject.create();
    private final RestartManager restartManager;
    private final CommonSchedulers schedulers;
    private final Gson gson;
    /**
     * Values of RESTART-behavior flags, fixed at their first read so that they stay the same for
     * the life of this object.
     */
    private final HashMap<String, Boolean> restartFlagCache = new HashMap<>();
    /**
     * Set once identifyUserDeferred has waited for setup, whether or not setup succeeded;
     * awaitInitialization polls it.
     */
    private boolean initialized = false;
    private String lastEmail;
    /**
     * The future returned by LDClient.init; it stays null until initialize runs.
     */
    private Future<LDClient> clientFuture;

    @Inject
    LaunchDarklyManager(Application application,
                        AndroidDeviceInfo deviceInfo,
                        LaunchDarklyToggleManager toggleManager,
                        SamsungAccountManager accountManager,
                        NetworkChangeReceiver networkChangeReceiver,
                        CommonSchedulers schedulers,
                        RestartManager restartManager,
                        Gson gson) {
        this.application = application;
        this.deviceInfo = deviceInfo;
        this.accountManager = accountManager;
        this.schedulers = schedulers;
        this.toggleManager = toggleManager;
        this.restartManager = restartManager;
        this.gson = gson;

        // Subscribes at construction, so a connectivity change seen before setup finishes waits in
        // awaitInitialization and is applied once setup is done.
        observeNetwork(networkChangeReceiver);
    }

    private LDClient getClient() {
        try {
            return LDClient.get();
        } catch (LaunchDarklyException e) {
            // A client that is not ready comes out as an unchecked exception, so register and
            // getBooleanFlag both need initialize to have run first.
            throw new IllegalStateException("You must first call prepare");
        }
    }

    public Observable<User> identifyUserDeferred(final User user) {
        return Observable.defer(new Func0<Observable<User>>() {
            @Override
            public Observable<User> call() {
                // Only the first subscription waits here. initialized is set even after an error
                // or the 30-second timeout, so later subscriptions go straight to identify.
                if (!initialized) {
                    try {
                        // Blocks the subscribing thread for up to 30 seconds, and relies on
                        // initialize having set clientFuture.
                        clientFuture.get(30000, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException | ExecutionException | TimeoutException e) {
                        Timber.d(e, "Error fully initializing LaunchDarkly");
                    }

                    initialized = true;
                }

                // Also blocks until the client has finished the identify call.
                identifyUser(user);
                return Observable.just(user);
            }
        });
    }

    public Observable<User> identifyCurrentUser() {
        // A missing cached user becomes null, which buildUser turns into an anonymous user.
        return identifyUserDeferred(new UserCache(application, gson).getUser().orNull());
    }

    public void initialize(User lauchUser) {
        LDUser ldUser = buildUser(lauchUser);

        LDConfig ldConfig = new LDConfig.Builder()
                .setMobileKey(getMobileKey())
                .build();

        // Starts setup without waiting for it; identifyUserDeferred awaits the future later.
        clientFuture = LDClient.init(application, ldConfig, ldUser);

        // The connectivity receiver is registered on the io scheduler rather than on the calling
        // thread.
        Completable.fromAction(new Action0() {
            @Override
            public void call() {
                IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                application.registerReceiver(new ConnectivityReceiver(), filter);
            }
        }).subscribeOn(schedulers.ioScheduler()).subscribe();
    }

    /**
     * Supplies the mobile key for LDConfig and picks one of four branches by whether the package
     * name contains alpha, beta or rc, tested in that order.
     */
    private String getMobileKey() {
        String key;
        String packageName = "com.bratelor.android";

        if (packageName.contains("alpha")) {
            key = Strings.unobfuscate("");
        } else if (packageName.contains("beta")) {
            key = Strings.unobfuscate("");
        } else if (packageName.contains("rc")) {
            key = Strings.unobfuscate("");
        } else {
            key = Strings.unobfuscate("");
        }

        return key;
    }

    /**
     * Identifies the LaunchDarkly client as an anonymous user.
     */
    public void identifyAnonymously() {
        getClient().identify(buildAnonymousUser());
    }

    private LDUser buildAnonymousUser() {
        lastEmail = null;
        // Uses a null key with the anonymous mark, and also clears lastEmail so that it no longer
        // names a previous user.
        return new LDUser.Builder((String) null).anonymous(true).build();
    }

    private LDUser buildUser(User user) {
        final LDUser ldUser;
        // A null user and a logged-out user both become anonymous.
        if (user != null && user.isLoggedIn()) {
            lastEmail = user.getEmail();
            // The username becomes the key, and missing first or last names become empty strings.
            // The custom attributes record the platform, model, app build, locale and sign-in
            // method, where the method is Samsung when migration is required and BrateLor
            // otherwise.
            ldUser = new LDUser.Builder(user.getUsername())
                    .anonymous(false)
                    .email(user.getEmail())
                    .firstName(NameUtil.getFirstName(user).or(""))
                    .lastName(NameUtil.getLastName(user).or(""))
                    .name(user.getFullName())
                    .custom("device_platform", "Android")
                    .custom("device_model", deviceInfo.getModel())
                    .custom("app_version", "2.18.0")
                    .custom("build_number", 551380)
                    .custom("device_locale", Locale.getDefault().getLanguage())
                    .custom("authorization_method", accountManager.isMigrationRequired() ? "Samsung" : "BrateLor")
                    .build();
        } else {
            ldUser = buildAnonymousUser();
        }

        return ldUser;
    }

    public void identifyUser(final User user) {
        try {
            // get blocks until the client has processed the new user; failures are logged and not
            // rethrown.
            getClient().identify(buildUser(user)).get();
        } catch (ExecutionException | InterruptedException e) {
            Timber.d(e, "Unable to set LaunchDarkly user");
        }
    }

    @Override
    public Boolean getBooleanFlag(String key, final Boolean defaultValue) {
        boolean flag;

        // A cache hit returns the first value read for a RESTART flag, even if the client has
        // since changed it.
        if (restartFlagCache.containsKey(key)) {
            flag = restartFlagCache.get(key);
        } else {
            // Returns the client's value, or defaultValue when the client has none. The key must
            // already be registered, because its feature's behavior is looked up next.
            flag = getClient().boolVariation(key, defaultValue);

            // Only RESTART flags are pinned, and every other flag is read from the client on each
            // call. For example, a RESTART flag first read as true keeps returning true after a
            // remote switch to false.
            if (features.get(key).getBehavior() == Feature.Behavior.RESTART) {
                restartFlagCache.put(key, flag);
            }
        }

        return flag;
    }

    @Override
    public Observable<AppFeature<?>> observeUpdates() {
        // asObservable hides the subject, so callers can subscribe but cannot emit.
        return featureChanges.asObservable();
    }

    @Override
    public void register(final AppFeature<?> appFeature) {
        // A second feature with a key that is already registered is ignored, so each key gets one
        // listener and its events carry the first instance.
        if (!features.containsKey(appFeature.getKey())) {
            features.put(appFeature.getKey(), appFeature);

            // Needs a ready client; getClient throws when there is none, which makes constructing
            // an AppFeature on this manager fail too.
            getClient().registerFeatureFlagListener(appFeature.getKey(), new FeatureFlagChangeListener() {
                @Override
                public void onFeatureFlagChange(String key) {
                    // Looks up the key the client reports and emits nothing when no registered
                    // feature matches it.
                    AppFeature<?> feature = features.get(key);

                    if (feature != null) {
                        featureChanges.onNext(feature);
                    }
                }
            });
        }
    }

    private Observable<Boolean> awaitInitialization(final Boolean online) {
        // Ticks every 100 ms from time zero and drops ticks until initialized is true. The first
        // tick that passes is replaced by the online value, and first then completes the stream.
        // For example, if setup ends at 250 ms, the tick at 300 ms emits.
        return Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long tick) {
                        return initialized;
                    }
                }).map(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long tick) {
                        return online;
                    }
                }).first();
    }

    private void observeNetwork(final NetworkChangeReceiver networkChangeReceiver) {
        // distinctUntilChanged drops repeats of the same status, each remaining change waits for
        // initialization, and the results are applied on the io scheduler.
        networkChangeReceiver.connectivityChanges()
                .distinctUntilChanged()
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean online) {
                        return awaitNetwork(online);
                    }

                    Observable<Boolean> awaitNetwork(Boolean online) {
                        return awaitInitialization(online);
                    }
                })
                .observeOn(schedulers.ioScheduler())
                .subscribe(new OnErrorObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean online) {
                        applyNetworkStatus(online);
                    }

                    void applyNetworkStatus(Boolean online) {
                        Timber.d("Set LaunchDarkly network status: %s", online);

                        if (online) {
                            getClient().setOnline();
                        } else {
                            getClient().setOffline();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError the subscription has ended, so later connectivity changes
                        // are no longer applied.
                        Timber.e("Problem setting LaunchDarkly network status");
                    }
                });
    }
}
