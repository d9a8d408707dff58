/*
 * Watches the login state reported by fenreRo and, after each change, loads the current user and
 * updates the services tied to that user. A logged-out user clears the cache and the stored string
 * preference. A logged-in user is cached, has its uuid stored, and its details are passed to push,
 * crash-report, feedback and launchDarklyManager services. pushManager is set by field injection
 * after construction, so it must be in place before initialize() runs.
 */
package com.bratelor.android.main.helper;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.crashreport.CrashReportFacade;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Updates user-dependent services whenever the login state changes.
 */
@Singleton
public class UserInitializer {

  private final FenreRo fenreRo;
  private final CommonSchedulers schedulers;
  private final InstabugFacade instabugFacade;
  private final CrashReportFacade crashReportFacade;
  private final LaunchDarklyManager launchDarklyManager;
  @Inject BrateLorPushManager pushManager;
  private final StringPreference stringPreference;
  private final UserCache userCache;

  @Inject
  public UserInitializer(FenreRo fenreRo, CommonSchedulers schedulers, InstabugFacade instabugFacade,
      CrashReportFacade crashReportFacade, LaunchDarklyManager launchDarklyManager,
      StringPreference stringPreference, UserCache userCache) {
    this.fenreRo = fenreRo;
    this.schedulers = schedulers;
    this.instabugFacade = instabugFacade;
    this.crashReportFacade = crashReportFacade;
    this.launchDarklyManager = launchDarklyManager;
    this.stringPreference = stringPreference;
    this.userCache = userCache;
  }

  /**
   * Each call starts its own subscription and keeps no handle to it, so calling this twice runs
   * handleUser twice for each change.
   */
  public void initialize() {
    // distinctUntilChanged drops a login value equal to the previous one, so that value does not
    // start another user load.
    fenreRo.getIsLoggedInUpdates()
        .distinctUntilChanged()
        .flatMap(new Func1<Boolean, Observable<? extends User>>() {
          @Override
          public Observable<? extends User> call(Boolean _ignored) {
            // Load errors end in an empty stream rather than an error, so the outer subscription
            // keeps listening. Because flatMap merges the loads, a slower load from an earlier
            // change can arrive after a later one.
            return fenreRo.loadUser().firstAvailableValue().cast(User.class)
                .onErrorResumeNext(new Func1<Throwable, Observable<User>>() {
                  @Override
                  public Observable<User> call(Throwable error) {
                    Timber.d(error, "Error loading user initialization.");
                    return Observable.empty();
                  }
                });
          }
        })
        .compose(schedulers.<User>awaitNetworkWithThreading())
        .subscribe(new RetrofitObserver<User>() {
          @Override
          public void onNext(User user) {
            handleUser(user);
          }

          @Override
          public void onError(RetrofitError error) {
            Timber.d(error, "Error loading user initialization.");
          }

          public void handleUser(User user) {
            // The branch follows the loaded user's isLoggedIn(), not the Boolean from the update,
            // which is ignored.
            if (!user.isLoggedIn()) {
              userCache.saveUser(null);
              stringPreference.delete();
              instabugFacade.show();
              launchDarklyManager.identifyAnonymously();
            } else {
              userCache.saveUser(user);
              stringPreference.set(user.getUuid());
              // Lowercasing with Locale.ENGLISH gives the same channel name whatever the device
              // locale, e.g. "IVAN" becomes "ivan" even on a Turkish-locale device.
              pushManager.setNotificationChannel(user.getUsername().toLowerCase(Locale.ENGLISH));
              pushManager.enableUserNotifications();
              instabugFacade.setUserAttribute(user.getEmail());
              instabugFacade.logEvent(user.getFullName());
              crashReportFacade.setUserInfo(user.getUsername(), user.getEmail());

              // Runs through the io transformer and only logs failures, so an identity error does
              // not stop the handling of later login changes.
              launchDarklyManager.identifyUserDeferred(user)
                  .compose(schedulers.<User>ioTransformer())
                  .subscribe(new OnErrorObserver<User>() {
                    @Override
                    public void onError(Throwable error) {
                      Timber.d(error, "Error initializing Launch Darkly");
                    }
                  });
            }
          }
        });
  }

  /**
   * Passes the user only to launchDarklyManager; the cache, push and reporting services are left
   * unchanged.
   */
  public void updateUser(User user) {
    launchDarklyManager.identifyUser(user);
  }
}
