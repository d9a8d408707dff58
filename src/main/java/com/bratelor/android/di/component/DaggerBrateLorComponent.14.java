package com.bratelor.android.di.component;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.account.bratelor.CreateAccountFragment_MembersInjector;
import com.bratelor.android.account.bratelor.LoginFragmentV2_MembersInjector;
import com.bratelor.android.account.weblogin.ForgotPasswordFragment_MembersInjector;
import com.bratelor.android.account.weblogin.ResetPasswordFragment_MembersInjector;
import com.bratelor.android.adapters.DeviceIconAdapter_Factory;
import com.bratelor.android.adapters.DeviceIconCategoryAdapter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.CanopyWebViewFragment_MembersInjector;
import com.bratelor.android.app_feature.manager.AppFeatureManager;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.app_feature.manager.LocalManager;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.automations.AutomationIndexFragment_MembersInjector;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment_MembersInjector;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate_Factory;
import com.bratelor.android.common.ui.fab.ScrollHiderFacade;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.device.ColorTileColorManager;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.contactbook.data.AddressBookRepository;
import com.bratelor.android.contactbook.detail.ContactDetailFragment_MembersInjector;
import com.bratelor.android.contactbook.edit.ContactEditFragment_MembersInjector;
import com.bratelor.android.contactbook.edit.ContactPersister;
import com.bratelor.android.contactbook.edit.CountryListFragment_MembersInjector;
import com.bratelor.android.contactbook.edit.EmailProfileTransformer;
import com.bratelor.android.contactbook.edit.PhoneProfileTransformer;
import com.bratelor.android.contactbook.index.ContactIndexFragment_MembersInjector;
import com.bratelor.android.data.LoginProvider;
import com.bratelor.android.data.TimeoutProvider;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment_MembersInjector;
import com.bratelor.android.devices.details.DeviceDetailsContainerFragment_MembersInjector;
import com.bratelor.android.devices.details.DeviceSmartAppsPageFragment_MembersInjector;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.FragmentModule_ProvideAuthenticationPresentationFactory;
import com.bratelor.android.di.module.FragmentModule_ProvideFragmentFactory;
import com.bratelor.android.di.module.FragmentModule_ProvideSamsungAuthenticationPresentationFactory;
import com.bratelor.android.di.module.FragmentModule_ProvideBrateLorAuthenticationPresentationFactory;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.featuretoggles.PreferenceToggle;
import com.bratelor.android.fragments.AddUserFragment_MembersInjector;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.fragments.FirmwareUpdateV2Fragment_MembersInjector;
import com.bratelor.android.fragments.HomeIndexFragment_MembersInjector;
import com.bratelor.android.fragments.IconChooserFragment_MembersInjector;
import com.bratelor.android.fragments.ShopWebViewFragment_MembersInjector;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.fragments.dialogs.ColorPickerDialogFragment_MembersInjector;
import com.bratelor.android.fragments.dialogs.EnumSheetDialogFragment_MembersInjector;
import com.bratelor.android.fragments.support.AboutPageFragment_MembersInjector;
import com.bratelor.android.fragments.support.HelpUsDebugFragment_MembersInjector;
import com.bratelor.android.fragments.support.SupportFragment_MembersInjector;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment_MembersInjector;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofence.LocationFixIntentService;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.hub.dialog.JoinLeaveInProgressDialogFragment_MembersInjector;
import com.bratelor.android.hub.fragment.ZwaveRepairFragment_MembersInjector;
import com.bratelor.android.image.ImageViewerFragment_MembersInjector;
import com.bratelor.android.image.SmartAppImagesFragment_MembersInjector;
import com.bratelor.android.join.CapabilityPairingFragment_MembersInjector;
import com.bratelor.android.launch_darkly.LaunchDarklyToggleManager;
import com.bratelor.android.launch_darkly.RestartManager;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.notification.fragment.NotificationTabFragment_MembersInjector;
import com.bratelor.android.pages.ConfigPageFragment_MembersInjector;
import com.bratelor.android.pages.DevicePageFragment_MembersInjector;
import com.bratelor.android.pages.EmbeddedWebViewPageFragment_MembersInjector;
import com.bratelor.android.pages.ModalListFragment_MembersInjector;
import com.bratelor.android.pages.PageFragment_MembersInjector;
import com.bratelor.android.pages.builder.PageBuilderFragment_MembersInjector;
import com.bratelor.android.pages.view.ElementViewFactory_Factory;
import com.bratelor.android.permission.FragmentPermissionManager_Factory;
import com.bratelor.android.plus.fragment.NewDevicePageFragment_MembersInjector;
import com.bratelor.android.plus.fragment.PlusModuleFragment_MembersInjector;
import com.bratelor.android.plus.fragment.PlusNodeFragment_MembersInjector;
import com.bratelor.android.plus.fragment.SmartSetupFragment_MembersInjector;
import com.bratelor.android.plus.helper.MediaDownloader;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.receivers.BootCompletedReceiver;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter_Factory;
import com.bratelor.android.rooms.edit.EditRoomFragment_MembersInjector;
import com.bratelor.android.rooms.index.EditRoomsDraggableAdapter_Factory;
import com.bratelor.android.rooms.index.EditRoomsFragment_MembersInjector;
import com.bratelor.android.rooms.pages.AddRoomPageFragment_MembersInjector;
import com.bratelor.android.rx.AwaitNetworkTransform;
import com.bratelor.android.rx.AwaitNetworkTransformWithThreading;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.strongman.StrongmanDelegate_Factory;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.util.ColorCircleFactory;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.WebViewUtil;
import com.bratelor.android.util.checker.checks.AdtHubCheck_Factory;
import com.bratelor.android.util.checker.checks.AdtPanelReadyCheck_Factory;
import com.bratelor.android.util.checker.checks.NonSecurityDeviceCheck_Factory;
import com.bratelor.android.util.checker.device.DeviceDeletionChecker_Factory;
import com.bratelor.android.video.VxGVideoView;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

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
 * The application-level component. Each field holds one binding, built once when this component is
 * set up and then shared by every activity and fragment component nested inside it. Nested
 * components read these fields directly through DaggerBrateLorComponent.this when their own
 * initialization runs, so every field they use has to be assigned first. A field that is still
 * null at that moment is captured as null, and nothing fails until an injection later calls get()
 * on it.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Several fields share a type: four OkHttpClient providers, three Retrofit providers, three
   * StringPreference providers, several BooleanPreference providers and three DebugLogger
   * providers. The compiler cannot tell same-typed fields apart, so passing one where another
   * belongs still compiles and injects the wrong instance. Only the field name marks which binding
   * is which.
   */
  private Provider<StringPreference> stringPreferenceProvider;
  private Provider<AuthTokenManager> authTokenManagerProvider;
  private Provider<DnsConfig> dnsConfigProvider;
  private Provider<Context> contextProvider;
  private Provider<EnumPreference<LoginProvider>> loginProviderPreferenceProvider;
  private Provider<PackageManager> packageManagerProvider;
  private Provider<EnumPreference<AccountType>> accountTypePreferenceProvider;
  private Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private Provider<OauthCredential> oauthCredentialProvider;
  /**
   * Both this field and deviceIconStringProvider are Provider<String>, so a swap between them
   * type-checks.
   */
  private Provider<String> stringProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<SSLSocketFactory> sslSocketFactoryProvider;
  private Provider<OkHttpClient> secondOkHttpClientProvider;
  private Provider<OkHttpClient> thirdOkHttpClientProvider;
  private Provider<StringPreference> secondStringPreferenceProvider;
  private Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManagerProvider;
  private Provider<AndroidDeviceInfo> androidDeviceInfoProvider;
  private Provider<RestartManager> restartManagerProvider;
  private Provider<OkHttpClient> fourthOkHttpClientProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<LaunchDarklyToggleManager> launchDarklyToggleManagerProvider;
  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
  private Provider<AwaitNetworkTransform<Object>> awaitNetworkTransformProvider;
  private Provider<AwaitNetworkTransformWithThreading<Object>> awaitNetworkTransformWithThreadingProvider;
  private Provider<CommonSchedulers> commonSchedulersProvider;
  private Provider<LaunchDarklyManager> launchDarklyManagerProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<Handler> handlerProvider;
  private Provider<SubscriptionManager> subscriptionManagerProvider;
  private Provider<Bus> busProvider;
  private Provider<BooleanPreference> createAccountPreferenceProvider;
  private Provider<BrateLorPushManager> brateLorPushManagerProvider;
  /**
   * Unlike userInitializerProvider, this does not create a UserInitializer. It only fills the
   * injectable fields of an instance that already exists.
   */
  private MembersInjector<UserInitializer> userInitializerMembersInjector;
  private Provider<LocalManager> localManagerProvider;
  private Provider<AppFeatureManager> appFeatureManagerProvider;
  private Provider<PreferenceToggle> preferenceToggleProvider;
  private Provider<FeatureToggle> featureToggleProvider;
  private Provider<Retrofit> secondRetrofitProvider;
  private Provider<UserKit> userKitProvider;
  private Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;
  /**
   * Each debug logger is kept beside the preference that switches it. The pairs go out together to
   * the help/debug fragment, and a logger must stay matched with its own preference.
   */
  private Provider<BooleanPreference> debugLoggingPreferenceProvider;
  private Provider<DebugLogger> debugLoggerProvider;
  private Provider<Retrofit> thirdRetrofitProvider;
  private Provider<MetaDataManager> metaDataManagerProvider;
  private Provider<AuthenticatorKit> authenticatorKitProvider;
  private Provider<FenreRo> fenreRoProvider;
  private Provider<Application> applicationProvider;
  private Provider<BooleanPreference> fourthBooleanPreferenceProvider;
  private Provider<LongPreference> secondLongPreferenceProvider;
  private Provider<EnumPreference<TimeoutProvider>> timeoutProviderPreferenceProvider;
  private Provider<FeatureManager> featureManagerProvider;
  private Provider<Endpoint> endpointProvider;
  private Provider<IntentManager> intentManagerProvider;
  private Provider<ColorTileColorManager> colorTileColorManagerProvider;
  private Provider<StateTileStateManager> stateTileStateManagerProvider;
  private Provider<TileManager> tileManagerProvider;
  private Provider<AppMigrationManager> appMigrationManagerProvider;
  private Provider<ErrorParser> errorParserProvider;
  private Provider<Picasso> picassoProvider;
  private Provider<HubConnectivityManager> hubConnectivityManagerProvider;
  private Provider<UserInitializer> userInitializerProvider;
  private Provider<AllWidgetUpdater> allWidgetUpdaterProvider;
  private Provider<ClientConnManager> clientConnManagerProvider;
  private Provider<WebViewUtil> webViewUtilProvider;
  private Provider<StringPreference> thirdStringPreferenceProvider;
  private Provider<BooleanPreference> thirdBooleanPreferenceProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<NavigationAnimationService> navigationAnimationServiceProvider;
  private Provider<BooleanPreference> gseDebugLoggingPreferenceProvider;
  private Provider<DebugLogger> gseDebugLoggerProvider;
  private Provider<GseLogManager> gseLogManagerProvider;
  private Provider<MobilePresenceManager> mobilePresenceManagerProvider;
  private Provider<IntPreference> homeIndexPreferenceProvider;
  private Provider<IntPreference> automationIndexPreferenceProvider;
  private Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> primaryNavigationIntentPreferenceProvider;
  private Provider<BooleanPreference> debugPreferenceProvider;
  private Provider<ColorCircleFactory> colorCircleFactoryProvider;
  private Provider<DisplayableTileConverter> displayableTileConverterProvider;
  private Provider<String> deviceIconStringProvider;
  private Provider<BooleanPreference> booleanPreferenceProvider;
  private Provider<DeviceEmailManager> deviceEmailManagerProvider;
  private Provider<RefWatcher> refWatcherProvider;
  private Provider<EmailProfileTransformer> emailProfileTransformerProvider;
  private Provider<PhoneProfileTransformer> phoneProfileTransformerProvider;
  private Provider<ContactPersister> contactPersisterProvider;
  private Provider<ScrollHiderFacade> scrollHiderFacadeProvider;
  private Provider<AddressBookRepository> addressBookRepositoryProvider;
  private Provider<InputMethodManager> inputMethodManagerProvider;
  private Provider<MediaDownloader> mediaDownloaderProvider;
  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;
  private Provider<LongPreference> longPreferenceProvider;
  private Provider<BooleanPreference> geofenceDebugLoggingPreferenceProvider;
  private Provider<DebugLogger> geofenceDebugLoggerProvider;
  private Provider<GeofenceV1Manager> geofenceV1ManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<SimpleMonitoredRegionStore> simpleMonitoredRegionStoreProvider;
  private Provider<GeofenceV2Manager> geofenceV2ManagerProvider;
  private Provider<GeofenceManager> geofenceManagerProvider;
  /**
   * These types are not constructed by the component. A members injector fills fields on an
   * instance the caller passes in, so the caller owns the instance and its lifetime.
   */
  private MembersInjector<BootCompletedReceiver> bootCompletedReceiverMembersInjector;
  private MembersInjector<LocationFixIntentService> locationFixIntentServiceMembersInjector;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<ContentResolver> contentResolverProvider;
  private Provider<NetworkConnectivity> networkConnectivityProvider;
  private Provider<BooleanPreference> mdnsDebugLoggingPreferenceProvider;
  private Provider<DebugLogger> mdnsDebugLoggerProvider;
  private MembersInjector<MDNSService> mdnsServiceMembersInjector;
  private Provider<BooleanPreference> secondBooleanPreferenceProvider;
  private MembersInjector<VxGVideoView> vxgVideoViewMembersInjector;

  /**
   * One instance per activity. As an inner class it reads the application-level providers through
   * DaggerBrateLorComponent.this and adds activity-level ones such as activityProvider and the
   * helper providers.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * One instance per fragment. It is nested in the activity component and can see both outer
     * scopes. Providers it creates itself, such as the fragment and the permission manager, live
     * only as long as this component.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private Provider editRoomsDraggableAdapterProvider;

      // Builds the fragment-scoped members injectors and providers.
      private void initializeMembersInjectors() {
        // Injector arguments are positional and must follow the parameter order of each generated
        // create method. Swapping two providers of different types fails to compile, but swapping
        // two of the same type does not. Almost every fragment injector here opens with the same
        // four arguments that BaseFragment_MembersInjector takes further down: error parser,
        // feature toggle, ref watcher and bus.
        contactDetailFragmentMembersInjector =
            ContactDetailFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.picassoProvider);

        // DoubleCheck makes this provider return the same Fragment on every get() for the life of
        // this component, and creates it only once even under concurrent calls. It must be
        // assigned before the permission manager and the data-aware delegate are built from it,
        // because those factories capture the field's value when they are created.
        fragmentProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(fragmentModule));

        // This provider is scoped the same way, so every injector in this component that takes
        // fragmentPermissionManagerProvider shares one FragmentPermissionManager tied to the one
        // fragment. The noOp members injector means no fields are injected into the manager after
        // it is built. Its only dependency goes in through the factory.
        fragmentPermissionManagerProvider =
            DoubleCheck.provider(FragmentPermissionManager_Factory.create(MembersInjectors.noOp(), fragmentProvider));

        // editHelperProvider belongs to the activity component. The country list, the room editor
        // and the rooms list receive the same provider, so fragments of one activity draw on one
        // binding. This injector and the two that follow need fragmentPermissionManagerProvider to
        // be assigned already.
        contactEditFragmentMembersInjector =
            ContactEditFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.phoneProfileTransformerProvider,
                DaggerBrateLorComponent.this.emailProfileTransformerProvider,
                ActivityComponentImpl.this.editHelperProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.contactPersisterProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider);

        contactIndexFragmentMembersInjector =
            ContactIndexFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.scrollHiderFacadeProvider,
                DaggerBrateLorComponent.this.addressBookRepositoryProvider,
                fragmentPermissionManagerProvider);

        countryListFragmentMembersInjector =
            CountryListFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                ActivityComponentImpl.this.editHelperProvider);

        // The two module fragments of this package take the same five arguments, ending in the log
        // manager.
        baseModuleFragmentMembersInjector =
            BaseModuleFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.gseLogManagerProvider);

        baseModuleScreenFragmentMembersInjector =
            BaseModuleScreenFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.gseLogManagerProvider);

        deviceDetailsContainerFragmentMembersInjector =
            DeviceDetailsContainerFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                DaggerBrateLorComponent.this.fenreRoProvider);

        // This provider is unscoped. ElementViewFactory_Factory builds a new factory on each
        // get(), so page fragments do not share one. It must be assigned before the device
        // SmartApps page injector below, which is the first to capture it.
        elementViewFactoryProvider =
            ElementViewFactory_Factory.create(
                ActivityComponentImpl.this.activityProvider,
                DaggerBrateLorComponent.this.picassoProvider);

        // The first thirteen arguments, from the error parser through the location manager, are
        // shared in this order by every page-style injector here: add room, config, page builder,
        // page, plus node and SmartApp config. The device page, new device page and device
        // preferences page injectors also repeat the next three: page helper, tile manager and
        // state tile manager.
        deviceSmartAppsPageFragmentMembersInjector =
            DeviceSmartAppsPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                ActivityComponentImpl.this.devicePageHelperProvider,
                DaggerBrateLorComponent.this.tileManagerProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider);

        // Firmware update, Z-Wave repair and capability pairing take identical argument lists,
        // ending in the client connection manager and then the subscription manager.
        firmwareUpdateV2FragmentMembersInjector =
            FirmwareUpdateV2Fragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        zwaveRepairFragmentMembersInjector =
            ZwaveRepairFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        // The noOp injector means the adapter gets no field injection; everything it needs goes in
        // through these factory arguments. The provider is unscoped, so each get() builds a new
        // adapter. It must be assigned before the room editor injector, which captures this field.
        editRoomDraggableAdapterProvider =
            EditRoomDraggableAdapter_Factory.create(
                MembersInjectors.noOp(),
                ActivityComponentImpl.this.activityProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.displayableTileConverterProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        // The room editor takes two activity-level helpers, the edit helper and the room edit
        // helper, next to each other. Their order must follow the injector's parameters.
        editRoomFragmentMembersInjector =
            EditRoomFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                editRoomDraggableAdapterProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                ActivityComponentImpl.this.editHelperProvider,
                ActivityComponentImpl.this.editRoomHelperProvider,
                DaggerBrateLorComponent.this.tileManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider);

        // The add-user helper comes from the activity component rather than this one.
        addUserFragmentMembersInjector =
            AddUserFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                ActivityComponentImpl.this.addUserHelperProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        // createAccountPreferenceProvider is one of several BooleanPreference bindings. Passing
        // another one here would compile and read the wrong stored flag.
        createAccountFragmentMembersInjector =
            CreateAccountFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.intentManagerProvider,
                DaggerBrateLorComponent.this.inputMethodManagerProvider,
                DaggerBrateLorComponent.this.deviceEmailManagerProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.createAccountPreferenceProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                DaggerBrateLorComponent.this.gseLogManagerProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.brateLorPushManagerProvider);

        resetPasswordFragmentMembersInjector =
            ResetPasswordFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                DaggerBrateLorComponent.this.inputMethodManagerProvider);

        forgotPasswordFragmentMembersInjector =
            ForgotPasswordFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.deviceEmailManagerProvider,
                DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        // This is the longest account-flow list. The widget updater, user initializer and feature
        // manager come last and in that order.
        loginFragmentV2MembersInjector =
            LoginFragmentV2_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.inputMethodManagerProvider,
                DaggerBrateLorComponent.this.deviceEmailManagerProvider,
                DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                DaggerBrateLorComponent.this.gseLogManagerProvider,
                DaggerBrateLorComponent.this.brateLorPushManagerProvider,
                DaggerBrateLorComponent.this.allWidgetUpdaterProvider,
                DaggerBrateLorComponent.this.userInitializerProvider,
                DaggerBrateLorComponent.this.featureManagerProvider);

        // Dialog injectors use a shorter common prefix of only the error parser and the ref
        // watcher. No dialog injector here receives the feature toggle or the bus.
        baseDialogFragmentMembersInjector =
            BaseDialogFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcherProvider);

        // The tile action helper comes from the activity component. The color and state tile
        // managers come from the application component.
        colorPickerDialogFragmentMembersInjector =
            ColorPickerDialogFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.colorTileColorManagerProvider,
                ActivityComponentImpl.this.tileActionHelperProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        enumSheetDialogFragmentMembersInjector =
            EnumSheetDialogFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider);

        // This is the dialog form of the hub-related lists above: the same tail of smart kit,
        // client connection manager and subscription manager after the two dialog arguments.
        joinLeaveInProgressDialogFragmentMembersInjector =
            JoinLeaveInProgressDialogFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        addRoomPageFragmentMembersInjector =
            AddRoomPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider);

        configPageFragmentMembersInjector =
            ConfigPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider);

        // The modal list item, selection, section and delegate providers all come from the
        // activity component. Fragments of one activity therefore share those bindings.
        modalListFragmentMembersInjector =
            ModalListFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                ActivityComponentImpl.this.modalListItemProvider,
                ActivityComponentImpl.this.modalListSelectionProvider,
                ActivityComponentImpl.this.modalListSectionProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider,
                DaggerBrateLorComponent.this.colorCircleFactoryProvider,
                ActivityComponentImpl.this.tileActionHelperProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                ActivityComponentImpl.this.modalListDelegateProvider);

        devicePageFragmentMembersInjector =
            DevicePageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                ActivityComponentImpl.this.devicePageHelperProvider,
                DaggerBrateLorComponent.this.tileManagerProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider);

        // This check depends on activity-level panel state, so its provider is built per fragment
        // component and not held at application level. It must be assigned before the deletion
        // checker captures it.
        adtPanelReadyCheckProvider = AdtPanelReadyCheck_Factory.create(ActivityComponentImpl.this.adtPanelStateProvider);

        nonSecurityDeviceCheckProvider = NonSecurityDeviceCheck_Factory.create(DaggerBrateLorComponent.this.fenreRoProvider);

        // The checks are passed in this fixed order. AdtHubCheck_Factory.create() takes no
        // dependencies. The other two checks must already be assigned above.
        deviceDeletionCheckerProvider =
            DeviceDeletionChecker_Factory.create(
                DaggerBrateLorComponent.this.contextProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                AdtHubCheck_Factory.create(),
                adtPanelReadyCheckProvider,
                nonSecurityDeviceCheckProvider);

        // These are the sixteen device-page arguments plus two more: the deletion checker and the
        // endpoint. The checker must be assigned before this line.
        devicePreferencesPageFragmentMembersInjector =
            DevicePreferencesPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                ActivityComponentImpl.this.devicePageHelperProvider,
                DaggerBrateLorComponent.this.tileManagerProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider,
                deviceDeletionCheckerProvider,
                DaggerBrateLorComponent.this.endpointProvider);

        newDevicePageFragmentMembersInjector =
            NewDevicePageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                ActivityComponentImpl.this.devicePageHelperProvider,
                DaggerBrateLorComponent.this.tileManagerProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider);

        pageBuilderFragmentMembersInjector =
            PageBuilderFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider);

        pageFragmentMembersInjector =
            PageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider);

        // These are the thirteen page-style arguments followed by seven that only plus node uses.
        // StrongmanDelegate_Factory.create() takes no arguments, so the delegate gets no injected
        // dependencies.
        plusNodeFragmentMembersInjector =
            PlusNodeFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                DaggerBrateLorComponent.this.authTokenManagerProvider,
                DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
                DaggerBrateLorComponent.this.mobilePresenceManagerProvider,
                DaggerBrateLorComponent.this.gsonProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                ActivityComponentImpl.this.tileActionHelperProvider,
                StrongmanDelegate_Factory.create());

        // This is the only injector in this method that reads thirdStringPreferenceProvider.
        // Another StringPreference in its place would still compile.
        smartAppConfigFragmentMembersInjector =
            SmartAppConfigFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                DaggerBrateLorComponent.this.authTokenManagerProvider,
                DaggerBrateLorComponent.this.gsonProvider,
                DaggerBrateLorComponent.this.thirdStringPreferenceProvider,
                StrongmanDelegate_Factory.create());

        // About page, base fragment and notification tab take nothing beyond the four common
        // arguments.
        aboutPageFragmentMembersInjector =
            AboutPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider);

        // The automation index and the home index each take their own IntPreference, followed by
        // the shared navigation intent preference. The two IntPreference providers type-check in
        // each other's place.
        automationIndexFragmentMembersInjector =
            AutomationIndexFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.automationIndexPreferenceProvider,
                DaggerBrateLorComponent.this.primaryNavigationIntentPreferenceProvider);

        baseFragmentMembersInjector =
            BaseFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider);

        // Canopy and embedded web view share the first eight arguments. Canopy adds the auth token
        // manager, schedulers and its own activity-level helper.
        canopyWebViewFragmentMembersInjector =
            CanopyWebViewFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                DaggerBrateLorComponent.this.webViewUtilProvider,
                DaggerBrateLorComponent.this.authTokenManagerProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                ActivityComponentImpl.this.canopyWebViewHelperProvider);

        capabilityPairingFragmentMembersInjector =
            CapabilityPairingFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        // Built like the single-room adapter: noOp members injector, unscoped, with a new adapter
        // on every get(). It must be assigned before the rooms list injector below.
        editRoomsDraggableAdapterProvider =
            EditRoomsDraggableAdapter_Factory.create(
                MembersInjectors.noOp(),
                ActivityComponentImpl.this.activityProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider);

        editRoomsFragmentMembersInjector =
            EditRoomsFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                editRoomsDraggableAdapterProvider,
                ActivityComponentImpl.this.editHelperProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        embeddedWebViewPageFragmentMembersInjector =
            EmbeddedWebViewPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                DaggerBrateLorComponent.this.webViewUtilProvider);

        geofenceDebugToolsFragmentMembersInjector =
            GeofenceDebugToolsFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.geofenceDebugProvider,
                DaggerBrateLorComponent.this.mobilePresenceManagerProvider,
                fragmentPermissionManagerProvider);

        // The four debug pairs go in this order: geofence, GSE, mDNS, general. Each preference
        // comes right before its logger. All are same-typed within their kind, so a misordered
        // pair compiles and connects a switch to the wrong log.
        helpUsDebugFragmentMembersInjector =
            HelpUsDebugFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.debugPreferenceProvider,
                DaggerBrateLorComponent.this.intentManagerProvider,
                DaggerBrateLorComponent.this.geofenceDebugLoggingPreferenceProvider,
                DaggerBrateLorComponent.this.geofenceDebugLoggerProvider,
                DaggerBrateLorComponent.this.gseDebugLoggingPreferenceProvider,
                DaggerBrateLorComponent.this.gseDebugLoggerProvider,
                DaggerBrateLorComponent.this.mdnsDebugLoggingPreferenceProvider,
                DaggerBrateLorComponent.this.mdnsDebugLoggerProvider,
                DaggerBrateLorComponent.this.debugLoggingPreferenceProvider,
                DaggerBrateLorComponent.this.debugLoggerProvider);

        homeIndexFragmentMembersInjector =
            HomeIndexFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.homeIndexPreferenceProvider,
                DaggerBrateLorComponent.this.primaryNavigationIntentPreferenceProvider);

        // Both icon adapters are unscoped and use noOp members injectors. Both must be assigned
        // before the icon chooser injector captures them.
        deviceIconAdapterProvider =
            DeviceIconAdapter_Factory.create(
                MembersInjectors.noOp(),
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.deviceIconStringProvider);

        deviceIconCategoryAdapterProvider = DeviceIconCategoryAdapter_Factory.create(MembersInjectors.noOp());

        iconChooserFragmentMembersInjector =
            IconChooserFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                deviceIconAdapterProvider,
                deviceIconCategoryAdapterProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        imageViewerFragmentMembersInjector =
            ImageViewerFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.picassoProvider);

        notificationTabFragmentMembersInjector =
            NotificationTabFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider);

        // This is scoped like the permission manager: one delegate per fragment component, tied to
        // the same fragment from fragmentProvider. In this method only the plus module fragment
        // injector takes it.
        dataAwareFragmentDelegateProvider =
            DoubleCheck.provider(DataAwareFragmentDelegate_Factory.create(MembersInjectors.noOp(), fragmentProvider));

        // The plus module helper comes from the activity component. The data-aware delegate
        // assigned just above must not be moved below this line.
        plusModuleFragmentMembersInjector =
            PlusModuleFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                ActivityComponentImpl.this.plusModuleHelperProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                dataAwareFragmentDelegateProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.mediaDownloaderProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider);

        shopWebViewFragmentMembersInjector =
            ShopWebViewFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.authTokenManagerProvider);

        // This is the same debug preference that the help/debug fragment receives.
        smartAppImagesFragmentMembersInjector =
            SmartAppImagesFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.debugPreferenceProvider);

        smartSetupFragmentMembersInjector =
            SmartSetupFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        supportFragmentMembersInjector =
            SupportFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.featureToggleProvider,
                DaggerBrateLorComponent.this.refWatcherProvider,
                DaggerBrateLorComponent.this.busProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.fenreRoProvider,
                DaggerBrateLorComponent.this.intentManagerProvider,
                DaggerBrateLorComponent.this.subscriptionManagerProvider);

        // The three authentication presentations come from fragmentModule. Each is wrapped in
        // DoubleCheck, so it is one instance per fragment component. The Samsung factory takes its
        // account providers in a different order from the general one below, so each list must
        // follow its own factory's signature.
        samsungAuthenticationPresentationProvider =
            DoubleCheck.provider(
                FragmentModule_ProvideSamsungAuthenticationPresentationFactory.create(
                    fragmentModule,
                    DaggerBrateLorComponent.this.accountAuthProvider,
                    ActivityComponentImpl.this.activityProvider,
                    DaggerBrateLorComponent.this.metaDataManagerProvider,
                    DaggerBrateLorComponent.this.oauthCredentialProvider,
                    DaggerBrateLorComponent.this.samsungAccountManagerProvider));

        // The general presentation is the only one of the three that also takes the fragment
        // itself.
        authenticationPresentationProvider =
            DoubleCheck.provider(
                FragmentModule_ProvideAuthenticationPresentationFactory.create(
                    fragmentModule,
                    ActivityComponentImpl.this.activityProvider,
                    fragmentProvider,
                    DaggerBrateLorComponent.this.accountAuthProvider,
                    DaggerBrateLorComponent.this.oauthCredentialProvider,
                    DaggerBrateLorComponent.this.busProvider,
                    DaggerBrateLorComponent.this.samsungAccountManagerProvider,
                    DaggerBrateLorComponent.this.metaDataManagerProvider));

        // This one depends only on the activity and the bus.
        brateLorAuthenticationPresentationProvider =
            DoubleCheck.provider(
                FragmentModule_ProvideBrateLorAuthenticationPresentationFactory.create(
                    fragmentModule,
                    ActivityComponentImpl.this.activityProvider,
                    DaggerBrateLorComponent.this.busProvider));
      }
    }
  }
}
