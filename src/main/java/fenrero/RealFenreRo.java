/*
 * Implements the FenreRo client facade: the constructor builds one Retrofit client per backend and
 * response format, a dedicated SSE connection and one repository per API area, and the public
 * methods typically check arguments with Preconditions and hand off to a single repository or
 * service. Every HTTP client runs requests through an interceptor that adds version, client,
 * authorization, Accept and language headers, reading the current token and locale when the
 * request is sent, so setAccessToken and setLocale take effect without rebuilding clients.
 * Repositories and two shared maps hold cached data, which clearCache wipes together; a null token
 * and setLocale both trigger it. Live updates come from a ClientConn whose events flow into a
 * replaceable PublishSubject between clientConnStart and clientConnShutdown, and the
 * *AndFutureEvents methods concatenate a history request with that live stream.
 */
package fenrero;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.SocketFactory;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.logging.HttpLoggingInterceptor.Level;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

import fenrero.internal.Repository;
import fenrero.internal.account.AccountRepository;
import fenrero.internal.account.AccountService;
import fenrero.internal.adt.securitymanager.SecurityManagerRepository;
import fenrero.internal.adt.securitymanager.SecurityManagerService;
import fenrero.internal.appmigration.AppMigrationRepository;
import fenrero.internal.appmigration.AppMigrationService;
import fenrero.internal.appmigration.shm.ShmRepository;
import fenrero.internal.appmigration.shm.ShmService;
import fenrero.internal.avplatform.clips.AvClipRepository;
import fenrero.internal.avplatform.clips.AvClipService;
import fenrero.internal.avplatform.clips.Clip;
import fenrero.internal.avplatform.clips.ClipImagesRequest;
import fenrero.internal.avplatform.clips.ClipImagesResponse;
import fenrero.internal.avplatform.clips.ClipsRequest;
import fenrero.internal.avplatform.clips.ClipsResponse;
import fenrero.internal.avplatform.source.AvSourceRepository;
import fenrero.internal.avplatform.source.AvSourceService;
import fenrero.internal.avplatform.source.Source;
import fenrero.internal.avplatform.source.SourceRegistrationForm;
import fenrero.internal.avplatform.token.AvClientToken;
import fenrero.internal.avplatform.token.AvSourceToken;
import fenrero.internal.avplatform.token.AvToken;
import fenrero.internal.avplatform.token.AvTokenManager;
import fenrero.internal.avplatform.token.AvTokenRepository;
import fenrero.internal.avplatform.token.AvTokenService;
import fenrero.internal.avplatform.token.AvUserToken;
import fenrero.internal.capabilities.CapabilitiesRepository;
import fenrero.internal.capabilities.CapabilitiesService;
import fenrero.internal.clientconn.ClientConn;
import fenrero.internal.clientconn.ClientConnService;
import fenrero.internal.clientconn.SseConnect;
import fenrero.internal.clientconn.SseConnect.SseConnectState;
import fenrero.internal.clientconn.SseConnectService;
import fenrero.internal.clientconn.SseConnectionData;
import fenrero.internal.clientconn.SseSubscriptionFilter;
import fenrero.internal.contact.ContactRepository;
import fenrero.internal.contact.ContactService;
import fenrero.internal.country.CountryRepository;
import fenrero.internal.country.CountryService;
import fenrero.internal.dashboard.DashboardCardRepository;
import fenrero.internal.dashboard.DashboardCardService;
import fenrero.internal.dashboard.DashboardRepository;
import fenrero.internal.dashboard.DashboardService;
import fenrero.internal.dashboard.LegacyDashboardRepository;
import fenrero.internal.dashboard.LegacyDashboardService;
import fenrero.internal.dashboard.WallpaperRepository;
import fenrero.internal.dashboard.WallpaperService;
import fenrero.internal.dashboard.favorite.FavoriteRepository;
import fenrero.internal.dashboard.favorite.FavoriteService;
import fenrero.internal.device.DeviceRepository;
import fenrero.internal.device.DeviceService;
import fenrero.internal.device.DeviceTileService;
import fenrero.internal.device.icon.DeviceIconRepository;
import fenrero.internal.device.icon.DeviceIconService;
import fenrero.internal.device.pages.DevicePagesRepository;
import fenrero.internal.device.pages.DevicePagesService;
import fenrero.internal.device.type.DeviceTypeRepository;
import fenrero.internal.device.type.DeviceTypeService;
import fenrero.internal.gson.GsonCreator;
import fenrero.internal.hellohome.HelloHomeRepository;
import fenrero.internal.hellohome.HelloHomeService;
import fenrero.internal.html.HtmlRepository;
import fenrero.internal.html.HtmlService;
import fenrero.internal.html.SmartAppHtmlMessage;
import fenrero.internal.html.SmartAppHtmlService;
import fenrero.internal.html.TileHtmlMessage;
import fenrero.internal.html.TileHtmlService;
import fenrero.internal.hub.HubClaim;
import fenrero.internal.hub.HubRepository;
import fenrero.internal.hub.HubService;
import fenrero.internal.hub.zwave.ZwaveRepository;
import fenrero.internal.hub.zwave.ZwaveService;
import fenrero.internal.icons.IconRepository;
import fenrero.internal.icons.IconService;
import fenrero.internal.image.ImageRepository;
import fenrero.internal.image.ImageService;
import fenrero.internal.location.LocationRepository;
import fenrero.internal.location.LocationService;
import fenrero.internal.location_sharing.LocationSharingRepository;
import fenrero.internal.location_sharing.LocationSharingService;
import fenrero.internal.login_discovery.LoginDiscoveryRepository;
import fenrero.internal.login_discovery.LoginDiscoveryService;
import fenrero.internal.migration.MigrationRepository;
import fenrero.internal.migration.MigrationService;
import fenrero.internal.paged_result.PageRequester;
import fenrero.internal.paged_result.PagedResultRepository;
import fenrero.internal.paged_result.PagedResultService;
import fenrero.internal.plus.PlusRepository;
import fenrero.internal.plus.PlusService;
import fenrero.internal.recommendation.RecommendationRepository;
import fenrero.internal.recommendation.RecommendationService;
import fenrero.internal.rooms.ElderRoomService;
import fenrero.internal.rooms.RoomService;
import fenrero.internal.rooms.RoomsRepository;
import fenrero.internal.rooms.pages.RoomsPageRepository;
import fenrero.internal.rooms.pages.RoomsPageService;
import fenrero.internal.routine.RoutineRepository;
import fenrero.internal.routine.RoutineService;
import fenrero.internal.rx.SubscriptionManager;
import fenrero.internal.scenes.SceneRepository;
import fenrero.internal.scenes.SceneService;
import fenrero.internal.smartapp.SmartAppRepository;
import fenrero.internal.smartapp.SmartAppService;
import fenrero.internal.strongman.StrongmanEnabledAppRepository;
import fenrero.internal.strongman.StrongmanEnabledAppService;
import fenrero.internal.support.SupportRepository;
import fenrero.internal.support.SupportService;
import fenrero.internal.tiles.TileService;
import fenrero.internal.tiles.TilesRepository;
import fenrero.internal.user.UserRepository;
import fenrero.internal.user.UserService;
import fenrero.internal.util.LocaleWrapper;
import fenrero.models.account.Account;
import fenrero.models.account.AccountRole;
import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.CanopyNotification;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.adt.securitymanager.SystemTest;
import fenrero.models.appmigration.AppMigrationCounts;
import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.appmigration.ShmArmState;
import fenrero.models.capability.CapabilityVideo;
import fenrero.models.contactbook.Contact;
import fenrero.models.country.Country;
import fenrero.models.dashboard.Card;
import fenrero.models.dashboard.DashboardCardInfo;
import fenrero.models.dashboard.IncidentType;
import fenrero.models.dashboard.InstalledSolution;
import fenrero.models.dashboard.Intrusion;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.models.dashboard.SmartHomeMonitor.IntrusionState;
import fenrero.models.dashboard.Wallpaper;
import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;
import fenrero.models.device.DeviceTypeDefinition;
import fenrero.models.device.MonitoredRegion;
import fenrero.models.device.icons.DeviceIcons;
import fenrero.models.device.pages.DevicePageSettings;
import fenrero.models.event.DeviceEvent;
import fenrero.models.event.DeviceHealthEvent;
import fenrero.models.event.DeviceJoinEvent;
import fenrero.models.event.DeviceLifecycleEvent;
import fenrero.models.event.Event;
import fenrero.models.event.Event.EventSource;
import fenrero.models.event.Event.EventType;
import fenrero.models.event.HubHealthEvent;
import fenrero.models.event.InstalledAppLifecycleEvent;
import fenrero.models.event.LocationLifecycleEvent;
import fenrero.models.event.ModeEvent;
import fenrero.models.event.SecurityArmFailureEvent;
import fenrero.models.event.SecurityArmStateEvent;
import fenrero.models.event.SmartAppEvent;
import fenrero.models.hub.FirmwareStatus;
import fenrero.models.hub.FirmwareUpdateStatus;
import fenrero.models.hub.FirmwareUpdateStatusV2;
import fenrero.models.hub.Hub;
import fenrero.models.hub.InsecureRejoin;
import fenrero.models.hub.Kit;
import fenrero.models.icons.Icon;
import fenrero.models.icons.IconResponse;
import fenrero.models.image.LocationBackgroundImage;
import fenrero.models.location.FeatureGate;
import fenrero.models.location.HelloHome;
import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;
import fenrero.models.location.Mode;
import fenrero.models.location.Phrase;
import fenrero.models.location_sharing.LocationUsersResult;
import fenrero.models.migration.MigrationStatus;
import fenrero.models.mobilepresence.MobilePresenceState;
import fenrero.models.oauth.Authorization;
import fenrero.models.oauth.TokenRequestArguments;
import fenrero.models.plus.PlusNode;
import fenrero.models.recommendation.CallToAction;
import fenrero.models.rooms.Room;
import fenrero.models.routine.RoutineMigrationErrors;
import fenrero.models.scenes.DeviceConfiguration;
import fenrero.models.scenes.Scene;
import fenrero.models.scenes.SceneRequestBody;
import fenrero.models.scenes.SceneSummary;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.smartapp.InstallationAndPage;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.PageSettings;
import fenrero.models.smartapp.SmartAppAndSmartAppVersion;
import fenrero.models.support.SupportInfo;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.EventListTile;
import fenrero.models.tiles.RoomTile;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.SceneTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.SmartAppMigrationStatus;
import fenrero.models.tiles.SmartAppTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.models.user.User;
import fenrero.models.video.VideoInHomeUrlResult;
import fenrero.retrofit2.ElderAnnotationCallAdapterFactory;
import fenrero.retrofit2.ElderAnnotationInterceptor;
import fenrero.rx.CacheObservable;
import fenrero.rx.RxErrorHandlingCallAdapterFactory;
import fenrero.tiles.TileManager;

/**
 * The implementation of {@link FenreRo}.
 */
public final class RealFenreRo implements FenreRo {

  /**
   * Header name used by addAuthHeader for both kinds of bearer token: the platform access token
   * and the AV user token.
   */
  private static final String AUTHORIZATION_HEADER = "Authorization";
  /**
   * Client identity headers; createRequestInterceptor adds each one only when the builder supplied
   * a non-null value, so an absent setting simply omits its header.
   */
  private static final String CLIENT_OS_HEADER = "X-ST-Client-OS";
  private static final String CLIENT_DEVICE_HEADER = "X-ST-Client-DeviceModel";
  private static final String CLIENT_APP_VERSION_HEADER = "X-ST-Client-AppVersion";
  private static final String ACCEPT_HEADER = "Accept";
  /**
   * Written in lowercase; HTTP header names are case-insensitive. The value is the current
   * locale's language tag, read from the locale field on every request.
   */
  private static final String ACCEPT_LANGUAGE_HEADER = "accept-language";
  private static final String ACCEPT_JSON_VALUE = "application/json";
  /**
   * A format string: with a Shepherd API version of "3" it yields "application/json;v=3", while a
   * null version falls back to plain ACCEPT_JSON_VALUE.
   */
  private static final String ACCEPT_SHEPHERD_JSON_VALUE = "application/json;v=%s";
  /**
   * Filled with the raw token, so a token "abc" is sent as "Bearer abc".
   */
  private static final String OAUTH_VALUE_FORMAT = "Bearer %s";

  private static final String USER_AGENT_HEADER = "User-Agent";

  /**
   * Sent only on the event-stream client, in place of an Accept header; the other request types
   * never carry it from this class.
   */
  private static final String ACCEPT_ENCODING_HEADER = "Accept-Encoding";
  private static final String ACCEPT_ENCODING_VALUE = "deflate";

  /**
   * Added unconditionally to every request by createRequestInterceptor, unlike the client identity
   * headers.
   */
  private static final String API_VERSION_HEADER = "X-ST-Api-Version";

  /**
   * Fixed base URL for the wallpaper client; unlike every other backend it is not taken from
   * DnsConfig.
   */
  private static final String CLOUDFRONT_ENDPOINT = "https://assets.cdn.example/";

  /**
   * Timeouts for the SSE client only: ten seconds to connect, five seconds per write, and 300_000
   * ms (five minutes) for the read timeout, which bounds how long the open stream may go without
   * delivering data.
   */
  private static final int DEFAULT_SSE_CONNECT_TIMEOUT_MS = 10_000;

  private static final int DEFAULT_SSE_WRITE_TIMEOUT_MS = 5_000;

  private static final int DEFAULT_SSE_READ_TIMEOUT_MS = 300_000;

  /**
   * Key looked up in the data map by executeTileAction and executeSmartAppAction; only the value
   * under this key is sent, and any other entries in the map are ignored.
   */
  public static final String ACTION_PARAMS_KEY_NAME = "values";

  /**
   * Fixed at construction from the builder and read by the request interceptor on each call; when
   * clientOS, clientDevice, clientAppVersion or userAgent is null its header is left out, and a
   * null shepherdApiVersion downgrades the Shepherd Accept header to plain JSON.
   */
  private final String clientOS;
  private final String clientDevice;
  private final String clientAppVersion;
  private final String userAgent;
  private final String apiVersion;
  private final String shepherdApiVersion;

  /**
   * Not final because setAuthenticatorKit swaps it; login and logout read the current kit at call
   * time, and authAuthenticator is updated in step so both stay on the same kit.
   */
  private AuthenticatorKit authenticatorKit;
  /**
   * One authenticator instance is attached to every HTTP client, the SSE client included, so
   * updating its kit in place reaches all of them without rebuilding anything.
   */
  private final AuthAuthenticator authAuthenticator;
  /**
   * Handed only to ClientConn when getClientConnInstance creates one.
   */
  private final SocketFactory socketFactory;
  /**
   * Optional base client; when non-null every Retrofit client starts from its newBuilder,
   * otherwise each starts from a fresh OkHttpClient.Builder. The SSE client is built without it.
   */
  private final OkHttpClient client;
  /**
   * Sent with each login attempt inside TokenRequestArguments.
   */
  private final String deviceId;
  private final String clientId;
  private final String clientSecret;
  /**
   * Source of the platform, auth, Shepherd and AV base URLs, read once while the Retrofit clients
   * are built; changing them later would not reach existing clients.
   */
  private final DnsConfig dnsConfig;
  /**
   * One Gson from GsonCreator used by every Gson converter, the SSE connection, each ClientConn,
   * the HTML message parsing and parseEventData.
   */
  private final Gson gson;
  /**
   * Shared with RoomsRepository and exposed through getTileManager, so callers and the repository
   * work on the same manager.
   */
  private final TileManager tileManager = new TileManager();
  /**
   * Built from the builder's observeOn scheduler and handed to each ClientConn that
   * getClientConnInstance creates.
   */
  private final SubscriptionManager subscriptionManager;

  /**
   * Shared by every Retrofit client, so setLogLevel changes logging for all of them at once; the
   * SSE client copies this level once at construction and keeps its own interceptor.
   */
  private final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

  /**
   * Each base URL is fixed when its instance is built. retrofit, htmlRetrofit and
   * staticEndpointRetrofit share the mutable endpoint object, and the two AV instances share one
   * AV endpoint.
   */
  private Retrofit retrofit;
  private Retrofit authServerRetrofit;
  private Retrofit cloudfrontServiceRetrofit;
  private Retrofit htmlRetrofit;
  private Retrofit staticEndpointRetrofit;
  private Retrofit shepherdRetrofit;
  private Retrofit avPlatformRetrofit;
  private Retrofit avPlatformTokenRetrofit;

  /**
   * Kept as a plain service, outside any repository, so getClientConnInstance can build a new
   * ClientConn from it after every shutdown.
   */
  private ClientConnService clientConnService;

  /**
   * Mutable: the constructor sets its base URL from DnsConfig and useLocation sets its location
   * id, which clientConnStart requires before it will connect.
   */
  private Endpoint endpoint = new Endpoint.Builder().setName("FenreRo Default").build();

  /**
   * Replaceable through updateErrorParser; this class only stores it and returns it from
   * getErrorParser.
   */
  private ErrorParser errorParser;
  /**
   * Holds the platform access token; setAccessToken writes it, and the request interceptors read
   * it on every request rather than copying it into the clients.
   */
  private TokenManager tokenManager = TokenManager.getInstance();
  /**
   * Holds the AV client and user tokens; addAuthHeader sends only the user token, and only on
   * AV_PLATFORM requests.
   */
  private AvTokenManager avTokenManager = AvTokenManager.INSTANCE;
  /**
   * Replaced by setLocale; the request interceptors read it at send time to fill accept-language.
   */
  private LocaleWrapper locale;

  private LoginDiscoveryRepository loginDiscoveryRepository;
  /**
   * The only repository that is rebuilt after construction: each setAccessToken call swaps in a
   * new one carrying the current login flag.
   */
  private UserRepository userRepository;
  private HelloHomeRepository helloHomeRepository;
  private MigrationRepository migrationRepository;
  private ShmRepository shmRepository;
  private LegacyDashboardRepository legacyDashboardRepository;
  private HubRepository hubRepository;
  private SmartAppRepository smartAppRepository;
  private AppMigrationRepository appMigrationRepository;
  private AccountRepository accountRepository;
  private LocationRepository locationRepository;
  private DashboardRepository dashboardRepository;
  private PlusRepository plusRepository;
  private DeviceRepository deviceRepository;
  private DeviceIconRepository deviceIconRepository;
  private HtmlRepository htmlRepository;
  private TilesRepository tilesRepository;
  private CapabilitiesRepository capabilitiesRepository;
  private DeviceTypeRepository deviceTypeRepository;
  private DevicePagesRepository devicePagesRepository;
  private ZwaveRepository zwaveRepository;
  private ContactRepository contactRepository;
  private RoomsRepository roomsRepository;
  private RoomsPageRepository roomsPageRepository;
  private IconRepository iconRepository;
  private ImageRepository imageRepository;
  private SceneRepository sceneRepository;
  /**
   * Called directly by the executeSmartApp* methods and also passed into htmlRepository.
   */
  @SuppressWarnings("PMD.SingularField")
  private SmartAppHtmlService smartAppHtmlService;
  /**
   * Called directly by the executeTile* methods and also passed into htmlRepository.
   */
  @SuppressWarnings("PMD.SingularField")
  private TileHtmlService tileHtmlService;
  private SecurityManagerRepository securityManagerRepository;
  private DashboardCardRepository dashboardCardRepository;
  private WallpaperRepository wallpaperRepository;
  private SupportRepository supportRepository;
  private CountryRepository countryRepository;
  private FavoriteRepository favoriteRepository;
  private LocationSharingRepository locationSharingRepository;
  private RecommendationRepository recommendationRepository;
  private RoutineRepository routineRepository;
  private StrongmanEnabledAppRepository strongmanEnabledAppRepository;
  private AvTokenRepository avTokenRepository;
  private AvSourceRepository avSourceRepository;
  private AvClipRepository avClipRepository;

  /**
   * The paged-result repository, handed to the Shepherd repositories that take a PageRequester.
   */
  private PageRequester pageRequester;

  /**
   * Every repository registered here is reached by clearCache; one that was built but never added
   * would keep its cached data after a logout or a locale change.
   */
  private final List<Repository> repositories = Lists.newArrayList();
  /**
   * Passed by reference to DashboardRepository and to each ClientConn, and cleared directly by
   * clearCache, so all three see the same entries.
   */
  private final Map<String, List<PlusModule>> dashboardCache = Maps.newHashMap();
  /**
   * Passed by reference to LocationRepository and DeviceRepository, so an entry written by one is
   * visible to the other; clearCache empties it for both.
   */
  private final Map<String, Device> deviceCache = Maps.newHashMap();
  /**
   * Logs under the FenreRo interface's name rather than this class's.
   */
  private final Logger logger = LoggerFactory.getLogger(FenreRo.class);

  /**
   * Emits only when useLocation actually changes the id. As a PublishSubject it replays nothing,
   * so a subscriber sees only changes made after it subscribed.
   */
  private PublishSubject<String> locationIdPublishSubject = PublishSubject.create();
  /**
   * Emits the logged-in flag on every setAccessToken call, repeats included. As a BehaviorSubject
   * it hands a new subscriber the latest value first.
   */
  private BehaviorSubject<Boolean> isLoggedInSubject = BehaviorSubject.create();

  /**
   * Created once in the constructor; startSseConnection and stopSseConnection toggle its
   * connection, and every getSse* method reads from it.
   */
  private volatile SseConnect sseConnect;

  /**
   * Becomes true only once ClientConn.start emits, and false as soon as clientConnShutdown runs;
   * clientConnStart throws while it is true.
   */
  private boolean isClientConnStarted;
  /**
   * Created lazily by getClientConnInstance and set back to null by clientConnShutdown, so a start
   * after a shutdown works on a new instance.
   */
  private volatile ClientConn clientConn;
  /**
   * Replaced with a fresh subject on shutdown. getClientConnEventObservable returns whichever
   * subject is current at the moment it is called, so subscriptions made before a shutdown receive
   * nothing from later connections.
   */
  private PublishSubject<Event> clientConnPublishSubject = PublishSubject.create();
  /**
   * Starts as an empty subscription so clientConnShutdown can unsubscribe it even when no stream
   * was ever attached.
   */
  private Subscription clientConnSubscription = Subscriptions.empty();

  /**
   * Copies builder settings into fields, then builds everything in a fixed order: the base URL and
   * log level first, Retrofit clients next, then the SSE connection (which needs the main
   * Retrofit), then the repositories (which need every Retrofit), and the access token last.
   */
  RealFenreRo(@Nonnull Builder builder) {
    clientOS = builder.getClientOS();
    clientDevice = builder.getClientDevice();
    clientAppVersion = builder.getClientAppVersion();
    client = builder.getClient();
    // Must run before initSseConnect, which derives the SSE client's log level from this
    // interceptor.
    loggingInterceptor.setLevel(builder.getLogLevel());
    userAgent = builder.getUserAgent();
    clientId = builder.getClientId();
    clientSecret = builder.getClientSecret();
    dnsConfig = builder.getDnsConfig();
    locale = new LocaleWrapper(builder.getLocale());
    deviceId = builder.getDeviceId();
    apiVersion = builder.getApiVersion();
    shepherdApiVersion = builder.getShepherdApiVersion();
    socketFactory = builder.getSocketFactory();
    errorParser = builder.getParser();
    authenticatorKit = builder.getAuthenticatorKit();
    // Created once with this instance and the initial kit; setAuthenticatorKit later updates this
    // same object, because every HTTP client built below already holds a reference to it.
    authAuthenticator = new AuthAuthenticator(authenticatorKit, this);
    gson = new GsonCreator().getGson();
    subscriptionManager = SubscriptionManager.createSubscriptionManager(
            builder.getObserveOnScheduler());
    // Must precede initRetrofitInstances, which reads endpoint.getBaseUrl() when building the
    // main, HTML and static clients.
    endpoint.setBaseUrl(dnsConfig.getPlatformUrl());

    initRetrofitInstances();
    initSseConnect();
    initServicesAndRepositories();

    String accessToken = builder.getAccessToken();

    // Runs last because it builds UserRepository from authServerRetrofit and publishes to
    // isLoggedInSubject. A null token from the builder clears caches and publishes false, the same
    // state a logout leaves.
    setAccessToken(accessToken);
  }

  @Override
  public void updateErrorParser(@Nonnull ErrorParser errorParser) {
    this.errorParser = errorParser;
  }

  /**
   * Builds one Retrofit per backend and response format. The RetrofitType picks the converters,
   * the Accept header and the authorization source, while every client shares tokenManager, the
   * logging interceptor and the authenticator.
   */
  private void initRetrofitInstances() {
    retrofit = createRetrofit(tokenManager, this.endpoint, RetrofitType.JSON);
    // The auth server client also reads plain-text responses: for this type createRetrofit
    // registers the scalars converter ahead of Gson.
    authServerRetrofit = createRetrofit(tokenManager,
            new Endpoint.Builder()
                    .setName("Auth Service")
                    .setBaseUrl(dnsConfig.getAuthServiceUrl())
                    .build(),
            RetrofitType.JSON_AND_PLAIN_TEXT);
    cloudfrontServiceRetrofit = createRetrofit(tokenManager,
            new Endpoint.Builder()
                    .setName("Cloudfront")
                    .setBaseUrl(CLOUDFRONT_ENDPOINT)
                    .build(),
            RetrofitType.JSON);
    // HTML requests use the main endpoint but get no Accept header from addAcceptHeader, and
    // HtmlRepository reads them through the Gson converter only.
    htmlRetrofit = createRetrofit(tokenManager, endpoint, RetrofitType.HTML);
    staticEndpointRetrofit = createRetrofit(tokenManager, endpoint, RetrofitType.JSON);

    // Shepherd requests carry the versioned Accept header whenever shepherdApiVersion is set.
    shepherdRetrofit = createRetrofit(tokenManager,
            new Endpoint.Builder()
                    .setName("Shepherd")
                    .setBaseUrl(dnsConfig.getShepherdUrl())
                    .build(),
            RetrofitType.SHEPHERD);

    // One endpoint serves both AV clients: AV_PLATFORM requests carry the AV user token, while
    // AV_PLATFORM_TOKEN requests go out with no Authorization header.
    final Endpoint avPlatformEndpoint = new Endpoint.Builder()
            .setName("AV Platform")
            .setBaseUrl(dnsConfig.getAvPlatformUrl())
            .build();

    avPlatformRetrofit = createRetrofit(tokenManager, avPlatformEndpoint, RetrofitType.AV_PLATFORM);
    avPlatformTokenRetrofit = createRetrofit(tokenManager,
        avPlatformEndpoint,
        RetrofitType.AV_PLATFORM_TOKEN);
  }

  /**
   * Builds a dedicated OkHttp client for the event stream instead of deriving it from the shared
   * client, so its long read timeout and tiny pool stay separate from other calls; the connection
   * itself opens only when startSseConnection is called.
   */
  private void initSseConnect() {
    final HttpLoggingInterceptor sseLoggingInterceptor = new HttpLoggingInterceptor();
    final Level logLevel = getLogLevel();
    // At BODY level the logging interceptor would buffer the whole response body, which an open
    // event stream does not finish, so BODY is lowered to HEADERS. The level is copied once here,
    // so later setLogLevel calls do not reach this client.
    sseLoggingInterceptor.setLevel(logLevel == Level.BODY
            ? Level.HEADERS : logLevel);

    // The header interceptor runs before the logger so logged requests show the added headers;
    // EVENT_STREAM requests get Accept-Encoding instead of an Accept header. The pool keeps at
    // most one idle connection, for one second.
    final OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .addInterceptor(createRequestInterceptor(tokenManager,
                    RetrofitType.EVENT_STREAM))
            .addInterceptor(sseLoggingInterceptor)
            .authenticator(authAuthenticator)
            .connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS))
            .connectTimeout(DEFAULT_SSE_CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_SSE_READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_SSE_WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true);

    // SseConnect receives both the stream client built here and a SseConnectService created from
    // the main JSON Retrofit.
    sseConnect = new SseConnect(
            builder.build(),
            retrofit.create(SseConnectService.class),
            gson);
  }

  /**
   * Creates the paged-result repository first because the Shepherd group takes it as its
   * PageRequester; the other groups depend only on the Retrofit instances already built.
   */
  private void initServicesAndRepositories() {
    final PagedResultService pagedResultService = shepherdRetrofit
            .create(PagedResultService.class);

    final PagedResultRepository pagedResultRepository =
            new PagedResultRepository(pagedResultService, gson);
    repositories.add(pagedResultRepository);
    pageRequester = pagedResultRepository;

    initServicesAndRepositoriesForAuthApis()
    ;
    initServicesAndRepositoriesForOtherApis();
    initServicesAndRepositoriesForShepherdApis(pageRequester);
    initServicesAndRepositoriesForAvPlatformApis();
  }

  /**
   * Token calls use the AV_PLATFORM_TOKEN client, which sends no Authorization header; source and
   * clip calls use the AV_PLATFORM client, which sends the AV user token when one is stored.
   */
  private void initServicesAndRepositoriesForAvPlatformApis() {
    final AvTokenService avTokenService = avPlatformTokenRetrofit.create(AvTokenService.class);
    avTokenRepository = new AvTokenRepository(avTokenManager, avTokenService);
    repositories.add(avTokenRepository);

    final AvSourceService avSourceService = avPlatformRetrofit.create(AvSourceService.class);
    avSourceRepository = new AvSourceRepository(avSourceService);
    repositories.add(avSourceRepository);

    final AvClipService avClipService = avPlatformRetrofit.create(AvClipService.class);
    avClipRepository = new AvClipRepository(avClipService);
    repositories.add(avClipRepository);
  }

  /**
   * Login discovery and migration both go through the auth server client with its plain-text
   * converter.
   */
  private void initServicesAndRepositoriesForAuthApis() {
    LoginDiscoveryService loginDiscoveryService = authServerRetrofit
            .create(LoginDiscoveryService.class);
    loginDiscoveryRepository = new LoginDiscoveryRepository(loginDiscoveryService);
    repositories.add(loginDiscoveryRepository);

    MigrationService migrationService = authServerRetrofit.create(MigrationService.class);
    migrationRepository = new MigrationRepository(migrationService);
    repositories.add(migrationRepository);
  }

  /**
   * Most services here use the main JSON client. The exceptions are the legacy dashboard, device
   * tile and room services on shepherdRetrofit, HtmlService on htmlRetrofit and wallpapers on the
   * fixed asset client.
   */
  private void initServicesAndRepositoriesForOtherApis() {
    LocationService locationService = retrofit.create(LocationService.class);
    // deviceCache is passed by reference here and again to DeviceRepository below, so the two
    // repositories share one map.
    locationRepository = new LocationRepository(locationService, deviceCache);
    repositories.add(locationRepository);

    DashboardService exosDashboardService = retrofit.create(DashboardService.class);
    // The same dashboardCache map later goes to each ClientConn, so live events and this
    // repository can see the same dashboard entries.
    dashboardRepository = new DashboardRepository(exosDashboardService, dashboardCache);
    repositories.add(dashboardRepository);

    LegacyDashboardService legacyDashboardService =
            shepherdRetrofit.create(LegacyDashboardService.class);
    legacyDashboardRepository = new LegacyDashboardRepository(legacyDashboardService);
    repositories.add(legacyDashboardRepository);

    shmRepository = new ShmRepository(retrofit.create(ShmService.class));
    repositories.add(shmRepository);

    SmartAppService smartAppService = retrofit.create(SmartAppService.class);
    smartAppRepository = new SmartAppRepository(smartAppService);
    repositories.add(smartAppRepository);

    AccountService accountService = retrofit.create(AccountService.class);
    accountRepository = new AccountRepository(accountService);
    repositories.add(accountRepository);

    HelloHomeService helloHomeService = retrofit.create(HelloHomeService.class);
    helloHomeRepository = new HelloHomeRepository(helloHomeService);
    repositories.add(helloHomeRepository);

    PlusService plusService = retrofit.create(PlusService.class);
    plusRepository = new PlusRepository(plusService);
    repositories.add(plusRepository);

    // DeviceRepository combines the main client for device calls with the Shepherd client for
    // tiles; the same DeviceTileService instance also feeds TilesRepository below.
    final DeviceService deviceService = retrofit.create(DeviceService.class);
    final DeviceTileService deviceTileService = shepherdRetrofit.create(DeviceTileService.class);
    deviceRepository = new DeviceRepository(deviceService, deviceTileService, deviceCache);
    repositories.add(deviceRepository);

    DeviceIconService deviceIconService = retrofit.create(DeviceIconService.class);
    deviceIconRepository = new DeviceIconRepository(deviceIconService);
    repositories.add(deviceIconRepository);

    // Both HTML services stay in fields because the executeTile* and executeSmartApp* methods call
    // them directly as well as through htmlRepository.
    smartAppHtmlService = retrofit.create(SmartAppHtmlService.class);
    tileHtmlService = retrofit.create(TileHtmlService.class);
    final HtmlService theirHtmlService = htmlRetrofit.create(HtmlService.class);
    htmlRepository = new HtmlRepository(tileHtmlService, smartAppHtmlService,
            theirHtmlService, gson);
    repositories.add(htmlRepository);

    final TileService tileService = retrofit.create(TileService.class);
    tilesRepository = new TilesRepository(tileService, deviceTileService);
    repositories.add(tilesRepository);

    final CapabilitiesService capabilitiesService = retrofit.create(CapabilitiesService.class);
    capabilitiesRepository = new CapabilitiesRepository(capabilitiesService);
    repositories.add(capabilitiesRepository);

    final HubService hubService = retrofit.create(HubService.class);
    hubRepository = new HubRepository(hubService);
    repositories.add(hubRepository);

    final DeviceTypeService deviceTypeService = retrofit.create(DeviceTypeService.class);
    deviceTypeRepository = new DeviceTypeRepository(deviceTypeService);
    repositories.add(deviceTypeRepository);

    final DevicePagesService devicePagesService = retrofit.create(DevicePagesService.class);
    devicePagesRepository = new DevicePagesRepository(devicePagesService);
    repositories.add(devicePagesRepository);

    final ContactService contactService = retrofit.create(ContactService.class);
    contactRepository = new ContactRepository(contactService);
    repositories.add(contactRepository);

    final ZwaveService zwaveService = retrofit.create(ZwaveService.class);
    zwaveRepository = new ZwaveRepository(zwaveService);
    repositories.add(zwaveRepository);

    final ImageService imageService = retrofit.create(ImageService.class);
    imageRepository = new ImageRepository(imageService);
    repositories.add(imageRepository);

    // Rooms combine the Elder service on the main client with the room service on the Shepherd
    // client, and share tileManager with callers of getTileManager.
    final ElderRoomService elderRoomService = retrofit.create(ElderRoomService.class);
    final RoomService roomService = shepherdRetrofit.create(RoomService.class);
    roomsRepository = new RoomsRepository(elderRoomService, roomService, tileManager);
    repositories.add(roomsRepository);

    final RoomsPageService roomsPageService = retrofit.create(RoomsPageService.class);
    roomsPageRepository = new RoomsPageRepository(roomsPageService);
    repositories.add(roomsPageRepository);

    final SupportService supportService = retrofit.create(SupportService.class);
    supportRepository = new SupportRepository(supportService);
    repositories.add(supportRepository);

    final CountryService countryService = retrofit.create(CountryService.class);
    countryRepository = new CountryRepository(countryService);
    repositories.add(countryRepository);

    final WallpaperService wallpaperService = cloudfrontServiceRetrofit.create(WallpaperService.class);
    wallpaperRepository = new WallpaperRepository(wallpaperService);
    repositories.add(wallpaperRepository);

    // Kept outside any repository and outside the list, so clearCache does not reach it;
    // ClientConn instances are built from it on demand.
    final ClientConnService clientConnService = retrofit.create(ClientConnService.class);
    this.clientConnService = clientConnService;

    final LocationSharingService locationSharingService = retrofit
            .create(LocationSharingService.class);
    locationSharingRepository = new LocationSharingRepository(locationSharingService);
    repositories.add(locationSharingRepository);
  }

  /**
   * Every repository here except the icon repository is built on shepherdRetrofit, so its requests
   * carry the Shepherd Accept header; six of them also receive the shared PageRequester.
   */
  private void initServicesAndRepositoriesForShepherdApis(@Nonnull PageRequester pageRequester) {
    final DashboardCardService dashboardCardService = shepherdRetrofit
            .create(DashboardCardService.class);
    dashboardCardRepository = new DashboardCardRepository(dashboardCardService, pageRequester);
    repositories.add(dashboardCardRepository);

    final RecommendationService recommendationService = shepherdRetrofit
            .create(RecommendationService.class);
    recommendationRepository = new RecommendationRepository(recommendationService, pageRequester);
    repositories.add(recommendationRepository);

    final RoutineService routineService = shepherdRetrofit.create(RoutineService.class);
    routineRepository = new RoutineRepository(routineService, pageRequester);
    repositories.add(routineRepository);

    final SecurityManagerService securityManagerService = shepherdRetrofit
            .create(SecurityManagerService.class);
    securityManagerRepository = new SecurityManagerRepository(securityManagerService,
            pageRequester);
    repositories.add(securityManagerRepository);

    final FavoriteService favoriteService = shepherdRetrofit
            .create(FavoriteService.class);
    favoriteRepository = new FavoriteRepository(favoriteService, pageRequester);
    repositories.add(favoriteRepository);

    final IconService iconService = retrofit.create(IconService.class);
    iconRepository = new IconRepository(iconService);
    repositories.add(iconRepository);

    final SceneService sceneService = shepherdRetrofit.create(SceneService.class);
    sceneRepository = new SceneRepository(sceneService, pageRequester);
    repositories.add(sceneRepository);

    final StrongmanEnabledAppService strongmanEnabledAppService = shepherdRetrofit
            .create(StrongmanEnabledAppService.class);
    strongmanEnabledAppRepository = new StrongmanEnabledAppRepository(
            strongmanEnabledAppService);
    repositories.add(strongmanEnabledAppRepository);

    final AppMigrationService appMigrationService = shepherdRetrofit
            .create(AppMigrationService.class);
    appMigrationRepository = new AppMigrationRepository(appMigrationService);
    repositories.add(appMigrationRepository);
  }

  /**
   * Revokes through the current authenticator kit. retry(3) resubscribes up to three more times,
   * so at most four revoke attempts. doAfterTerminate clears the token after success or after the
   * final failure, which also clears caches and publishes logged-out; it does not run if the
   * subscriber unsubscribes before termination.
   */
  @Override
  public Observable<Void> logout() {
    return authenticatorKit.revokeToken()
            .retry(3)
            .doAfterTerminate(new Action0() {
              @Override
              public void call() {
                setAccessToken(null);
              }
            });
  }

  /**
   * Caches are cleared before a null token is stored, and the login flag is published last, after
   * the new UserRepository is in place, so observers reacting to the flag find a repository that
   * matches the token. Removing the old repository keeps exactly one in the list; on the first
   * call the field is still null and remove finds nothing.
   */
  @Override
  public void setAccessToken(@Nullable String accessToken) {
    if (accessToken == null) {
      clearCache();
    }

    tokenManager.setAccessToken(accessToken);

    boolean isAccessTokenExists = (accessToken != null);

    // A fresh UserService is created on every call; the repository receives only whether a token
    // exists, not the token itself.
    UserService userService = authServerRetrofit.create(UserService.class);

    repositories.remove(userRepository);
    userRepository = new UserRepository(userService, isAccessTokenExists);
    repositories.add(userRepository);

    isLoggedInSubject.onNext(isAccessTokenExists);
  }

  /**
   * Stored in the shared AvTokenManager; addAuthHeader does not send the client token.
   */
  @Override
  public void setAvClientToken(@Nonnull AvClientToken token) {
    avTokenManager.setAvClientToken(token);
  }

  /**
   * Stored in the shared AvTokenManager; AV_PLATFORM requests read it per request, so sources and
   * clips use the new token without rebuilding clients.
   */
  @Override
  public void setAvUserToken(@Nonnull AvUserToken token) {
    avTokenManager.setAvUserToken(token);
  }

  /**
   * Keeps whatever token tokenManager currently holds and delegates to the two-argument overload.
   */
  @Override
  public void setAuthenticatorKit(@Nonnull AuthenticatorKit authenticatorKit) {
    setAuthenticatorKit(authenticatorKit, tokenManager.getAccessToken());
  }

  /**
   * Updates the field and the shared authenticator in place, so every existing client picks up the
   * new kit, then re-runs setAccessToken to rebuild UserRepository and republish the login state.
   */
  @Override
  public void setAuthenticatorKit(@Nonnull AuthenticatorKit authenticatorKit,
                                  @Nonnull String accessToken) {
    this.authenticatorKit = authenticatorKit;
    authAuthenticator.setAuthenticatorKit(authenticatorKit);

    setAccessToken(accessToken);
  }

  /**
   * Takes effect on every Retrofit client at once through the shared interceptor, but not on the
   * SSE client, which copied its level at construction.
   */
  @Override
  public void setLogLevel(Level level) {
    loggingInterceptor.setLevel(level);
  }

  /**
   * Also read once by initSseConnect to derive the SSE client's level.
   */
  @Override
  public Level getLogLevel() {
    return loggingInterceptor.getLevel();
  }

  /**
   * Rejects null through checkNotNull before anything changes, then clears every cache so data
   * fetched under the old language is refetched; the next request carries the new accept-language
   * tag.
   */
  @Override
  public void setLocale(Locale locale) {
    this.locale = new LocaleWrapper(Preconditions.checkNotNull(locale, "Local may not be null."));
    clearCache();
  }

  /**
   * Clears the two shared maps first, then each registered repository in registration order;
   * anything never added to repositories, such as the standalone HTML and ClientConn services, is
   * not reached.
   */
  @Override
  public void clearCache() {
    dashboardCache.clear();
    deviceCache.clear();

    for (Repository repository : repositories) {
      repository.clearCache();
    }
  }

  @Override
  public Endpoint getEndpoint() {
    return endpoint;
  }

  @Override
  public ErrorParser getErrorParser() {
    return errorParser;
  }

  @Override
  public TileManager getTileManager() {
    return tileManager;
  }

  @Override
  public CacheObservable<List<LocationInfo>> loadLocationInfos() {
    // Takes no arguments, so there is nothing to check before delegating to LocationRepository.
    return locationRepository.loadLocationInfos();
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message before anything
   * reaches the repository; most wrappers below follow this same check-then-delegate pattern.
   */
  @Override
  public CacheObservable<Location> loadLocation(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "LocationId may not be null.");

    return locationRepository.loadLocation(locationId);
  }

  @Override
  public Observable<Location> createLocation(@Nonnull CreateLocationRequest createLocationRequest) {
    Preconditions.checkNotNull(createLocationRequest, "createLocationRequest may not be null.");

    return locationRepository.createLocation(createLocationRequest);
  }

  @Override
  public Observable<Void> deleteLocation(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    return locationRepository.deleteLocation(locationId);
  }

  @Override
  public CacheObservable<List<Device>> loadDevices(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    return locationRepository.loadDevices(locationId);
  }

  @Override
  public CacheObservable<List<Device>> loadConfiguredDevices(@Nonnull String locationId,
                                                             boolean isConfigured) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");
    Preconditions.checkNotNull(Boolean.valueOf(isConfigured), "Device configuration status may not be null.");
    return locationRepository.loadConfiguredDevices(locationId, isConfigured);
  }

  @Override
  public Observable<Void> updateFeature(@Nonnull String locationId,
                                        @Nonnull FeatureGate.Feature feature,
                                        final boolean enabled) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");
    Preconditions.checkNotNull(feature, "Feature may not be null.");
    return locationRepository.updateFeature(locationId, feature, enabled);
  }

  @Override
  public Observable<Location> updateLocation(@Nonnull String locationId,
                                             @Nonnull UpdateLocationRequest request) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");
    Preconditions.checkNotNull(request, "updateLocationRequest may not be null.");
    return locationRepository.updateLocation(locationId, request);
  }

  /**
   * Z-Wave devices are loaded through LocationRepository rather than ZwaveRepository, keyed by
   * both the location and the hub.
   */
  @Override
  public Observable<List<Device>> loadZwaveDevices(@Nonnull String locationId, @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");
    Preconditions.checkNotNull(hubId, "hubId Id may not be null.");
    return locationRepository.loadZwaveDevices(locationId, hubId);
  }

  @Override
  public Observable<Void> createMode(@Nonnull String locationId, @Nonnull String modeName) {
    Preconditions.checkNotNull(locationId, "Locations may not be null.");
    Preconditions.checkNotNull(modeName, "New mode name may not be null");

    return locationRepository.createMode(locationId, modeName);
  }

  @Override
  public Observable<Void> updateMode(@Nonnull Mode mode, @Nonnull String updatedModeName) {
    Preconditions.checkNotNull(mode, "Mode may not be null.");
    Preconditions.checkNotNull(updatedModeName, "Updated mode name may not be null");

    return locationRepository.updateMode(mode, updatedModeName);
  }

  @Override
  public Observable<Void> deleteMode(@Nonnull Mode mode) {
    Preconditions.checkNotNull(mode, "Mode may not be null.");

    return locationRepository.deleteMode(mode);
  }

  /**
   * The repository's third argument is always null from this method; only startTime and the expand
   * flag vary.
   */
  @Override
  public Observable<List<Event>> getLocationEvents(@Nonnull String locationId,
                                                   @Nullable DateTime startTime,
                                                   boolean isExpandEventData) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    return locationRepository.getEvents(locationId,
            startTime, null, isExpandEventData);
  }

  /**
   * Filters the live subject captured when this method is called to events whose location id
   * equals locationId; an absent id is replaced by the empty string before comparing. Nothing
   * arrives until clientConnStart has attached a connection to that subject.
   */
  @Override
  public Observable<Event> getFutureLocationEvents(@Nonnull String locationId,
                                                   boolean isExpandEventData) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    return getClientConnEventObservable()
            .filter(new Func1<Event, Boolean>() {
              @Override
              public Boolean call(Event event) {
                return locationId.equals(event.getLocationId().or(""));
              }
            });
  }

  /**
   * Emits the history list first, then each live event wrapped in a one-element list. concat
   * subscribes to the live subject only after the history completes, and the subject does not
   * replay, so events published during the history request are not delivered; if the history
   * fails, the live part is never subscribed.
   */
  @Override
  public Observable<List<Event>> getLocationEventsAndFutureEvents(@Nonnull String locationId,
                                                                  boolean isExpandEventData) {
    return Observable.concat(
            getLocationEvents(locationId, null, isExpandEventData),
            getFutureLocationEvents(locationId, isExpandEventData)
                    .map(new Func1<Event, List<Event>>() {
                      @Override
                      public List<Event> call(Event event) {
                        return Lists.newArrayList(event);
                      }
                    })
    );
  }

  @Override
  public Observable<List<Event>> getNotifications(@Nonnull String locationId,
                                                  @Nullable DateTime startTime) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    return locationRepository.getNotifications(locationId, startTime);
  }

  /**
   * Keeps only NOTIFICATION events from the live stream. An error from the stream is logged and
   * replaced by an empty observable, so subscribers see completion instead of the error.
   */
  @Override
  public Observable<Event> getFutureNotifications(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    return getClientConnEventObservable()
            .filter(new Func1<Event, Boolean>() {
              @Override
              public Boolean call(Event event) {
                return event.getEventType().equals(Event.EventType.NOTIFICATION);
              }
            })
            .onErrorResumeNext(new Func1<Throwable, Observable<Event>>() {
              @Override
              public Observable<Event> call(Throwable t) {
                logger.error("error in getClientConnEventObservable()," +
                        " using empty observable", t);
                return Observable.empty();
              }
            });
  }

  /**
   * Same ordering as the location variant: the notification history list first, then single-event
   * lists from getFutureNotifications, whose stream errors already end as completion.
   */
  @Override
  public Observable<List<Event>> getNotificationsAndFutureNotifications(
          @Nonnull String locationId) {
    return Observable.concat(
            getNotifications(locationId, null),
            getFutureNotifications(locationId)
                    .map(new Func1<Event, List<Event>>() {
                      @Override
                      public List<Event> call(Event event) {
                        return Lists.newArrayList(event);
                      }
                    })
    );
  }

  @Override
  public CacheObservable<List<CanopyNotification>> getCanopyNotifications(@Nonnull String locationId,
                                                                          @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");

    return securityManagerRepository.getCanopyNotifications(locationId, hubId);
  }

  /**
   * No argument checks here; both ids reach SecurityManagerRepository unchanged, as in the tile
   * variant below.
   */
  @Override
  public CacheObservable<List<SecurityManagerHubDevice>> getSecurityManagerHubDevices(
          @Nonnull String locationId,
          @Nonnull String hubId) {
    return securityManagerRepository.getSecurityManagerHubDevices(locationId, hubId);
  }

  @Override
  public CacheObservable<List<Tile>> getSecurityManagerHubDeviceTiles(@Nonnull String locationId,
                                                                      @Nonnull String hubId) {
    return securityManagerRepository.getSecurityManagerHubDeviceTiles(locationId, hubId);
  }

  @Override
  public Observable<SystemTest> getSystemTestInfo(@Nonnull String locationId,
                                                  @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");

    return securityManagerRepository.getSystemTestInfo(locationId, hubId);
  }

  /**
   * The repository takes hubId first and locationId third, so its argument order differs from this
   * method's parameters.
   */
  @Override
  public Observable<SecurityManagerHubDevice> updateSecurityManagerDeviceZone(@Nonnull String locationId,
                                                                              @Nonnull String hubId,
                                                                              @Nonnull String deviceId,
                                                                              @Nonnull String zoneType) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    Preconditions.checkNotNull(zoneType, "Zone type may not be null.");
    return securityManagerRepository.updateSecurityManagerDeviceZone(hubId, deviceId, locationId, zoneType);
  }

  /**
   * zoneType moves to the last repository argument, after the four optional voice and chime
   * values, each of which may be null.
   */
  @Override
  public Observable<SecurityManagerHubDevice> updateSecurityManagerHubDevice(@Nonnull String locationId,
                                                                             @Nonnull String hubId,
                                                                             @Nonnull String deviceId,
                                                                             @Nonnull String zoneType,
                                                                             @Nullable String voiceDeviceName,
                                                                             @Nullable String voiceLocationName,
                                                                             @Nullable String voiceRoomName,
                                                                             @Nullable String chime) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    Preconditions.checkNotNull(zoneType, "Zone type may not be null.");
    return securityManagerRepository.updateSecurityManagerHubDevice(locationId, hubId, deviceId, voiceDeviceName,
      voiceLocationName, voiceRoomName, chime, zoneType);
  }

  @Override
  public CacheObservable<List<RoomTile>> loadRoomTiles(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    return roomsRepository.loadRoomTiles(locationId);
  }

  @Override
  public CacheObservable<RoomTile> loadRoomTile(@Nonnull String locationId,
                                                @Nonnull String roomId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");

    return roomsRepository.loadRoomTile(locationId, roomId);
  }

  @Override
  public CacheObservable<List<Device>> loadDevicesNotInRoom(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");

    return roomsRepository.loadDevicesNotInRoom(locationId);
  }

  @Override
  public CacheObservable<List<Section>> loadDeviceTilesNotInRoom(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");
    return roomsRepository.loadDeviceTilesNotInRoom(locationId);
  }

  @Override
  public CacheObservable<List<Device>> loadDevicesInRoom(@Nonnull String locationId,
                                                         @Nonnull String roomId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");

    return roomsRepository.loadDevicesInRoom(locationId, roomId);
  }

  /**
   * Sends the whole list as the new order and emits the room tiles the repository returns.
   */
  @Override
  public Observable<List<RoomTile>> updateRoomOrder(@Nonnull String locationId,
                                                    @Nonnull List<RoomTile> roomTiles) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomTiles, "Room Tile Orderings Update may not be null.");

    return roomsRepository.updateRoomOrder(locationId, roomTiles);
  }

  /**
   * Passes null for both repository arguments after startTime; the location-scoped overload below
   * passes the same two nulls.
   */
  @Override
  public Observable<List<Event>> getRoomEvents(@Nonnull String roomId,
                                               @Nullable DateTime startTime,
                                               boolean isExpandEventData) {
    Preconditions.checkNotNull(roomId, "Room Id may not be null.");

    return roomsRepository.getEvents(roomId, startTime, null, null, isExpandEventData);
  }

  @Override
  public Observable<List<Event>> getRoomEvents(@Nonnull String locationId,
                                               @Nonnull String roomId,
                                               @Nullable DateTime startTime,
                                               boolean isExpandEventData) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");

    return roomsRepository.getEvents(locationId, roomId, startTime, null, null,
            isExpandEventData);
  }

  /**
   * Loads the room's devices, maps them to ids, then filters the live stream to events whose
   * device id is in that list. The stream is fetched inside flatMap, so the subject current when
   * the device list arrives is used, and every further device-list emission adds another filtered
   * subscription.
   */
  @Override
  public Observable<Event> getFutureRoomEvents(@Nonnull String roomId,
                                               boolean isExpandEventData) {
    Preconditions.checkNotNull(roomId, "Room Id may not be null.");

    return roomsRepository.loadDevicesInRoom(roomId)
            .map(new Func1<List<Device>, List<String>>() {
              @Override
              public List<String> call(List<Device> devices) {
                // Lists.transform returns a live view rather than a copy, so each contains call
                // below maps the devices again. With devices d1 and d2, an event from d2 passes
                // and one from d3 is dropped.
                return Lists.transform(devices, new Function<Device, String>() {
                  public String apply(final Device device) {
                    return device.getId();
                  }
                });
              }
            })
            .flatMap(new Func1<List<String>, Observable<Event>>() {
              public Observable<Event> call(final List<String> deviceIds) {
                return getClientConnEventObservable()
                        .filter(new Func1<Event, Boolean>() {
                          @Override
                          public Boolean call(Event event) {
                            return deviceIds.contains(event.getDeviceId().or(""));
                          }
                        });
              }
            });
  }

  /**
   * Same flow as the room-only overload, but the device list comes from the location-scoped room
   * lookup.
   */
  @Override
  public Observable<Event> getFutureRoomEvents(@Nonnull String locationId,
                                               @Nonnull String roomId,
                                               boolean isExpandEventData) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");

    return roomsRepository.loadDevicesInRoom(locationId, roomId)
            .map(new Func1<List<Device>, List<String>>() {
              @Override
              public List<String> call(List<Device> devices) {
                return Lists.transform(devices, new Function<Device, String>() {
                  public String apply(final Device device) {
                    return device.getId();
                  }
                });
              }
            })
            .flatMap(new Func1<List<String>, Observable<Event>>() {
              public Observable<Event> call(final List<String> deviceIds) {
                return getClientConnEventObservable()
                        .filter(new Func1<Event, Boolean>() {
                          @Override
                          public Boolean call(Event event) {
                            return deviceIds.contains(event.getDeviceId().or(""));
                          }
                        });
              }
            });
  }

  /**
   * History list first, then single-event lists from the live room filter, with the same concat
   * ordering as the location variant.
   */
  @Override
  public Observable<List<Event>> getRoomEventsAndFutureEvents(@Nonnull String roomId,
                                                              boolean isExpandEventData) {
    return Observable.concat(
            getRoomEvents(roomId, null, isExpandEventData),
            getFutureRoomEvents(roomId, isExpandEventData)
                    .map(new Func1<Event, List<Event>>() {
                      @Override
                      public List<Event> call(Event event) {
                        return Lists.newArrayList(event);
                      }
                    })
    );
  }

  /**
   * The history part is location-scoped, while the live part calls the single-id
   * getFutureRoomEvents with roomId.
   */
  @Override
  public Observable<List<Event>> getRoomEventsAndFutureEvents(@Nonnull String locationId,
                                                              @Nonnull String roomId,
                                                              boolean isExpandEventData) {
    return Observable.concat(
            getRoomEvents(locationId, roomId, null, isExpandEventData),
            getFutureRoomEvents(roomId, isExpandEventData)
                    .map(new Func1<Event, List<Event>>() {
                      @Override
                      public List<Event> call(Event event) {
                        return Lists.newArrayList(event);
                      }
                    })
    );
  }

  /**
   * Detail sections for one room come from RoomsRepository, which mixes the Elder and Shepherd
   * room services.
   */
  @Override
  public CacheObservable<List<Section>> loadRoomDetailTiles(@Nonnull String locationId,
                                                            @Nonnull String roomId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");

    return roomsRepository.loadRoomDetails(locationId, roomId);
  }

  @Override
  public Observable<Room> createRoom(@Nonnull String locationId,
                                     @Nonnull RoomCreation roomCreation) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomCreation, "Room Creation may not be null.");

    return roomsRepository.createRoom(locationId, roomCreation);
  }

  @Override
  public Observable<Void> updateRoomName(@Nonnull String locationId,
                                         @Nonnull String roomId,
                                         @Nonnull String name) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");
    Preconditions.checkNotNull(name, "Name may not be null.");

    return roomsRepository.updateRoomName(locationId, roomId, name);
  }

  @Override
  public Observable<Void> deleteRoom(@Nonnull String locationId,
                                     @Nonnull String roomId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");

    return roomsRepository.deleteRoom(locationId, roomId);
  }

  @Override
  public Observable<Void> addDeviceToRoom(@Nonnull String locationId,
                                          @Nonnull String roomId,
                                          @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");

    return roomsRepository.addDeviceToRoom(locationId, roomId, deviceId);
  }

  @Override
  public Observable<Void> removeDeviceFromRoom(@Nonnull String locationId,
                                               @Nonnull String roomId,
                                               @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");

    return roomsRepository.removeDeviceFromRoom(locationId, roomId, deviceId);
  }

  /**
   * Sends the tiles in their new order and emits the device tiles the repository returns.
   */
  @Override
  public Observable<List<DeviceTile>> updateRoomTileSortOrder(@Nonnull String locationId,
                                                              @Nonnull String roomId,
                                                              @Nonnull List<Tile> tiles) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");
    Preconditions.checkNotNull(tiles, "Tiles may not be null.");

    return roomsRepository.updateRoomTileSortOrder(locationId, roomId, tiles);
  }

  @Override
  public CacheObservable<List<DeviceTile>> loadHeroTileForRoom(@Nonnull String locationId,
                                                               @Nonnull String roomId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");

    // The repository emits a list, although a room is updated with one device id through
    // updateHeroTile below.
    return roomsRepository.loadHeroTiles(locationId, roomId);
  }

  @Override
  public Observable<Void> updateHeroTile(@Nonnull String locationId,
                                         @Nonnull String roomId,
                                         @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");

    return roomsRepository.updateHeroTile(locationId, roomId, deviceId);
  }

  @Override
  public Observable<Void> unsetHeroTile(@Nonnull String locationId,
                                        @Nonnull String roomId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");

    return roomsRepository.unsetHeroTile(locationId, roomId);
  }

  /**
   * Detail tiles for one device come from TilesRepository, whose services span the main client and
   * the Shepherd client.
   */
  @Override
  public CacheObservable<List<? extends Tile>> loadTilesForDevice(@Nonnull String locationId,
                                                                  @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");

    return tilesRepository.loadDeviceDetailTiles(locationId, deviceId);
  }

  @Override
  public CacheObservable<Tile> loadMainTile(@Nonnull String deviceId) {
    return tilesRepository.loadMainTile(deviceId);
  }

  @Override
  public CacheObservable<Tile> loadMainTile(@Nonnull String locationId,
                                            @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    return tilesRepository.loadMainTile(locationId, deviceId);
  }

  /**
   * Requests a token from the current authenticator kit with the builder's deviceId. doOnNext
   * stores each received token through setAccessToken before the subscriber sees the
   * Authorization, so caches, the user repository and the login flag already reflect the new
   * session.
   */
  @Override
  public Observable<Authorization> login(@Nonnull String username, @Nonnull String password) {
    Preconditions.checkNotNull(username, "Username may not be null.");
    Preconditions.checkNotNull(password, "Password may not be null.");

    return authenticatorKit
            .requestAccessToken(new TokenRequestArguments(username, password, deviceId))
            .doOnNext(new Action1<Authorization>() {
                        @Override
                        public void call(Authorization authorization) {
                          setAccessToken(authorization.getAccessToken());
                        }
                      }
            );
  }

  @Override
  public Observable<Void> requestResetPassword(@Nonnull String username) {
    Preconditions.checkNotNull(username, "Username may not be null.");

    // Uses whichever UserRepository the most recent setAccessToken call created.
    return userRepository.requestResetPassword(username);
  }

  @Override
  public CacheObservable<User> loadUser() {
    return userRepository.loadUser();
  }

  /**
   * Creates the account, then chains into login with username and the first password; the emitted
   * Authorization is the login result, and its token is stored as a side effect of login.
   * password2 is only sent with the creation request.
   */
  @Override
  public Observable<Authorization> createNewUser(@Nonnull final String username,
                                                 @Nonnull final String password1,
                                                 @Nonnull String password2,
                                                 @Nonnull String fullName) {
    Preconditions.checkNotNull(username, "Username may not be null.");
    Preconditions.checkNotNull(password1, "Password may not be null.");
    Preconditions.checkNotNull(password2, "Password2 may not be null.");
    Preconditions.checkNotNull(fullName, "Full name may not be null.");

    return userRepository.createNewUser(username, password1, password2, fullName)
            .flatMap(new Func1<User, Observable<Authorization>>() {
              @Override
              public Observable<Authorization> call(User user) {
                return login(username, password1);
              }
            });
  }

  @Override
  public Observable<Void> changePassword(@Nonnull String username,
                                         @Nonnull String password,
                                         @Nonnull String newPassword1,
                                         @Nonnull String newPassword2) {
    Preconditions.checkNotNull(username, "Username may not be null.");
    Preconditions.checkNotNull(password, "Password may not be null.");
    Preconditions.checkNotNull(newPassword1, "The new password may not be null.");
    Preconditions.checkNotNull(newPassword2, "The second new password may not be null.");

    return userRepository.updatePassword(username, password, newPassword1, newPassword2);
  }

  @Override
  public Observable<Void> resetPassword(@Nonnull String token,
                                        @Nonnull String newPassword1,
                                        @Nonnull String newPassword2) {
    Preconditions.checkNotNull(token, "Code may not be null.");
    Preconditions.checkNotNull(newPassword1, "The new password may not be null.");
    Preconditions.checkNotNull(newPassword2, "The second new password may not be null.");

    return userRepository.resetPassword(token, newPassword1, newPassword2);
  }

  /**
   * DashboardRepository was built with dashboardCache, the same map each ClientConn receives.
   */
  @Override
  public CacheObservable<List<PlusModule>> loadDashboard(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    return dashboardRepository.loadDashboard(locationId);
  }

  @Override
  public Observable<Void> updateDashboardModuleOrder(@Nonnull String locationId,
                                                     @Nonnull List<String> moduleIds) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");
    Preconditions.checkNotNull(moduleIds, "Module ids may not be null.");

    // Module ids are sent in list order as the new arrangement of the location's dashboard.
    return dashboardRepository.updateDashboardModulesOrder(locationId, moduleIds);
  }

  @Override
  public CacheObservable<InstalledSolution> loadSolutionModule(@Nonnull final String locationId,
                                                               @Nonnull final String moduleId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(moduleId, "Module ID may not be null.");
    return dashboardRepository.loadSolutionModule(locationId, moduleId);
  }

  @Override
  public CacheObservable<List<SmartAppTile>> loadSmartAppInstallationTiles(
          @Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");
    return smartAppRepository.loadSmartAppInstallationTiles(locationId);
  }

  @Override
  public CacheObservable<List<SmartAppTile>> getInstalledStrongmanEnabledApps(
          @Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    return strongmanEnabledAppRepository.loadStrongmanEnabledInstalledAppTiles(locationId);
  }

  /**
   * The cast selects the (String, DateTime) overload; a bare null would match both that and the
   * (String, String) overload, and the call would not compile.
   */
  @Override
  public Observable<List<Event>> getDashboardEvents(@Nonnull String moduleId) {
    return getDashboardEvents(moduleId, (DateTime) null);
  }

  @Override
  public Observable<List<Event>> getDashboardEvents(@Nonnull String locationId,
                                                    @Nonnull String moduleId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(moduleId, "Module ID may not be null.");
    // Delegates to the three-argument overload with no start time.
    return getDashboardEvents(locationId, moduleId, null);
  }

  @Override
  public Observable<List<Event>> getDashboardEventsAndFutureEvents(@Nonnull String moduleId) {
    // History list first, then single-event lists from getFutureDashboardEvents, with the same
    // concat ordering as the other *AndFutureEvents methods.
    return Observable.concat(
            getDashboardEvents(moduleId),
            getFutureDashboardEvents(moduleId)
                    .map(new Func1<Event, List<Event>>() {
                      @Override
                      public List<Event> call(Event event) {
                        return Lists.newArrayList(event);
                      }
                    })
    );
  }

  /**
   * Collects the ids of every EVENT_LIST tile on the module's cards, then keeps live events that
   * belong to this dashboard, come from an app and are VIDEO or SOLUTION_EVENT.
   */
  @Override
  public Observable<Event> getFutureDashboardEvents(@Nonnull final String moduleId) {
    Preconditions.checkNotNull(moduleId, "Module Id may not be null.");
    // Works from the solution emitted by firstAvailableValue(); toList emits the collected ids
    // once, after every card of that solution has been walked.
    return dashboardRepository.loadSolutionModule(moduleId).firstAvailableValue()
            .flatMap(new Func1<InstalledSolution, Observable<List<String>>>() {
              @Override
              public Observable<List<String>> call(InstalledSolution solution) {
                return
                        Observable.from(solution.getCards())
                                .flatMap(new Func1<Card, Observable<Tile>>() {
                                  @Override
                                  public Observable<Tile> call(Card card) {
                                    return Observable.from(card.getTiles());
                                  }
                                })
                                .filter(new Func1<Tile, Boolean>() {
                                  @Override
                                  public Boolean call(Tile tile) {
                                    // This type check is what lets the next step cast each
                                    // remaining tile to EventListTile.
                                    return tile.getType() == TileType.EVENT_LIST;
                                  }
                                })
                                .flatMap(new Func1<Tile, Observable<String>>() {
                                           @Override
                                           public Observable<String> call(Tile tile) {
                                             return Observable.from(((EventListTile) tile).getIds());
                                           }
                                         }
                                ).toList();
              }
            })
            .flatMap(new Func1<List<String>, Observable<Event>>() {
              public Observable<Event> call(final List<String> listTileIds) {
                return getClientConnEventObservable()
                        .filter(new Func1<Event, Boolean>() {
                          @Override
                          public Boolean call(Event event) {
                            final String installedSmartAppId =
                                    event.getInstalledSmartAppId().or("");
                            final EventSource eventSource = event.getEventSource();
                            final EventType eventType = event.getEventType();
                            // Example: for module "m1" with event-list ids "a" and "b", an APP
                            // VIDEO event from "b" passes, an APP SOLUTION_EVENT from "m1" passes,
                            // and a NOTIFICATION from "b" or any event from "c" is dropped.
                            final boolean isEventInDashboard =
                                    listTileIds.contains(installedSmartAppId)
                                            || moduleId.equals(installedSmartAppId);
                            final boolean isEventSourceApp = eventSource == EventSource.APP;
                            final boolean isSupportedEventType =
                                    eventType == EventType.VIDEO
                                            || eventType == EventType.SOLUTION_EVENT;

                            return isEventInDashboard
                                    && isEventSourceApp
                                    && isSupportedEventType;
                          }
                        });
              }
            });
  }

  @Override
  public Observable<List<Event>> getDashboardEvents(@Nonnull String moduleId,
                                                    @Nullable DateTime startTime) {
    Preconditions.checkNotNull(moduleId, "Module Id may not be null.");

    // The third repository argument is always null from this method.
    return dashboardRepository.getEvents(moduleId, startTime, null);
  }

  @Override
  public Observable<List<Event>> getDashboardEvents(@Nonnull String locationId,
                                                    @Nonnull String moduleId,
                                                    @Nullable DateTime startTime) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(moduleId, "Module ID may not be null.");

    return dashboardRepository.getEvents(locationId, moduleId, startTime, null);
  }

  @Override
  public Observable<SmartHomeMonitor> getInitialShmData(
          @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp Id may not be null.");

    // Fetches the monitor's current state for one installed app; updateShmIntrusionState below
    // changes it.
    return dashboardRepository.getInitialShmData(installedSmartAppId);
  }

  @Override
  public Observable<SmartHomeMonitor> getInitialShmData(@Nonnull String locationId,
                                                        @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp ID may not be null.");

    return dashboardRepository.getInitialShmData(locationId, installedSmartAppId);
  }

  @Override
  public Observable<Intrusion> updateShmIntrusionState(@Nonnull String installedSmartAppId,
                                                       @Nonnull IntrusionState intrusionState) {
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp Id may not be null.");
    Preconditions.checkNotNull(intrusionState, "Intrusion state may not be null.");

    // Emits the resulting Intrusion from the repository after the state change.
    return dashboardRepository.updateShmIntrusionState(installedSmartAppId, intrusionState);
  }

  @Override
  public Observable<List<PlusModule>> loadLegacyDashboard(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    // Legacy dashboard modules come from the Shepherd client rather than DashboardRepository, and
    // the result is not a CacheObservable.
    return legacyDashboardRepository.loadLegacyDashboard(locationId);
  }

  @Override
  public Observable<Void> setLegacyIntrusionStateArmAway(@Nonnull String locationId) {
    Preconditions.checkNotNull(locale, "locationId may not be null.");

    return legacyDashboardRepository.setIntrusionStateArmAway(locationId);
  }

  @Override
  public Observable<Void> setLegacyIntrusionStateArmStay(@Nonnull String locationId) {
    Preconditions.checkNotNull(locale, "locationId may not be null.");

    return legacyDashboardRepository.setIntrusionStateArmStay(locationId);
  }

  @Override
  public Observable<Void> setLegacyIntrusionStateDisarm(@Nonnull String locationId) {
    Preconditions.checkNotNull(locale, "locationId may not be null.");

    return legacyDashboardRepository.setIntrusionStateDisarm(locationId);
  }

  @Override
  public Observable<Intrusion> updateShmIntrusionState(@Nonnull String locationId,
                                                       @Nonnull String installedSmartAppId,
                                                       @Nonnull IntrusionState intrusionState) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp ID may not be null.");
    Preconditions.checkNotNull(intrusionState, "Intrusion State may not be null.");

    return dashboardRepository.updateShmIntrusionState(locationId,
            installedSmartAppId, intrusionState);
  }

  @Override
  public Observable<Void> deleteDashboardCards(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");

    // Card management goes through DashboardCardRepository on the Shepherd client with the shared
    // PageRequester.
    return dashboardCardRepository.deleteDashboardCards(locationId);
  }

  @Override
  public CacheObservable<List<DashboardCardInfo>> getDashboardCards(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");

    return dashboardCardRepository.getDashboardCards(locationId);
  }

  @Override
  public Observable<List<DashboardCardInfo>> updateDashboardCards(@Nonnull String locationId,
                                                                  @Nonnull List<DashboardCardInfo>
                                                                          cardList) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(cardList, "Card list may not be null");

    // Sends the whole card list and emits the list the repository returns.
    return dashboardCardRepository.updateDashboardCards(locationId, cardList);
  }

  @Override
  public CacheObservable<List<Wallpaper>> getWallpapers() {
    // Served by the client built on the fixed asset base URL rather than a DnsConfig endpoint.
    return wallpaperRepository.getWallpapers();
  }

  @Override
  public Observable<Page> getInstalledSmartAppsForDeviceInPage(@Nonnull String locationId,
                                                               @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    return smartAppRepository.getInstalledSmartAppsForDeviceInPage(locationId, deviceId);
  }

  @Override
  public Observable<List<InstalledSmartApp>> getInstalledSmartAppsForDevice(
          @Nonnull String locationId,
          @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    return smartAppRepository.getInstalledSmartAppsForDevice(locationId, deviceId);
  }

  @Override
  public CacheObservable<List<InstalledSmartApp>> loadInstalledSmartApps(
          @Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    return smartAppRepository.loadInstalledSmartApps(locationId);
  }

  @Override
  public CacheObservable<InstalledSmartApp> loadInstalledSmartApp(@Nonnull String smartAppId) {
    Preconditions.checkNotNull(smartAppId, "SmartApp Id may not be null.");

    return smartAppRepository.loadInstalledSmartApp(smartAppId);
  }

  @Override
  public CacheObservable<InstalledSmartApp> loadInstalledSmartApp(@Nonnull String locationId,
                                                                  @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "SmartApp ID may not be null.");

    return smartAppRepository.loadInstalledSmartApp(locationId, installedSmartAppId);
  }

  /**
   * Sends an empty string as the repository's third argument, as does the location-scoped overload
   * below.
   */
  @Override
  public Observable<ExecutionResult> executeInstalledSmartAppActionWithExecutionResult(
      @Nonnull String installedSmartAppId,
      @Nonnull String actionId) {
    Preconditions.checkNotNull(installedSmartAppId, "InstalledSmartAppId may not be null.");
    Preconditions.checkNotNull(actionId, "ActionId may not be null.");
    return smartAppRepository.executeSmartAppActionWithExecutionResult(installedSmartAppId, actionId, "");
  }

  @Override
  public Observable<ExecutionResult> executeInstalledSmartAppAction(@Nonnull String locationId,
                                                                    @Nonnull String installedSmartAppId,
                                                                    @Nonnull String actionId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp ID may not be null.");
    Preconditions.checkNotNull(actionId, "Action ID may not be null.");

    return smartAppRepository.executeSmartAppAction(locationId, installedSmartAppId, actionId, "");
  }

  /**
   * The repository takes maxItem before eventTypes, the reverse of this method's parameter order.
   */
  @Override
  public Observable<List<Event>> getSmartAppEvents(@Nonnull String installedSmartAppId,
                                                   @Nullable DateTime startTime,
                                                   @Nullable EnumSet<EventType> eventTypes,
                                                   @Nullable Integer maxItem,
                                                   boolean isExpandEventData) {
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp Id may not be null.");

    return smartAppRepository.getEvents(installedSmartAppId,
            startTime, maxItem, eventTypes, isExpandEventData);
  }

  @Override
  public Observable<List<Event>> getSmartAppEvents(@Nonnull String locationId,
                                                   @Nonnull String installedSmartAppId,
                                                   @Nullable DateTime startTime,
                                                   @Nullable EnumSet<EventType> eventTypes,
                                                   @Nullable Integer maxItem,
                                                   boolean isExpandEventData) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp ID may not be null.");

    return smartAppRepository.getEvents(locationId,
            installedSmartAppId, startTime, maxItem, eventTypes, isExpandEventData);
  }

  /**
   * With eventTypes null only SOLUTION_EVENT passes; otherwise an event passes when its type is in
   * the set. EnumSet.of(VIDEO) admits only VIDEO, and an empty set admits nothing.
   */
  @Override
  public Observable<Event> getFutureSmartAppEvents(@Nonnull String installedSmartAppId,
                                                   @Nullable final EnumSet<EventType> eventTypes,
                                                   boolean isExpandEventData) {
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp Id may not be null.");

    return getClientConnEventObservable()
            .filter(new Func1<Event, Boolean>() {
              @Override
              public Boolean call(Event event) {
                return eventTypes == null ?
                        event.getEventType() == EventType.SOLUTION_EVENT :
                        eventTypes.contains(event.getEventType());
              }
            });
  }

  /**
   * History list first, then single-event lists from the live filter; the same eventTypes value
   * narrows both parts.
   */
  @Override
  public Observable<List<Event>> getSmartAppEventsAndFutureEvents(
          @Nonnull String installedSmartAppId,
          @Nullable EnumSet<EventType> eventTypes,
          boolean isExpandEventData) {
    return Observable.concat(
            getSmartAppEvents(installedSmartAppId, null, eventTypes, null,
                    isExpandEventData),
            getFutureSmartAppEvents(installedSmartAppId, eventTypes, isExpandEventData)
                    .map(new Func1<Event, List<Event>>() {
                      @Override
                      public List<Event> call(Event event) {
                        return Lists.newArrayList(event);
                      }
                    })
    );
  }

  /**
   * The history part is location-scoped, while the live part uses the type-only filter from
   * getFutureSmartAppEvents.
   */
  @Override
  public Observable<List<Event>> getSmartAppEventsAndFutureEvents(@Nonnull String locationId,
                                                                  @Nonnull String installedSmartAppId,
                                                                  @Nullable EnumSet<EventType> eventTypes,
                                                                  boolean isExpandEventData) {
    return Observable.concat(
            getSmartAppEvents(locationId, installedSmartAppId, null, eventTypes, null, isExpandEventData),
            getFutureSmartAppEvents(installedSmartAppId, eventTypes, isExpandEventData)
                    .map(new Func1<Event, List<Event>>() {
                      @Override
                      public List<Event> call(Event event) {
                        return Lists.newArrayList(event);
                      }
                    })
    );
  }

  @Override
  public Observable<Page> postPage(@Nonnull String locationId, @Nonnull String installedSmartAppId,
                                   @Nonnull String pageName, @Nullable Object body) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "SmartApp ID may not be null.");
    Preconditions.checkNotNull(pageName, "Page Name may not be null.");

    // A null body is sent as an empty string rather than null.
    return smartAppRepository.postPage(locationId, installedSmartAppId, pageName,
            body == null ? "" : body);
  }

  /**
   * Unlike postPage, the settings argument is required and checked.
   */
  @Override
  public Observable<Page> updatePage(@Nonnull String locationId,
                                     @Nonnull String installedSmartAppId,
                                     @Nonnull String pageName,
                                     @Nonnull PageSettings pageSettings) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Installation ID may not be null.");
    Preconditions.checkNotNull(pageName, "Page Name may not be null.");
    Preconditions.checkNotNull(pageSettings, "Page Settings may not be null.");

    return smartAppRepository.updatePage(locationId, installedSmartAppId, pageName, pageSettings);
  }

  /**
   * Delegates to configureUseCase; settingsMap may be null and is passed through unchanged.
   */
  @Override
  public Observable<InstallationAndPage> installUseCase(@Nonnull String locationId,
                                                        @Nullable Map<String, Object> settingsMap,
                                                        @Nonnull String smartAppId,
                                                        @Nonnull String versionId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");
    Preconditions.checkNotNull(smartAppId, "SmartApp Id may not be null.");
    Preconditions.checkNotNull(versionId, "Version Id may not be null.");

    return smartAppRepository.configureUseCase(locationId, settingsMap, smartAppId, versionId);
  }

  /**
   * The bare checkNotNull calls throw without a message. The repository receives location and
   * parent or installed ids first, then settings, and the smart app and version ids last.
   */
  @Override
  public Observable<InstallationAndPage> configureSmartApp(@Nonnull String smartAppId,
                                                           @Nonnull String versionId,
                                                           @Nonnull String locationId,
                                                           @Nullable String installedSmartAppParentId,
                                                           @Nullable String installedSmartAppId,
                                                           @Nullable Map<String, Object> settingsMap) {
    Preconditions.checkNotNull(locationId);
    Preconditions.checkNotNull(smartAppId);
    Preconditions.checkNotNull(versionId);

    return smartAppRepository.configureSmartApp(locationId, installedSmartAppParentId, installedSmartAppId, settingsMap,
      smartAppId, versionId);
  }

  @Override
  public Observable<InstallationAndPage> getSmartAppAndPage(@Nonnull String locationId,
                                                            @Nonnull String installedSmartAppId,
                                                            @Nullable String pageName) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "SmartApp ID may not be null.");

    // pageName may be null and is passed through unchanged.
    return smartAppRepository.getSmartAppAndPage(locationId, installedSmartAppId, pageName);
  }

  @Override
  public Observable<InstallationAndPage> getRoutineConfig(@Nonnull String locationId,
                                                          @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Routine ID may not be null.");

    // Routine configuration is fetched through SmartAppRepository, not RoutineRepository.
    return smartAppRepository.getRoutineConfig(locationId, installedSmartAppId);
  }

  @Override
  public Observable<Void> updateSmartApp(@Nonnull String locationId,
                                         @Nonnull String installedSmartAppId,
                                         @Nullable List<Mode> modes,
                                         boolean hasInstalledPlusParent) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "SmartApp ID may not be null.");

    // modes may be null and is passed through with the parent flag.
    return smartAppRepository.updateSmartApp(locationId, installedSmartAppId, modes, hasInstalledPlusParent);
  }

  @Override
  public Observable<Void> deleteSmartApp(@Nonnull String locationId,
                                         @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp ID may not be null.");

    return smartAppRepository.deleteInstalledSmartApp(locationId, installedSmartAppId);
  }

  @Override
  public Observable<Void> uninstallWithParent(@Nonnull String locationId,
                                              @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp ID may not be null.");

    // Goes to a separate repository call from deleteSmartApp above; both take the same two ids.
    return smartAppRepository.uninstallWithParent(locationId, installedSmartAppId);
  }

  @Override
  public Observable<Void> uninstallStrongmanEnabledApp(
          @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp ID may not be null.");

    // Strongman-enabled apps are removed through their own Shepherd repository, keyed by the
    // installed app id alone.
    return strongmanEnabledAppRepository.uninstallStrongmanEnabledApp(installedSmartAppId);
  }

  @Override
  public Observable<Void> executeSmartApp(@Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(installedSmartAppId, "Installed smartApp Id may not be null.");
    return smartAppRepository.executeSmartApp(installedSmartAppId);
  }

  @Override
  public Observable<Void> executeSmartApp(@Nonnull String locationId,
                                          @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp ID may not be null.");

    return smartAppRepository.executeSmartApp(locationId, installedSmartAppId);
  }

  @Override
  public Observable<SmartAppAndSmartAppVersion> findSmartAppAndSmartAppVersion(
      @Nonnull String locationId,
      @Nonnull String namespace,
      @Nonnull String smartAppName) {

    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(namespace, "SmartApp Namespace may not be null");
    Preconditions.checkNotNull(smartAppName, "SmartApp Name may not be null");

    // Looks a smart app up by namespace and name within a location and emits the app with its
    // version.
    return smartAppRepository.findSmartAppAndSmartAppVersion(locationId, namespace, smartAppName);
  }

  @Override
  public Observable<Void> createNewAccountRole(@Nonnull String locationId,
                                               @Nonnull String accountId,
                                               @Nonnull String assignedAccountEmail) {
    Preconditions.checkNotNull(locationId, "Location ID must not be null.");
    Preconditions.checkNotNull(accountId, "Account ID may not be null.");
    Preconditions.checkNotNull(assignedAccountEmail, "Account Email may not be null.");
    // The new role is assigned by email address, not by account id.
    return accountRepository.createNewAccountRole(locationId,
            accountId,
            assignedAccountEmail);
  }

  @Override
  public Observable<Void> deleteAccountRole(@Nonnull String locationId,
                                            @Nonnull String accountId,
                                            @Nonnull AccountRole roleToDelete) {
    Preconditions.checkNotNull(locationId, "Location ID must not be null.");
    Preconditions.checkNotNull(accountId, "Account ID must not be null.");
    Preconditions.checkNotNull(roleToDelete, "User Role To Delete must not be null.");
    return accountRepository.deleteAccountRole(locationId, accountId, roleToDelete);
  }

  @Override
  public CacheObservable<List<Account>> loadAccounts(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location ID must not be null.");
    // Accounts, roles and their variants below all come from AccountRepository on the main client.
    return accountRepository.loadAccounts(locationId);
  }

  @Override
  public CacheObservable<List<AccountRole>> loadAccountRoles(@Nonnull String locationId,
                                                             @Nonnull String accountId) {
    Preconditions.checkNotNull(locationId, "Location ID must not be null.");
    Preconditions.checkNotNull(accountId, "Account ID may not be null.");
    return accountRepository.loadAccountRoles(locationId, accountId);
  }

  @Override
  public CacheObservable<Account> loadAdministratorAccount(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    return accountRepository.loadAdministratorAccount(locationId);
  }

  @Override
  public CacheObservable<Optional<Account>> loadOwnerAccount(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    // Emits an Optional, unlike the administrator and primary variants that emit an Account.
    return accountRepository.loadOwnerAccount(locationId);
  }

  @Override
  public CacheObservable<Account> loadPrimaryAccount(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    return accountRepository.loadPrimaryAccount(locationId);
  }

  @Override
  public Observable<List<MigrationStatus>> getMigrationStatus(@Nonnull String sourceUserName) {
    Preconditions.checkNotNull(sourceUserName, "Source Username must not be null.");
    // Migration calls go to the auth server client, keyed by user name here and by token below.
    return migrationRepository.getMigrationStatus(sourceUserName);
  }

  @Override
  public Observable<List<MigrationStatus>> startMigration(@Nonnull String targetToken,
                                                          @Nonnull String correlationId) {
    Preconditions.checkNotNull(targetToken, "Target Token must not be null.");
    Preconditions.checkNotNull(correlationId, "Correlation ID must not be null.");
    return migrationRepository.startMigration(targetToken, correlationId);
  }

  @Override
  public Observable<AppMigrationStatus> getAppMigrationStatus(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id must not be null");
    // App migration calls go through the Shepherd client, without the PageRequester.
    return  appMigrationRepository.getAppMigrationStatus(locationId);
  }
  @Override
  public Observable<ShmArmState> getShmArmState(@Nonnull String locationId){
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    return appMigrationRepository.getShmArmState(locationId);
  }

  @Override
  public Observable<AppMigrationCounts> startAppMigration(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id must not be null");
    return appMigrationRepository.startAppMigration(locationId);
  }

  @Override
  public Observable<Void> dismissIncidents(@Nonnull String locationId,
                                           @Nonnull String installedSmartAppId,
                                           @Nonnull IncidentType incidentType) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "SHM SmartApp ID may not be null.");
    Preconditions.checkNotNull(incidentType, "Incident Type may not be null.");
    // Dismisses incidents of one type for the installed app through ShmRepository on the main
    // client.
    return shmRepository.dismissIncidents(locationId, installedSmartAppId, incidentType);
  }

  @Override
  public CacheObservable<HelloHome> loadHelloHome(@Nonnull String locationId) {
    // A bare checkNotNull: a null id throws without a message.
    Preconditions.checkNotNull(locationId);
    return helloHomeRepository.loadHelloHome(locationId);
  }

  @Override
  public Observable<InstallationAndPage> addRoutine(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location id may not null.");
    // Routines are added through SmartAppRepository, which emits the installation together with
    // its first page.
    return smartAppRepository.addRoutine(locationId);
  }

  @Override
  public Observable<Void> executePhrase(@Nonnull String locationId, @Nonnull Phrase phrase) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(phrase, "Phrase may not be null.");
    // Runs the phrase through HelloHomeRepository; executeAction below takes a raw action path
    // instead.
    return helloHomeRepository.executePhrase(locationId, phrase);
  }

  @Override
  public Observable<Void> executeAction(@Nonnull String actionPath) {
    Preconditions.checkNotNull(actionPath, "Action path may not be null.");
    return helloHomeRepository.executeAction(actionPath);
  }

  @Override
  public Observable<Void> executeAction(@Nonnull String locationId, @Nonnull String actionPath) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(actionPath, "Action Path may not be null.");
    return helloHomeRepository.executeAction(locationId, actionPath);
  }

  @Override
  public Observable<Void> executeDeviceTileAction(@Nonnull String deviceId,
                                                  @Nonnull String actionName,
                                                  @Nonnull Object... args) {
    Preconditions.checkNotNull(deviceId, "Device id may not be null.");
    Preconditions.checkNotNull(actionName, "Tile action may not be null.");

    // args is passed on as given; only deviceId and actionName are checked.
    return deviceRepository.executeDeviceTileAction(deviceId, actionName, args);
  }

  @Override
  public Observable<Void> executeDeviceTileAction(@Nonnull String locationId,
                                                  @Nonnull String deviceId,
                                                  @Nonnull String actionName,
                                                  @Nonnull Object... args) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    Preconditions.checkNotNull(actionName, "Tile Action may not be null.");

    return deviceRepository.executeDeviceTileAction(locationId, deviceId, actionName, args);
  }

  @Override
  public Observable<List<Event>> loadEvents(@Nonnull String deviceId,
                                            @Nullable DateTime startTime,
                                            @Nullable EventType type,
                                            @Nullable Integer maxEvents,
                                            boolean isExpandEventData) {
    Preconditions.checkNotNull(deviceId, "Device id may not be null.");

    // Every filter after deviceId may be null and is passed through unchanged.
    return deviceRepository.loadEvents(deviceId, startTime, type, maxEvents, isExpandEventData);
  }

  @Override
  public Observable<List<Event>> loadEvents(@Nonnull String locationId,
                                            @Nonnull String deviceId,
                                            @Nullable DateTime startTime,
                                            @Nullable EventType type,
                                            @Nullable Integer maxEvents,
                                            boolean isExpandEventData) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");

    return deviceRepository.loadEvents(locationId, deviceId, startTime, type, maxEvents,
            isExpandEventData);
  }

  @Override
  public CacheObservable<List<Section>> loadDeviceTiles(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");

    // The sections come back as a CacheObservable; the capability overload below returns a plain
    // Observable.
    return deviceRepository.loadDeviceTiles(locationId);
  }

  @Override
  public Observable<List<Section>> loadDeviceTiles(@Nonnull String locationId,
                                             @Nonnull String capability) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");
    Preconditions.checkNotNull(capability, "Capability may not be null.");

    return deviceRepository.loadDeviceTiles(locationId, capability);
  }

  @Override
  public CacheObservable<Device> loadDevice(@Nonnull String deviceId) {
    Preconditions.checkNotNull(deviceId, "Device Id may not be null.");

    // Device lookups go through DeviceRepository, whose cache map is shared with
    // LocationRepository.
    return deviceRepository.loadDevice(deviceId);
  }

  @Override
  public CacheObservable<Device> loadDevice(@Nonnull String locationId,
                                            @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");
    Preconditions.checkNotNull(deviceId, "Device Id may not be null.");

    return deviceRepository.loadDevice(locationId, deviceId);
  }

  @Override
  public Observable<Device> loadDeviceByDeviceNetworkId(@Nonnull String locationId,
                                                        @Nonnull String deviceNetworkId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");
    Preconditions.checkNotNull(deviceNetworkId, "Device network id may not be null.");

    // Resolves a device from its network id within a location.
    return deviceRepository.loadDeviceByNetworkId(locationId, deviceNetworkId);
  }

  @Override
  public Observable<Void> updateDevice(@Nonnull String locationId,
                                       @Nonnull String deviceId,
                                       @Nonnull DeviceUpdate deviceUpdate) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    Preconditions.checkNotNull(deviceUpdate, "Device Update may not be null.");

    return deviceRepository.updateDevice(locationId, deviceId, deviceUpdate);
  }

  @Override
  public Observable<Device> createDevice(@Nonnull String locationId,
                                         @Nonnull DeviceCreate deviceCreate) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceCreate, "Device Create may not be null.");

    return deviceRepository.createDevice(locationId, deviceCreate);
  }

  @Override
  public Observable<Device> createAggregateDevice(@Nonnull String typeId,
                                                  @Nonnull String hubId,
                                                  @Nonnull String locationId,
                                                  @Nonnull String name) {
    Preconditions.checkNotNull(typeId, "Type Id may not be null.");
    Preconditions.checkNotNull(hubId, "Hub Id may not be null.");
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");
    Preconditions.checkNotNull(name, "Name may not be null.");

    // An aggregate device is created from a type id and a hub; the repository receives the
    // arguments in this method's order.
    return deviceRepository.createAggregateDevice(typeId, hubId, locationId, name);
  }

  @Override
  public Observable<Void> executeDeviceCommand(@Nonnull String deviceId,
                                               @Nonnull String componentId,
                                               @Nonnull String capability,
                                               @Nonnull String command,
                                               @Nonnull Object... args) {
    Preconditions.checkNotNull(deviceId, "Device id may not be null");
    Preconditions.checkNotNull(componentId, "Component may not be null");
    Preconditions.checkNotNull(capability, "Capability may not be null");
    Preconditions.checkNotNull(command, "Command may not be null");
    Preconditions.checkNotNull(args, "args may not be null");
    // This method also rejects a null args array; an empty array passes the check.
    return deviceRepository.executeDeviceCommand(deviceId, componentId, capability, command, args);
  }

  @Override
  public Observable<Map<String, CurrentState>> getDeviceStatesByCapability(
          @Nonnull String deviceId,
          @Nonnull String componentId,
          @Nonnull String capability) {
    Preconditions.checkNotNull(deviceId, "Device id may not be null");
    Preconditions.checkNotNull(componentId, "Component id may not be null");
    Preconditions.checkNotNull(capability, "capability may not be null");
    // Emits the device's current states for one capability on one component, keyed by the map's
    // string keys.
    return deviceRepository.getDeviceStatesByCapability(deviceId, componentId, capability);
  }

  /**
   * Filters the live subject captured at call time to events whose device id equals deviceId;
   * there is no location condition, and an absent id is compared as the empty string.
   */
  @Override
  public Observable<Event> getFutureDeviceEvents(@Nonnull final String deviceId) {
    Preconditions.checkNotNull(deviceId, "Device id may not be null");
    return getClientConnEventObservable()
            .filter(new Func1<Event, Boolean>() {
              @Override
              public Boolean call(Event event) {
                return deviceId.equals(event.getDeviceId().or(""));
              }
            });
  }

  @Override
  public Observable<List<Event>> getDeviceEventsAndFutureEvents(@Nonnull String deviceId,
                                                                boolean isExpandEventData) {
    Preconditions.checkNotNull(deviceId, "Device id may not be null");
    // History list first, then single-event lists from the live device filter, with the usual
    // concat ordering.
    return Observable.concat(
            getDeviceEvents(deviceId, null, isExpandEventData),
            getFutureDeviceEvents(deviceId)
                    .map(new Func1<Event, List<Event>>() {
                      @Override
                      public List<Event> call(Event event) {
                        return Lists.newArrayList(event);
                      }
                    })
    );
  }

  @Override
  public Observable<List<Event>> getDeviceEventsAndFutureEvents(@Nonnull String locationId,
                                                                @Nonnull String deviceId,
                                                                boolean isExpandEventData) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null");
    // The history part is location-scoped, while the live part filters by deviceId alone.
    return Observable.concat(
            getDeviceEvents(locationId, deviceId, null, isExpandEventData),
            getFutureDeviceEvents(deviceId)
                    .map(new Func1<Event, List<Event>>() {
                      @Override
                      public List<Event> call(Event event) {
                        return Lists.newArrayList(event);
                      }
                    })
    );
  }

  @Override
  public Observable<Void> deleteDevice(@Nonnull String locationId,
                                       @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");

    // Defaults isForce to false; the overload checks the same two arguments again.
    return deleteDevice(locationId, deviceId, false);
  }

  @Override
  public Observable<Void> deleteDevice(@Nonnull String locationId,
                                       @Nonnull String deviceId,
                                       boolean isForce) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");

    return deviceRepository.deleteDevice(locationId, deviceId, isForce);
  }

  @Override
  public Observable<List<Event>> getDeviceEvents(@Nonnull String deviceId,
                                                 @Nullable DateTime startTime,
                                                 boolean isExpandEventData) {
    Preconditions.checkNotNull(deviceId, "Device Id may not be null.");

    // Passes null for the event type and the maximum count.
    return deviceRepository.loadEvents(deviceId, startTime, null, null, isExpandEventData);
  }

  @Override
  public Observable<List<Event>> getDeviceEvents(@Nonnull String locationId,
                                                 @Nonnull String deviceId,
                                                 @Nullable DateTime startTime,
                                                 boolean isExpandEventData) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");

    return deviceRepository.loadEvents(locationId, deviceId, startTime, null, null,
            isExpandEventData);
  }

  /**
   * Concatenates the DEVICE group and then the MARKETPLACE group and flattens them into one list;
   * toList waits for both to complete. DEVICE [d1, d2] and MARKETPLACE [m1] give [d1, d2, m1].
   */
  @Override
  public Observable<List<PlusNode>> loadMarketplace(@Nonnull final String locationId) {
    return Observable.concat(
            plusRepository.loadSmartSetupGroup(PlusNode.Group.DEVICE, locationId),
            plusRepository.loadSmartSetupGroup(PlusNode.Group.MARKETPLACE, locationId)
    ).flatMap(new Func1<List<PlusNode>, Observable<PlusNode>>() {
      @Override
      public Observable<PlusNode> call(List<PlusNode> smartSetupNodes) {
        return Observable.from(smartSetupNodes);
      }
    }).toList();
  }

  @Override
  public Observable<List<PlusNode>> loadDeviceRootNode(@Nonnull final String locationId) {
    // Only the DEVICE group, as emitted by the repository, without flattening.
    return plusRepository.loadSmartSetupGroup(PlusNode.Group.DEVICE, locationId);
  }

  @Override
  public Observable<PlusNode> loadPlusNode(@Nonnull final String locationId,
                                           @Nonnull final String nodeId) {
    return plusRepository.loadPlusNode(locationId, nodeId);
  }

  @Override
  public Observable<PlusNode> getPlusSearchResults(@Nonnull final String locationId,
                                                   @Nonnull final String query) {
    return plusRepository.getPlusSearch(locationId, query);
  }

  @Override
  public CacheObservable<DeviceIcons> loadDeviceIcons(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    // Icons for every device in the location come from DeviceIconRepository.
    return deviceIconRepository.loadDeviceIcons(locationId);
  }

  @Override
  public Observable<Void> setMobileDeviceUniqueIdForLocation(
          @Nonnull String locationId,
          @Nonnull String mobileDeviceUniqueId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");
    Preconditions.checkNotNull(mobileDeviceUniqueId, "Mobile device unique Id may not be null.");
    // Associates the mobile device's unique id with the location.
    return locationRepository.setMobileDeviceUniqueIdForLocation(
            locationId,
            mobileDeviceUniqueId);
  }

  @Override
  public Observable<Void> createTelevisionDevice(@Nonnull String locationId,
                                                 @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");

    return deviceRepository.createTelevisionDevice(locationId, hubId);
  }

  @Override
  public Observable<Device> createMobilePresenceDevice(@Nonnull String locationId,
                                                       @Nonnull MobilePresenceCreation creation) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(creation, "Mobile Presence Creation may not be null.");

    // Emits the created presence device.
    return deviceRepository.createMobilePresenceDevice(locationId, creation);
  }

  /**
   * Loads every location, asks each one for the regions monitored for this mobile device, and zips
   * the answers into one list. zip pairs one emission from each source, so the combined list
   * appears once every location has answered.
   */
  @Override
  public Observable<List<MonitoredRegion>> getMonitoredRegionsForMobileDeviceId(
          @Nonnull final String mobileDeviceId) {
    Preconditions.checkNotNull(mobileDeviceId, "Mobile Device ID may not be null.");

    return loadLocationInfos().flatMap(new Func1<List<LocationInfo>,
            Observable<List<MonitoredRegion>>>() {
      @Override
      public Observable<List<MonitoredRegion>> call(List<LocationInfo> locations) {
        final List<Observable<List<MonitoredRegion>>> observables = Lists.newArrayList();
        for (LocationInfo locationInfo : locations) {
          observables.add(deviceRepository.getMonitoredRegionsForMobileDeviceId(
                  locationInfo.getLocationId(),
                  mobileDeviceId
          ));
        }
        return Observable.zip(
                observables,
                new FuncN<List<MonitoredRegion>>() {
                  @Override
                  public List<MonitoredRegion> call(Object... args) {
                    // A HashSet merges duplicates as judged by MonitoredRegion's equals and
                    // hashCode: A returning [r1, r2] and B returning [r2] give r1 and r2 once
                    // each, in the set's iteration order rather than input order.
                    Set<MonitoredRegion> results = new HashSet<>();
                    for (Object result : args) {
                      results.addAll(((List<MonitoredRegion>) result));
                    }
                    return new ArrayList<>(results);
                  }
                });
      }
    });
  }

  @Override
  public Observable<Void> postMobilePresenceEvent(@Nonnull String mobilePresenceId,
                                                  @Nonnull MobilePresenceState mobilePresenceState) {
    Preconditions.checkNotNull(mobilePresenceId, "Device Id may not be null.");

    // The location-free form passes only the presence id and state.
    return deviceRepository.postMobilePresenceEvent(mobilePresenceId,
            mobilePresenceState);
  }

  @Override
  public Observable<Void> postMobilePresenceEvent(@Nonnull String locationId,
                                                  @Nonnull String mobilePresenceId,
                                                  @Nonnull MobilePresenceState mobilePresenceState) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(mobilePresenceId, "Device ID may not be null.");

    return deviceRepository.postMobilePresenceEvent(locationId, mobilePresenceId,
            mobilePresenceState);
  }

  @Override
  public Observable<Void> postBeaconPresenceEvent(@Nonnull String locationId,
                                                  @Nonnull String mobilePresenceId,
                                                  @Nonnull MobilePresenceState mobilePresenceState,
                                                  @Nonnull String gatewayId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(mobilePresenceId, "Device ID may not be null.");
    Preconditions.checkNotNull(mobilePresenceState, "Mobile Presence State may not be null");
    Preconditions.checkNotNull(gatewayId, "Device Network Id may not be null");

    // Also carries the gateway id, which the check message calls the device network id.
    return deviceRepository.postBeaconPresenceEvent(locationId, mobilePresenceId,
            mobilePresenceState, gatewayId);
  }

  @Override
  public CacheObservable<List<Section>> loadFamilyDeviceTiles(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");
    // Family device tiles come from LocationRepository, not DeviceRepository.
    return locationRepository.loadFamilyDeviceTiles(locationId);
  }

  @Override
  public Observable<String> getHtmlForSmartApp(@Nonnull String locationId,
                                               @Nonnull String installedSmartAppId,
                                               @Nonnull String action) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp ID may not be null.");
    Preconditions.checkNotNull(action, "SmartApp Action may not be null.");
    // Fetches HTML through HtmlRepository, which combines the JSON and HTML services.
    return htmlRepository.getHtmlForSmartApp(locationId, installedSmartAppId, action);
  }

  @Override
  public Observable<String> getHtmlForTile(@Nonnull String deviceId,
                                           @Nonnull String action) {
    Preconditions.checkNotNull(deviceId, "Device id may not be null.");
    Preconditions.checkNotNull(action, "Device action action may not be null.");
    return htmlRepository.getHtmlForTile(deviceId, action);
  }

  @Override
  public Observable<String> getHtmlForTile(@Nonnull String locationId,
                                           @Nonnull String deviceId,
                                           @Nonnull String action) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    Preconditions.checkNotNull(action, "Device Action may not be null.");

    return htmlRepository.getHtmlForTile(locationId, deviceId, action);
  }

  /**
   * Parses the JSON into a SmartAppHtmlMessage before calling the repository. Malformed JSON
   * raises JsonSyntaxException, which is logged and turned into an empty observable, so the caller
   * sees completion with no value.
   */
  @Override
  public Observable<String> handleHtmlMessageForSmartApp(@Nonnull String locationId,
                                                         @Nonnull String installedSmartAppId,
                                                         @Nonnull String json) {
    Preconditions.checkNotNull(installedSmartAppId, "InstalledSmartAppId may not be null.");
    Preconditions.checkNotNull(json, "Message may not be null.");

    Observable<String> handleHtmlEventObservable;
    try {
      final SmartAppHtmlMessage message = gson.fromJson(json, SmartAppHtmlMessage.class);
      handleHtmlEventObservable = htmlRepository.handleSmartAppHtmlEvent(locationId,
              installedSmartAppId, message);
    } catch (final JsonSyntaxException jRte) {
      logger.error("Error parsing json {}", json, jRte);

      handleHtmlEventObservable = Observable.empty();
    }
    return handleHtmlEventObservable;
  }

  /**
   * No catch here: malformed JSON throws JsonSyntaxException straight to the caller, before any
   * observable exists.
   */
  @Override
  public Observable<String> handleHtmlMessageForTile(@Nonnull String locationId,
                                                     @Nonnull String deviceId,
                                                     @Nonnull String json) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    Preconditions.checkNotNull(json, "Message may not be null.");

    final TileHtmlMessage message = gson.fromJson(json, TileHtmlMessage.class);
    return htmlRepository.handleTileHtmlEvent(locationId, deviceId, message);
  }

  @Override
  public Observable<List<CapabilityVideo>> getVideoSpecForCapability(
          @Nonnull String locationId,
          @Nonnull String singleCapabilityName) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(singleCapabilityName, "Capability Name may not be null");

    // Video specs are looked up by a single capability name within the location.
    return capabilitiesRepository.getVideoSpecForCapability(locationId, singleCapabilityName);
  }

  @Override
  public Observable<VideoInHomeUrlResult> getDeviceInHomeUrl(@Nonnull String locationId,
                                                             @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    // Emits the device's in-home URL result from DeviceRepository.
    return deviceRepository.getDeviceInHomeUrl(locationId, deviceId);
  }

  @Override
  public Observable<Void> cancelZwaveReplace(@Nonnull String locationId, @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null");
    return zwaveRepository.cancelZwaveReplace(locationId, hubId);
  }

  @Override
  public Observable<Void> endZwaveExclusion(@Nonnull String locationId, @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");
    return zwaveRepository.endZwaveExclusion(locationId, hubId);
  }

  @Override
  public Observable<Void> forceDelete(@Nonnull String locationId,
                                      @Nonnull String hubId,
                                      @Nonnull String deviceNetworkId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");
    Preconditions.checkNotNull(deviceNetworkId, "Device Network ID may not be null.");

    return zwaveRepository.zwaveForceDelete(locationId, hubId, deviceNetworkId);
  }

  /**
   * A null timeUnit means seconds, so timeout 30 with null is passed on as 30 SECONDS; the timeout
   * value itself is not checked.
   */
  @Override
  public Observable<Void> startZwaveExclusion(@Nonnull String locationId, @Nonnull String hubId,
                                              long timeout, @Nullable TimeUnit timeUnit) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");
    final TimeUnit tu;
    if (timeUnit == null) {
      tu = TimeUnit.SECONDS;
    } else {
      tu = timeUnit;
    }

    return zwaveRepository.startZwaveExclusion(locationId, hubId, timeout, tu);
  }

  @Override
  public Observable<Void> startZwaveLearn(@Nonnull String locationId, @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");

    return zwaveRepository.startZwaveLearn(locationId, hubId);
  }

  @Override
  public Observable<Void> startZwaveRepair(@Nonnull String locationId, @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");

    return zwaveRepository.startZwaveRepair(locationId, hubId);
  }

  @Override
  public Observable<Void> zwaveReplace(@Nonnull String locationId,
                                       @Nonnull String hubId,
                                       @Nonnull String deviceNetworkId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null");
    Preconditions.checkNotNull(deviceNetworkId, "Device Network ID may not be null");

    return zwaveRepository.zwaveReplace(locationId, hubId, deviceNetworkId);
  }

  /**
   * The favorites methods have no argument checks; they reach FavoriteRepository on the Shepherd
   * client with the shared PageRequester.
   */
  @Override
  public Observable<Void> addFavorite(@Nonnull String locationId, @Nonnull Tile tile) {
    return favoriteRepository.addFavorite(locationId, tile);
  }

  @Override
  public Observable<Void> deleteFavorite(@Nonnull String locationId,
                                         @Nonnull String tileId) {
    return favoriteRepository.deleteFavorite(locationId, tileId);
  }

  @Override
  public CacheObservable<List<Tile>> getFavorites(@Nonnull String locationId) {
    return favoriteRepository.getFavorites(locationId);
  }

  @Override
  public Observable<Boolean> isFavorite(@Nonnull String locationId,
                                        @Nonnull String tileId) {
    return favoriteRepository.isFavorite(locationId, tileId);
  }

  @Override
  public Observable<Void> setFavorites(@Nonnull String locationId, @Nonnull List<Tile> tiles) {
    return favoriteRepository.setFavorites(locationId, tiles);
  }

  @Override
  public Observable<List<DeviceTypeDefinition>> getDeviceTypes(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    // Device type definitions come from DeviceTypeRepository on the main client.
    return deviceTypeRepository.getDeviceTypes(locationId);
  }

  @Override
  public Observable<DeviceTypeDefinition> getDeviceType(@Nonnull String locationId,
                                                        @Nonnull String deviceTypeId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(deviceTypeId, "Device Type ID may not be null");
    return deviceTypeRepository.getDeviceType(locationId, deviceTypeId);
  }

  @Override
  public Observable<Page> getGettingStartedPage(@Nonnull String locationId,
                                                @Nonnull String deviceId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null");
    // Device pages come from DevicePagesRepository; putGettingStartedSettings emits a PlusNode
    // rather than a page.
    return devicePagesRepository.getGettingStartedPage(locationId, deviceId);
  }

  @Override
  public Observable<PlusNode> putGettingStartedSettings(@Nonnull String locationId,
                                                        @Nonnull String deviceId,
                                                        @Nonnull DevicePageSettings settings) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null");
    Preconditions.checkNotNull(settings, "Device Page Settings may not be null");
    return devicePagesRepository.putGettingStartedSettings(locationId, deviceId, settings);
  }

  @Override
  public Observable<Page> getPageForDevice(@Nonnull String locationId,
                                           @Nonnull String deviceId,
                                           @Nonnull String page) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null");
    Preconditions.checkNotNull(page, "Page Name may not be null");
    // Fetches a named page for the device; putPageSettingsForDevice below writes settings back to
    // the same page name.
    return devicePagesRepository.getPageForDevice(locationId, deviceId, page);
  }

  @Override
  public Observable<Void> putPageSettingsForDevice(@Nonnull String locationId,
                                                   @Nonnull String deviceId,
                                                   @Nonnull String page,
                                                   @Nonnull DevicePageSettings settings) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null");
    Preconditions.checkNotNull(page, "Page Name may not be null");
    Preconditions.checkNotNull(settings, "Device Page Settings may not be null");
    return devicePagesRepository.putPageSettingsForDevice(locationId, deviceId, page, settings);
  }

  @Override
  public Observable<Contact> createContact(@Nonnull String locationId,
                                           @Nonnull Contact contact) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(contact, "Contact may not be null.");

    // Emits the created contact as returned by ContactRepository.
    return contactRepository.createContact(locationId, contact);
  }

  @Override
  public Observable<Void> deleteContact(@Nonnull String locationId,
                                        @Nonnull Contact contact) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(contact, "Contact may not be null.");

    return contactRepository.deleteContact(locationId, contact);
  }

  @Override
  public CacheObservable<Contact> loadContactDetails(@Nonnull String locationId,
                                                     @Nonnull String contactId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(contactId, "Contact ID may not be null.");

    return contactRepository.loadContactDetails(locationId, contactId);
  }

  @Override
  public CacheObservable<List<Contact>> loadContacts(@Nonnull String locationId,
                                                     @Nonnull String accountId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(accountId, "Account ID may not be null.");

    // Contacts are listed per account within the location.
    return contactRepository.loadContacts(locationId, accountId);
  }

  @Override
  public Observable<Contact> updateContact(@Nonnull String locationId,
                                           @Nonnull Contact contact) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(contact, "Contact may not be null.");

    return contactRepository.updateContact(locationId, contact);
  }

  /**
   * Only locationId is checked; name and code go into a HubClaim as given, and the claim is sent
   * through LocationRepository rather than HubRepository.
   */
  @Override
  public Observable<Hub> claimHub(@Nonnull String locationId,
                                  @Nonnull String name,
                                  @Nonnull String code) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");

    HubClaim hubClaim = new HubClaim.Builder().setCode(code).setName(name).build();
    return locationRepository.claimHub(locationId, hubClaim);
  }

  @Override
  public Observable<Kit> checkForKit(@Nonnull String locationId, @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");
    // Emits the kit information for the hub.
    return hubRepository.checkForKit(locationId, hubId);
  }

  @Override
  public Observable<Void> endJoinCommand(@Nonnull String locationId, @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null");
    return hubRepository.endJoinCommand(locationId, hubId);
  }

  @Override
  public Observable<Hub> getHub(@Nonnull String hubId) {
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");
    return hubRepository.getHub(hubId);
  }

  @Override
  public Observable<Hub> getHub(@Nonnull String locationId, @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");
    return hubRepository.getHub(locationId, hubId);
  }

  @Override
  public Observable<FirmwareStatus> getHubFirmwareDetails(
          @Nonnull String locationId, @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");

    return hubRepository.getHubFirmwareDetails(locationId, hubId);
  }

  @Override
  public Observable<InsecureRejoin> isInsecureRejoinEnabled(@Nonnull String locationId,
                                                            @Nonnull String zigbeeEui) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(zigbeeEui, "Zigbee EUI may not be null.");

    return hubRepository.isInsecureRejoinEnabled(locationId, zigbeeEui);
  }

  /**
   * A null timeUnit means seconds, so timeout 60 with null is passed on as 60 SECONDS.
   */
  @Override
  public Observable<Void> startJoinCommand(@Nonnull String locationId, @Nonnull String hubId,
                                           int timeout, @Nullable TimeUnit timeUnit) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null");
    final TimeUnit tu;
    if (timeUnit == null) {
      tu = TimeUnit.SECONDS;
    } else {
      tu = timeUnit;
    }

    return hubRepository.startJoinCommand(locationId, hubId, timeout, tu);
  }

  /**
   * Starts joining for a specific device code; the overload below also carries an EUID.
   */
  @Override
  public Observable<Void> startJoinCommand(@Nonnull String locationId, @Nonnull String hubId,
                                           @Nonnull String deviceCode) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null");
    Preconditions.checkNotNull(deviceCode, "Device Code may not be null");

    return hubRepository.startJoinCommand(locationId, hubId, deviceCode);
  }

  @Override
  public Observable<Void> startJoinCommand(@Nonnull String locationId, @Nonnull String hubId,
                                           @Nonnull String deviceCode, @Nonnull String euid) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null");
    Preconditions.checkNotNull(deviceCode, "Device Code may not be null");
    Preconditions.checkNotNull(euid, "EUID may not be null");

    return hubRepository.startJoinCommand(locationId, hubId, deviceCode, euid);
  }

  @Override
  public Observable<Void> toggleInsecureRejoin(@Nonnull String locationId,
                                               @Nonnull String zigbeeEui,
                                               boolean insecureRejoinEnabled) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(zigbeeEui, "Zigbee EUI may not be null.");

    // Turns insecure rejoin on or off for the Zigbee EUI, the same key isInsecureRejoinEnabled
    // reads.
    return hubRepository.toggleInsecureRejoin(locationId, zigbeeEui, insecureRejoinEnabled);
  }

  /**
   * The first firmware update call; updateHubFirmwareV2 below emits a different status type.
   */
  @Override
  public Observable<FirmwareUpdateStatus> updateHubFirmware(@Nonnull String locationId,
                                                            @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");

    return hubRepository.updateHubFirmware(locationId, hubId);
  }

  @Override
  public Observable<FirmwareUpdateStatusV2> updateHubFirmwareV2(@Nonnull String locationId,
                                                                @Nonnull String hubId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(hubId, "Hub ID may not be null.");

    return hubRepository.updateHubFirmwareV2(locationId, hubId);
  }

  /**
   * Takes an image id string, whereas saveRoomImage below uploads a File through ImageRepository.
   */
  @Override
  public Observable<Void> updateRoomImage(@Nonnull String locationId,
                                          @Nonnull String roomId,
                                          @Nonnull String s3Id) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");
    Preconditions.checkNotNull(s3Id, "S3 Id name may not be null.");

    return roomsRepository.updateImage(locationId, roomId, s3Id);
  }

  @Override
  public Observable<List<LocationBackgroundImage>> getLocationBackgroundImages(
          @Nonnull String locationId) {
    // No argument check before the repository call.
    return imageRepository.getLocationBackgroundImages(locationId);
  }

  @Override
  public Observable<Void> saveContactImage(@Nonnull String locationId,
                                           @Nonnull String contactId,
                                           @Nonnull File image) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(contactId, "Contact ID may not be null.");
    Preconditions.checkNotNull(image, "Image may not be null.");

    // Each save* method uploads the given File through ImageRepository, keyed by the target's ids.
    return imageRepository.saveContactImage(locationId, contactId, image);
  }

  @Override
  public Observable<Void> saveDeviceImage(@Nonnull String locationId, @Nonnull String deviceId,
                                          @Nonnull File image) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(deviceId, "Device ID may not be null.");
    Preconditions.checkNotNull(image, "Image may not be null.");

    return imageRepository.saveDeviceImage(locationId, deviceId, image);
  }

  @Override
  public Observable<Void> saveLocationImage(@Nonnull String locationId, @Nonnull File image) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");
    Preconditions.checkNotNull(image, "Image may not be null.");

    return imageRepository.saveLocationImage(locationId, image);
  }

  @Override
  public Observable<Void> saveRoomImage(@Nonnull String locationId, @Nonnull String roomId,
                                        @Nonnull File image) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(roomId, "Room ID may not be null.");
    Preconditions.checkNotNull(image, "Image may not be null.");

    return imageRepository.saveRoomImage(locationId, roomId, image);
  }

  @Override
  public Observable<Page> getAddRoomPage(@Nonnull String locationId,
                                         @Nullable Map<String, Object> initData) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");
    // initData may be null and is passed through unchanged.
    return roomsPageRepository.getAddRoomPage(locationId, initData);
  }

  /**
   * checkNotNull returns its argument, so validation and hand-off happen in one expression; the
   * scene methods below use the same form.
   */
  @Override
  public Observable<Scene> createScene(@Nonnull String locationId,
                                       @Nonnull SceneRequestBody sceneRequestBody) {
    return sceneRepository
            .createScene(
                    Preconditions.checkNotNull(locationId, "Location ID may not be null"),
                    Preconditions.checkNotNull(sceneRequestBody, "SceneRequestBody may not be null"));
  }

  @Override
  public Observable<Void> deleteScene(@Nonnull String locationId, @Nonnull String sceneId) {
    return sceneRepository
            .deleteScene(
                    Preconditions.checkNotNull(locationId, "Location ID may not be null"),
                    Preconditions.checkNotNull(sceneId, "Scene ID may not be null"));
  }

  @Override
  public Observable<Void> executeScene(@Nonnull String locationId, @Nonnull String sceneId) {
    return sceneRepository
            .executeScene(
                    Preconditions.checkNotNull(locationId, "Location ID may not be null"),
                    Preconditions.checkNotNull(sceneId, "Scene ID may not be null"));
  }

  @Override
  public Observable<DeviceConfiguration> getDeviceConfiguration(@Nonnull String locationId, @Nonnull String deviceId) {
    return sceneRepository
            .getDeviceConfiguration(
                    Preconditions.checkNotNull(locationId, "Location ID may not be null"),
                    Preconditions.checkNotNull(deviceId, "Device ID may not be null"));
  }

  /**
   * Scene data comes from SceneRepository on the Shepherd client with the shared PageRequester.
   */
  @Override
  public CacheObservable<List<DeviceConfiguration>> getDeviceConfigurations(@Nonnull String locationId) {
    return sceneRepository
            .getDeviceConfigurations(
                    Preconditions.checkNotNull(locationId, "Location ID may not be null"));
  }

  @Override
  public CacheObservable<Scene> getScene(@Nonnull String locationId, @Nonnull String sceneId) {
    return sceneRepository
            .getScene(
                    Preconditions.checkNotNull(locationId, "Location ID may not be null"),
                    Preconditions.checkNotNull(sceneId, "Scene ID may not be null"));
  }

  @Override
  public CacheObservable<List<SceneSummary>> getScenes(@Nonnull String locationId) {
    return sceneRepository
            .getScenes(
                    Preconditions.checkNotNull(locationId, "Location ID may not be null"));
  }

  @Override
  public CacheObservable<List<SceneTile>> getSceneTiles(@Nonnull String locationId) {
    return sceneRepository
            .getSceneTiles(
                    Preconditions.checkNotNull(locationId, "Location ID may not be null"));
  }

  /**
   * Sends the scene body for a test run without storing it as a scene.
   */
  @Override
  public Observable<Void> testScene(@Nonnull String locationId, @Nonnull SceneRequestBody sceneRequestBody) {
    return sceneRepository
            .testScene(
                    Preconditions.checkNotNull(locationId, "Location ID may not be null"),
                    Preconditions.checkNotNull(sceneRequestBody, "SceneRequestBody may not be null"));
  }

  @Override
  public Observable<Scene> updateScene(@Nonnull String locationId, @Nonnull String sceneId, @Nonnull SceneRequestBody sceneRequestBody) {
    return sceneRepository
            .updateScene(
                    Preconditions.checkNotNull(locationId, "Location ID may not be null"),
                    Preconditions.checkNotNull(sceneId, "Scene ID may not be null"),
                    Preconditions.checkNotNull(sceneRequestBody, "SceneRequestBody may not be null"));
  }

  /**
   * Sends only the value under ACTION_PARAMS_KEY_NAME, or an empty string when data is null or
   * lacks that key. With data {"values": x, "other": y}, only x is sent.
   */
  @Override
  public Observable<Map<String, Object>> executeTileAction(@Nonnull String locationId,
                                                           @Nonnull String deviceId,
                                                           @Nonnull String action,
                                                           @Nullable Map<String, Object> data) {
    return tileHtmlService.executeAction(locationId,
            deviceId,
            action,
            data != null && data.get(ACTION_PARAMS_KEY_NAME) != null
                    ? data.get(ACTION_PARAMS_KEY_NAME) : "");
  }

  /**
   * A null map becomes a new empty HashMap, so the service receives a non-null map; the Get, Post
   * and Put variants follow the same rule.
   */
  @Override
  public Observable<Map<String, Object>> executeTileDelete(@Nonnull String locationId,
                                                           @Nonnull String deviceId,
                                                           @Nonnull String path,
                                                           @Nullable Map<String, Object> qParamsOpts) {
    return tileHtmlService.executeDelete(locationId, deviceId, path,
            qParamsOpts == null ? new HashMap<String, Object>() : qParamsOpts);
  }

  @Override
  public Observable<Map<String, Object>> executeTileGet(@Nonnull String locationId,
                                                        @Nonnull String deviceId,
                                                        @Nonnull String path,
                                                        @Nullable Map<String, Object> qParamsOpts) {
    return tileHtmlService.executeGet(locationId, deviceId, path,
            qParamsOpts == null ? new HashMap<String, Object>() : qParamsOpts);
  }

  @Override
  public Observable<Map<String, Object>> executeTilePost(@Nonnull String locationId,
                                                         @Nonnull String deviceId,
                                                         @Nonnull String path,
                                                         @Nullable Map<String, Object> body) {
    return tileHtmlService.executePost(locationId, deviceId, path,
            body == null ? new HashMap<String, Object>() : body);
  }

  @Override
  public Observable<Map<String, Object>> executeTilePut(@Nonnull String locationId,
                                                        @Nonnull String deviceId,
                                                        @Nonnull String path,
                                                        @Nullable Map<String, Object> body) {
    return tileHtmlService.executePut(locationId, deviceId, path,
            body == null ? new HashMap<String, Object>() : body);
  }

  /**
   * Same payload rule as executeTileAction: only the value under ACTION_PARAMS_KEY_NAME, or an
   * empty string.
   */
  @Override
  public Observable<Map<String, Object>> executeSmartAppAction(@Nonnull String locationId,
                                                               @Nonnull String installedSmartAppId,
                                                               @Nonnull String path,
                                                               @Nullable Map<String, Object> data) {
    return smartAppHtmlService.executeAction(locationId,
            installedSmartAppId,
            path,
            data != null && data.get(ACTION_PARAMS_KEY_NAME) != null
                    ? data.get(ACTION_PARAMS_KEY_NAME) : "");
  }

  @Override
  public Observable<Map<String, Object>> executeSmartAppDelete(@Nonnull String locationId,
                                                               @Nonnull String installedSmartAppId,
                                                               @Nonnull String path,
                                                               @Nullable Map<String, Object>
                                                                       qParamsOpts) {
    // A null map becomes a new empty HashMap, as in the other execute* wrappers.
    return smartAppHtmlService.executeDelete(locationId, installedSmartAppId, path,
            qParamsOpts == null ? new HashMap<String, Object>() : qParamsOpts);
  }

  @Override
  public Observable<Map<String, Object>> executeSmartAppGet(@Nonnull String locationId,
                                                            @Nonnull String installedSmartAppId,
                                                            @Nonnull String path,
                                                            @Nullable Map<String, Object>
                                                                    qParamsOpts) {
    return smartAppHtmlService.executeGet(locationId, installedSmartAppId, path,
            qParamsOpts == null ? new HashMap<String, Object>() : qParamsOpts);
  }

  @Override
  public Observable<Map<String, Object>> executeSmartAppPost(@Nonnull String locationId,
                                                             @Nonnull String installedSmartAppId,
                                                             @Nonnull String path,
                                                             @Nullable Map<String, Object> body) {
    return smartAppHtmlService.executePost(locationId, installedSmartAppId, path,
            body == null ? new HashMap<String, Object>() : body);
  }

  @Override
  public Observable<Map<String, Object>> executeSmartAppPut(@Nonnull String locationId,
                                                            @Nonnull String installedSmartAppId,
                                                            @Nonnull String path,
                                                            @Nullable Map<String, Object> body) {
    return smartAppHtmlService.executePut(locationId, installedSmartAppId, path,
            body == null ? new HashMap<String, Object>() : body);
  }

  /**
   * The device-only overloads call the tile service without a location id and apply the same
   * null-map rule.
   */
  @Override
  public Observable<Map<String, Object>> executeTileDelete(@Nonnull String deviceId,
                                                           @Nonnull String path,
                                                           @Nullable Map<String, Object> qParamsOpts) {
    return tileHtmlService.executeDelete(deviceId, path,
            qParamsOpts == null ? new HashMap<String, Object>() : qParamsOpts);
  }

  @Override
  public Observable<Map<String, Object>> executeTileGet(@Nonnull String deviceId,
                                                        @Nonnull String path,
                                                        @Nullable Map<String, Object> qParamsOpts) {
    return tileHtmlService.executeGet(deviceId, path,
            qParamsOpts == null ? new HashMap<String, Object>() : qParamsOpts);
  }

  @Override
  public Observable<Map<String, Object>> executeTilePut(@Nonnull String deviceId,
                                                        @Nonnull String path,
                                                        @Nullable Map<String, Object> body) {
    return tileHtmlService.executePut(deviceId, path,
            body == null ? new HashMap<String, Object>() : body);
  }

  @Override
  public Observable<Map<String, Object>> executeTilePost(@Nonnull String deviceId,
                                                         @Nonnull String path,
                                                         @Nullable Map<String, Object> body) {
    return tileHtmlService.executePost(deviceId, path,
            body == null ? new HashMap<String, Object>() : body);
  }

  @Override
  public Observable<Map<String, Object>> executeTileAction(@Nonnull String deviceId,
                                                           @Nonnull String path,
                                                           @Nullable Map<String, Object> data) {
    // Same payload rule as the location-scoped executeTileAction.
    return tileHtmlService.executeAction(deviceId, path,
            data != null && data.get(ACTION_PARAMS_KEY_NAME) != null
                    ? data.get(ACTION_PARAMS_KEY_NAME) : "");
  }

  /**
   * Returns the subject itself; only ids set after subscribing arrive.
   */
  @Override
  public Observable<String> getLocationIdObservable() {
    logger.trace("getLocationIdObservable...");
    return locationIdPublishSubject;
  }

  /**
   * asObservable hides the subject, and its behavior means the latest login state is delivered on
   * subscribe.
   */
  @Override
  public Observable<Boolean> getIsLoggedInUpdates() {
    logger.trace("getIsLoggedInUpdates...");
    return isLoggedInSubject.asObservable();
  }

  @Override
  public CacheObservable<SupportInfo> getSupportInfo(@Nonnull String locationId) {
    // No argument check before the repository call.
    return supportRepository.getSupportInfo(locationId);
  }

  @Override
  public Observable<List<Country>> getCountries() {
    return countryRepository.getCountries();
  }

  @Override
  public CacheObservable<List<FeatureGate>> getFeatures(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location id may not be null.");

    // Feature gates come from LocationRepository; updateFeature toggles a single feature.
    return locationRepository.getFeatures(locationId);
  }

  @Override
  public Observable<Void> completeCallToAction(@Nonnull String locationId,
                                               @Nonnull String callToActionId) {
    // Call-to-action methods go through RecommendationRepository on the Shepherd client with the
    // shared PageRequester.
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(callToActionId, "Call To Action ID may not be null.");

    return recommendationRepository.completeCallToAction(locationId, callToActionId);
  }

  @Override
  public Observable<Void> deleteCallToAction(@Nonnull String locationId,
                                             @Nonnull String callToActionId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(callToActionId, "Call To Action ID may not be null.");

    return recommendationRepository.deleteCallToAction(locationId, callToActionId);
  }

  @Override
  public Observable<Void> dismissCallToAction(@Nonnull String locationId,
                                              @Nonnull String callToActionId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(callToActionId, "Call To Action ID may not be null.");

    return recommendationRepository.dismissCallToAction(locationId, callToActionId);
  }

  @Override
  public CacheObservable<CallToAction> getCallToAction(@Nonnull String locationId,
                                                       @Nonnull String callToActionId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(callToActionId, "Call To Action ID may not be null.");

    return recommendationRepository.getCallToAction(locationId, callToActionId);
  }

  /**
   * Three count overloads: by type, by state and by viewed flag; none of them check their
   * arguments.
   */
  @Override
  public CacheObservable<Integer> getCallToActionCount(@Nonnull String locationId,
                                                       @Nonnull CallToAction.Type type) {
    return recommendationRepository.getCallToActionsCount(locationId, type);
  }

  @Override
  public CacheObservable<Integer> getCallToActionCount(@Nonnull String locationId,
                                                       @Nonnull CallToAction.State state) {
    return recommendationRepository.getCallToActionsCount(locationId, state);
  }

  @Override
  public CacheObservable<Integer> getCallToActionCount(@Nonnull String locationId,
                                                       boolean viewed) {
    return recommendationRepository.getCallToActionsCount(locationId, viewed);
  }

  @Override
  public CacheObservable<List<CallToAction>> getCallToActions(@Nonnull String locationId) {
    return recommendationRepository.getCallToActions(locationId);
  }

  @Override
  public CacheObservable<List<CallToAction>> getCallToActions(@Nonnull String locationId,
                                                              @Nullable CallToAction.Type type) {
    // type may be null and is passed through unchanged.
    return recommendationRepository.getCallToActions(locationId, type);
  }

  @Override
  public CacheObservable<List<CallToAction>> getCallToActions(@Nonnull String locationId,
                                                              @Nonnull CallToAction.State state) {
    return recommendationRepository.getCallToActions(locationId, state);
  }

  @Override
  public CacheObservable<List<CallToAction>> setCallToActions(@Nonnull String locationId,
                                                              @Nonnull List<CallToAction>
                                                                      callToActions) {
    // Sends the whole list and returns a CacheObservable of the stored list.
    return recommendationRepository.setCallToActions(locationId, callToActions);
  }

  @Override
  public CacheObservable<RoutineTile> getRoutineTile(@Nonnull String locationId,
                                                     @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Installed SmartApp ID may not be null.");

    // Routine tiles come from RoutineRepository on the Shepherd client with the shared
    // PageRequester.
    return routineRepository.getRoutineTile(locationId, installedSmartAppId);
  }

  @Override
  public CacheObservable<List<RoutineTile>> getRoutineTiles(@Nonnull String locationId,
                                                            @Nonnull AppConfigState appConfigState) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(appConfigState, "App Config State may not be null.");

    return routineRepository.getRoutineTiles(locationId, appConfigState);
  }

  @Override
  public CacheObservable<List<RoutineTile>> getRoutineTiles(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");

    return routineRepository.getRoutineTiles(locationId);
  }

  @Override
  public Observable<RoutineMigrationErrors> getRoutineMigrationErrors(
          @Nonnull String locationId,
          @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Routine ID may not be null.");

    // Emits the migration errors for the routine; the two methods below ignore or unignore its
    // migration.
    return routineRepository.getRoutineMigrationErrors(locationId, installedSmartAppId);
  }

  @Override
  public Observable<SmartAppMigrationStatus> ignoreRoutineMigration(
          @Nonnull String locationId,
          @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Routine ID may not be null.");

    return routineRepository.ignoreRoutineMigration(locationId, installedSmartAppId);
  }

  @Override
  public Observable<Void> unignoreRoutineMigration(@Nonnull String locationId,
                                                   @Nonnull String installedSmartAppId) {
    Preconditions.checkNotNull(locationId, "Location ID may not be null.");
    Preconditions.checkNotNull(installedSmartAppId, "Routine ID may not be null.");

    return routineRepository.unignoreRoutineMigration(locationId, installedSmartAppId);
  }

  @Override
  public Observable<List<String>> getLoginDiscovery(@Nonnull String nonce,
                                                    @Nonnull String type,
                                                    @Nonnull String login) {
    // No argument checks; discovery and the nonce below go to the auth server client.
    return loginDiscoveryRepository.getLoginDiscovery(nonce, type, login);
  }

  @Override
  public Observable<String> getNonce() {
    return loginDiscoveryRepository.getNonce();
  }

  /**
   * Starts the live event connection for the current location and, once started, forwards its
   * events into the current subject.
   */
  @Override
  public Observable<Void> clientConnStart() {
    // With no token or no selected location, returns never(): subscribers wait forever instead of
    // getting an error, and the started flag stays false.
    if (tokenManager.getAccessToken() == null || endpoint.getLocationId() == null) {
      return Observable.never();
    }

    // Checked when the method is called, not when the result is subscribed, so a second call after
    // a successful start throws directly to the caller.
    if (isClientConnStarted()) {
      throw new IllegalStateException("Client conn has already been started and can not be started again. "
              + "Use FenreRo.clientConnShutdown() method first "
              + "in order to create a new connection.");
    }

    logger.trace("clientConnStart...");

    // getClientConnInstance creates a ClientConn if a shutdown cleared it; the location id is read
    // once, here.
    return getClientConnInstance()
            .start(endpoint.getLocationId())
            .flatMap(new Func1<Void, Observable<Void>>() {
              @Override
              public Observable<Void> call(Void aVoid) {
                // The flag is set only when start emits, not when this method is called or
                // subscribed.
                isClientConnStarted = true;

                // Events are forwarded on the io scheduler into the subject that is current now.
                // The subject itself is the subscriber, so a completion from the connection
                // terminates it (ClientConn only logs a stream error). Later subscribers to that
                // same subject then get only the terminal signal.
                clientConnSubscription = getClientConnInstance()
                        .getEventObservable()
                        .subscribeOn(Schedulers.io())
                        .subscribe(clientConnPublishSubject);

                // Emits one null Void so subscribers learn the connection has started.
                return Observable.just(null);
              }
            });
  }

  @Override
  public boolean isClientConnStarted() {
    return isClientConnStarted;
  }

  /**
   * Clears the flag even when no ClientConn exists. Otherwise the instance is held locally while
   * the field is cleared and a fresh subject installed, and the stream subscription is dropped
   * before stop(); subscribers of the old subject receive no terminal signal from this method.
   */
  @Override
  public void clientConnShutdown() {
    isClientConnStarted = false;

    if (clientConn != null) {
      logger.trace("clientConnShutdown...");

      ClientConn currentClientConn = getClientConnInstance();
      clientConn = null;
      clientConnPublishSubject = PublishSubject.create();
      clientConnSubscription.unsubscribe();
      clientConnSubscription = Subscriptions.empty();
      currentClientConn.stop();
    }
  }

  /**
   * Returns the subject current at call time; after a shutdown and restart, only a new call
   * returns the subject that receives events.
   */
  @Override
  public Observable<Event> getClientConnEventObservable() {
    logger.trace("getClientConnEventObservable...");
    return clientConnPublishSubject;
  }

  @Override
  public Observable<SseConnectionData> getSseConnectionData() {
    // Connection data and state come from the single SseConnect built in the constructor.
    return sseConnect.getConnectionData();
  }

  @Override
  public Observable<SseConnectState> getSseConnectionState() {
    return sseConnect.getConnectionState();
  }

  /**
   * Each getSse* method reads from the same SseConnect and passes the filters through unchanged.
   */
  @Override
  public Observable<DeviceEvent> getSseDeviceEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getDeviceEvents(sseSubscriptionFilters);
  }

  @Override
  public Observable<DeviceHealthEvent> getSseDeviceHealthEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getDeviceHealthEvents(sseSubscriptionFilters);
  }

  @Override
  public Observable<DeviceJoinEvent> getSseDeviceJoinEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getDeviceJoinEvents(sseSubscriptionFilters);
  }

  @Override
  public Observable<DeviceLifecycleEvent> getSseDeviceLifecycleEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getDeviceLifecycleEvents(sseSubscriptionFilters);
  }

  @Override
  public Observable<HubHealthEvent> getSseHubHealthEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getHubHealthEvents(sseSubscriptionFilters);
  }

  @Override
  public Observable<InstalledAppLifecycleEvent> getSseInstalledAppLifecycleEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getInstalledAppLifecycleEvents(sseSubscriptionFilters);
  }

  @Override
  public Observable<LocationLifecycleEvent> getSseLocationLifecycleEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getLocationLifecycleEvents(sseSubscriptionFilters);
  }

  @Override
  public Observable<ModeEvent> getSseModeEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getModeEvents(sseSubscriptionFilters);
  }

  @Override
  public Observable<SecurityArmFailureEvent> getSseSecurityArmFailureEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getSecurityArmFailureEvents(sseSubscriptionFilters);
  }

  @Override
  public Observable<SecurityArmStateEvent> getSseSecurityArmStateEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getSecurityArmStateEvents(sseSubscriptionFilters);
  }

  @Override
  public Observable<SmartAppEvent> getSseSmartAppEvents(
          @Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
    return sseConnect.getSmartAppEvents(sseSubscriptionFilters);
  }

  /**
   * Opens the stream on the existing SseConnect; its headers come from the EVENT_STREAM
   * interceptor, so the current token is read on each request.
   */
  @Override
  public void startSseConnection() {
    sseConnect.start();
  }

  @Override
  public void stopSseConnection() {
    // Stops the existing SseConnect; startSseConnection can reopen it because the instance is
    // kept.
    sseConnect.stop();
  }

  /**
   * Creates a ClientConn if none exists, even when no connection has been started.
   */
  @Override
  public void notifyConnectionChange() {
    logger.trace("notifyConnectionChange...");
    getClientConnInstance().notifyConnectionChange();
  }

  /**
   * Absent event data gives absent. A JsonParseException is logged and gives absent, and a null
   * result from Gson is also turned into absent by fromNullable, so the caller handles one empty
   * case.
   */
  @Override
  public <T> Optional<T> parseEventData(@Nonnull Class<T> tClass, @Nonnull Event event) {
    final Optional<String> eventDataOptional = Preconditions.checkNotNull(event, "Event may not be null.")
            .getData();

    Optional<T> data;

    if (!eventDataOptional.isPresent()) {
      return Optional.absent();
    } else {
      try {
        data = Optional.fromNullable(
                gson.fromJson(eventDataOptional.get(), tClass));
      } catch (final JsonParseException jpe) {
        logger.error("Error parsing Event data for " + event, jpe);
        data = Optional.absent();
      }
    }

    return data;
  }

  /**
   * Same rules as the Class overload, for generic targets such as a list type built with Gson's
   * TypeToken; T is whatever the caller asks for and is not checked against tClass.
   */
  @Override
  public <T> Optional<T> parseEventData(@Nonnull Type tClass, @Nonnull Event event) {
    final Optional<String> eventDataOptional = Preconditions.checkNotNull(event, "Event may not be null.")
            .getData();

    Optional<T> data;

    if (!eventDataOptional.isPresent()) {
      return Optional.absent();
    } else {
      try {
        data = Optional.fromNullable(
                gson.<T>fromJson(eventDataOptional.get(), tClass));
      } catch (final JsonParseException jpe) {
        logger.error("Error parsing Event data for " + event, jpe);
        data = Optional.absent();
      }
    }

    return data;
  }

  /**
   * Publishes only on a change: using "loc1" twice updates the endpoint and emits once, and the
   * second call only logs. The new id is what clientConnStart reads.
   */
  @Override
  public void useLocation(@Nonnull String locationId) {
    if (locationId.equals(endpoint.getLocationId())) {
      logger.debug("locationId is not changed when using location");
    } else {
      endpoint.setLocationId(locationId);
      locationIdPublishSubject.onNext(locationId);
    }
  }

  /**
   * Same effect as setAccessToken, including clearing caches when the token is null.
   */
  @Override
  public void initialize(@Nullable String accessToken) {
    setAccessToken(accessToken);
  }

  /**
   * Lazily builds the ClientConn from the shared Gson, service, subscription manager, dashboard
   * cache and socket factory; after a shutdown the next call builds a new one.
   */
  private ClientConn getClientConnInstance() {
    if (clientConn == null) {
      clientConn = new ClientConn(gson, clientConnService,
              subscriptionManager, dashboardCache, socketFactory);
    }
    return clientConn;
  }

  @Override
  public Observable<Canopy> createSignUpRequest(@Nonnull String hubId,
                                                @Nonnull String locationId) {
    // The repository takes the hub id first, then the location id, in both signup calls.
    return securityManagerRepository.createSignUpRequest(hubId, locationId);
  }

  @Override
  public Observable<Canopy> getSignupRequest(@Nonnull String hubId,
                                             @Nonnull String locationId) {
    return securityManagerRepository.getSignupRequest(hubId, locationId);
  }

  /**
   * Builds a Retrofit client whose OkHttp client carries, in order, the Elder annotation
   * interceptor, the header interceptor and the shared logger, plus the shared authenticator.
   * Application interceptors run in the order added, so the logger sees the final headers.
   */
  private Retrofit createRetrofit(@Nonnull final TokenManager tokenManager,
                                  @Nonnull final Endpoint endpoint,
                                  @Nonnull final RetrofitType retrofitType) {

    // The same map is handed to the call adapter factory and the interceptor, which links the two
    // through shared state for each call.
    final HashMap<Integer, String> adapterMap = new HashMap<>();

    List<CallAdapter.Factory> callAdapterList = new ArrayList<>();
    callAdapterList.add(RxErrorHandlingCallAdapterFactory.create());

    ElderAnnotationCallAdapterFactory elderAnnotationCallAdapterFactory =
            new ElderAnnotationCallAdapterFactory(callAdapterList, adapterMap);
    OkHttpClient.Builder okHttpClientBuilder;

    // newBuilder keeps the base client's settings and interceptors, so the interceptors added
    // below run after any it already has.
    if (client != null) {
      okHttpClientBuilder = client.newBuilder();
    } else {
      okHttpClientBuilder = new OkHttpClient.Builder();
    }

    okHttpClientBuilder.addInterceptor(new ElderAnnotationInterceptor(adapterMap, endpoint));

    okHttpClientBuilder.addInterceptor(createRequestInterceptor(tokenManager, retrofitType));

    okHttpClientBuilder.addInterceptor(loggingInterceptor);

    okHttpClientBuilder.authenticator(authAuthenticator);

    final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .baseUrl(endpoint.getBaseUrl());

    // Retrofit uses the first converter that accepts a type, so registering scalars ahead of Gson
    // makes String responses arrive as plain text instead of parsed JSON.
    if (retrofitType == RetrofitType.JSON_AND_PLAIN_TEXT) {
      retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
    }

    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(elderAnnotationCallAdapterFactory)
            .client(okHttpClientBuilder.build());

    return retrofitBuilder.build();
  }

  /**
   * Adds headers to a copy of each request and reads apiVersion, the tokens and the locale at send
   * time, so later changes to them apply to the next request without rebuilding clients.
   */
  private Interceptor createRequestInterceptor(@Nonnull final TokenManager tokenManager,
                                  @Nonnull final RetrofitType retrofitType) {
    return new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        final Request originRequest = chain.request();

        final Request.Builder requestBuilder = originRequest.newBuilder();
        // addHeader appends rather than replaces, so a header already set on the request would be
        // sent twice.
        requestBuilder.addHeader(API_VERSION_HEADER, apiVersion);

        if (clientOS != null) {
          requestBuilder.addHeader(CLIENT_OS_HEADER, clientOS);
        }

        if (clientDevice != null) {
          requestBuilder.addHeader(CLIENT_DEVICE_HEADER, clientDevice);
        }

        if (clientAppVersion != null) {
          requestBuilder.addHeader(CLIENT_APP_VERSION_HEADER, clientAppVersion);
        }

        if (userAgent != null) {
          requestBuilder.addHeader(USER_AGENT_HEADER, userAgent);
        }

        addAuthHeader(requestBuilder, retrofitType, tokenManager);

        addAcceptHeader(requestBuilder, retrofitType);

        // Reads the locale field on every request, so a setLocale call changes this header from
        // the next request on.
        requestBuilder.addHeader(ACCEPT_LANGUAGE_HEADER, locale.toLanguageTag());

        return chain.proceed(requestBuilder.build());
      }
    };
  }

  /**
   * EVENT_STREAM gets Accept-Encoding, SHEPHERD gets a JSON Accept that is versioned when
   * possible, both JSON types get plain JSON, and every other type gets nothing.
   */
  private void addAcceptHeader(@Nonnull Request.Builder requestBuilder,
                               @Nonnull RetrofitType retrofitType) {
    switch (retrofitType) {
      case EVENT_STREAM:
        requestBuilder.addHeader(ACCEPT_ENCODING_HEADER,
                ACCEPT_ENCODING_VALUE);
        break;
      case SHEPHERD:
        requestBuilder.addHeader(ACCEPT_HEADER,
                shepherdApiVersion == null
                        ? ACCEPT_JSON_VALUE
                        : String.format(ACCEPT_SHEPHERD_JSON_VALUE, shepherdApiVersion));
        break;
      case JSON_AND_PLAIN_TEXT:
      case JSON:
        requestBuilder.addHeader(ACCEPT_HEADER, ACCEPT_JSON_VALUE);
        break;
      // HTML and both AV types fall here and get no Accept header.
      default:
        break;
    }
  }

  /**
   * AV_PLATFORM sends the AV user token, AV_PLATFORM_TOKEN sends nothing, and every other type
   * sends the platform access token.
   */
  private void addAuthHeader(@Nonnull Request.Builder requestBuilder,
                             @Nonnull RetrofitType retrofitType,
                             @Nonnull TokenManager tokenManager) {
    switch (retrofitType) {
      case AV_PLATFORM:
        final AvUserToken avUserToken = avTokenManager.getAvUserToken();

        // With no AV user token stored the request goes out without authorization; it does not
        // fall back to the platform token.
        if (avUserToken != null) {
          requestBuilder.addHeader(AUTHORIZATION_HEADER,
              String.format(Locale.ENGLISH, OAUTH_VALUE_FORMAT, avUserToken.getAccessToken()));
        }
        break;

      case AV_PLATFORM_TOKEN:
        // Token requests get no authorization header here.
        break;

      // Covers JSON, JSON_AND_PLAIN_TEXT, HTML, SHEPHERD and EVENT_STREAM; when no token is
      // stored, no header is added.
      default:
        final String accessToken = tokenManager.getAccessToken();
        if (accessToken != null) {
          requestBuilder.addHeader(AUTHORIZATION_HEADER,
              String.format(Locale.ENGLISH, OAUTH_VALUE_FORMAT, accessToken));
        }
    }
  }

  /**
   * Chooses, per Retrofit client, the Accept header, the authorization source and, for
   * JSON_AND_PLAIN_TEXT, the extra scalars converter.
   */
  private enum RetrofitType {
    AV_PLATFORM, AV_PLATFORM_TOKEN, EVENT_STREAM, HTML, JSON, JSON_AND_PLAIN_TEXT, SHEPHERD
  }

  @Override
  public Observable<Icon> loadIcon(@Nonnull String locationId, @Nonnull String iconName,
                                   @Nonnull String hexColor, int opacity, int scale, int size) {
    Preconditions.checkNotNull(locationId);
    Preconditions.checkNotNull(iconName);
    Preconditions.checkNotNull(hexColor);
    // The condition holds for 0 through 100 with both ends included: 100 passes, 101 and -1 do
    // not. scale and size are passed through without a check.
    Preconditions.checkArgument(opacity >= 0 && opacity <= 100, "Opacity must fall between 0-100");

    // hexColor, scale and size reach the repository as given.
    return iconRepository.loadIcon(locationId, iconName, hexColor, opacity, scale, size);
  }

  @Override
  public CacheObservable<List<IconResponse>> loadIcons(@Nonnull String locationId) {
    // The bare checkNotNull throws without a message; the typed overload below has no check.
    Preconditions.checkNotNull(locationId);
    return iconRepository.loadIcons(locationId);
  }

  @Override
  public CacheObservable<List<Icon>> loadIcons(
          @Nonnull String locationId,
          @Nonnull IconResponse.Type type) {
    return iconRepository.loadIcons(locationId, type);
  }

  @Override
  public CacheObservable<LocationUsersResult> getUsersForLocation(@Nonnull String locationId) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");

    // Location sharing calls go through LocationSharingRepository on the main client.
    return locationSharingRepository.getUsersForLocation(locationId);
  }

  @Override
  public Observable<Void> inviteUsersForLocation(@Nonnull String locationId,
                                                 @Nonnull List<UpdateLocationUserRoleRequest>
                                                         updateLocationUserRoleRequests) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");
    Preconditions.checkNotNull(updateLocationUserRoleRequests, "Request list may not be null.");

    // Sends the whole request list for the location as one call.
    return locationSharingRepository.inviteUsersForLocation(locationId,
            updateLocationUserRoleRequests);
  }

  @Override
  public Observable<Void> deleteUsersForLocation(@Nonnull String locationId,
                                                 @Nonnull List<String> emails) {
    Preconditions.checkNotNull(locationId, "Location Id may not be null.");
    Preconditions.checkNotNull(emails, "Emails list may not be null.");

    return locationSharingRepository.deleteUsersForLocation(locationId, emails);
  }

  /**
   * Token requests use the AV_PLATFORM_TOKEN client, which sends no Authorization header.
   */
  @Override
  public Observable<AvClientToken> requestAvClientToken(@Nonnull String clientId,
                                                        @Nonnull String clientSecret) {
    return avTokenRepository.requestClientToken(clientId, clientSecret);
  }

  @Override
  public Observable<AvUserToken> requestAvUserToken(@Nonnull String userId) {
    return avTokenRepository.requestUserToken(userId);
  }

  @Override
  public Observable<AvSourceToken> requestAvSourceToken(@Nonnull String sourceId) {
    return avTokenRepository.requestSourceToken(sourceId);
  }

  /**
   * Keeps the caller's concrete token type, so refreshing an AvUserToken emits an AvUserToken.
   */
  @Override
  public <T extends AvToken> Observable<T> refreshToken(@Nonnull T token) {
    return avTokenRepository.refreshToken(token);
  }

  /**
   * Returns a Completable, which reports only success or failure.
   */
  @Override
  public Completable revokeToken(@Nonnull AvToken token) {
    return avTokenRepository.revokeToken(token);
  }

  @Override
  public Observable<Source> createSource(@Nonnull SourceRegistrationForm source) {
    // Source calls use the AV_PLATFORM client, which sends the stored AV user token.
    return avSourceRepository.createSource(source);
  }

  @Override
  public Completable updateSource(@Nonnull Source source) {
    return avSourceRepository.updateSource(source);
  }

  @Override
  public Observable<List<Source>> getSources() {
    return avSourceRepository.getSources();
  }

  @Override
  public Observable<Source> getSourceById(@Nonnull String sourceId) {
    return avSourceRepository.getSourceById(sourceId);
  }

  @Override
  public Completable deleteSource(@Nonnull String sourceId) {
    return avSourceRepository.deleteSource(sourceId);
  }

  @Override
  public CacheObservable<ClipsResponse> getClips(@Nonnull ClipsRequest request) {
    // Clip calls use the AV_PLATFORM client with the stored AV user token.
    return avClipRepository.getClips(request);
  }

  @Override
  public CacheObservable<ClipImagesResponse> getClipImages(@Nonnull ClipImagesRequest request) {
    return avClipRepository.getClipImages(request);
  }

  @Override
  public CacheObservable<Clip> getClip(@Nonnull String sourceId, @Nullable String clipId) {
    // clipId may be null and is passed through unchanged.
    return avClipRepository.getClip(sourceId, clipId);
  }

  @Override
  public Observable<Clip> recordClip(@Nonnull String sourceId,
                                     @Nullable Integer preRoll,
                                     @Nullable String triggerSource,
                                     @Nullable String triggerType,
                                     @Nullable Integer postRoll) {
    // The roll lengths and trigger values may each be null and are passed through unchanged.
    return avClipRepository.recordClip(sourceId, preRoll, triggerSource, triggerType, postRoll);
  }

  @Override
  public Completable deleteClip(@Nonnull String sourceId, @Nonnull String clipId) {
    // Returns a Completable that only signals whether the clip was deleted.
    return avClipRepository.deleteClip(sourceId, clipId);
  }
}
