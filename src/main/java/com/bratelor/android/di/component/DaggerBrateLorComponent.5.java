package com.bratelor.android.di.component;

import android.app.NotificationManager;
import android.os.Handler;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.AppInitializer;
import com.bratelor.android.LocaleReceiver;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.migration.manager.MigrationSchedulingReceiver;
import com.bratelor.android.account.samsung.ResponseReceiverActivity;
import com.bratelor.android.account.samsung.SamsungAccountActionReceiver;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.account.bratelor.ResetPasswordActivity;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.NfcListenerActivity;
import com.bratelor.android.additional_feature.view.AdditionalFeatureView;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.adt.securitymanager.view.CanopyMenuView;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerConfigurationItemView;
import com.bratelor.android.analytics.LifecycleAnalyticsLogger;
import com.bratelor.android.app_feature.manager.AppFeatureManager;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.app_feature.manager.LocalManager;
import com.bratelor.android.apptransition.view.NewBrateLorDrawerView;
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.common.ui.ActivityHierarchyServer;
import com.bratelor.android.common.ui.cards.CardViewFactory;
import com.bratelor.android.common.ui.cards.HtmlCardView;
import com.bratelor.android.common.ui.cards.TileCardView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.ButtonPageTileView;
import com.bratelor.android.common.ui.tiles.EventListTileView;
import com.bratelor.android.common.ui.tiles.ExploreTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.SmartAppGroupTileView;
import com.bratelor.android.common.ui.tiles.SmartAppImageTileView;
import com.bratelor.android.common.ui.tiles.SmartAppTileView;
import com.bratelor.android.common.ui.tiles.SmartAppVideoTileView;
import com.bratelor.android.common.ui.tiles.StateListTileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder;
import com.bratelor.android.common.ui.tiles.device.CarouselTileView;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x4;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewStandard;
import com.bratelor.android.common.ui.tiles.device.EnumTileView;
import com.bratelor.android.common.ui.tiles.device.ThermostatTileView;
import com.bratelor.android.contactbook.ContactsActivity;
import com.bratelor.android.crashreport.CrashReportFacade;
import com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteDeviceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoritePresenceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteRoutineDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteSceneDataBinder;
import com.bratelor.android.dashboard.data_binder.PostMigrationSmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.data_binder.SmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SolutionDataBinder;
import com.bratelor.android.dashboard.view.FavoriteDeviceView;
import com.bratelor.android.dashboard.view.FavoritePresenceView;
import com.bratelor.android.dashboard.view.ManageFavoritesItemView;
import com.bratelor.android.dashboard.view.SolutionView;
import com.bratelor.android.dashboard.view.WallpaperThumbnailView;
import com.bratelor.android.data.TimeoutProvider;
import com.bratelor.android.deep_link.activity.DeepLinkActivity;
import com.bratelor.android.deep_link.manager.DeepLinkManager;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.devices.details.view.OfflineDeviceDetailsView;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.featuretoggles.PreferenceToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.geofence.GeofenceEventService;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceIntentService;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.homeburger.MyAccountDrawerItemButton;
import com.bratelor.android.html.WebViewActivity;
import com.bratelor.android.html.WebViewConfigurator;
import com.bratelor.android.launch_darkly.LaunchDarklyToggleManager;
import com.bratelor.android.launch_darkly.RestartManager;
import com.bratelor.android.location.activity.LocationChangeActivity;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location.manager.maps.GoogleMapManager;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.helper.MobilePresenceDeviceMigrator;
import com.bratelor.android.main.helper.UserCache;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.mobile_presence.manager.MobileDeviceEventManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceNewDeviceMigration;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.pages.ConfigItemFactory;
import com.bratelor.android.pages.ConfigItemFilter;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.pages.builder.PageBuilderActivity;
import com.bratelor.android.pages.contact.ContactAdapterFactory;
import com.bratelor.android.pages.contact.ContactMetaDataAdapter;
import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;
import com.bratelor.android.pages.view.GenericPageDescriptionView;
import com.bratelor.android.pages.view.SelectableElementView;
import com.bratelor.android.pages.view.SelectableIconNameView;
import com.bratelor.android.pages.view.SelectablePhotoView;
import com.bratelor.android.pages.view.TimeElementView;
import com.bratelor.android.permission.ActivityPermissionManager;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.rating.manager.SmartAppActuationTracker;
import com.bratelor.android.rooms.RoomsActivity;
import com.bratelor.android.rooms.edit.EditRoomActivity;
import com.bratelor.android.rx.AwaitNetworkTransform;
import com.bratelor.android.rx.AwaitNetworkTransformWithThreading;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.scenes.view.DeviceSettingsView;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.scenes.view.SwitchValueItemView;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.AccessibilityHelper;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.util.DozeManager;
import com.bratelor.android.util.NewAccessTokenRequestHelper;
import com.bratelor.android.util.WebViewUtil;
import com.bratelor.android.video.LiveStreamVideoView;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.bratelor.android.widget.common.WidgetUpdateManager;
import com.bratelor.android.widget.routine.activity.RoutineWidget1x1Activity;
import com.bratelor.android.widget.routine.fragment.view.LocationWidgetView;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Provider;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater;
import com.bratelor.android.widgets.AppTileView;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.bratelor.android.widgets.MultipleImageView;
import com.bratelor.android.widgets.StateListListItemView;
import com.bratelor.strongman.configuration.StrongmanEnv;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fenrero.AuthenticatorKit;
import fenrero.FenreRo;

/**
 * Top-level implementation of BrateLorComponent. It holds one Dagger Provider or
 * MembersInjector per binding. None of these fields is final, so each is null until assigned.
 * Calling get() or injectMembers() on an unassigned field throws NullPointerException.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Non-static inner class, so every instance keeps an implicit reference to its enclosing
   * DaggerBrateLorComponent. That is how its bindings can reach the application-wide providers
   * declared below. It also means an ActivityComponentImpl keeps the outer component reachable for
   * as long as it is itself reachable.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiStepperDataBinder> multiStepperDataBinderMembersInjector;

    /**
     * A Provider hands out instances through get(). Whether repeated calls return one shared
     * object or a new one is set by the binding's scope, not by this field's declared type.
     */
    private Provider<CanopyManager> canopyManagerProvider;

    private Provider<SecuritySystemsManager> securitySystemsManagerProvider;

    private MembersInjector<AdtSecuritySystemDataBinder> adtSecuritySystemDataBinderMembersInjector;

    private Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider;

    private MembersInjector<FavoriteDeviceDataBinder> favoriteDeviceDataBinderMembersInjector;

    private MembersInjector<FavoritePresenceDataBinder> favoritePresenceDataBinderMembersInjector;

    private MembersInjector<FavoriteRoutineDataBinder> favoriteRoutineDataBinderMembersInjector;

    private MembersInjector<FavoriteSceneDataBinder> favoriteSceneDataBinderMembersInjector;

    private MembersInjector<SmartHomeMonitorDataBinder> smartHomeMonitorDataBinderMembersInjector;

    private MembersInjector<PostMigrationSmartHomeMonitorDataBinder>
        postMigrationSmartHomeMonitorDataBinderMembersInjector;

    private MembersInjector<SolutionDataBinder> solutionDataBinderMembersInjector;

    private Provider<AccessibilityHelper> accessibilityHelperProvider;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderMembersInjector;

    private MembersInjector<AppTileView> appTileViewMembersInjector;

    private MembersInjector<AdditionalFeatureView> additionalFeatureViewMembersInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private MembersInjector<ButtonPageTileView> buttonPageTileViewMembersInjector;

    private MembersInjector<RoomTileView> roomTileViewMembersInjector;

    private MembersInjector<SecurityManagerConfigurationItemView>
        securityManagerConfigurationItemViewMembersInjector;

    private MembersInjector<SelectDeviceConfigurationView>
        selectDeviceConfigurationViewMembersInjector;

    private MembersInjector<SelectableElementView> selectableElementViewMembersInjector;

    private MembersInjector<SelectableIconNameView> selectableIconNameViewMembersInjector;

    private MembersInjector<SelectablePhotoView> selectablePhotoViewMembersInjector;

    private MembersInjector<SmartAppTileView> smartAppTileViewMembersInjector;

    private MembersInjector<SmartAppGroupTileView> smartAppGroupTileViewMembersInjector;

    private MembersInjector<SmartAppImageTileView> smartAppImageTileViewMembersInjector;

    private MembersInjector<SmartAppVideoTileView> smartAppVideoTileViewMembersInjector;

    private MembersInjector<SolutionView> solutionViewMembersInjector;

    private MembersInjector<StateListListItemView> stateListListItemViewMembersInjector;

    private MembersInjector<StateListTileView> stateListTileViewMembersInjector;

    private MembersInjector<SwitchValueItemView> switchValueItemViewMembersInjector;

    private MembersInjector<ThermostatTileView> thermostatTileViewMembersInjector;

    /**
     * The tile view factory and tile adapter are obtained through providers. Unlike the tile views
     * above, they are not injected after construction.
     */
    private Provider<TileViewFactory> tileViewFactoryProvider;

    private Provider<TileAdapter> tileAdapterProvider;

    private MembersInjector<TileCardView> tileCardViewMembersInjector;

    private MembersInjector<TimeElementView> timeElementViewMembersInjector;

    private MembersInjector<WallpaperThumbnailView> wallpaperThumbnailViewMembersInjector;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;

    private Provider<EventHandler> eventHandlerProvider;

    private Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private Provider<ConfirmationBarManager> confirmationBarManagerProvider;

    private MembersInjector<ContactsActivity> contactsActivityMembersInjector;

    private MembersInjector<CanopyMenuView> canopyMenuViewMembersInjector;

    private MembersInjector<CarouselTileView> carouselTileViewMembersInjector;

    private MembersInjector<ConnectedDeviceCardView> connectedDeviceCardViewMembersInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<DeviceSettingsView> deviceSettingsViewMembersInjector;

    private MembersInjector<DeviceTileViewStandard> deviceTileViewStandardMembersInjector;

    private MembersInjector<DeviceTileViewPresence> deviceTileViewPresenceMembersInjector;

    private MembersInjector<DeviceTileView6x1> deviceTileView6x1MembersInjector;

    private MembersInjector<DeviceTileView6x4> deviceTileView6x4MembersInjector;

    private MembersInjector<EnumTileView> enumTileViewMembersInjector;

    /**
     * EventListAdapter comes from a provider, while EventListTileView, which sits next to it, is
     * member-injected. Changing one kind of binding does not change the other.
     */
    private Provider<EventListAdapter> eventListAdapterProvider;

    private MembersInjector<EventListTileView> eventListTileViewMembersInjector;

    private MembersInjector<ExploreTileView> exploreTileViewMembersInjector;

    private MembersInjector<FavoriteDeviceView> favoriteDeviceViewMembersInjector;

    private MembersInjector<FavoritePresenceView> favoritePresenceViewMembersInjector;

    private MembersInjector<GenericPageDescriptionView> genericPageDescriptionViewMembersInjector;

    private Provider<WebViewConfigurator> webViewConfiguratorProvider;

    private MembersInjector<HtmlCardView> htmlCardViewMembersInjector;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private MembersInjector<LiveStreamVideoView> liveStreamVideoViewMembersInjector;

    private MembersInjector<LocationWidgetView> locationWidgetViewMembersInjector;

    private MembersInjector<ManageFavoritesItemView> manageFavoritesItemViewMembersInjector;

    private MembersInjector<MultipleImageView> multipleImageViewMembersInjector;

    private MembersInjector<MyAccountDrawerItemButton> myAccountDrawerItemButtonMembersInjector;

    private MembersInjector<NewBrateLorDrawerView> newBrateLorDrawerViewMembersInjector;

    private MembersInjector<OfflineDeviceDetailsView> offlineDeviceDetailsViewMembersInjector;

    /**
     * The group metadata adapter, config item filter and card view factory are all providers. Each
     * call site gets whatever instance its binding supplies at that moment.
     */
    private Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider;

    private Provider<ConfigItemFilter> configItemFilterProvider;

    private Provider<CardViewFactory> cardViewFactoryProvider;

    /**
     * Raw Provider with no type argument. get() returns Object, so any caller must cast, and a
     * wrong cast fails only at runtime with ClassCastException.
     */
    private Provider untypedProvider;

    private Provider<DeepLinkManager> deepLinkManagerProvider;

    /**
     * Activities are instantiated by Android, not by this component. Each one receives its
     * dependencies through injectMembers() on the existing instance, which has to happen before
     * those fields are read.
     */
    private MembersInjector<DeepLinkActivity> deepLinkActivityMembersInjector;

    private MembersInjector<EditRoomActivity> editRoomActivityMembersInjector;

    private MembersInjector<FragmentWrapperActivity> fragmentWrapperActivityMembersInjector;

    private Provider<ActivityPermissionManager> activityPermissionManagerProvider;

    /**
     * GoogleMapManager and GeographicMapManager have separate providers. Code that asks for one
     * type does not receive the other's binding.
     */
    private Provider<GoogleMapManager> googleMapManagerProvider;

    private Provider<GeographicMapManager> geographicMapManagerProvider;

    private MembersInjector<LocationChangeActivity> locationChangeActivityMembersInjector;

    private Provider<MobilePresenceDeviceMigrator> mobilePresenceDeviceMigratorProvider;

    private Provider<MobilePresenceNewDeviceMigration> mobilePresenceNewDeviceMigrationProvider;

    private Provider<DozeManager> dozeManagerProvider;

    private MembersInjector<PrimaryActivity> primaryActivityMembersInjector;

    private MembersInjector<NfcListenerActivity> nfcListenerActivityMembersInjector;

    private MembersInjector<PageBuilderActivity> pageBuilderActivityMembersInjector;

    private MembersInjector<PagesActivity> pagesActivityMembersInjector;

    private MembersInjector<ResponseReceiverActivity> responseReceiverActivityMembersInjector;

    private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

    private MembersInjector<ResetPasswordV2Activity> resetPasswordV2ActivityMembersInjector;

    private MembersInjector<RoomsActivity> roomsActivityMembersInjector;

    private MembersInjector<RoutineWidget1x1Activity> routineWidget1x1ActivityMembersInjector;

    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

    /**
     * Provider for RecyclerViewDragDropManager, a library class. The component supplies it like
     * any of the app's own types.
     */
    private Provider<RecyclerViewDragDropManager> recyclerViewDragDropManagerProvider;

    private Provider<ContactMetaDataAdapter> contactMetaDataAdapterProvider;

    private Provider<ConfigItemFactory> configItemFactoryProvider;

    private Provider<ContactAdapterFactory> contactAdapterFactoryProvider;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;
  }

  /**
   * Two OauthCredential providers exist (see oauthCredentialProvider2). The type alone does not
   * say which one a consumer gets, so pick by field, not by type.
   */
  private Provider<OauthCredential> oauthCredentialProvider;

  /**
   * The only plain String provider at this level. Nothing in this class says what the string
   * holds.
   */
  private Provider<String> stringProvider;

  /**
   * Four OkHttpClient providers are declared (this one and okHttpClientProvider2 to
   * okHttpClientProvider4). The numeric suffixes only keep the field names apart and carry no
   * order or priority.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The SSLSocketFactory has its own provider, separate from the OkHttpClient providers around it.
   */
  private Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private Provider<OkHttpClient> okHttpClientProvider2;

  private Provider<OkHttpClient> okHttpClientProvider3;

  /**
   * StringPreference is bound eight times, and IntPreference, LongPreference and BooleanPreference
   * several times too. Each numbered field is a different binding. Swapping two of them would read
   * or write a different stored preference with no compile error, since the types match.
   */
  private Provider<StringPreference> stringPreferenceProvider;

  private Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManagerProvider;

  private Provider<AndroidDeviceInfo> androidDeviceInfoProvider;

  private Provider<RestartManager> restartManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider4;

  /**
   * Retrofit has four providers (retrofitProvider to retrofitProvider4). As with the HTTP clients,
   * consumers are told apart only by which field they use.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<LaunchDarklyToggleManager> launchDarklyToggleManagerProvider;

  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * Both network-await transforms are provided with the type argument Object. Consumers that need
   * a specific element type must adapt it themselves, because the binding does not carry one.
   */
  private Provider<AwaitNetworkTransform<Object>> awaitNetworkTransformProvider;

  private Provider<AwaitNetworkTransformWithThreading<Object>>
      awaitNetworkTransformWithThreadingProvider;

  private Provider<CommonSchedulers> commonSchedulersProvider;

  private Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<StringPreference> stringPreferenceProvider2;

  private Provider<IntPreference> intPreferenceProvider;

  private Provider<MigrationManager> migrationManagerProvider;

  private Provider<StringPreference> stringPreferenceProvider3;

  private Provider<LongPreference> longPreferenceProvider;

  private Provider<StringPreference> stringPreferenceProvider4;

  private Provider<StringPreference> stringPreferenceProvider5;

  private Provider<IntPreference> intPreferenceProvider2;

  /**
   * This type, along with PhrasesAppWidgetProvider, PhrasesRemoteViewsService,
   * RoutineWidget1x1Provider, GeofenceEventService, GeofenceIntentService, LocaleReceiver and
   * SamsungAccountActionReceiver, gets an injector rather than a provider. Its instance comes from
   * outside this component, and only its members are filled here.
   */
  private MembersInjector<MigrationSchedulingReceiver> migrationSchedulingReceiverMembersInjector;

  private Provider<StringPreference> stringPreferenceProvider6;

  private Provider<BooleanPreference> booleanPreferenceProvider;

  private Provider<SmartAppActuationTracker> smartAppActuationTrackerProvider;

  private Provider<IntPreference> intPreferenceProvider3;

  /**
   * A preference storing a JSON map from Integer keys to lists of
   * PhrasesAppWidgetProvider.PhraseExecutionState. The whole map is one preference value, so every
   * key shares the same stored entry.
   */
  private Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>>
      phraseExecutionStatePreferenceProvider;

  private Provider<Handler> handlerProvider;

  private MembersInjector<PhrasesAppWidgetProvider> phrasesAppWidgetProviderMembersInjector;

  private MembersInjector<PhrasesRemoteViewsService> phrasesRemoteViewsServiceMembersInjector;

  private Provider<MaxDurationDelay> maxDurationDelayProvider;

  private MembersInjector<RoutineWidget1x1Provider> routineWidget1x1ProviderMembersInjector;

  private Provider<SubscriptionManager> subscriptionManagerProvider;

  private Provider<Bus> busProvider;

  private Provider<BooleanPreference> booleanPreferenceProvider2;

  private Provider<BrateLorPushManager> brateLorPushManagerProvider;

  private MembersInjector<UserInitializer> userInitializerMembersInjector;

  private Provider<InstabugFacade> instabugFacadeProvider;

  private Provider<LocalManager> localManagerProvider;

  private Provider<AppFeatureManager> appFeatureManagerProvider;

  private Provider<PreferenceToggle> preferenceToggleProvider;

  private Provider<FeatureToggle> featureToggleProvider;

  private Provider<Retrofit> retrofitProvider2;

  private Provider<UserKit> userKitProvider;

  private Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;

  private Provider<BooleanPreference> booleanPreferenceProvider3;

  private Provider<DebugLogger> debugLoggerProvider;

  private Provider<Retrofit> retrofitProvider3;

  private Provider<MetaDataManager> metaDataManagerProvider;

  /**
   * AuthenticatorKit is bound three times (this one, authenticatorKitProvider2 and
   * authenticatorKitProvider3). A consumer's field decides which of the three bindings it
   * receives.
   */
  private Provider<AuthenticatorKit> authenticatorKitProvider;

  private Provider<OauthCredential> oauthCredentialProvider2;

  private Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelperProvider;

  private Provider<Retrofit> retrofitProvider4;

  private Provider<AuthenticatorKit> authenticatorKitProvider2;

  private Provider<AuthenticatorKit> authenticatorKitProvider3;

  /**
   * The FenreRo builder and the built FenreRo have separate providers. Code holding only the
   * builder provider gets an unbuilt builder, not a FenreRo.
   */
  private Provider<FenreRo.Builder> fenreRoBuilderProvider;

  private Provider<FenreRo> fenreRoProvider;

  private Provider<BooleanPreference> booleanPreferenceProvider4;

  private Provider<MobileDeviceEventManager> mobileDeviceEventManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private MembersInjector<GeofenceEventService> geofenceEventServiceMembersInjector;

  private MembersInjector<GeofenceIntentService> geofenceIntentServiceMembersInjector;

  private MembersInjector<LocaleReceiver> localeReceiverMembersInjector;

  private Provider<BooleanPreference> booleanPreferenceProvider5;

  private Provider<LongPreference> longPreferenceProvider2;

  /**
   * An enum-typed preference. Only the constants of TimeoutProvider can be stored and read through
   * it.
   */
  private Provider<EnumPreference<TimeoutProvider>> timeoutPreferenceProvider;

  private Provider<CrashReportFacade> crashReportFacadeProvider;

  private Provider<UserCache> userCacheProvider;

  /**
   * Provider counterpart of userInitializerMembersInjector, which is declared above.
   */
  private Provider<UserInitializer> userInitializerProvider;

  private Provider<PhrasesWidgetUpdater> phrasesWidgetUpdaterProvider;

  private Provider<RoutineWidget1x1Updater> routineWidget1x1UpdaterProvider;

  private Provider<AllWidgetUpdater> allWidgetUpdaterProvider;

  private Provider<LoginManager> loginManagerProvider;

  private MembersInjector<SamsungAccountActionReceiver> samsungAccountActionReceiverMembersInjector;

  private Provider<ActivityHierarchyServer> activityHierarchyServerProvider;

  private Provider<AuthServerUrlContainer> authServerUrlContainerProvider;

  private Provider<StringPreference> stringPreferenceProvider7;

  private Provider<BooleanPreference> booleanPreferenceProvider6;

  /**
   * An enum-typed preference over StrongmanEnv. It is distinct from the numbered String, Boolean
   * and Int preferences even though it is declared among them.
   */
  private Provider<EnumPreference<StrongmanEnv>> strongmanEnvPreferenceProvider;

  private Provider<IntPreference> intPreferenceProvider4;

  private Provider<UANotificationManager> uaNotificationManagerProvider;

  private Provider<AppInitializer> appInitializerProvider;

  private Provider<GseStateManager> gseStateManagerProvider;

  private Provider<ClientConnManager> clientConnManagerProvider;

  private Provider<ClientConnActivityLifecycleListener>
      clientConnActivityLifecycleListenerProvider;

  private Provider<BooleanPreference> booleanPreferenceProvider7;

  private Provider<LifecycleAnalyticsLogger> lifecycleAnalyticsLoggerProvider;

  private Provider<WebViewUtil> webViewUtilProvider;

  private Provider<WidgetUpdateManager> widgetUpdateManagerProvider;

  private Provider<StringPreference> stringPreferenceProvider8;

  private Provider<BooleanPreference> booleanPreferenceProvider8;

  private Provider<BooleanPreference> booleanPreferenceProvider9;

  /**
   * The geofence store provider is held at application level, next to the geofence services that
   * are member-injected above.
   */
  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;

  private Provider<LongPreference> longPreferenceProvider3;

  private Provider<BooleanPreference> booleanPreferenceProvider10;
}
