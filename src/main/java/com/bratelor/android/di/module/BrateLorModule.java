/*
 * Supplies shared objects to a Dagger graph: the application, its context and system services,
 * analytics wrappers, date formats, a configured FenreRo.Builder, objects read from a FenreRo, and
 * the authenticator kits and server URL containers. Methods marked @Singleton run once per
 * component and their result is reused, while unscoped ones run on each injection. The
 * authentication methods feed one another: provideUserKit may yield null,
 * provideApiServerUrlContainer casts that kit and stores a URL in it, the @Named("onSamsung") kit
 * receives that container, and the default kit is picked from the two named kits. The builder and
 * the login id provider then consume the default kit. The module's only field is the application
 * passed to its constructor.
 */
package com.bratelor.android.di.module;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import com.bmwgroup.connected.car.app.ApplicationManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.samsung.android.sdk.accessory.SA;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.SamsungAuthenticatorKitForNonSamsungDevice;
import com.bratelor.android.account.samsung.SamsungAuthenticatorKitForSamsungDevice;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.account.samsung.userkit.SamsungUserKit;
import com.bratelor.android.account.bratelor.BrateLorAuthenticatorKit;
import com.bratelor.android.analytics.GoogleFirebaseAnalytics;
import com.bratelor.android.analytics.LifecycleAnalyticsLogger;
import com.bratelor.android.analytics.MixpanelAnalytics;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.app_feature.manager.AppFeatureManager;
import com.bratelor.android.bus.BrateLorBus;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.crashreport.CrashReportFacade;
import com.bratelor.android.crashreport.HockeyAppCrashReportFacade;
import com.bratelor.android.crashreport.UserCrashManagerListener;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.featuretoggles.PreferenceToggle;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.NewAccessTokenRequestHelper;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.SocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;

import fenrero.AuthenticatorKit;
import fenrero.DnsConfig;
import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.internal.gson.GsonCreator;
import fenrero.tiles.TileManager;
import fenrero.util.Strings;

/**
 * Including both modules means any component that installs this one also gets their bindings.
 */
@Module(includes = {
        DataModule.class,
        LoggingModule.class
})
public final class BrateLorModule {

    // Set once by the constructor; the source of context, string resources, system services and
    // the package manager for the providers below.
    private final BrateLorApplication app;

    // Dagger cannot create a module that takes constructor arguments, so the component must be
    // given an instance built with the running application.
    public BrateLorModule(BrateLorApplication app) {
        this.app = app;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return app;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return app.getApplicationContext();
    }

    @Provides
    @Singleton
    NotificationManagerCompat provideNotificationManagerCompat() {
        return NotificationManagerCompat.from(app);
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager() {
        // getSystemService returns Object, hence the cast; a null result fails at injection,
        // because this method is not @Nullable and its factory checks for null.
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    @Singleton
    Bus provideBus() {
        return new BrateLorBus();
    }

    @Provides
    @Singleton
    InputMethodManager provideInputMethodManager() {
        return (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    // SimpleDateFormat keeps mutable state, so this single shared instance must not be used from
    // several threads at once.
    @Provides
    @Singleton
    SimpleDateFormat provideIsoDateFormat() {
        // Locale.US keeps the digits ASCII whatever the device locale; the output has a four-digit
        // year, a three-digit millisecond fraction and a numeric zone offset such as +0000.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    }

    @Provides
    @Singleton
    SimpleDateFormat provideFileNameDateFormat() {
        // Produces a 15-character stamp (8 date digits, an underscore, 6 time digits), with no
        // colons or spaces, so it fits in a file name.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
    }

    @Provides
    @Singleton
    SensorManager provideSensorManager() {
        return (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    @Provides
    @Singleton
    LocationManager provideLocationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    TelephonyManager provideTelephonyManager() {
        return (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Provides
    @Singleton
    Smartlytics.Analytics provideFirebaseAnalytics() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(app);
        return new GoogleFirebaseAnalytics(firebaseAnalytics);
    }

    @Provides
    @Singleton
    MixpanelAPI provideMixpanel() {
        String keyBytes;

        // The build flavor is compared against the internal flavor
        if ("production".equals("internal")) {
            keyBytes = "OcKfwpnCmcKecGrClsKXbGvClMKWZmJmwpzCmWrCmMKRYGBhZMKZwphqcGhhZw==";
        } else {
            keyBytes = "YsKZasKXwpvCnMOHwptxaWNnbWhlwpvCnm1owpTCkcKVw4fCmsKdwpZoampwbMKY";
        }

        String mixpanelKey = Strings.unobfuscate(keyBytes);
        return MixpanelAPI.getInstance(app.getApplicationContext(), mixpanelKey);
    }

    @Provides
    @Singleton
    Smartlytics.Analytics provideMixpanelAnalytics(MixpanelAPI mixpanelAPI) {
        // Receives the MixpanelAPI returned by provideMixpanel; because that binding is a
        // singleton, every wrapper built here shares one Mixpanel instance.
        return new MixpanelAnalytics(mixpanelAPI);
    }

    @Provides
    @Singleton
    LifecycleAnalyticsLogger provideLifecycleAnalyticsLogger(BooleanPreference applicationPreference) {
        return new LifecycleAnalyticsLogger(applicationPreference);
    }

    @Provides
    @Singleton
    Endpoint provideEndpoint(FenreRo fenreRo) {
        return fenreRo.getEndpoint();
    }

    // Assembles everything the FenreRo client needs into a builder without building it. The
    // unqualified String parameter is the ANDROID_ID from provideAndroidId, and the unqualified
    // AuthenticatorKit is the one chosen by provideDefaultAuthenticatorKit.
    @Provides
    @Singleton
    FenreRo.Builder provideFenreRoBuilder(AuthTokenManager authTokenManager,
                                            DnsConfig dnsConfig,
                                            OauthCredential oauthCredential,
                                            String androidId,
                                            OkHttpClient okHttpClient,
                                            AuthenticatorKit authenticatorKit) {
        // Resolved once, in the locale active when this singleton is built, so a later change of
        // language does not reach these messages.
        String loginErrorMessage = app.getString(R.string.error__fingerprint_not_available);
        String propertyErrorMessage = app.getString(R.string.error__fingerprint_expired_certificate);
        String defaultErrorMessage = app.getString(R.string.error__fingerprint_key_changed);

        // CLASSIC_APP_VERSION feeds both setClientAppVersion and the user agent, so those two
        // always carry the same value.
        final String FENRERO_VERSION = "3.2";
        final String SHEPHERD_API_VERSION = "20170809";
        final String CLASSIC_APP_VERSION = "2.18.0";
        // The result has the shape Android/ClassicApp/2.18.0 (<model>; Android <name>/<release>).
        // The name is the VERSION_CODES field whose value equals SDK_INT.
        final String userAgent = String.format("Android/ClassicApp/%s (%s; Android %s/%s)",
            CLASSIC_APP_VERSION,
            Build.MODEL,
            versionCodeName(Build.VERSION.SDK_INT),
            Build.VERSION.RELEASE);

        // The platform URL must carry a scheme: Uri.getScheme() is null otherwise, and the
        // comparison below would throw NullPointerException.
        Uri platformUri = Uri.parse(dnsConfig.getPlatformUrl());
        boolean isHttps = platformUri.getScheme().equalsIgnoreCase("https");
        // A platform URL with the https scheme gets the client's TLS socket factory; http, or any
        // other scheme, gets the plain one.
        SocketFactory socketFactory = isHttps ? okHttpClient.sslSocketFactory() : okHttpClient.socketFactory();

        // The client device is manufacturer, model and board joined by spaces, the device id is
        // ANDROID_ID with the package name appended, and results are observed on the Android main
        // thread. The access token is read once, here, so a token obtained later does not reach
        // this singleton builder through this call.
        return new FenreRo.Builder()
                .setDnsConfig(dnsConfig)
                .setErrorParser(
                        new ErrorParser(
                                loginErrorMessage,
                                propertyErrorMessage,
                                defaultErrorMessage,
                                new GsonCreator().getGson()
                        )
                )
                .setClientOs("Android " + Build.VERSION.RELEASE)
                .setAccessToken(authTokenManager.getAuthToken())
                .setClientDevice(String.format("%s %s %s", Build.MANUFACTURER, Build.MODEL, Build.BOARD))
                .setClientAppVersion(CLASSIC_APP_VERSION)
                .setClientId(oauthCredential.getClientId())
                .setClientSecret(oauthCredential.getClientSecret())
                .setLocale(Locale.getDefault())
                .setDeviceId(androidId + "com.bratelor.android")
                .setSocketFactory(socketFactory)
                .setApiVersion(FENRERO_VERSION)
                .setShepherdApiVersion(SHEPHERD_API_VERSION)
                .setObserveOnScheduler(AndroidSchedulers.mainThread())
                .setAuthenticatorKit(authenticatorKit)
                .setUserAgent(userAgent);
    }

    // Walks the public fields of Build.VERSION_CODES and returns the name of the first static
    // field whose int value equals sdkInt; on an API 26 device this yields "O".
    private static String versionCodeName(int sdkInt) {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                // The isStatic check runs first, so getInt(null) is only tried on static fields,
                // where a null receiver is allowed.
                if (Modifier.isStatic(field.getModifiers()) && field.getInt(null) == sdkInt) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // Skip fields that cannot be read.
            }
        }
        // Reached when no constant matches, for example a platform level newer than the
        // VERSION_CODES available at build time; the bare number, such as "99", is then returned.
        return String.valueOf(sdkInt);
    }

    @Provides
    @Singleton
    TileManager provideTileManager(FenreRo fenreRo) {
        return fenreRo.getTileManager();
    }

    @Provides
    @Singleton
    Handler provideHandler() {
        // Bound to the main looper, so anything posted through this handler runs on the UI thread,
        // whichever thread it is posted from.
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    @Singleton
    ApplicationManager provideBmwApplicationManager() {
        return new ApplicationManager();
    }

    // Not scoped: each injection point gets its own SubscriptionManager, so the subscriptions one
    // of them tracks are not shared with the others.
    @Provides
    SubscriptionManager provideSubscriptionManager() {
        return new SubscriptionManager();
    }

    @Provides
    @Singleton
    DisplayMetrics provideDisplayMetrics(Application application) {
        // The injected Application comes from provideApplication in this module, so it is the same
        // object as the app field.
        return application.getResources().getDisplayMetrics();
    }

    @Provides
    @Singleton
    ContentResolver provideContentResolver(Application app) {
        return app.getContentResolver();
    }

    @Provides
    @Singleton
    DateLocaleFormatter provideDateLocaleFormatter() {
        // With the package name shown, none of the three checks matches (no "alpha", no "beta", no
        // trailing "debug"), so the formatter always receives true.
        boolean isProductionApp = !"com.bratelor.android".contains("alpha") &&
                                  !"com.bratelor.android".contains("beta") &&
                                  !"com.bratelor.android".endsWith("debug");
        return new DateLocaleFormatter(isProductionApp);
    }

    @Provides
    @Singleton
    PreferenceToggle providePreferenceToggle(AppFeatureManager appFeatureManager) {
        return new PreferenceToggle(appFeatureManager, "production".equals("internal"));
    }

    // Unscoped, yet it always returns the parser owned by the FenreRo instance rather than a new
    // one.
    @Provides
    ErrorParser provideErrorParser(FenreRo fenreRo) {
        return fenreRo.getErrorParser();
    }

    @Provides
    @Singleton
    FeatureToggle provideFeatureToggle(PreferenceToggle preferenceToggle) {
        // Binds FeatureToggle to the same PreferenceToggle singleton, so code asking for either
        // type works with one instance.
        return preferenceToggle;
    }

    @Provides
    @Singleton
    RefWatcher provideRefWatcher(Application application) {
        return RefWatcher.DISABLED;
    }

    @Provides
    @Singleton
    AccountManager provideAccountManager() {
        return AccountManager.get(app);
    }

    @Provides
    @Singleton
    String provideAndroidId() {
        // This is the unqualified String binding, so any unqualified String parameter in the
        // graph, such as androidId in provideFenreRoBuilder, receives this value.
        return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // Unscoped, so the preference is checked on every injection. A null preference falls back to
    // the V1 manager, and V2 is chosen only when get() returns true.
    @Provides
    GeofenceManager provideGeofenceManager(BooleanPreference geofenceAppFeature,
                                           GeofenceV1Manager geofenceV1Manager,
                                           GeofenceV2Manager geofenceV2Manager) {
        if (geofenceAppFeature != null && geofenceAppFeature.get()) {
            return geofenceV2Manager;
        } else {
            return geofenceV1Manager;
        }
    }

    @Provides
    CrashReportFacade provideCrashReportFacade(Application application, UserCrashManagerListener listener) {
        // Unscoped: every injection constructs a new HockeyAppCrashReportFacade around the same
        // application and the listener supplied at that time.
        return new HockeyAppCrashReportFacade(application, listener);
    }

    // When migration is required, the "notOnSamsung" kit, a BrateLorAuthenticatorKit, becomes
    // the default. Otherwise the "onSamsung" kit does. Both named kits are built to fill the
    // parameters, whichever one is returned.
    @Provides
    @Singleton
    AuthenticatorKit provideDefaultAuthenticatorKit(SamsungAccountManager samsungAccountManager,
                                                    @Named("notOnSamsung")AuthenticatorKit samsungAuthenticatorKitForNonSamsungDevice,
                                                    @Named("onSamsung")AuthenticatorKit samsungAuthenticatorKitForSamsungDevice) {
        return samsungAccountManager.isMigrationRequired()
                ? samsungAuthenticatorKitForNonSamsungDevice
                : samsungAuthenticatorKitForSamsungDevice;
    }

    @Provides
    @Singleton
    @Named("onSamsung")
    AuthenticatorKit provideSamsungAuthenticatorKit(@Nullable ApiServerUrlContainer apiServerUrlContainer,
                                                    Application application,
                                                    AuthTokenManager authTokenManager,
                                                    DebugLogger debugLogger,
                                                    Retrofit retrofit,
                                                    OauthCredential oauthCredential,
                                                    SamsungAccountManager samsungAccountManager,
                                                    MetaDataManager metaDataManager,
                                                    Gson gson) {
        // Checked only once, because the result is a singleton. With isSamsungAccountInstalled()
        // true, the kit gets the API server URL container, which is null whenever provideUserKit
        // returned null, together with the application. Otherwise the other kit is built from
        // MetaDataManager and Gson instead.
        if (samsungAccountManager.isSamsungAccountInstalled()) {
            return new SamsungAuthenticatorKitForSamsungDevice(apiServerUrlContainer,
                    application,
                    authTokenManager,
                    oauthCredential,
                    debugLogger,
                    retrofit);
        }
        return new SamsungAuthenticatorKitForNonSamsungDevice(authTokenManager,
                retrofit,
                oauthCredential,
                debugLogger,
                metaDataManager,
                gson);
    }

    @Provides
    @Singleton
    @Named("notOnSamsung")
    AuthenticatorKit provideBrateLorAuthenticatorKit(AuthTokenManager authTokenManager,
                                                        DnsConfig dnsConfig,
                                                        NewAccessTokenRequestHelper newAccessTokenRequestHelper,
                                                        DebugLogger debugLogger,
                                                        Retrofit retrofit,
                                                        OauthCredential oauthCredential) {
        // Unlike the @Named("onSamsung") kit, this one does not depend on which account app is
        // installed; it needs DnsConfig and NewAccessTokenRequestHelper.
        return new BrateLorAuthenticatorKit(authTokenManager, retrofit, dnsConfig, newAccessTokenRequestHelper, oauthCredential, debugLogger);
    }

    @Provides
    @Singleton
    PackageManager providePackageManager() {
        return app.getPackageManager();
    }

    // Returns null unless isNotBrateLorLogin() is true, so consumers must handle a missing
    // UserKit.
    @Provides
    @Singleton
    @Nullable
    UserKit provideUserKit(Retrofit retrofit, SamsungAccountManager samsungAccountManager) {
        return samsungAccountManager.isNotBrateLorLogin() ? new SamsungUserKit(retrofit) : null;
    }

    @Provides
    @Singleton
    @Nullable
    ApiServerUrlContainer provideApiServerUrlContainer(AuthTokenManager authTokenManager, @Nullable UserKit userKit) {
        ApiServerUrlContainer apiServerUrlContainer = null;
        if (userKit != null) {
            // provideUserKit yields only a SamsungUserKit or null, so this cast relies on
            // SamsungUserKit implementing ApiServerUrlContainer; any other UserKit would throw
            // ClassCastException.
            apiServerUrlContainer = (ApiServerUrlContainer) userKit;
            // orNull() turns an absent stored URL into null, so the container can be given null
            // here.
            apiServerUrlContainer.setApiServerUrl(authTokenManager.getApiServerUrl().orNull());
        }
        return apiServerUrlContainer;
    }

    // The sign-in service's kit, which exchanges the codes whose server the sign-in screens set
    // here (the default kit is chosen once, at first injection, and may be the password one). The
    // auth URL is set once on that shared kit, and it is null when none is stored.
    @Provides
    @Singleton
    AuthServerUrlContainer provideAuthServerUrlContainer(@Named("onSamsung") AuthenticatorKit authenticatorKit, AuthTokenManager authTokenManager) {
        // Throws ClassCastException at injection if the @Named("onSamsung") kit does not implement
        // AuthServerUrlContainer; a null never comes back from this method.
        AuthServerUrlContainer container = (AuthServerUrlContainer) authenticatorKit;
        container.setAuthServerUrl(authTokenManager.getAuthServerUrl().orNull());
        return container;
    }

    @Provides
    @Nullable
    LoginIdProvider provideLoginIdProvider(AuthenticatorKit authenticatorKit, SamsungAccountManager samsungAccountManager) {
        // Casts the default kit, not the @Named one, so when migration is required the cast holds
        // only if BrateLorAuthenticatorKit also implements LoginIdProvider. The check is unscoped
        // and runs on each injection, while the kit itself is the shared singleton.
        return samsungAccountManager.isSamsungAccountInstalled() ? (LoginIdProvider) authenticatorKit : null;
    }

    @Provides
    @Singleton
    static SA provideSamsungAccessory() {
        // Static, so Dagger can call it without a module instance; the @Singleton scope still
        // limits it to one SA per component.
        return new SA();
    }

    @Provides
    @Singleton
    FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
        // Uses the Context binding, the application context, so the client is not tied to any
        // activity's lifetime.
        return LocationServices.getFusedLocationProviderClient(context);
    }
}
