package com.bratelor.android.di.component;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.LocaleReceiver;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.migration.manager.MigrationSchedulingReceiver;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.additional_feature.view.AdditionalFeatureView_MembersInjector;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager_Factory;
import com.bratelor.android.adt.securitymanager.view.CanopyMenuView_MembersInjector;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerConfigurationItemView_MembersInjector;
import com.bratelor.android.app_feature.manager.AppFeatureManager;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.app_feature.manager.LocalManager;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.apptransition.view.NewBrateLorDrawerView_MembersInjector;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.EventHandler_Factory;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.common.parsing.CameraEventParser;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.OrientationLockManager_Factory;
import com.bratelor.android.common.ui.cards.HtmlCardView_MembersInjector;
import com.bratelor.android.common.ui.cards.TileCardView_MembersInjector;
import com.bratelor.android.common.ui.matrix.TileAdapter_Factory;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager_Factory;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.ButtonPageTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.EventListTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.ExploreTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.HtmlTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.RoomTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.SmartAppGroupTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.SmartAppImageTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.SmartAppTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.SmartAppVideoTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.StateListTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.TileViewFactory_Factory;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTilePresenceDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTileStandardDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.EnumTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.ExploreTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MediaTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiClickableImageDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMarqueeDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMuteDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiPlayDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSecondaryDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.RoutineTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.SceneTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.SliderTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppGroupTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.StateListTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.ThermostatTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.VideoPlayerDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.CarouselTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.ColorTileColorManager;
import com.bratelor.android.common.ui.tiles.device.DeviceTileManager;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x4_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewStandard_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.EnumTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.StateColorValueCalculator;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.common.ui.tiles.device.ThermostatTileView_MembersInjector;
import com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.FavoriteDeviceDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.FavoritePresenceDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.FavoriteRoutineDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.FavoriteSceneDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.PostMigrationSmartHomeMonitorDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager_Factory;
import com.bratelor.android.dashboard.data_binder.SmartHomeMonitorDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.SolutionDataBinder_MembersInjector;
import com.bratelor.android.dashboard.manager.PostMigrationSmartHomeMonitorManager;
import com.bratelor.android.dashboard.view.FavoriteDeviceView_MembersInjector;
import com.bratelor.android.dashboard.view.FavoritePresenceView_MembersInjector;
import com.bratelor.android.dashboard.view.ManageFavoritesItemView_MembersInjector;
import com.bratelor.android.dashboard.view.SolutionView_MembersInjector;
import com.bratelor.android.dashboard.view.WallpaperThumbnailView_MembersInjector;
import com.bratelor.android.data.LoginProvider;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView_MembersInjector;
import com.bratelor.android.devicehealth.DeviceConnectivityManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager_Factory;
import com.bratelor.android.devices.DeviceEventPublisher_Factory;
import com.bratelor.android.devices.details.view.OfflineDeviceDetailsView_MembersInjector;
import com.bratelor.android.di.module.ActivityModule_ProvideActivityFactory;
import com.bratelor.android.di.module.ActivityModule_ProvideFragmentManagerFactory;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.featuretoggles.PreferenceToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.geofence.GeofenceEventService;
import com.bratelor.android.geofencev2.GeofenceIntentService;
import com.bratelor.android.homeburger.MyAccountDrawerItemButton_MembersInjector;
import com.bratelor.android.html.WebViewConfigurator_Factory;
import com.bratelor.android.launch_darkly.LaunchDarklyToggleManager;
import com.bratelor.android.launch_darkly.RestartManager;
import com.bratelor.android.location_sharing.view.WelcomeView_MembersInjector;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.mobile_presence.manager.MobileDeviceEventManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.notification.adapter.EventListAdapter_Factory;
import com.bratelor.android.pages.view.GenericPageDescriptionView_MembersInjector;
import com.bratelor.android.pages.view.SelectableElementView_MembersInjector;
import com.bratelor.android.pages.view.SelectableIconNameView_MembersInjector;
import com.bratelor.android.pages.view.SelectablePhotoView_MembersInjector;
import com.bratelor.android.pages.view.TimeElementView_MembersInjector;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.rating.manager.AppRatingManager_Factory;
import com.bratelor.android.rating.manager.SmartAppActuationTracker;
import com.bratelor.android.rx.AwaitNetworkTransform;
import com.bratelor.android.rx.AwaitNetworkTransformWithThreading;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder_MembersInjector;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView_MembersInjector;
import com.bratelor.android.scenes.view.DeviceSettingsView_MembersInjector;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView_MembersInjector;
import com.bratelor.android.scenes.view.SwitchValueItemView_MembersInjector;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.AccessibilityHelper_Factory;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.util.ExternalStorageManager_Factory;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.NewAccessTokenRequestHelper;
import com.bratelor.android.video.LiveStreamVideoView_MembersInjector;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.bratelor.android.widget.routine.fragment.view.LocationWidgetView_MembersInjector;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Provider;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService;
import com.bratelor.android.widgets.AppTileView_MembersInjector;
import com.bratelor.android.widgets.ConfirmationBarManager_Factory;
import com.bratelor.android.widgets.MultipleImageView_MembersInjector;
import com.bratelor.android.widgets.StateListListItemView_MembersInjector;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fenrero.AuthenticatorKit;
import fenrero.DnsConfig;
import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.tiles.TileManager;

/**
 * Root component. It holds the providers shared across the app. ActivityComponentImpl reads them
 * through DaggerBrateLorComponent.this, so every activity component built from one instance of
 * this class wires against the same outer providers.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Several fields share one type and differ only by a numeric suffix (StringPreference here and
   * at 228, 255, 261, 265, 267). Each is a separate binding, so passing the wrong one to a create
   * call still compiles but wires a different value.
   */
  private Provider<StringPreference> stringPreference;

  private Provider<AuthTokenManager> authTokenManager;

  private Provider<DnsConfig> dnsConfig;

  private Provider<Context> context;

  private Provider<EnumPreference<LoginProvider>> loginProviderPreference;

  private Provider<PackageManager> packageManager;

  private Provider<EnumPreference<AccountType>> accountTypePreference;

  private Provider<SamsungAccountManager> samsungAccountManager;

  private Provider<OauthCredential> oauthCredential;

  private Provider<String> stringValue;

  /**
   * Four OkHttpClient providers (220, 224, 226, 236) are distinct bindings. Only the field name
   * tells them apart, so keep each consumer on the one it is already given.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<SSLSocketFactory> sslSocketFactory;

  private Provider<OkHttpClient> okHttpClient2;

  private Provider<OkHttpClient> okHttpClient3;

  private Provider<StringPreference> stringPreference2;

  private Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManager;

  private Provider<AndroidDeviceInfo> androidDeviceInfo;

  private Provider<RestartManager> restartManager;

  private Provider<OkHttpClient> okHttpClient4;

  /**
   * Four Retrofit providers (238, 318, 328, 338) follow the same rule as the OkHttpClient ones:
   * same type, separate bindings, told apart only by name.
   */
  private Provider<Retrofit> retrofit;

  private Provider<LaunchDarklyToggleManager> launchDarklyToggleManager;

  private Provider<NetworkChangeReceiver> networkChangeReceiver;

  private Provider<AwaitNetworkTransform<Object>> awaitNetworkTransform;

  private Provider<AwaitNetworkTransformWithThreading<Object>>
      awaitNetworkTransformWithThreading;

  private Provider<CommonSchedulers> commonSchedulers;

  private Provider<LaunchDarklyManager> launchDarklyManager;

  private Provider<LocationManager> locationManager;

  private Provider<StringPreference> stringPreference3;

  private Provider<IntPreference> intPreference;

  private Provider<MigrationManager> migrationManager;

  private Provider<StringPreference> stringPreference4;

  private Provider<LongPreference> longPreference;

  private Provider<StringPreference> stringPreference5;

  private Provider<StringPreference> stringPreference6;

  private Provider<IntPreference> intPreference2;

  /**
   * MembersInjector fields fill the injected members of an instance that already exists. Provider
   * fields, by contrast, hand out the instance itself.
   */
  private MembersInjector<MigrationSchedulingReceiver>
      migrationSchedulingReceiverInjector;

  private Provider<StringPreference> appRatingStringPreference;

  private Provider<BooleanPreference> booleanPreference;

  private Provider<SmartAppActuationTracker> smartAppActuationTracker;

  private Provider<IntPreference> intPreference3;

  private Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>>
      phraseExecutionStatesPreference;

  private Provider<Handler> handler;

  private MembersInjector<PhrasesAppWidgetProvider>
      phrasesAppWidgetProviderInjector;

  private MembersInjector<PhrasesRemoteViewsService>
      phrasesRemoteViewsServiceInjector;

  private Provider<MaxDurationDelay> maxDurationDelay;

  private MembersInjector<RoutineWidget1x1Provider>
      routineWidget1x1ProviderInjector;

  private Provider<SubscriptionManager> subscriptionManager;

  private Provider<Bus> bus;

  private Provider<BooleanPreference> booleanPreference2;

  private Provider<BrateLorPushManager> brateLorPushManager;

  private MembersInjector<UserInitializer> userInitializerInjector;

  private Provider<InstabugFacade> instabugFacade;

  private Provider<LocalManager> localManager;

  private Provider<AppFeatureManager> appFeatureManager;

  private Provider<PreferenceToggle> preferenceToggle;

  private Provider<FeatureToggle> featureToggle;

  private Provider<Retrofit> retrofit2;

  private Provider<UserKit> userKit;

  private Provider<ApiServerUrlContainer> apiServerUrlContainer;

  private Provider<BooleanPreference> booleanPreference3;

  private Provider<DebugLogger> debugLogger;

  private Provider<Retrofit> retrofit3;

  private Provider<MetaDataManager> metaDataManager;

  /**
   * Three AuthenticatorKit providers (332, 340, 342) and two OauthCredential providers (216, 334)
   * are separate bindings of one type each. Keep each consumer on the one it already receives.
   */
  private Provider<AuthenticatorKit> authenticatorKit;

  private Provider<OauthCredential> oauthCredential2;

  private Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelper;

  private Provider<Retrofit> retrofit4;

  private Provider<AuthenticatorKit> authenticatorKit2;

  private Provider<AuthenticatorKit> authenticatorKit3;

  /**
   * The FenreRo.Builder provider and the FenreRo provider are separate bindings. Consumers in
   * ActivityComponentImpl take fenreRo, not the builder.
   */
  private Provider<FenreRo.Builder> fenreRoBuilder;

  private Provider<FenreRo> fenreRo;

  private Provider<BooleanPreference> booleanPreference4;

  private Provider<MobileDeviceEventManager> mobileDeviceEventManager;

  private Provider<NotificationManager> notificationManager;

  private Provider<NotificationChannelManager> notificationChannelManager;

  private MembersInjector<GeofenceEventService> geofenceEventServiceInjector;

  private MembersInjector<GeofenceIntentService>
      geofenceIntentServiceInjector;

  private MembersInjector<LocaleReceiver> localeReceiverInjector;

  private Provider<Application> application;

  private Provider<AppLockManager> appLockManager;

  private Provider<FeatureManager> featureManager;

  private Provider<Endpoint> endpoint;

  private Provider<IntentManager> intentManager;

  private Provider<ColorTileColorManager> colorTileColorManager;

  private Provider<StateTileStateManager> stateTileStateManager;

  private Provider<DeviceConnectivityManager> deviceConnectivityManager;

  private Provider<TileManager> tileManager;

  private Provider<AppMigrationManager> appMigrationManager;

  private Provider<ErrorParser> errorParser;

  private Provider<ScenesManager> scenesManager;

  private Provider<Picasso> picasso;

  private Provider<HubConnectivityManager> hubConnectivityManager;

  private Provider<ClientConnManager> clientConnManager;

  /**
   * This preference and tileBooleanPreference at 410 are named after their consumers. This one
   * goes to BaseActivity_MembersInjector at 919, and tileBooleanPreference goes to the carousel
   * and event list tile views at 704 and 759.
   */
  private Provider<BooleanPreference> baseActivityBooleanPreference;

  private Provider<AppContainer> appContainer;

  private Provider<SessionManager> sessionManager;

  private Provider<NavigationAnimationService> navigationAnimationService;

  private Provider<PostMigrationSmartHomeMonitorManager>
      postMigrationSmartHomeMonitorManager;

  private Provider<CameraEventParser> cameraEventParser;

  private Provider<FileDownloader> fileDownloader;

  private Provider<NotificationDisplayer> notificationDisplayer;

  private Provider<BooleanPreference> tileBooleanPreference;

  private Provider<StateColorValueCalculator> stateColorValueCalculator;

  private Provider<DeviceTileManager> deviceTileManager;

  private Provider<DateLocaleFormatter> dateLocaleFormatter;

  /**
   * Per-activity component. The providers it creates itself (activity, fragment manager and
   * everything built on them) come from activityModule. Everything else is borrowed from the
   * enclosing component.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    // Builds the injectors and providers of the tile data binders and views.
    private void initializeTileBindersAndViews() {
      // Each create call receives whatever the field holds at that moment. A provider therefore
      // has to be assigned above the first line that passes it, or that injector is built with
      // null in its place. The outer component's fields read through
      // DaggerBrateLorComponent.this must likewise already be set when this method runs.
      buttonHrefTileDataBinderInjector = ButtonHrefTileDataBinder_MembersInjector.create(
          DaggerBrateLorComponent.this.endpoint, DaggerBrateLorComponent.this.intentManager);
      buttonPageTileDataBinderInjector = ButtonPageTileDataBinder_MembersInjector.create(
          DaggerBrateLorComponent.this.endpoint, DaggerBrateLorComponent.this.bus);
      // This must stay above 428. The device event publisher is passed to most device tile binders
      // and views below, including color wheel, the 6x1, 6x4, presence and standard tiles, enum,
      // slider, thermostat, all Multi* binders, favorites, live stream and carousel.
      deviceEventPublisherProvider =
          DeviceEventPublisher_Factory.create(DaggerBrateLorComponent.this.clientConnManager);
      colorWheelDataTileBinderInjector =
          ColorWheelDataTileBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.colorTileColorManager,
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      // The 6x1 and 6x4 binders receive the same six providers in the same order. Arguments are
      // positional, so they must match each create method's parameter order, not each other.
      deviceTile6x1DataBinderInjector =
          DeviceTile6x1DataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.deviceConnectivityManager,
              DaggerBrateLorComponent.this.fenreRo);
      deviceTile6x4DataBinderInjector =
          DeviceTile6x4DataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.deviceConnectivityManager,
              DaggerBrateLorComponent.this.fenreRo);
      deviceTilePresenceDataBinderInjector =
          DeviceTilePresenceDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      deviceTileStandardDataBinderInjector =
          DeviceTileStandardDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.bus,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.tileManager);
      // The fragment manager provider comes from activityModule and is wrapped in DoubleCheck. It
      // must be assigned before 469, its first consumer. It is later passed to the slider, color
      // picker, multi slider, ADT, selectable icon, selectable photo and time element injectors
      // and to BaseActivity.
      fragmentManagerProvider =
          DoubleCheck.a(ActivityModule_ProvideFragmentManagerFactory.create(activityModule));
      enumTileDataBinderInjector =
          EnumTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      exploreTileDataBinderInjector =
          ExploreTileDataBinder_MembersInjector.create(DaggerBrateLorComponent.this.intentManager);
      mediaTileDataBinderInjector =
          MediaTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.commonSchedulers);
      // The activity provider is assigned here, after several binders that do not need it. Any
      // consumer moved above this line would receive null. Its consumers are the app rating
      // manager, orientation lock, scene binder, tile view factory, tile adapter, event handler
      // and confirmation bar manager.
      activityProvider = DoubleCheck.a(ActivityModule_ProvideActivityFactory.create(activityModule));
      // This needs activityProvider from 483. It is shared by the routine binder at 490, the smart
      // app binder at 518 and the favorite routine binder at 645, so it must precede all three.
      appRatingManagerProvider =
          AppRatingManager_Factory.create(
              activityProvider,
              DaggerBrateLorComponent.this.smartAppActuationTracker,
              DaggerBrateLorComponent.this.appRatingStringPreference,
              DaggerBrateLorComponent.this.featureToggle);
      // The routine tile binder receives no schedulers, subscription manager or FenreRo here,
      // only the rating manager and app migration manager.
      routineTileDataBinderInjector =
          RoutineTileDataBinder_MembersInjector.create(
              appRatingManagerProvider, DaggerBrateLorComponent.this.appMigrationManager);
      // The orientation lock manager depends on activityProvider and must precede the scene binder
      // at 494 and the favorite routine and favorite scene binders at 645 and 651.
      orientationLockManagerProvider = OrientationLockManager_Factory.create(activityProvider);
      // The scene tile binder takes activityProvider directly as well as through
      // orientationLockManagerProvider.
      sceneTileDataBinderInjector =
          SceneTileDataBinder_MembersInjector.create(
              activityProvider,
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.errorParser,
              orientationLockManagerProvider,
              DaggerBrateLorComponent.this.scenesManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      sliderTileDataBinderInjector =
          SliderTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      smartAppGroupTileDataBinderInjector =
          SmartAppGroupTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.clientConnManager,
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.endpoint,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      smartAppTileDataBinderInjector =
          SmartAppTileDataBinder_MembersInjector.create(
              appRatingManagerProvider,
              DaggerBrateLorComponent.this.bus,
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.fenreRo);
      stateListTileDataBinderInjector =
          StateListTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.clientConnManager,
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.subscriptionManager);
      thermostatTileDataBinderInjector =
          ThermostatTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      // The video player binder also receives the outer gson provider, which is otherwise used
      // only by the web view configurator at 781.
      videoPlayerDataBinderInjector =
          VideoPlayerDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.gson,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      multiClickableImageDataBinderInjector =
          MultiClickableImageDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      multiColorPickerButtonDataBinderInjector =
          MultiColorPickerButtonDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.subscriptionManager,
              fragmentManagerProvider);
      multiMarqueeDataBinderInjector =
          MultiMarqueeDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.subscriptionManager);
      multiMediaSourceDataBinderInjector =
          MultiMediaSourceDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.subscriptionManager);
      // The mute binder's arguments start with stateTileStateManager and fenreRo, unlike the
      // other Multi* binders. Arguments are positional, so follow this create method's own
      // parameter order when editing.
      multiMuteDataBinderInjector =
          MultiMuteDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.subscriptionManager);
      multiPlayDataBinderInjector =
          MultiPlayDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      multiSecondaryDataBinderInjector =
          MultiSecondaryDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      multiSliderDataBinderInjector =
          MultiSliderDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      multiStepperDataBinderInjector =
          MultiStepperDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      // The canopy manager provider must precede the security systems manager at 606 and the
      // canopy menu view injector at 696. Both take it as an argument.
      canopyManagerProvider =
          CanopyManager_Factory.create(
              DaggerBrateLorComponent.this.hubConnectivityManager,
              DaggerBrateLorComponent.this.intentManager,
              DaggerBrateLorComponent.this.fenreRo);
      // This depends on canopyManagerProvider and deviceEventPublisherProvider. Its only consumer
      // here is the ADT security system binder at 616, which must stay below it.
      securitySystemsManager =
          SecuritySystemsManager_Factory.create(
              DaggerBrateLorComponent.this.context,
              DaggerBrateLorComponent.this.clientConnManager,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.tileManager,
              DaggerBrateLorComponent.this.hubConnectivityManager,
              deviceEventPublisherProvider,
              canopyManagerProvider);
      // The ADT binder receives maxDurationDelay from the outer component and the activity-scoped
      // fragment manager, so it needs both 467 and 606 above it.
      adtSecuritySystemDataBinderInjector =
          AdtSecuritySystemDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.maxDurationDelay,
              DaggerBrateLorComponent.this.subscriptionManager,
              securitySystemsManager,
              fragmentManagerProvider);
      // The TV extend connectivity provider is created locally from outer connectivity providers.
      // It must precede the favorite device binder at 628, its only consumer here.
      tvExtendConnectivityManager =
          TvExtendConnectivityManager_Factory.create(
              DaggerBrateLorComponent.this.clientConnManager,
              DaggerBrateLorComponent.this.hubConnectivityManager,
              DaggerBrateLorComponent.this.locationManager);
      // The favorite device binder receives all three connectivity providers: device, hub and TV
      // extend.
      favoriteDeviceDataBinderInjector =
          FavoriteDeviceDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.deviceConnectivityManager,
              DaggerBrateLorComponent.this.hubConnectivityManager,
              tvExtendConnectivityManager,
              DaggerBrateLorComponent.this.stateTileStateManager);
      // This field name ends in MembersInjector while most neighbours end in Injector. Use the
      // name as declared.
      favoritePresenceDataBinderMembersInjector =
          FavoritePresenceDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.commonSchedulers,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.stateTileStateManager);
      favoriteRoutineDataBinderInjector =
          FavoriteRoutineDataBinder_MembersInjector.create(
              appRatingManagerProvider,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.commonSchedulers,
              orientationLockManagerProvider);
      favoriteSceneDataBinderInjector =
          FavoriteSceneDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.commonSchedulers,
              orientationLockManagerProvider);
      smartHomeMonitorDataBinderInjector =
          SmartHomeMonitorDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.clientConnManager,
              DaggerBrateLorComponent.this.maxDurationDelay,
              DaggerBrateLorComponent.this.appMigrationManager,
              DaggerBrateLorComponent.this.locationManager);
      // The post-migration monitor binder and the monitor binder at 656 are wired separately. The
      // former takes postMigrationSmartHomeMonitorManager, the latter appMigrationManager and
      // locationManager.
      postMigrationSmartHomeMonitorDataBinderInjector =
          PostMigrationSmartHomeMonitorDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.postMigrationSmartHomeMonitorManager,
              DaggerBrateLorComponent.this.maxDurationDelay);
      solutionDataBinderInjector =
          SolutionDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.clientConnManager);
      // The accessibility helper is built from the outer context. It must precede the test scene
      // binder at 679.
      accessibilityHelperProvider =
          AccessibilityHelper_Factory.create(DaggerBrateLorComponent.this.context);
      testSceneDataBinderInjector =
          TestSceneDataBinder_MembersInjector.create(
              accessibilityHelperProvider,
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.scenesManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      appTileViewInjector =
          AppTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso, DaggerBrateLorComponent.this.fenreRo);
      additionalFeatureViewInjector =
          AdditionalFeatureView_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.subscriptionManager);
      buttonHrefTileViewInjector =
          ButtonHrefTileView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      buttonPageTileViewInjector =
          ButtonPageTileView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      canopyMenuViewInjector =
          CanopyMenuView_MembersInjector.create(
              canopyManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.hubConnectivityManager,
              DaggerBrateLorComponent.this.intentManager,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.subscriptionManager);
      // ExternalStorageManager_Factory.create() is called inline here and again at 812. The
      // carousel view and the multiple image view each get their own factory object rather than a
      // shared field.
      carouselTileViewInjector =
          CarouselTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.fenreRo,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.cameraEventParser,
              DaggerBrateLorComponent.this.fileDownloader,
              ExternalStorageManager_Factory.create(),
              DaggerBrateLorComponent.this.notificationDisplayer,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.tileBooleanPreference);
      connectedDeviceCardViewInjector =
          ConnectedDeviceCardView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      deviceSettingIconNameViewInjector =
          DeviceSettingIconNameView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      deviceSettingsViewInjector =
          DeviceSettingsView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      deviceTileViewStandardInjector =
          DeviceTileViewStandard_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.endpoint,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.stateColorValueCalculator,
              DaggerBrateLorComponent.this.deviceTileManager,
              DaggerBrateLorComponent.this.stateTileStateManager);
      deviceTileViewPresenceInjector =
          DeviceTileViewPresence_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.stateColorValueCalculator,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.dateLocaleFormatter);
      deviceTileView6x1Injector =
          DeviceTileView6x1_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.stateColorValueCalculator,
              DaggerBrateLorComponent.this.tileManager,
              DaggerBrateLorComponent.this.deviceTileManager,
              DaggerBrateLorComponent.this.featureToggle);
      deviceTileView6x4Injector =
          DeviceTileView6x4_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.stateColorValueCalculator,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.deviceTileManager,
              DaggerBrateLorComponent.this.tileManager);
      enumTileViewInjector =
          EnumTileView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      // MembersInjectors.noOp() is passed as the adapter's members injector, so no fields of the
      // adapter are injected beyond its constructor arguments. The same holds for the tile adapter
      // at 886. The event list adapter must precede the event list tile view at 759.
      eventListAdapterProvider =
          EventListAdapter_Factory.create(
              MembersInjectors.noOp(),
              DaggerBrateLorComponent.this.context,
              DaggerBrateLorComponent.this.eventTileAdapterProvider,
              DaggerBrateLorComponent.this.eventMediaAdapterProvider,
              DaggerBrateLorComponent.this.dateLocaleFormatter);
      eventListTileViewInjector =
          EventListTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.clientConnManager,
              eventListAdapterProvider,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.tileBooleanPreference);
      exploreTileViewInjector =
          ExploreTileView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      favoriteDeviceViewInjector =
          FavoriteDeviceView_MembersInjector.create(
              DaggerBrateLorComponent.this.deviceTileManager,
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.stateColorValueCalculator,
              DaggerBrateLorComponent.this.stateTileStateManager);
      favoritePresenceViewInjector =
          FavoritePresenceView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.stateColorValueCalculator,
              DaggerBrateLorComponent.this.stateTileStateManager);
      genericPageDescriptionViewMembersInjector =
          GenericPageDescriptionView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      // The web view configurator provider is shared by the HTML card view at 789 and the HTML
      // tile view at 794, so it must stay above both.
      webViewConfiguratorProvider =
          WebViewConfigurator_Factory.create(
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.clientConnManager,
              DaggerBrateLorComponent.this.endpoint,
              DaggerBrateLorComponent.this.gson,
              DaggerBrateLorComponent.this.intentManager,
              DaggerBrateLorComponent.this.application);
      // The HTML card view and the live stream view at 797 are the only injectors here that
      // receive authTokenManager.
      htmlCardViewInjector =
          HtmlCardView_MembersInjector.create(
              DaggerBrateLorComponent.this.authTokenManager,
              webViewConfiguratorProvider,
              DaggerBrateLorComponent.this.subscriptionManager);
      htmlTileViewInjector =
          HtmlTileView_MembersInjector.create(
              webViewConfiguratorProvider, DaggerBrateLorComponent.this.subscriptionManager);
      liveStreamVideoViewInjector =
          LiveStreamVideoView_MembersInjector.create(
              DaggerBrateLorComponent.this.fenreRo,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.authTokenManager,
              DaggerBrateLorComponent.this.stateTileStateManager,
              DaggerBrateLorComponent.this.subscriptionManager);
      locationWidgetViewMembersInjector =
          LocationWidgetView_MembersInjector.create(
              DaggerBrateLorComponent.this.endpoint, DaggerBrateLorComponent.this.picasso);
      manageFavoritesItemViewMembersInjector =
          ManageFavoritesItemView_MembersInjector.create(
              DaggerBrateLorComponent.this.tileConverterProvider,
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.stateTileStateManager);
      multipleImageViewInjector =
          MultipleImageView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.bus,
              DaggerBrateLorComponent.this.notificationDisplayer,
              ExternalStorageManager_Factory.create(),
              DaggerBrateLorComponent.this.fileDownloader);
      myAccountDrawerItemButtonInjector =
          MyAccountDrawerItemButton_MembersInjector.create(
              DaggerBrateLorComponent.this.featureToggle,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.migrationManager);
      newBrateLorDrawerViewMembersInjector =
          NewBrateLorDrawerView_MembersInjector.create(
              DaggerBrateLorComponent.this.newBrateLorManager);
      offlineDeviceDetailsViewMembersInjector =
          OfflineDeviceDetailsView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      roomTileViewInjector =
          RoomTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.endpoint, DaggerBrateLorComponent.this.picasso);
      securityManagerConfigurationItemViewInjector =
          SecurityManagerConfigurationItemView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso);
      selectDeviceConfigurationViewInjector =
          SelectDeviceConfigurationView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      selectableElementViewInjector =
          SelectableElementView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      selectableIconNameViewInjector =
          SelectableIconNameView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.selectableIconNameManager);
      selectablePhotoViewInjector =
          SelectablePhotoView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.endpoint,
              DaggerBrateLorComponent.this.fenreRo);
      smartAppTileViewInjector =
          SmartAppTileView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      smartAppGroupTileViewInjector =
          SmartAppGroupTileView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      smartAppImageTileViewInjector =
          SmartAppImageTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.endpoint,
              DaggerBrateLorComponent.this.subscriptionManager);
      smartAppVideoTileViewInjector =
          SmartAppVideoTileView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      solutionViewInjector =
          SolutionView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      stateListListItemViewMembersInjector =
          StateListListItemView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      stateListTileViewInjector =
          StateListTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.eventTileAdapterProvider);
      switchValueItemViewMembersInjector =
          SwitchValueItemView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      thermostatTileViewInjector =
          ThermostatTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.stateTileStateManager,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.tileManager);
      // The tile view factory is wrapped in DoubleCheck and fed into the tile adapter provider.
      // The chain tile view factory, then tile adapter, then tile card view (880, 886, 892) must
      // keep this order, since each takes the one before.
      tileViewFactoryProvider =
          DoubleCheck.a(
              TileViewFactory_Factory.create(
                  activityProvider,
                  DaggerBrateLorComponent.this.tileManager,
                  DaggerBrateLorComponent.this.tileConverterProvider));
      tileAdapterProvider =
          TileAdapter_Factory.create(
              MembersInjectors.noOp(),
              activityProvider,
              DaggerBrateLorComponent.this.tileConverterProvider,
              tileViewFactoryProvider);
      // The tile card view receives only the tile adapter provider. Everything else it needs
      // reaches it through that adapter's own dependencies.
      tileCardViewInjector = TileCardView_MembersInjector.create(tileAdapterProvider);
      timeElementViewInjector =
          TimeElementView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.simpleDateFormat,
              DaggerBrateLorComponent.this.dateLocaleFormatter);
      wallpaperThumbnailViewInjector =
          WallpaperThumbnailView_MembersInjector.create(DaggerBrateLorComponent.this.picasso);
      welcomeViewInjector =
          WelcomeView_MembersInjector.create(
              DaggerBrateLorComponent.this.picasso,
              DaggerBrateLorComponent.this.welcomeViewManager);
      // The event handler provider is wrapped in DoubleCheck and built on activityProvider. It and
      // the snackbar manager at 913 must both be assigned before the BaseActivity injector at 919.
      eventHandlerProvider =
          DoubleCheck.a(
              EventHandler_Factory.create(
                  activityProvider,
                  DaggerBrateLorComponent.this.locationManager,
                  DaggerBrateLorComponent.this.clientConnManager,
                  DaggerBrateLorComponent.this.commonSchedulers,
                  DaggerBrateLorComponent.this.subscriptionManager));
      connectivitySnackbarManagerProvider =
          ConnectivitySnackbarManager_Factory.create(
              DaggerBrateLorComponent.this.networkChangeReceiver,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.commonSchedulers,
              DaggerBrateLorComponent.this.featureToggle);
      // BaseActivity takes sixteen providers by position. Several neighbouring arguments are plain
      // outer providers, so a swap of two of the same type would compile. Match the create
      // method's parameter order exactly.
      baseActivityInjector =
          BaseActivity_MembersInjector.create(
              DaggerBrateLorComponent.this.appContainer,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.errorParser,
              DaggerBrateLorComponent.this.instabugFacade,
              DaggerBrateLorComponent.this.locationManager,
              DaggerBrateLorComponent.this.subscriptionManager,
              DaggerBrateLorComponent.this.sessionManager,
              eventHandlerProvider,
              DaggerBrateLorComponent.this.featureToggle,
              connectivitySnackbarManagerProvider,
              DaggerBrateLorComponent.this.fenreRo,
              DaggerBrateLorComponent.this.samsungAccountManager,
              DaggerBrateLorComponent.this.featureManager,
              DaggerBrateLorComponent.this.baseActivityBooleanPreference,
              DaggerBrateLorComponent.this.appLockManager,
              DaggerBrateLorComponent.this.navigationAnimationService);
      // Nothing in this method reads confirmationBarManagerProvider. Its only ordering constraint
      // is that it stays below 483, where activityProvider is assigned.
      confirmationBarManagerProvider =
          DoubleCheck.a(
              ConfirmationBarManager_Factory.create(activityProvider, DaggerBrateLorComponent.this.bus));
    }
  }
}
