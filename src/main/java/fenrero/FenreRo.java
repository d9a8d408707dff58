/*
 * Declares the single client interface that joins dozens of operation groups, adds calls that
 * change session state such as the access token, authenticator kit, locale, current location, log
 * level and error parser, and nests the Builder that creates instances. The Builder collects
 * connection and client-identity settings through chained setters. Most required-value setters
 * reject null at once. build() then checks that a client id and secret were given, fills in a
 * locale and API version if they were left unset, and passes itself to RealFenreRo, which reads
 * the values through the package-private getters.
 */
package fenrero;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.lang.reflect.Type;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.SocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;
import rx.Scheduler;

import fenrero.internal.account.AccountOperations;
import fenrero.internal.adt.securitymanager.SecurityManagerOperations;
import fenrero.internal.appmigration.AppMigrationOperations;
import fenrero.internal.appmigration.shm.ShmOperations;
import fenrero.internal.avplatform.AvPlatformOperations;
import fenrero.internal.avplatform.token.AvClientToken;
import fenrero.internal.avplatform.token.AvUserToken;
import fenrero.internal.capabilities.CapabilitiesOperations;
import fenrero.internal.clientconn.ClientConnOperations;
import fenrero.internal.clientconn.SseConnectOperations;
import fenrero.internal.contact.ContactOperations;
import fenrero.internal.country.CountryOperations;
import fenrero.internal.dashboard.DashboardCardOperations;
import fenrero.internal.dashboard.DashboardOperations;
import fenrero.internal.dashboard.LegacyDashboardService;
import fenrero.internal.dashboard.WallpaperOperations;
import fenrero.internal.dashboard.favorite.FavoriteOperations;
import fenrero.internal.device.DeviceOperations;
import fenrero.internal.device.icon.DeviceIconOperations;
import fenrero.internal.device.pages.DevicePagesOperations;
import fenrero.internal.device.type.DeviceTypeOperations;
import fenrero.internal.hellohome.HelloHomeOperations;
import fenrero.internal.html.HtmlOperations;
import fenrero.internal.html.SmartAppHtmlOperations;
import fenrero.internal.html.TileHtmlOperations;
import fenrero.internal.hub.HubOperations;
import fenrero.internal.hub.zwave.ZwaveOperations;
import fenrero.internal.icons.IconOperations;
import fenrero.internal.image.ImageOperations;
import fenrero.internal.location.LocationOperations;
import fenrero.internal.location.ModeOperations;
import fenrero.internal.location_sharing.LocationSharingOperations;
import fenrero.internal.login_discovery.LoginDiscoveryOperation;
import fenrero.internal.migration.MigrationOperations;
import fenrero.internal.oauth.OauthOperations;
import fenrero.internal.plus.PlusOperations;
import fenrero.internal.recommendation.RecommendationOperations;
import fenrero.internal.rooms.RoomOperations;
import fenrero.internal.rooms.pages.RoomPagesOperations;
import fenrero.internal.routine.RoutineOperations;
import fenrero.internal.scenes.SceneOperations;
import fenrero.internal.smartapp.SmartAppOperations;
import fenrero.internal.strongman.StrongmanEnabledAppOperations;
import fenrero.internal.support.SupportOperations;
import fenrero.internal.tiles.TileOperations;
import fenrero.internal.user.UserOperations;
import fenrero.models.event.Event;
import fenrero.tiles.TileManager;

/**
 * One object implements every operation group listed here, so callers reach accounts, devices,
 * locations and the rest through a single FenreRo instance.
 */
public interface FenreRo extends
        AccountOperations,
        SecurityManagerOperations,
        AppMigrationOperations,
        ShmOperations,
        AvPlatformOperations,
        CapabilitiesOperations,
        ClientConnOperations,
        SseConnectOperations,
        ContactOperations,
        CountryOperations,
        DashboardCardOperations,
        DashboardOperations,
        LegacyDashboardService,
        WallpaperOperations,
        FavoriteOperations,
        DeviceOperations,
        DeviceIconOperations,
        DevicePagesOperations,
        DeviceTypeOperations,
        HelloHomeOperations,
        HtmlOperations,
        SmartAppHtmlOperations,
        TileHtmlOperations,
        HubOperations,
        ZwaveOperations,
        IconOperations,
        ImageOperations,
        LocationOperations,
        ModeOperations,
        LocationSharingOperations,
        LoginDiscoveryOperation,
        MigrationOperations,
        OauthOperations,
        PlusOperations,
        RecommendationOperations,
        RoomOperations,
        RoomPagesOperations,
        RoutineOperations,
        SceneOperations,
        SmartAppOperations,
        StrongmanEnabledAppOperations,
        SupportOperations,
        TileOperations,
        UserOperations {
    void clearCache();

    Endpoint getEndpoint();

    ErrorParser getErrorParser();

    /**
     * Emits login-state changes as booleans, so callers can react to a sign-in or sign-out without
     * polling.
     */
    Observable<Boolean> getIsLoggedInUpdates();

    Observable<String> getLocationIdObservable();

    HttpLoggingInterceptor.Level getLogLevel();

    TileManager getTileManager();

    /**
     * Deprecated. setAccessToken below takes the same nullable token argument.
     */
    @Deprecated void initialize(@Nullable String accessToken);
    void notifyConnectionChange();
    <T> Optional<T> parseEventData(@Nonnull Class<T> contentType, @Nonnull Event event);
    <T> Optional<T> parseEventData(@Nonnull Type contentType, @Nonnull Event event);

    void setAccessToken(@Nullable String accessToken);
    void setAuthenticatorKit(@Nonnull AuthenticatorKit authenticatorKit);
    /**
     * Sets the kit and a token in one call, while the single-argument overload above takes only
     * the kit.
     */
    void setAuthenticatorKit(@Nonnull AuthenticatorKit authenticatorKit, @Nonnull String accessToken);
    void setAvClientToken(@Nonnull AvClientToken avClientToken);
    void setAvUserToken(@Nonnull AvUserToken avUserToken);
    void setLocale(Locale locale);
    void setLogLevel(HttpLoggingInterceptor.Level level);
    void updateErrorParser(@Nonnull ErrorParser parser);
    /**
     * The location id must not be null. getLocationIdObservable above is the stream type for
     * location ids.
     */
    void useLocation(@Nonnull String locationId);

    final class Builder {
        /**
         * Used by build() as the API version when none was set. For example, a builder with no
         * setApiVersion call produces a client built with "3.2".
         */
        private static final String API_VERSION = "3.2";

        /**
         * Starts at the production DNS config, and setDnsConfig rejects null, so this field is
         * never null.
         */
        private DnsConfig dnsConfig = DnsConfigs.getProduction();
        /**
         * Has no default, so it stays null unless setClient is called.
         */
        private OkHttpClient client;
        private String clientOS;
        private String clientDevice;
        private String clientAppVersion;
        /**
         * Nullable, since setAccessToken accepts null, so a client can be built before any token
         * exists.
         */
        private String accessToken;
        private String userAgent;
        /**
         * Together with clientSecret, this is one of the two settings build() requires.
         */
        private String clientId;
        private String clientSecret;
        /**
         * Defaults to NONE, and setLogLevel rejects null.
         */
        private HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
        private Scheduler observeOnScheduler;
        /**
         * A fresh ErrorParser is created for each builder, and setErrorParser replaces it.
         */
        private ErrorParser parser = new ErrorParser();
        /**
         * Stays null until build() runs, which then stores Locale.getDefault() here.
         */
        private Locale locale;
        private String deviceId;
        /**
         * Stays null until build() runs, which then stores API_VERSION here if it is still unset.
         */
        private String apiVersion;
        /**
         * Has no default. Unlike apiVersion, build() leaves it null if it was never set.
         */
        private String shepherdApiVersion;
        private SocketFactory socketFactory;
        private AuthenticatorKit authenticatorKit;

        /**
         * The getters are package-private so that RealFenreRo, which receives the whole builder,
         * can read the settings without exposing them to callers.
         */
        String getClientOS() {
            return clientOS;
        }

        String getClientDevice() {
            return clientDevice;
        }

        String getClientAppVersion() {
            return clientAppVersion;
        }

        String getAccessToken() {
            return accessToken;
        }

        String getUserAgent() {
            return userAgent;
        }

        String getClientId() {
            return clientId;
        }

        String getClientSecret() {
            return clientSecret;
        }

        Scheduler getObserveOnScheduler() {
            return observeOnScheduler;
        }

        DnsConfig getDnsConfig() {
            return dnsConfig;
        }

        OkHttpClient getClient() {
            return client;
        }

        HttpLoggingInterceptor.Level getLogLevel() {
            return logLevel;
        }

        ErrorParser getParser() {
            return parser;
        }

        /**
         * Non-null once build() has run, because build() fills in the default locale.
         */
        Locale getLocale() {
            return locale;
        }

        String getDeviceId() {
            return deviceId;
        }

        /**
         * Non-null once build() has run, because build() falls back to API_VERSION.
         */
        String getApiVersion() {
            return apiVersion;
        }

        String getShepherdApiVersion() { return shepherdApiVersion; }

        SocketFactory getSocketFactory() {
            return socketFactory;
        }

        AuthenticatorKit getAuthenticatorKit() {
            return authenticatorKit;
        }

        public Builder setObserveOnScheduler(Scheduler observeOnScheduler) {
            this.observeOnScheduler = observeOnScheduler;
            return this;
        }

        public Builder setDnsConfig(@Nonnull DnsConfig dnsConfig) {
            // checkNotNull returns its argument, so the check and the assignment happen in one
            // step. A null input throws NullPointerException with the given message and leaves the
            // production default in place.
            this.dnsConfig = Preconditions.checkNotNull(dnsConfig, "DnsConfig may not be null.");
            return this;
        }

        public Builder setClient(@Nonnull OkHttpClient client) {
            this.client = Preconditions.checkNotNull(client, "client may not be null.");
            return this;
        }

        public Builder setLogLevel(@Nonnull HttpLoggingInterceptor.Level logLevel) {
            this.logLevel = Preconditions.checkNotNull(logLevel, "LogLevel may not be null.");
            return this;
        }

        /**
         * Does the same check as the other setters, with the check and the assignment written as
         * separate statements.
         */
        public Builder setClientOs(@Nonnull String clientOS) {
            Preconditions.checkNotNull(clientOS, "Client OS may not be null.");
            this.clientOS = clientOS;
            return this;
        }

        public Builder setClientDevice(@Nonnull String clientDevice) {
            this.clientDevice = Preconditions.checkNotNull(clientDevice, "Client device may not be null.");
            return this;
        }

        public Builder setClientAppVersion(@Nonnull String clientAppVersion) {
            this.clientAppVersion = Preconditions.checkNotNull(clientAppVersion, "Client app version may not be null.");
            return this;
        }

        /**
         * Passing null sets the stored token back to null.
         */
        public Builder setAccessToken(@Nullable String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setUserAgent(@Nonnull String userAgent) {
            this.userAgent = Preconditions.checkNotNull(userAgent, "User agent may not be null.");
            return this;
        }

        public Builder setClientSecret(@Nonnull String clientSecret) {
            this.clientSecret = Preconditions.checkNotNull(clientSecret, "Client secret may not be null.");
            return this;
        }

        public Builder setClientId(@Nonnull String clientId) {
            this.clientId = Preconditions.checkNotNull(clientId, "Client id may not be null.");
            return this;
        }

        public Builder setErrorParser(@Nonnull ErrorParser parser) {
            this.parser = parser;
            return this;
        }

        /**
         * Null is allowed here. build() then replaces it with the default locale.
         */
        public Builder setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public Builder setDeviceId(@Nullable String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setSocketFactory(@Nullable SocketFactory socketFactory) {
            this.socketFactory = socketFactory;
            return this;
        }

        /**
         * Null is allowed here. build() then uses API_VERSION ("3.2") instead.
         */
        public Builder setApiVersion(@Nullable String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public Builder setShepherdApiVersion(@Nullable String shepherdApiVersion) {
            this.shepherdApiVersion = shepherdApiVersion;
            return this;
        }

        public Builder setAuthenticatorKit(@Nonnull AuthenticatorKit authenticatorKit) {
            this.authenticatorKit = authenticatorKit;
            return this;
        }

        public FenreRo build() {
            // These two are the only values build() requires. If either setter was never called,
            // build() throws NullPointerException before any instance is created.
            Preconditions.checkNotNull(clientId, "Client Id may not be null.");
            Preconditions.checkNotNull(clientSecret, "Client Secret may not be null.");
            // The defaults are written into the builder's own fields, so they stay after build().
            // A builder reused for a second build keeps the locale read at the first build, even
            // if the JVM default has changed in between.
            if (locale == null) {
                locale = Locale.getDefault();
            }
            if (apiVersion == null) {
                apiVersion = API_VERSION;
            }

            // RealFenreRo reads its settings from this builder through the getters, so the
            // defaults above must be filled in before this call.
            return new RealFenreRo(this);
        }
    }
}
