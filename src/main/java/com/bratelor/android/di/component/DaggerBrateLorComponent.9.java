package com.bratelor.android.di.component;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.additional_feature.view.AdditionalFeatureView;
import com.bratelor.android.adt.securitymanager.view.CanopyMenuView;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerConfigurationItemView;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerDeviceSettingView;
import com.bratelor.android.app_feature.manager.AppFeatureManager;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.app_feature.manager.LocalManager;
import com.bratelor.android.apptransition.view.NewBrateLorDrawerView;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.common.ui.cards.HtmlCardView;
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
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTilePresenceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTileStandardDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.EnumTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ExploreTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.GenericMultiTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MediaTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiClickableImageDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMarqueeDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMuteDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiPlayDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSecondaryDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.RoutineTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SceneTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SliderTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppGroupTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.StateListTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ThermostatTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.VideoPlayerDataBinder;
import com.bratelor.android.common.ui.tiles.device.CarouselTileView;
import com.bratelor.android.common.ui.tiles.device.ColorWheelTileView;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x4;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewStandard;
import com.bratelor.android.common.ui.tiles.device.EnumTileView;
import com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteDeviceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoritePresenceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteRoutineDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteSceneDataBinder;
import com.bratelor.android.dashboard.data_binder.PostMigrationSmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SolutionDataBinder;
import com.bratelor.android.dashboard.view.FavoriteDeviceView;
import com.bratelor.android.dashboard.view.FavoritePresenceView;
import com.bratelor.android.dashboard.view.ManageFavoritesItemView;
import com.bratelor.android.dashboard.view.SolutionView;
import com.bratelor.android.data.LoginProvider;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.devices.details.view.OfflineDeviceDetailsView;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.featuretoggles.PreferenceToggle;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofence.LocationFixIntentService;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.homeburger.MyAccountDrawerItemButton;
import com.bratelor.android.launch_darkly.RestartManager;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.pages.view.GenericPageDescriptionView;
import com.bratelor.android.pages.view.SelectableElementView;
import com.bratelor.android.pages.view.SelectableIconNameView;
import com.bratelor.android.pages.view.SelectablePhotoView;
import com.bratelor.android.receivers.BootCompletedReceiver;
import com.bratelor.android.rx.AwaitNetworkTransform;
import com.bratelor.android.rx.AwaitNetworkTransformWithThreading;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.scenes.view.DeviceSettingsView;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.scenes.view.SwitchValueItemView;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.video.LiveStreamVideoView;
import com.bratelor.android.video.VxGVideoView;
import com.bratelor.android.widget.routine.fragment.view.LocationWidgetView;
import com.bratelor.android.widget.routine.fragment.view.RoutineWidgetView;
import com.bratelor.android.widgets.AppTileView;
import com.bratelor.android.widgets.MultipleImageView;
import com.bratelor.android.widgets.StateListListItemView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import fenrero.DnsConfig;

/**
 * Root Dagger component. Every dependency lives in a Provider or MembersInjector field, and each
 * type is wired once here. The many inject overloads let callers pass an object they did not
 * construct themselves, such as a view or a data binder, and have its members filled in after
 * construction.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Several fields share the same Provider type: StringPreference, BooleanPreference,
   * OkHttpClient, Retrofit and DebugLogger each have more than one. They are told apart only by
   * the field they sit in, so swapping two fields of the same type still compiles but hands a
   * consumer the wrong preference, client or logger.
   */
  private Provider<StringPreference> authStringPreferenceProvider;
  private Provider<AuthTokenManager> authTokenManagerProvider;
  private Provider<DnsConfig> dnsConfigProvider;
  private Provider<Context> contextProvider;
  private Provider<EnumPreference<LoginProvider>> loginProviderPreferenceProvider;
  private Provider<PackageManager> packageManager;
  private Provider<EnumPreference<AccountType>> accountTypePreferenceProvider;
  private Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private Provider<OauthCredential> oauthCredentialProvider;
  private Provider<SSLSocketFactory> sslSocketFactoryProvider;
  /**
   * OkHttpClient is held twice, here and in apiOkHttpClientProvider. Code that needs the API
   * client must be wired to the second field; the types alone do not stop the wrong one being
   * used.
   */
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<StringPreference> presenceStringPreferenceProvider;
  private Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManagerProvider;
  private Provider<AndroidDeviceInfo> androidDeviceInfoProvider;
  private Provider<RestartManager> restartManagerProvider;
  /**
   * A second OkHttpClient, separate from okHttpClientProvider. Keep them separate when rewiring,
   * because merging them would give both sets of consumers one shared configuration.
   */
  private Provider<OkHttpClient> apiOkHttpClientProvider;
  /**
   * Retrofit is held twice, here and in userKitRetrofitProvider. The UserKit provider should draw
   * on the second one, not this one.
   */
  private Provider<Retrofit> retrofitProvider;
  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
  private Provider<AwaitNetworkTransform<Object>> awaitNetworkTransformProvider;
  private Provider<AwaitNetworkTransformWithThreading<Object>> awaitNetworkTransformWithThreadingProvider;
  private Provider<CommonSchedulers> commonSchedulersProvider;
  private Provider<LaunchDarklyManager> launchDarklyManagerProvider;
  private Provider<LocalManager> localManagerProvider;
  private Provider<AppFeatureManager> appFeatureManagerProvider;
  private Provider<PreferenceToggle> preferenceToggleProvider;
  private Provider<FeatureToggle> featureToggleProvider;
  /**
   * A Retrofit kept apart from retrofitProvider for the UserKit path. Both have the same Java
   * type, so only the field name keeps them apart.
   */
  private Provider<Retrofit> userKitRetrofitProvider;
  private Provider<UserKit> userKitProvider;
  /**
   * First of four BooleanPreference providers: geofence, logger, video and account. Each one
   * stands for a different stored flag, so reading through the wrong field reads or writes another
   * feature's setting.
   */
  private Provider<BooleanPreference> geofenceBooleanPreferenceProvider;
  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;
  private Provider<BooleanPreference> loggerBooleanPreferenceProvider;
  /**
   * DebugLogger is provided twice, here and in mdnsDebugLoggerProvider. The MDNS injector should
   * take the second field so that its output stays with its own logger.
   */
  private Provider<DebugLogger> debugLoggerProvider;
  private Provider<GeofenceV1Manager> geofenceV1ManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<SimpleMonitoredRegionStore> simpleMonitoredRegionStoreProvider;
  private Provider<GeofenceManager> geofenceManagerProvider;
  /**
   * MembersInjector fields, unlike Provider fields, do not create objects. They fill the fields of
   * an instance that already exists. This fits receivers, services and views, which the platform
   * or a layout creates before injection can run.
   */
  private MembersInjector<BootCompletedReceiver> bootCompletedReceiverMembersInjector;
  private MembersInjector<LocationFixIntentService> locationFixIntentServiceMembersInjector;
  private Provider<NetworkConnectivity> networkConnectivityProvider;
  /**
   * A DebugLogger kept apart from debugLoggerProvider for the MDNSService injector below. Do not
   * merge it with the general logger.
   */
  private Provider<DebugLogger> mdnsDebugLoggerProvider;
  private MembersInjector<MDNSService> mdnsServiceMembersInjector;
  private Provider<BooleanPreference> videoBooleanPreferenceProvider;
  private MembersInjector<VxGVideoView> vxgVideoViewMembersInjector;
  private Provider<BooleanPreference> accountBooleanPreferenceProvider;
  private Provider<StringPreference> accountStringPreferenceProvider;
  private Provider<AccountManager> accountManagerProvider;

  /**
   * This is a non-static inner class, so each instance can read the outer component's provider
   * fields directly. It cannot be created without an enclosing DaggerBrateLorComponent. Its
   * injectors cover tiles, data binders and other views used inside an activity.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * One injector per concrete type. Dagger fills the fields of the declared class and its
     * superclasses, so a new subclass that declares its own injected fields needs its own entry
     * and inject overload here.
     */
    private MembersInjector<MultiClickableImageDataBinder> multiClickableImageDataBinderInjector;
    private MembersInjector<MultiColorPickerButtonDataBinder> multiColorPickerButtonDataBinderInjector;
    private MembersInjector<MultiMarqueeDataBinder> multiMarqueeDataBinderInjector;
    private MembersInjector<MultiMediaSourceDataBinder> multiMediaSourceDataBinderInjector;
    private MembersInjector<MultiMuteDataBinder> multiMuteDataBinderInjector;
    private MembersInjector<MultiPlayDataBinder> multiPlayDataBinderInjector;
    private MembersInjector<MultiSecondaryDataBinder> multiSecondaryDataBinderInjector;
    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderInjector;
    private MembersInjector<MultiStepperDataBinder> multiStepperDataBinderInjector;
    private MembersInjector<AdtSecuritySystemDataBinder> adtSecuritySystemDataBinderInjector;
    private MembersInjector<FavoriteDeviceDataBinder> favoriteDeviceDataBinderInjector;
    private MembersInjector<FavoritePresenceDataBinder> favoritePresenceDataBinderMembersInjector;
    private MembersInjector<FavoriteRoutineDataBinder> favoriteRoutineDataBinderInjector;
    private MembersInjector<FavoriteSceneDataBinder> favoriteSceneDataBinderInjector;
    private MembersInjector<SmartHomeMonitorDataBinder> smartHomeMonitorDataBinderInjector;
    private MembersInjector<PostMigrationSmartHomeMonitorDataBinder> postMigrationSmartHomeMonitorDataBinderInjector;
    private MembersInjector<SolutionDataBinder> solutionDataBinderInjector;
    private MembersInjector<TestSceneDataBinder> testSceneDataBinderInjector;
    private MembersInjector<AppTileView> appTileViewInjector;
    private MembersInjector<AdditionalFeatureView> additionalFeatureViewInjector;
    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;
    private MembersInjector<ButtonPageTileView> buttonPageTileViewInjector;
    private MembersInjector<CanopyMenuView> canopyMenuViewInjector;
    private MembersInjector<CarouselTileView> carouselTileViewInjector;
    private MembersInjector<ConnectedDeviceCardView> connectedDeviceCardViewInjector;
    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;
    private MembersInjector<DeviceSettingsView> deviceSettingsViewInjector;
    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;
    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;
    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;
    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderInjector;
    private MembersInjector<DeviceTile6x4DataBinder> deviceTile6x4DataBinderInjector;
    private MembersInjector<DeviceTilePresenceDataBinder> deviceTilePresenceDataBinderInjector;
    private MembersInjector<DeviceTileStandardDataBinder> deviceTileStandardDataBinderInjector;
    private MembersInjector<EnumTileDataBinder> enumTileDataBinderInjector;
    private MembersInjector<ExploreTileDataBinder> exploreTileDataBinderInjector;
    private MembersInjector<MediaTileDataBinder> mediaTileDataBinderInjector;
    private MembersInjector<RoutineTileDataBinder> routineTileDataBinderInjector;
    private MembersInjector<SceneTileDataBinder> sceneTileDataBinderInjector;
    private MembersInjector<SliderTileDataBinder> sliderTileDataBinderInjector;
    private MembersInjector<SmartAppGroupTileDataBinder> smartAppGroupTileDataBinderInjector;
    private MembersInjector<SmartAppTileDataBinder> smartAppTileDataBinderInjector;
    private MembersInjector<StateListTileDataBinder> stateListTileDataBinderInjector;
    private MembersInjector<ThermostatTileDataBinder> thermostatTileDataBinderInjector;
    private MembersInjector<VideoPlayerDataBinder> videoPlayerDataBinderInjector;

    /**
     * Each inject overload forwards to the injector for exactly that type. Java picks the overload
     * from the static type at the call site. A subclass instance passed through a variable typed
     * as its superclass therefore gets the superclass injector, and fields declared only on the
     * subclass stay null.
     */
    @Override
    public void inject(ButtonHrefTileDataBinder buttonHrefTileDataBinder) {
      buttonHrefTileDataBinderInjector.injectMembers(buttonHrefTileDataBinder);
    }

    @Override
    public void inject(ButtonPageTileDataBinder buttonPageTileDataBinder) {
      buttonPageTileDataBinderInjector.injectMembers(buttonPageTileDataBinder);
    }

    @Override
    public void inject(ColorWheelDataTileBinder colorWheelDataTileBinder) {
      colorWheelDataTileBinderInjector.injectMembers(colorWheelDataTileBinder);
    }

    @Override
    public void inject(DeviceTile6x1DataBinder deviceTile6x1DataBinder) {
      deviceTile6x1DataBinderInjector.injectMembers(deviceTile6x1DataBinder);
    }

    @Override
    public void inject(DeviceTile6x4DataBinder deviceTile6x4DataBinder) {
      deviceTile6x4DataBinderInjector.injectMembers(deviceTile6x4DataBinder);
    }

    @Override
    public void inject(DeviceTilePresenceDataBinder deviceTilePresenceDataBinder) {
      deviceTilePresenceDataBinderInjector.injectMembers(deviceTilePresenceDataBinder);
    }

    @Override
    public void inject(DeviceTileStandardDataBinder deviceTileStandardDataBinder) {
      deviceTileStandardDataBinderInjector.injectMembers(deviceTileStandardDataBinder);
    }

    @Override
    public void inject(EnumTileDataBinder enumTileDataBinder) {
      enumTileDataBinderInjector.injectMembers(enumTileDataBinder);
    }

    @Override
    public void inject(ExploreTileDataBinder exploreTileDataBinder) {
      exploreTileDataBinderInjector.injectMembers(exploreTileDataBinder);
    }

    /**
     * A no-op injector: this type has nothing to inject, so the call leaves the object untouched.
     * If an injected field is added to the type later, this line has to change, or that field
     * stays null with no error.
     */
    @Override
    public void inject(GenericMultiTileDataBinder genericMultiTileDataBinder) {
      MembersInjectors.noOp().injectMembers(genericMultiTileDataBinder);
    }

    @Override
    public void inject(MediaTileDataBinder mediaTileDataBinder) {
      mediaTileDataBinderInjector.injectMembers(mediaTileDataBinder);
    }

    @Override
    public void inject(RoutineTileDataBinder routineTileDataBinder) {
      routineTileDataBinderInjector.injectMembers(routineTileDataBinder);
    }

    @Override
    public void inject(SceneTileDataBinder sceneTileDataBinder) {
      sceneTileDataBinderInjector.injectMembers(sceneTileDataBinder);
    }

    @Override
    public void inject(SliderTileDataBinder sliderTileDataBinder) {
      sliderTileDataBinderInjector.injectMembers(sliderTileDataBinder);
    }

    @Override
    public void inject(SmartAppGroupTileDataBinder smartAppGroupTileDataBinder) {
      smartAppGroupTileDataBinderInjector.injectMembers(smartAppGroupTileDataBinder);
    }

    @Override
    public void inject(SmartAppTileDataBinder smartAppTileDataBinder) {
      smartAppTileDataBinderInjector.injectMembers(smartAppTileDataBinder);
    }

    @Override
    public void inject(StateListTileDataBinder stateListTileDataBinder) {
      stateListTileDataBinderInjector.injectMembers(stateListTileDataBinder);
    }

    @Override
    public void inject(ThermostatTileDataBinder thermostatTileDataBinder) {
      thermostatTileDataBinderInjector.injectMembers(thermostatTileDataBinder);
    }

    @Override
    public void inject(VideoPlayerDataBinder videoPlayerDataBinder) {
      videoPlayerDataBinderInjector.injectMembers(videoPlayerDataBinder);
    }

    @Override
    public void inject(MultiClickableImageDataBinder multiClickableImageDataBinder) {
      multiClickableImageDataBinderInjector.injectMembers(multiClickableImageDataBinder);
    }

    @Override
    public void inject(MultiColorPickerButtonDataBinder multiColorPickerButtonDataBinder) {
      // The call spans two lines only for width; it forwards to the same kind of injector as the
      // overloads around it.
      multiColorPickerButtonDataBinderInjector
          .injectMembers(multiColorPickerButtonDataBinder);
    }

    @Override
    public void inject(MultiMarqueeDataBinder multiMarqueeDataBinder) {
      multiMarqueeDataBinderInjector.injectMembers(multiMarqueeDataBinder);
    }

    @Override
    public void inject(MultiMediaSourceDataBinder multiMediaSourceDataBinder) {
      multiMediaSourceDataBinderInjector.injectMembers(multiMediaSourceDataBinder);
    }

    @Override
    public void inject(MultiMuteDataBinder multiMuteDataBinder) {
      multiMuteDataBinderInjector.injectMembers(multiMuteDataBinder);
    }

    @Override
    public void inject(MultiPlayDataBinder multiPlayDataBinder) {
      multiPlayDataBinderInjector.injectMembers(multiPlayDataBinder);
    }

    @Override
    public void inject(MultiSecondaryDataBinder multiSecondaryDataBinder) {
      multiSecondaryDataBinderInjector.injectMembers(multiSecondaryDataBinder);
    }

    @Override
    public void inject(MultiSliderDataBinder multiSliderDataBinder) {
      multiSliderDataBinderInjector.injectMembers(multiSliderDataBinder);
    }

    @Override
    public void inject(MultiStepperDataBinder multiStepperDataBinder) {
      multiStepperDataBinderInjector.injectMembers(multiStepperDataBinder);
    }

    /**
     * The dashboard data binders start here. Each uses its own injector, with the same static-type
     * rule as the tile binders above.
     */
    @Override
    public void inject(AdtSecuritySystemDataBinder adtSecuritySystemDataBinder) {
      adtSecuritySystemDataBinderInjector.injectMembers(adtSecuritySystemDataBinder);
    }

    @Override
    public void inject(FavoriteDeviceDataBinder favoriteDeviceDataBinder) {
      favoriteDeviceDataBinderInjector.injectMembers(favoriteDeviceDataBinder);
    }

    @Override
    public void inject(FavoritePresenceDataBinder favoritePresenceDataBinder) {
      // This field name ends in MembersInjector, unlike its neighbours that end in Injector. The
      // name must match its declaration above exactly.
      favoritePresenceDataBinderMembersInjector.injectMembers(favoritePresenceDataBinder);
    }

    @Override
    public void inject(FavoriteRoutineDataBinder favoriteRoutineDataBinder) {
      favoriteRoutineDataBinderInjector.injectMembers(favoriteRoutineDataBinder);
    }

    @Override
    public void inject(FavoriteSceneDataBinder favoriteSceneDataBinder) {
      favoriteSceneDataBinderInjector.injectMembers(favoriteSceneDataBinder);
    }

    @Override
    public void inject(SmartHomeMonitorDataBinder smartHomeMonitorDataBinder) {
      smartHomeMonitorDataBinderInjector.injectMembers(smartHomeMonitorDataBinder);
    }

    /**
     * Separate from the SmartHomeMonitorDataBinder overload above. The two binder types are
     * distinct, so each needs its own injector, and passing one where the other is declared picks
     * the wrong overload.
     */
    @Override
    public void inject(PostMigrationSmartHomeMonitorDataBinder postMigrationSmartHomeMonitorDataBinder) {
      postMigrationSmartHomeMonitorDataBinderInjector.injectMembers(postMigrationSmartHomeMonitorDataBinder);
    }

    @Override
    public void inject(SolutionDataBinder solutionDataBinder) {
      solutionDataBinderInjector.injectMembers(solutionDataBinder);
    }

    @Override
    public void inject(TestSceneDataBinder testSceneDataBinder) {
      testSceneDataBinderInjector.injectMembers(testSceneDataBinder);
    }

    /**
     * View injection starts here. Views are inflated by the framework, so they cannot take
     * constructor injection and must call one of these overloads themselves, typically from their
     * constructor or when inflation finishes.
     */
    @Override
    public void inject(AppTileView appTileView) {
      appTileViewInjector.injectMembers(appTileView);
    }

    @Override
    public void inject(AdditionalFeatureView additionalFeatureView) {
      additionalFeatureViewInjector.injectMembers(additionalFeatureView);
    }

    @Override
    public void inject(ButtonHrefTileView buttonHrefTileView) {
      buttonHrefTileViewInjector.injectMembers(buttonHrefTileView);
    }

    @Override
    public void inject(ButtonPageTileView buttonPageTileView) {
      buttonPageTileViewInjector.injectMembers(buttonPageTileView);
    }

    @Override
    public void inject(CanopyMenuView canopyMenuView) {
      canopyMenuViewInjector.injectMembers(canopyMenuView);
    }

    @Override
    public void inject(CarouselTileView carouselTileView) {
      carouselTileViewInjector.injectMembers(carouselTileView);
    }

    /**
     * No-op: ColorWheelTileView has nothing to inject. Its data binder, ColorWheelDataTileBinder,
     * does have an injector of its own, so inject the binder rather than expecting its
     * dependencies to arrive through the view.
     */
    @Override
    public void inject(ColorWheelTileView colorWheelTileView) {
      MembersInjectors.noOp().injectMembers(colorWheelTileView);
    }

    @Override
    public void inject(ConnectedDeviceCardView connectedDeviceCardView) {
      connectedDeviceCardViewInjector.injectMembers(connectedDeviceCardView);
    }

    @Override
    public void inject(DeviceSettingIconNameView deviceSettingIconNameView) {
      deviceSettingIconNameViewInjector.injectMembers(deviceSettingIconNameView);
    }

    @Override
    public void inject(DeviceSettingsView deviceSettingsView) {
      deviceSettingsViewInjector.injectMembers(deviceSettingsView);
    }

    /**
     * The four device tile views each have their own overload. Their field names do not all follow
     * the same suffix pattern, so check each name against its declaration when editing.
     */
    @Override
    public void inject(DeviceTileViewStandard deviceTileViewStandard) {
      deviceTileViewStandardMembersInjector.injectMembers(deviceTileViewStandard);
    }

    @Override
    public void inject(DeviceTileViewPresence deviceTileViewPresence) {
      deviceTileViewPresenceInjector.injectMembers(deviceTileViewPresence);
    }

    @Override
    public void inject(DeviceTileView6x1 deviceTileView6x1) {
      deviceTileView6x1Members.injectMembers(deviceTileView6x1);
    }

    @Override
    public void inject(DeviceTileView6x4 deviceTileView6x4) {
      deviceTileView6x4Members.injectMembers(deviceTileView6x4);
    }

    @Override
    public void inject(EnumTileView enumTileView) {
      enumTileViewInjector.injectMembers(enumTileView);
    }

    @Override
    public void inject(EventListTileView eventListTileView) {
      eventListTileViewInjector.injectMembers(eventListTileView);
    }

    /**
     * From here on many injector fields end in Members rather than Injector. This is naming only;
     * each still holds a MembersInjector for the type in its signature.
     */
    @Override
    public void inject(ExploreTileView exploreTileView) {
      exploreTileViewMembers.injectMembers(exploreTileView);
    }

    @Override
    public void inject(FavoriteDeviceView favoriteDeviceView) {
      favoriteDeviceViewMembers.injectMembers(favoriteDeviceView);
    }

    @Override
    public void inject(FavoritePresenceView favoritePresenceView) {
      favoritePresenceViewMembers.injectMembers(favoritePresenceView);
    }

    @Override
    public void inject(GenericPageDescriptionView genericPageDescriptionView) {
      genericPageDescriptionViewMembers.injectMembers(genericPageDescriptionView);
    }

    @Override
    public void inject(HtmlCardView htmlCardView) {
      htmlCardViewMembers.injectMembers(htmlCardView);
    }

    @Override
    public void inject(HtmlTileView htmlTileView) {
      htmlTileViewInjector.injectMembers(htmlTileView);
    }

    @Override
    public void inject(LiveStreamVideoView liveStreamVideoView) {
      liveStreamVideoViewMembers.injectMembers(liveStreamVideoView);
    }

    @Override
    public void inject(LocationWidgetView locationWidgetView) {
      locationWidgetViewMembers.injectMembers(locationWidgetView);
    }

    @Override
    public void inject(ManageFavoritesItemView manageFavoritesItemView) {
      manageFavoritesItemViewMembers.injectMembers(manageFavoritesItemView);
    }

    @Override
    public void inject(MultipleImageView multipleImageView) {
      multipleImageViewMembers.injectMembers(multipleImageView);
    }

    @Override
    public void inject(MyAccountDrawerItemButton myAccountDrawerItemButton) {
      myAccountDrawerItemButtonMembers.injectMembers(myAccountDrawerItemButton);
    }

    @Override
    public void inject(NewBrateLorDrawerView newBrateLorDrawerView) {
      newBrateLorDrawerViewMembers.injectMembers(newBrateLorDrawerView);
    }

    @Override
    public void inject(OfflineDeviceDetailsView offlineDeviceDetailsView) {
      offlineDeviceDetailsViewMembers.injectMembers(offlineDeviceDetailsView);
    }

    @Override
    public void inject(RoomTileView roomTileView) {
      roomTileViewInjector.injectMembers(roomTileView);
    }

    /**
     * No-op: RoutineWidgetView receives nothing from this component. Anything it needs must come
     * from elsewhere until an injected field and a real injector are added.
     */
    @Override
    public void inject(RoutineWidgetView routineWidgetView) {
      MembersInjectors.noOp().injectMembers(routineWidgetView);
    }

    @Override
    public void inject(SecurityManagerConfigurationItemView securityManagerConfigurationItemView) {
      securityManagerConfigurationItemViewInjector
          .injectMembers(securityManagerConfigurationItemView);
    }

    @Override
    public void inject(SecurityManagerDeviceSettingView securityManagerDeviceSettingView) {
      // No-op for SecurityManagerDeviceSettingView, while the related
      // SecurityManagerConfigurationItemView just above does have an injector. Do not assume the
      // two views share dependencies.
      MembersInjectors.noOp().injectMembers(securityManagerDeviceSettingView);
    }

    @Override
    public void inject(SelectDeviceConfigurationView selectDeviceConfigurationView) {
      selectDeviceConfigurationViewInjector.injectMembers(selectDeviceConfigurationView);
    }

    /**
     * The three Selectable views each have their own overload. Where one extends another, the
     * static-type rule means the caller's declared type decides which members get filled.
     */
    @Override
    public void inject(SelectableElementView selectableElementView) {
      selectableElementViewInjector.injectMembers(selectableElementView);
    }

    @Override
    public void inject(SelectableIconNameView selectableIconNameView) {
      selectableIconNameViewInjector.injectMembers(selectableIconNameView);
    }

    @Override
    public void inject(SelectablePhotoView selectablePhotoView) {
      selectablePhotoViewInjector.injectMembers(selectablePhotoView);
    }

    @Override
    public void inject(SmartAppTileView smartAppTileView) {
      smartAppTileViewInjector.injectMembers(smartAppTileView);
    }

    @Override
    public void inject(SmartAppGroupTileView smartAppGroupTileView) {
      smartAppGroupTileViewInjector.injectMembers(smartAppGroupTileView);
    }

    @Override
    public void inject(SmartAppImageTileView smartAppImageTileView) {
      smartAppImageTileViewInjector.injectMembers(smartAppImageTileView);
    }

    @Override
    public void inject(SmartAppVideoTileView smartAppVideoTileView) {
      smartAppVideoTileViewMembers.injectMembers(smartAppVideoTileView);
    }

    @Override
    public void inject(SolutionView solutionView) {
      solutionViewMembers.injectMembers(solutionView);
    }

    @Override
    public void inject(StateListListItemView stateListListItemView) {
      stateListListItemViewMembers.injectMembers(stateListListItemView);
    }

    @Override
    public void inject(StateListTileView stateListTileView) {
      stateListTileViewMembers.injectMembers(stateListTileView);
    }

    @Override
    public void inject(SwitchValueItemView switchValueItemView) {
      switchValueItemViewMembers.injectMembers(switchValueItemView);
    }
  }
}
