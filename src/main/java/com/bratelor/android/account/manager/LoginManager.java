/*
 * Turns an id from the sign-in service into a logged-in session by chaining Rx steps: request an
 * access token, hand it to FenreRo, load the user, fetch the current location, and emit a
 * LoginWrapper holding the authorization, user and location. signUp and signIn share that core.
 * signUp also posts its bus events before updateUser, runs loadAccount for analytics and sets the
 * injected boolean preference. signIn posts its events only after the wrapper is built, and it
 * refreshes widgets. refreshWrapper re-fetches the profile for an existing wrapper, and
 * requestAuthorization only fetches a token.
 */
package com.bratelor.android.account.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.model.LoginWrapper;
import com.bratelor.android.activities.events.AccessTokenChangedEvent;
import com.bratelor.android.activities.events.AddAccountEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.squareup.otto.Bus;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

import fenrero.AuthenticatorKit;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.location.LocationInfo;
import fenrero.models.oauth.Authorization;
import fenrero.models.oauth.TokenRequestArguments;
import fenrero.models.user.User;

@Singleton
public class LoginManager {
    /**
     * Source of access tokens for signUp, signIn and requestAuthorization; each of them wraps the
     * given id in TokenRequestArguments.
     */
    private final AuthenticatorKit authenticatorKit;
    private final Bus bus;
    private final CommonSchedulers schedulers;
    /**
     * Written only by signUp, which sets it to true after the new user's events have been posted;
     * no method here reads it.
     */
    private final BooleanPreference preference;
    private final LocationManager locationManager;
    /**
     * Shared client that signUp and signIn re-initialize with each new access token; the later
     * loadUser and loadPrimaryAccount calls go through it.
     */
    private final FenreRo fenreRo;
    private final BrateLorPushManager pushManager;
    private final UserInitializer userInitializer;
    /**
     * Used only by refreshWrapper, which passes the access token itself in a Bearer header.
     */
    private final UserKit userKit;
    private final AllWidgetUpdater widgetUpdater;

    /**
     * Every login here exchanges a code or id of the sign-in service, so the kit is that service's,
     * not the default one (chosen once, at first injection, from the stored migration status).
     */
    @Inject
    LoginManager(@Named("onSamsung") AuthenticatorKit authenticatorKit,
                 Bus bus,
                 CommonSchedulers schedulers,
                 BooleanPreference preference,
                 LocationManager locationManager,
                 FenreRo fenreRo,
                 BrateLorPushManager pushManager,
                 UserInitializer userInitializer,
                 UserKit userKit,
                 AllWidgetUpdater widgetUpdater) {
        this.authenticatorKit = authenticatorKit;
        this.bus = bus;
        this.schedulers = schedulers;
        this.preference = preference;
        this.locationManager = locationManager;
        this.fenreRo = fenreRo;
        this.pushManager = pushManager;
        this.userInitializer = userInitializer;
        this.userKit = userKit;
        this.widgetUpdater = widgetUpdater;
    }

    /**
     * Nothing runs until subscription, and each subscription repeats the whole chain, including a
     * new token request. The AtomicReferences are created per call, so two sign-ups never share
     * authorization or user. They carry values that later stages need after the stream item has
     * changed type (Authorization, then User, Account and LocationInfo). They also keep those
     * values visible across the thread switches below.
     */
    public Observable<LoginWrapper> signUp(String samsungUserId) {
        final AtomicReference<Authorization> authorizationRef = new AtomicReference<>();
        final AtomicReference<User> userRef = new AtomicReference<>();
        return authenticatorKit.requestAccessToken(new TokenRequestArguments(samsungUserId))
                .flatMap(new Func1<Authorization, Observable<User>>() {
                    @Override
                    public Observable<User> call(Authorization authorization) {
                        // Saved for the AddAccountEvent and the final map, because from here on
                        // the stream only carries the User.
                        authorizationRef.set(authorization);
                        // FenreRo has to hold the new token before loadUser runs, or the user
                        // request goes out without it.
                        fenreRo.initialize(authorization.getAccessToken());
                        return fenreRo.loadUser();
                    }
                })
                .observeOn(schedulers.mainThreadScheduler())
                .doOnNext(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        // Runs on the main-thread scheduler chosen just above, so bus subscribers
                        // are called there. A null email is posted as it is; signIn substitutes
                        // "empty" instead.
                        userRef.set(user);
                        bus.post(new AddAccountEvent(user.getEmail(), null, authorizationRef.get()));
                        bus.post(new AccessTokenChangedEvent());
                        pushManager.setNotificationChannel(user.getUsername().toLowerCase(Locale.US));
                        pushManager.enableUserNotifications();
                        // Only signUp sets this flag; signIn leaves it untouched.
                        preference.set(true);
                    }
                })
                .observeOn(schedulers.ioScheduler())
                .flatMap(new Func1<User, Observable<Account>>() {
                    @Override
                    public Observable<Account> call(User user) {
                        // Runs on the io scheduler chosen above. A failure inside loadAccount
                        // becomes a null Account rather than an error, so it does not end the
                        // sign-up.
                        userInitializer.updateUser(user);
                        return loadAccount();
                    }
                })
                .flatMap(new Func1<Account, Observable<LocationInfo>>() {
                    @Override
                    public Observable<LocationInfo> call(Account account) {
                        // The Account value is ignored; its arrival only triggers this location
                        // fetch, the second one after the fetch inside loadAccount.
                        return locationManager.getCurrentLocationInfo();
                    }
                })
                .map(new Func1<LocationInfo, LoginWrapper>() {
                    @Override
                    public LoginWrapper call(LocationInfo locationInfo) {
                        // Example: token A, user U and location L give LoginWrapper(A, U, L), with
                        // A and U read from the refs filled earlier in this same subscription.
                        return new LoginWrapper(authorizationRef.get(), userRef.get(), locationInfo);
                    }
                });
    }

    /**
     * Same token and user steps as signUp, but without loadAccount or the preference flag. The
     * wrapper is built on whichever scheduler the location arrives on. Then the events, push setup
     * and widget refresh run on the main thread, and the wrapper is passed downstream on the io
     * scheduler.
     */
    public Observable<LoginWrapper> signIn(String samsungUserId) {
        final AtomicReference<Authorization> authorizationRef = new AtomicReference<>();
        final AtomicReference<User> userRef = new AtomicReference<>();
        return authenticatorKit.requestAccessToken(new TokenRequestArguments(samsungUserId))
                .flatMap(new Func1<Authorization, Observable<User>>() {
                    @Override
                    public Observable<User> call(Authorization authorization) {
                        authorizationRef.set(authorization);
                        fenreRo.initialize(authorization.getAccessToken());
                        return fenreRo.loadUser();
                    }
                })
                .flatMap(new Func1<User, Observable<LocationInfo>>() {
                    @Override
                    public Observable<LocationInfo> call(User user) {
                        userRef.set(user);
                        // The user is stored before updateUser runs so that the final map and
                        // onSignedIn can read it.
                        userInitializer.updateUser(user);
                        return locationManager.getCurrentLocationInfo();
                    }
                })
                .map(new Func1<LocationInfo, LoginWrapper>() {
                    @Override
                    public LoginWrapper call(LocationInfo locationInfo) {
                        return new LoginWrapper(authorizationRef.get(), userRef.get(), locationInfo);
                    }
                })
                .observeOn(schedulers.mainThreadScheduler())
                .doOnNext(new Action1<LoginWrapper>() {
                    @Override
                    public void call(LoginWrapper loginWrapper) {
                        onSignedIn(loginWrapper);
                    }

                    // Reads the user and authorization from the refs; they hold the same objects
                    // the wrapper was just built from.
                    void onSignedIn(LoginWrapper loginWrapper) {
                        String userName = userRef.get().getEmail();
                        // A null email becomes the account name "empty" in the AddAccountEvent.
                        if (userName == null) userName = "empty";
                        bus.post(new AddAccountEvent(userName, null, authorizationRef.get()));
                        bus.post(new AccessTokenChangedEvent());
                        pushManager.setNotificationChannel(userRef.get().getUsername().toLowerCase(Locale.US));
                        pushManager.enableUserNotifications();
                        // Widgets are refreshed only on this sign-in path, not after signUp.
                        widgetUpdater.update();
                    }
                })
                .observeOn(schedulers.ioScheduler());
    }

    /**
     * Returns a function for flatMap. Given a wrapper, it emits a copy whose user is freshly
     * loaded from UserKit by the authorization's user id, with the authorization and location
     * kept. With no user id, or on any error, the copy has a null user instead of failing.
     * Example: wrapper(A with id 42, old user, L) becomes wrapper(A, profile of 42, L).
     */
    public Func1<LoginWrapper, Observable<LoginWrapper>> refreshWrapper() {
        return new Func1<LoginWrapper, Observable<LoginWrapper>>() {
            @Override
            public Observable<LoginWrapper> call(final LoginWrapper loginWrapper) {
                // zip pairs the one original wrapper with the single profile result.
                // Observable.just(null) is used when there is no id, so zip still emits once, with
                // null as the user.
                return Observable.zip(
                        Observable.just(loginWrapper),
                        loginWrapper.getAuthorization().getUserId().isPresent() ?
                                userKit.getProfile(String.format("Bearer %s", loginWrapper.getAuthorization().getAccessToken()), loginWrapper.getAuthorization().getUserId().get()) :
                                Observable.just(null),
                        new Func2<LoginWrapper, User, LoginWrapper>() {
                            @Override
                            public LoginWrapper call(final LoginWrapper loginWrapper, final User user) {
                                // orNull turns an absent location back into null for the
                                // constructor.
                                return new LoginWrapper(loginWrapper.getAuthorization(), user, loginWrapper.getLocation().orNull());
                            }
                        }
                ).onErrorReturn(new Func1<Throwable, LoginWrapper>() {
                    @Override
                    public LoginWrapper call(final Throwable throwable) {
                        // Keeps the authorization and location but not the previous user, so a
                        // failed refresh never carries the user from before it.
                        return new LoginWrapper(loginWrapper.getAuthorization(), null, loginWrapper.getLocation().orNull());
                    }
                });
            }
        };
    }

    /**
     * This only requests a token; unlike signUp and signIn, FenreRo is not initialized with it.
     */
    public Observable<Authorization> requestAuthorization(String samsungUserId) {
        return authenticatorKit.requestAccessToken(new TokenRequestArguments(samsungUserId));
    }

    /**
     * Package-private step of signUp. It loads the user again, logs the registration analytics
     * event with the user's uuid, looks up the primary account for the current location and
     * records that account's channel partner. Any error anywhere in the chain becomes a single
     * null Account.
     */
    Observable<Account> loadAccount() {
        return fenreRo.loadUser()
                .firstAvailableValue()
                .doOnNext(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        onUserLoaded(user);
                    }

                    void onUserLoaded(User user) {
                        trackEvent("Account Management", "New user registration", user.getUuid());
                    }
                })
                .flatMap(new Func1<User, Observable<LocationInfo>>() {
                    @Override
                    public Observable<LocationInfo> call(User user) {
                        // The user itself is not needed past the tracking step; its arrival only
                        // triggers the location lookup.
                        return locationManager.getCurrentLocationInfo();
                    }
                })
                .flatMap(new Func1<LocationInfo, Observable<Account>>() {
                    @Override
                    public Observable<Account> call(LocationInfo locationInfo) {
                        // A null location (a new account has none) is a null Account at once: as an
                        // error, the handler below would unsubscribe the io worker that this runs
                        // on, which interrupts the sign-up's next request that runs on it too.
                        return locationInfo == null ? Observable.<Account>just(null) : fenreRo.loadPrimaryAccount(locationInfo.getLocationId()).firstAvailableValue();
                    }
                })
                .doOnNext(new Action1<Account>() {
                    @Override
                    public void call(Account account) {
                        trackChannelPartner(account);
                    }

                    void trackChannelPartner(Account account) {
                        // Sets the channel-partner analytics dimension from this account, if any.
                        if (account != null) {
                            setDimension(Smartlytics.DimensionIndex.CHANNEL_PARTNER, account.getChannelPartnerName());
                        }
                    }
                })
                .onErrorReturn(new Func1<Throwable, Account>() {
                    @Override
                    public Account call(Throwable throwable) {
                        // any failure is emitted as a null account
                        return null;
                    }
                });
    }

    /**
     * trackEvent and setDimension wrap the static Smartlytics calls as package-private instance
     * methods, so a subclass in this package can replace them.
     */
    void trackEvent(final String category, final String action, final String label) {
        Smartlytics.trackEvent(category, action, label);
    }

    void setDimension(final Smartlytics.DimensionIndex index, final String value) {
        Smartlytics.setDimension(index, value);
    }

    public enum State {
        SIGNING_UP,
        SIGNING_IN,
        NONE
    }
}
