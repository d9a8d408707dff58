package com.bratelor.android.di.component;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.account.bratelor.CreateAccountFragment;
import com.bratelor.android.account.bratelor.LoginFragmentV2;
import com.bratelor.android.account.weblogin.ForgotPasswordFragment;
import com.bratelor.android.account.weblogin.ResetPasswordFragment;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.adapters.DeviceIconCategoryAdapter;
import com.bratelor.android.additional_feature.view.AdditionalFeatureView;
import com.bratelor.android.adt.securitymanager.fragment.CanopyWebViewFragment;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.adt.securitymanager.view.CanopyMenuView;
import com.bratelor.android.app_feature.manager.AppFeatureManager;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.app_feature.manager.LocalManager;
import com.bratelor.android.automations.AutomationIndexFragment;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.ButtonPageTileView;
import com.bratelor.android.common.ui.tiles.EventListTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTilePresenceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTileStandardDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.EnumTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ExploreTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MediaTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.RoutineTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SceneTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SliderTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppGroupTileDataBinder;
import com.bratelor.android.common.ui.tiles.device.CarouselTileView;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x4;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewStandard;
import com.bratelor.android.common.ui.tiles.device.EnumTileView;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.CountryListFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteDeviceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoritePresenceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteRoutineDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteSceneDataBinder;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.data_binder.SmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SolutionDataBinder;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.devices.details.DeviceDetailsContainerFragment;
import com.bratelor.android.devices.details.DeviceSmartAppsPageFragment;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.featuretoggles.PreferenceToggle;
import com.bratelor.android.fragments.AddUserFragment;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.FirmwareUpdateV2Fragment;
import com.bratelor.android.fragments.HomeIndexFragment;
import com.bratelor.android.fragments.IconChooserFragment;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;
import com.bratelor.android.fragments.dialogs.ColorPickerDialogFragment;
import com.bratelor.android.fragments.dialogs.EnumSheetDialogFragment;
import com.bratelor.android.fragments.support.AboutPageFragment;
import com.bratelor.android.fragments.support.HelpUsDebugFragment;
import com.bratelor.android.fragments.support.SupportFragment;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofence.LocationFixIntentService;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.hub.dialog.JoinLeaveInProgressDialogFragment;
import com.bratelor.android.hub.fragment.ZwaveRepairFragment;
import com.bratelor.android.image.ImageViewerFragment;
import com.bratelor.android.image.SmartAppImagesFragment;
import com.bratelor.android.join.CapabilityPairingFragment;
import com.bratelor.android.launch_darkly.LaunchDarklyToggleManager;
import com.bratelor.android.launch_darkly.RestartManager;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.notification.fragment.NotificationTabFragment;
import com.bratelor.android.pages.EmbeddedWebViewPageFragment;
import com.bratelor.android.pages.PageFragment;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.builder.PageBuilderFragment;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.plus.fragment.PlusModuleFragment;
import com.bratelor.android.plus.fragment.PlusNodeFragment;
import com.bratelor.android.plus.fragment.SmartSetupFragment;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.receivers.BootCompletedReceiver;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter;
import com.bratelor.android.rooms.edit.EditRoomFragment;
import com.bratelor.android.rooms.index.EditRoomsFragment;
import com.bratelor.android.rx.AwaitNetworkTransform;
import com.bratelor.android.rx.AwaitNetworkTransformWithThreading;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.scenes.view.DeviceSettingsView;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.AccessibilityHelper;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.widgets.AppTileView;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fenrero.AuthenticatorKit;

/**
 * Application-level component. ActivityComponentImpl and FragmentComponentImpl are non-static
 * inner classes, so each holds a reference to its enclosing instance and can read every provider
 * field here. Fragment bindings can reach activity and application bindings, but not the other way
 * round.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Fields here are not final. Each one stays null until it is assigned, so an injection that runs
   * before assignment would hit a NullPointerException.
   */
  private Provider<String> wriStringProvider;
  /**
   * This is one of three OkHttpClient bindings (postCommands, longWaitTimeOut, cache). They share
   * a type, so the field a consumer is wired to, not the type, decides which client it receives.
   */
  private Provider<OkHttpClient> postCommandsOkHttpClientProvider;
  private Provider<SSLSocketFactory> sslSocketFactoryProvider;
  private Provider<OkHttpClient> longWaitTimeOutOkHttpClientProvider;
  private Provider<OkHttpClient> cacheOkHttpClientProvider;
  /**
   * The numeric suffixes on this and the other preference and logger providers only tell apart
   * bindings of the same type. They are not a sequence, and gaps in the numbering are expected.
   */
  private Provider<StringPreference> stringPreferenceProvider5;
  private Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManagerProvider;
  private Provider<AndroidDeviceInfo> androidDeviceInfoProvider;
  private Provider<RestartManager> restartManagerProvider;
  /**
   * This is one of three Retrofit bindings, with retrofitProvider2 and wriRetrofitProvider.
   * Swapping one field for another still compiles, because the types match.
   */
  private Provider<Retrofit> retrofitProvider;
  private Provider<LaunchDarklyToggleManager> launchDarklyToggleManagerProvider;
  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
  /**
   * The type argument is fixed to Object here, so callers get the transform typed for Object.
   */
  private Provider<AwaitNetworkTransform<Object>> awaitNetworkTransformProvider;
  private Provider<AwaitNetworkTransformWithThreading<Object>> awaitNetworkTransformWithThreadingProvider;
  private Provider<CommonSchedulers> commonSchedulersProvider;
  private Provider<LaunchDarklyManager> launchDarklyManagerProvider;
  private Provider<LocalManager> localManagerProvider;
  private Provider<AppFeatureManager> appFeatureManagerProvider;
  private Provider<PreferenceToggle> preferenceToggleProvider;
  private Provider<FeatureToggle> featureToggleProvider;
  private Provider<Retrofit> retrofitProvider2;
  private Provider<UserKit> userKitProvider;
  private Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;
  /**
   * BooleanPreference is bound several times (3, 4, 6, 7 and bootCompletedProvider). Each field is
   * a separate preference binding and they are not interchangeable.
   */
  private Provider<BooleanPreference> booleanPreferenceProvider3;
  /**
   * DebugLogger is bound three times (3, 4, 5), each as its own binding.
   */
  private Provider<DebugLogger> debugLoggerProvider3;
  private Provider<Retrofit> wriRetrofitProvider;
  private Provider<MetaDataManager> metaDataManagerProvider;
  private Provider<AuthenticatorKit> AuthenticatorKitProvider;
  private Provider<SharedPreferences> sharedPreferenceProvider;
  private Provider<BooleanPreference> booleanPreferenceProvider4;
  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;
  private Provider<LongPreference> longPreferenceProvider;
  private Provider<BooleanPreference> booleanPreferenceProvider6;
  private Provider<DebugLogger> debugLoggerProvider4;
  private Provider<GeofenceV1Manager> geofenceV1ManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<SimpleMonitoredRegionStore> simpleMonitoredRegionStoreProvider;
  private Provider<GeofenceV2Manager> geofenceV2ManagerProvider;
  private Provider<GeofenceManager> geofenceManagerProvider;
  /**
   * The Android system creates BroadcastReceiver instances itself with a no-argument constructor,
   * so they cannot receive dependencies through the constructor. Their fields are filled by this
   * members injector after the system has created them.
   */
  private MembersInjector<BootCompletedReceiver> bootCompletedReceiverMembersInjector;
  /**
   * This uses members injection for the same reason as the receiver above: the system instantiates
   * services, not this component.
   */
  private MembersInjector<LocationFixIntentService> locationFixIntentServiceMembersInjector;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<ContentResolver> contentResolverProvider;
  private Provider<NetworkConnectivity> networkConnectivityProvider;
  private Provider<BooleanPreference> booleanPreferenceProvider7;
  private Provider<DebugLogger> debugLoggerProvider5;
  /**
   * MDNSService also gets field injection through a MembersInjector rather than constructor
   * injection.
   */
  private MembersInjector<MDNSService> mdnsServiceMembersInjector;
  private Provider<BooleanPreference> bootCompletedProvider;

  /**
   * Activity-level component. Bindings that need an Activity or its FragmentManager can only live
   * here, because the application component has neither. Being an inner class, it also sees every
   * application-level provider.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The module is final, so it is set once per activity component and shared by every binding
     * created from it.
     */
    private final PagesModule pagesModule;

    private Provider<EventListAdapter> eventListAdapterProvider;

    /**
     * Views inflated from layout XML are built by the inflater through their own constructors.
     * They therefore get their dependencies through members injectors after construction, not
     * through the constructor.
     */
    private MembersInjector<EventListTileView> eventListTileViewMembersInjector;

    /**
     * Data binders are also filled through members injectors, so they receive their fields after
     * they have been constructed elsewhere.
     */
    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    /**
     * This provider is what ties the component to a single Activity. Anything that depends on it
     * cannot be moved up to the application component.
     */
    private Provider<Activity> activityProvider;

    private MembersInjector<CarouselTileView> carouselTileViewMembersInjector;

    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderMembersInjector;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    private MembersInjector<DeviceTile6x4DataBinder> deviceTile6x4DataBinderMembersInjector;

    private MembersInjector<DeviceTilePresenceDataBinder> deviceTilePresenceDataBinderMembersInjector;

    private MembersInjector<DeviceTileStandardDataBinder> deviceTileStandardDataBinderMembersInjector;

    private MembersInjector<EnumTileDataBinder> enumTileDataBinderMembersInjector;

    private MembersInjector<ExploreTileDataBinder> exploreTileDataBinderMembersInjector;

    private MembersInjector<MediaTileDataBinder> mediaTileDataBinderMembersInjector;

    private MembersInjector<RoutineTileDataBinder> routineTileDataBinderMembersInjector;

    private MembersInjector<SceneTileDataBinder> sceneTileDataBinderMembersInjector;

    private MembersInjector<SliderTileDataBinder> sliderTileDataBinderMembersInjector;

    private MembersInjector<SmartAppGroupTileDataBinder> smartAppGroupTileDataBinderMembersInjector;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderMembersInjector;

    private MembersInjector<AdtSecuritySystemDataBinder> adtSecuritySystemDataBinderMembersInjector;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;

    /**
     * This is the support-library FragmentManager belonging to the activity above, not the
     * framework one.
     */
    private Provider<FragmentManager> fragmentManagerProvider;

    private MembersInjector<FavoriteDeviceDataBinder> favoriteDeviceDataBinderMembersInjector;

    private MembersInjector<FavoritePresenceDataBinder> favoritePresenceDataBinderMembersInjector;

    private MembersInjector<FavoriteRoutineDataBinder> favoriteRoutineDataBinderMembersInjector;

    private MembersInjector<FavoriteSceneDataBinder> favoriteSceneDataBinderMembersInjector;

    private Provider<AccessibilityHelper> accessibilityHelperProvider;

    private Provider<AppRatingManager> appRatingManagerProvider;

    private MembersInjector<SmartHomeMonitorDataBinder> smartHomeMonitorDataBinderMembersInjector;

    private Provider<SecuritySystemsManager> securitySystemsManagerProvider;

    private MembersInjector<SolutionDataBinder> solutionDataBinderMembersInjector;

    private Provider<OrientationLockManager> orientationLockManagerProvider;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private MembersInjector<ButtonPageTileView> buttonPageTileViewMembersInjector;

    private Provider<CanopyManager> canopyManagerProvider;

    private MembersInjector<CanopyMenuView> canopyMenuViewMembersInjector;

    private MembersInjector<ConnectedDeviceCardView> connectedDeviceCardViewMembersInjector;

    private Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider;

    private MembersInjector<AdditionalFeatureView> additionalFeatureViewMembersInjector;

    private MembersInjector<DeviceTileViewStandard> deviceTileViewStandardMembersInjector;

    private MembersInjector<DeviceTileViewPresence> deviceTileViewPresenceMembersInjector;

    private MembersInjector<DeviceTileView6x1> deviceTileView6x1MembersInjector;

    private MembersInjector<DeviceTileView6x4> deviceTileView6x4MembersInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<DeviceSettingsView> deviceSettingsViewMembersInjector;

    private MembersInjector<EnumTileView> enumTileViewMembersInjector;

    private MembersInjector<AppTileView> appTileViewMembersInjector;

    /**
     * This is nested inside ActivityComponentImpl, so every fragment component belongs to exactly
     * one activity component. Through that activity component it also reaches the
     * application-level providers.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      /**
       * This is final and is assigned in the constructor before initialize() runs.
       */
      private final FragmentModule fragmentModule;

      private MembersInjector<AutomationIndexFragment> automationIndexFragmentMembersInjector;

      private MembersInjector<BaseFragment> baseFragmentMembersInjector;

      /**
       * This provides the support-library Fragment this component was created for. Bindings that
       * need the current fragment must be declared at this level.
       */
      private Provider<Fragment> fragmentProvider;

      private MembersInjector<PageFragment> pageFragmentMembersInjector;

      private MembersInjector<EmbeddedWebViewPageFragment> embeddedWebViewPageFragmentMembersInjector;

      private MembersInjector<PlusModuleFragment> plusModuleFragmentMembersInjector;

      private MembersInjector<PlusNodeFragment> plusNodeFragmentMembersInjector;

      private MembersInjector<ZwaveRepairFragment> zwaveRepairFragmentMembersInjector;

      private MembersInjector<BaseModuleFragment> baseModuleFragmentMembersInjector;

      private MembersInjector<BaseModuleScreenFragment> baseModuleScreenFragmentMembersInjector;

      private MembersInjector<DeviceDetailsContainerFragment> deviceDetailsContainerFragmentMembersInjector;

      /**
       * The permission manager is bound per fragment, next to the fragment provider, rather than
       * per activity.
       */
      private Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

      private Provider<ElementViewFactory> elementViewFactoryProvider;

      private MembersInjector<CanopyWebViewFragment> canopyWebViewFragmentMembersInjector;

      private MembersInjector<SmartAppConfigFragment> smartAppConfigFragmentMembersInjector;

      private MembersInjector<SmartAppImagesFragment> smartAppImagesFragmentMembersInjector;

      // Raw type: the provided type is not visible from this class
      private Provider untypedProvider;

      private MembersInjector<AboutPageFragment> aboutPageFragmentMembersInjector;

      private MembersInjector<CapabilityPairingFragment> capabilityPairingFragmentMembersInjector;

      private MembersInjector<DeviceSmartAppsPageFragment> deviceSmartAppsPageFragmentMembersInjector;

      private MembersInjector<FirmwareUpdateV2Fragment> firmwareUpdateV2FragmentMembersInjector;

      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentMembersInjector;

      private MembersInjector<IconChooserFragment> iconChooserFragmentMembersInjector;

      private MembersInjector<ShopWebViewFragment> shopWebViewFragmentMembersInjector;

      private MembersInjector<HelpUsDebugFragment> helpUsDebugFragmentMembersInjector;

      private MembersInjector<HomeIndexFragment> homeIndexFragmentMembersInjector;

      private MembersInjector<NotificationTabFragment> notificationTabFragmentMembersInjector;

      private MembersInjector<PageBuilderFragment> pageBuilderFragmentMembersInjector;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;

      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentMembersInjector;

      /**
       * Three AuthenticationPresentation bindings sit side by side here and at 368 and 370. Each
       * field is its own binding, so the field a consumer is wired to decides which one it gets.
       */
      private Provider<AuthenticationPresentation> authenticationPresentationProvider;

      private MembersInjector<CountryListFragment> countryListFragmentMembersInjector;

      private Provider<AuthenticationPresentation> authenticationPresentation2Provider;

      private Provider<AuthenticationPresentation> authenticationPresentation3Provider;

      private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

      private MembersInjector<LoginFragmentV2> loginFragmentV2MembersInjector;

      private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

      private MembersInjector<AddUserFragment> addUserFragmentMembersInjector;

      private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;

      private MembersInjector<SmartSetupFragment> smartSetupFragmentMembersInjector;

      /**
       * This is a Provider rather than a stored instance. Unless the binding is scoped, each get()
       * can return a new adapter.
       */
      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapterProvider;

      private MembersInjector<EditRoomFragment> editRoomFragmentMembersInjector;

      private MembersInjector<EditRoomsFragment> editRoomsFragmentMembersInjector;

      /**
       * Like the draggable adapter, this is a Provider, so each get() may return a separate
       * adapter instance.
       */
      private Provider<DeviceIconCategoryAdapter> deviceIconCategoryAdapterProvider;

      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;

      /**
       * The delegate is provided per fragment component, so fragments hosted by the same activity
       * can each hold their own.
       */
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

      private MembersInjector<SupportFragment> supportFragmentMembersInjector;

      private MembersInjector<ImageViewerFragment> imageViewerFragmentMembersInjector;

      /**
       * This injector targets the base dialog type, separate from the specific dialog fragments
       * that follow.
       */
      private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

      private MembersInjector<ColorPickerDialogFragment> colorPickerDialogFragmentMembersInjector;

      private MembersInjector<JoinLeaveInProgressDialogFragment> joinLeaveInProgressDialogFragmentMembersInjector;

      private MembersInjector<EnumSheetDialogFragment> enumSheetDialogFragmentMembersInjector;

      /**
       * The constructor is private, so only code inside the enclosing component creates fragment
       * components.
       */
      private FragmentComponentImpl(FragmentModule fragmentModule) {
        // A null module throws NullPointerException here, when the component is created, instead
        // of failing later at the first injection. The assignment must come before initialize():
        // reversed, anything initialize() builds from fragmentModule would read null.
        this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
        // Until this call returns, every provider and injector field above is still null. No
        // injection should go through this component before construction finishes.
        initialize();
      }
    }
  }
}
