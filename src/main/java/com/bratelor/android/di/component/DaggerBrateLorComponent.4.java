package com.bratelor.android.di.component;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.samsung.android.sdk.accessory.SA;
import com.bratelor.android.LocaleReceiver;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.authenticator.AccountAuthenticator;
import com.bratelor.android.account.authenticator.AccountAuthenticatorService;
import com.bratelor.android.account.authenticator.AccountAuthenticatorService_MembersInjector;
import com.bratelor.android.account.authenticator.AccountAuthenticator_Factory;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.migration.manager.MigrationSchedulingReceiver;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.SamsungAccountActionReceiver;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.beacon.MonitoredRegionManager;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager_Factory;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.ui.fab.ScrollHiderFacade;
import com.bratelor.android.common.ui.fab.ScrollHiderFacade_Factory;
import com.bratelor.android.common.ui.fab.ScrollHiderFactory;
import com.bratelor.android.common.ui.fab.ScrollHiderFactory_Factory;
import com.bratelor.android.common.ui.tiles.data_binders.MultiClickableImageDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMarqueeDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMuteDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiPlayDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSecondaryDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.contactbook.data.AddressBookRepository;
import com.bratelor.android.contactbook.data.AddressBookRepository_Factory;
import com.bratelor.android.contactbook.edit.ContactPersister;
import com.bratelor.android.contactbook.edit.ContactPersister_Factory;
import com.bratelor.android.contactbook.edit.EmailProfileTransformer;
import com.bratelor.android.contactbook.edit.EmailProfileTransformer_Factory;
import com.bratelor.android.contactbook.edit.PhoneProfileTransformer;
import com.bratelor.android.contactbook.edit.PhoneProfileTransformer_Factory;
import com.bratelor.android.contactbook.edit.PhoneProfileTransformer_MembersInjector;
import com.bratelor.android.dashboard.manager.WallpaperManager;
import com.bratelor.android.dashboard.manager.WallpaperManager_Factory;
import com.bratelor.android.data.LoginProvider;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.ApiModule_ProvideInstallInfoRetrofitFactory;
import com.bratelor.android.di.module.DataModule_ProvideDeviceEmailManagerFactory;
import com.bratelor.android.di.module.PrefModule_ProvideAlwaysCheckFirmwareFactory;
import com.bratelor.android.di.module.PrefModule_ProvideAutoMPMigrationFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDismissedAddThingCoachFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDismissedAutomationsCoachFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDismissedConnectivityStatusBannerFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDismissedLearnMoreOverlayFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDismissedVerifySecuritySettingsCoachFactory;
import com.bratelor.android.di.module.PrefModule_ProvideEnableMpAnalyticsFactory;
import com.bratelor.android.di.module.PrefModule_ProvideGseHubActivationTimeoutFactory;
import com.bratelor.android.di.module.PrefModule_ProvideGseHubActivationTypeFactory;
import com.bratelor.android.di.module.PrefModule_ProvideHasAddedThingFactory;
import com.bratelor.android.di.module.PrefModule_ProvideLacksSecurityDeviceFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMobilePresenceLastTrackedTimeFactory;
import com.bratelor.android.di.module.PrefModule_ProvidePendingAutomationTabIndexFactory;
import com.bratelor.android.di.module.PrefModule_ProvidePendingHomeTabIndexFactory;
import com.bratelor.android.di.module.PrefModule_ProvidePreviousAppStateFactory;
import com.bratelor.android.di.module.PrefModule_ProvideSeenBatteryOptimizationDialogFactory;
import com.bratelor.android.di.module.PrefModule_ProvideZigBeeMockPairEventFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideImageFileNameFormatFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideInputMethodManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideLoginIdProviderFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideSamsungAccessoryFactory;
import com.bratelor.android.di.module.BrateLorModule_RefWatcherFactory;
import com.bratelor.android.geofence.GeofenceEventService;
import com.bratelor.android.geofence.LocationFixIntentService;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceIntentService;
import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory;
import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory_Factory;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.helper.HubFirmwareCheck;
import com.bratelor.android.main.helper.HubFirmwareCheck_Factory;
import com.bratelor.android.main.helper.LocationServiceInitializer;
import com.bratelor.android.main.helper.LocationServiceInitializer_Factory;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.mobile_presence.manager.MobilePresenceAnalyticsManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceAnalyticsManager_Factory;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.plus.helper.MediaDownloader;
import com.bratelor.android.plus.helper.MediaDownloader_Factory;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.receivers.BootCompletedReceiver;
import com.bratelor.android.receivers.UrbanAirshipEventReceiver;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.ExternalStorageManager_Factory;
import com.bratelor.android.util.PowerManager;
import com.bratelor.android.util.PowerManager_Factory;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility_Factory;
import com.bratelor.android.video.VxGVideoView;
import com.bratelor.android.wearable.samsung.SamsungWearableComponent;
import com.bratelor.android.wearable.samsung.SamsungWearableManager;
import com.bratelor.android.wearable.samsung.SamsungWearableManager_MembersInjector;
import com.bratelor.android.wearable.samsung.SamsungWearableModule;
import com.bratelor.android.wearable.samsung.SamsungWearableModule_ProvideSamsungWearablePresentationFactory;
import com.bratelor.android.wearable.samsung.presentation.SamsungWearablePresentation;
import com.bratelor.android.wearable.samsung.presenter.SamsungWearablePresenter;
import com.bratelor.android.wearable.samsung.presenter.SamsungWearablePresenter_Factory;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Provider;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fenrero.AuthenticatorKit;
import fenrero.DnsConfig;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Dagger component for the application's shared graph. Each field holds a Provider or
 * MembersInjector, and the subcomponents below are inner classes so they can read these fields
 * directly. A provider wrapped in DoubleCheck.provider hands out one instance per component; one
 * passed bare runs its factory on every get().
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<LocationServiceInitializer> locationServiceInitializer;

  private Provider<BooleanPreference> alwaysCheckFirmwarePreference;

  private Provider<HubFirmwareCheck> hubFirmwareCheck;

  private Provider<LongPreference> lastLocationServicePromptPreference;

  private Provider<MobilePresenceManager> mobilePresenceManager;

  private Provider<PowerManager> powerManager;

  private Provider<DeviceEmailManager> deviceEmailManager;

  private Provider<BleScanningFactory> bleScanningFactory;

  private Provider<EmailProfileTransformer> emailProfileTransformer;

  private MembersInjector<PhoneProfileTransformer> phoneProfileTransformerInjector;

  private Provider<PhoneProfileTransformer> phoneProfileTransformer;

  private Provider<ScrollHiderFactory> scrollHiderFactory;

  private Provider<InputMethodManager> inputMethodManager;

  private Provider<HubSetupUtility> hubSetupUtility;

  private Provider<LoginIdProvider> loginIdProvider;

  private Provider<Context> context;

  private Provider<AuthTokenManager> authTokenManager;

  private Provider<EnumPreference<AccountType>> accountTypePreference;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<StringPreference> stringPreference;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<DnsConfig> dnsConfig;

  private Provider<CommonSchedulers> commonSchedulers;

  private Provider<Gson> gson;

  private Provider<FenreRo> fenreRo;

  private Provider<AuthenticatorKit> authenticatorKit;

  private Provider<SamsungAccountManager> samsungAccountManager;

  private Provider<ErrorParser> errorParser;

  private MembersInjector<UrbanAirshipEventReceiver> urbanAirshipEventReceiverMembersInjector;

  private MembersInjector<SamsungAccountActionReceiver> samsungAccountActionReceiverMembersInjector;

  private MembersInjector<BrateLorApplication> brateLorApplicationMembersInjector;

  private Provider<Application> application;

  private Provider<SubscriptionManager> subscriptionManager;

  private MembersInjector<RoutineWidget1x1Provider> routineWidget1x1ProviderInjector;

  private Provider<BooleanPreference> analyticsPreference;

  private MembersInjector<PhrasesRemoteViewsService> phrasesRemoteViewsServiceInjector;

  private MembersInjector<PhrasesAppWidgetProvider> phrasesAppWidgetProviderInjector;

  private MembersInjector<MigrationSchedulingReceiver> migrationSchedulingReceiverInjector;

  private MembersInjector<LocaleReceiver> localeReceiverInjector;

  private MembersInjector<GeofenceIntentService> geofenceIntentServiceInjector;

  private MembersInjector<GeofenceEventService> geofenceEventServiceInjector;

  private Provider<Resources> resources;

  private Provider<StringPreference> deviceStringPreference;

  private Provider<Picasso> picasso;

  private Provider<WallpaperManager> wallpaperManager;

  private Provider<RefWatcher> refWatcher;

  private Provider<Retrofit> installInfoRetrofit;

  private Provider<FileDownloader> fileDownloader;

  private Provider<NotificationDisplayer> notificationDisplayer;

  private Provider<LongPreference> locationServiceTimestampPreference;

  private Provider<MonitoredRegionManager> monitoredRegionManager;

  private Provider<EnumPreference<LoginProvider>> loginProviderPreference;

  private Provider<ClientConnManager> clientConnManager;

  private MembersInjector<LocationFixIntentService> locationFixIntentServiceInjector;

  private Provider<SimpleGeofenceStore> simpleGeofenceStore;

  private MembersInjector<BootCompletedReceiver> bootCompletedReceiverInjector;

  private Provider<ContentResolver> contentResolver;

  private Provider<CoachingTipManager> coachingTipManager;

  private Provider<BooleanPreference> enableMpAnalyticsPreference;

  private Provider<LocationManager> locationManager;

  private Provider<PackageManager> packageManager;

  private Provider<MobilePresenceAnalyticsManager> mobilePresenceAnalyticsManager;

  private Provider<MediaDownloader> mediaDownloader;

  private Provider<IntPreference> pendingAutomationTabIndexPreference;

  private Provider<BooleanPreference> autoMpMigrationPreference;

  private Provider<IntPreference> pendingHomeTabIndexPreference;

  private Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> primaryNavigationIntentPreference;

  private Provider<StringPreference> gseHubActivationTypePreference;

  private Provider<BooleanPreference> dismissedConnectivityStatusBannerPreference;

  private Provider<BooleanPreference> hasAddedThingPreference;

  private Provider<BooleanPreference> dismissedAutomationsCoachPreference;

  private Provider<BooleanPreference> dismissedAddThingCoachPreference;

  private Provider<BooleanPreference> dismissedVerifySecuritySettingsCoachPreference;

  private Provider<BooleanPreference> gseHubActivationTimeoutPreference;

  private Provider<BooleanPreference> dismissedLearnMoreOverlayPreference;

  private Provider<BooleanPreference> lacksSecurityDevicePreference;

  private Provider<BooleanPreference> zigBeeMockPairEventPreference;

  private Provider<BooleanPreference> seenBatteryOptimizationDialogPreference;

  private MembersInjector<VxGVideoView> vxGVideoViewInjector;

  private Provider<LongPreference> mobilePresenceLastTrackedTimePreference;

  private MembersInjector<MDNSService> mdnsServiceInjector;

  private Provider<ContactPersister> contactPersister;

  private Provider<ScrollHiderFacade> scrollHiderFacade;

  private Provider<AddressBookRepository> addressBookRepository;

  private Provider<SA> samsungAccessory;

  private Provider<SimpleDateFormat> dateFormat;

  /**
   * Order matters here. Each factory's create call keeps the Provider reference passed to it at
   * that moment. Java passes the field's current value, so assigning a field later is never seen
   * by a factory already built. Every field read here but not assigned here
   * (mobilePresenceManager, sharedPreferences, fenreRo, context, errorParser and others) must be
   * set before this method runs. Inside the method, a provider must be assigned above any factory
   * that takes it.
   */
  private void initializeFeatureProviders(Builder builder) {
    // Every input here comes from outside this method, so LocationServiceInitializer depends on
    // the earlier setup step having run.
    this.locationServiceInitializer =
        DoubleCheck.provider(
            LocationServiceInitializer_Factory.create(
                this.mobilePresenceManager,
                this.monitoredRegionManager,
                this.lastLocationServicePromptPreference,
                this.locationServiceTimestampPreference,
                this.errorParser));

    // First preference provider. All PrefModule preferences below are built from the same
    // builder.prefModule and the same sharedPreferences provider. DoubleCheck makes each
    // preference object a single instance shared by every consumer.
    this.alwaysCheckFirmwarePreference =
        DoubleCheck.provider(
            PrefModule_ProvideAlwaysCheckFirmwareFactory.create(
                builder.prefModule, this.sharedPreferences));

    // Keep this after alwaysCheckFirmwarePreference, which it captures. It also gets the raw
    // sharedPreferences provider alongside that wrapped preference.
    this.hubFirmwareCheck =
        DoubleCheck.provider(
            HubFirmwareCheck_Factory.create(
                this.fenreRo,
                this.commonSchedulers,
                this.locationManager,
                this.sharedPreferences,
                this.alwaysCheckFirmwarePreference));

    this.autoMpMigrationPreference =
        DoubleCheck.provider(
            PrefModule_ProvideAutoMPMigrationFactory.create(builder.prefModule, this.sharedPreferences));

    this.pendingHomeTabIndexPreference =
        DoubleCheck.provider(
            PrefModule_ProvidePendingHomeTabIndexFactory.create(
                builder.prefModule, this.sharedPreferences));

    this.pendingAutomationTabIndexPreference =
        DoubleCheck.provider(
            PrefModule_ProvidePendingAutomationTabIndexFactory.create(
                builder.prefModule, this.sharedPreferences));

    // The field is named for the primary navigation intent, but its value comes from the module's
    // previous-app-state provider. Whatever that module method returns is what consumers of this
    // field see.
    this.primaryNavigationIntentPreference =
        DoubleCheck.provider(
            PrefModule_ProvidePreviousAppStateFactory.create(builder.prefModule, this.sharedPreferences));

    this.dismissedConnectivityStatusBannerPreference =
        DoubleCheck.provider(
            PrefModule_ProvideDismissedConnectivityStatusBannerFactory.create(
                builder.prefModule, this.sharedPreferences));

    this.hasAddedThingPreference =
        DoubleCheck.provider(
            PrefModule_ProvideHasAddedThingFactory.create(builder.prefModule, this.sharedPreferences));

    this.dismissedAutomationsCoachPreference =
        DoubleCheck.provider(
            PrefModule_ProvideDismissedAutomationsCoachFactory.create(
                builder.prefModule, this.sharedPreferences));

    this.dismissedAddThingCoachPreference =
        DoubleCheck.provider(
            PrefModule_ProvideDismissedAddThingCoachFactory.create(
                builder.prefModule, this.sharedPreferences));

    this.dismissedVerifySecuritySettingsCoachPreference =
        DoubleCheck.provider(
            PrefModule_ProvideDismissedVerifySecuritySettingsCoachFactory.create(
                builder.prefModule, this.sharedPreferences));

    // Keep this below the four preference providers it captures. Moving it above them would hand
    // the factory the fields' earlier values.
    this.coachingTipManager =
        DoubleCheck.provider(
            CoachingTipManager_Factory.create(
                this.hasAddedThingPreference,
                this.dismissedAutomationsCoachPreference,
                this.dismissedAddThingCoachPreference,
                this.dismissedVerifySecuritySettingsCoachPreference));

    this.enableMpAnalyticsPreference =
        DoubleCheck.provider(
            PrefModule_ProvideEnableMpAnalyticsFactory.create(builder.prefModule, this.sharedPreferences));

    this.mobilePresenceLastTrackedTimePreference =
        DoubleCheck.provider(
            PrefModule_ProvideMobilePresenceLastTrackedTimeFactory.create(
                builder.prefModule, this.sharedPreferences));

    // Keep this below enableMpAnalyticsPreference and mobilePresenceLastTrackedTimePreference.
    // analyticsPreference is not set in this method, so it must already be assigned when this
    // runs.
    this.mobilePresenceAnalyticsManager =
        DoubleCheck.provider(
            MobilePresenceAnalyticsManager_Factory.create(
                this.analyticsPreference,
                this.enableMpAnalyticsPreference,
                this.mobilePresenceLastTrackedTimePreference));

    this.seenBatteryOptimizationDialogPreference =
        DoubleCheck.provider(
            PrefModule_ProvideSeenBatteryOptimizationDialogFactory.create(
                builder.prefModule, this.sharedPreferences));

    this.powerManager =
        DoubleCheck.provider(
            PowerManager_Factory.create(this.context));

    this.wallpaperManager =
        DoubleCheck.provider(
            WallpaperManager_Factory.create(
                this.context, this.fenreRo, this.commonSchedulers, this.picasso, this.deviceStringPreference));

    this.deviceEmailManager =
        DoubleCheck.provider(
            DataModule_ProvideDeviceEmailManagerFactory.create(builder.dataModule, this.application));

    this.refWatcher =
        DoubleCheck.provider(BrateLorModule_RefWatcherFactory.create(builder.brateLorModule, this.application));

    this.emailProfileTransformer =
        DoubleCheck.provider(EmailProfileTransformer_Factory.create());

    // The transformer gets its EmailProfileTransformer through member injection after
    // construction, not through its constructor. So the email transformer provider must exist
    // before this injector is built.
    this.phoneProfileTransformerInjector =
        PhoneProfileTransformer_MembersInjector.create(this.emailProfileTransformer);

    // The factory takes the members injector rather than the email provider. Each built
    // PhoneProfileTransformer is therefore filled in by that injector before being returned.
    this.phoneProfileTransformer =
        DoubleCheck.provider(PhoneProfileTransformer_Factory.create(this.phoneProfileTransformerInjector));

    this.contactPersister =
        DoubleCheck.provider(ContactPersister_Factory.create(this.fenreRo, this.commonSchedulers));

    this.scrollHiderFactory =
        DoubleCheck.provider(ScrollHiderFactory_Factory.create());

    // Keep this after scrollHiderFactory, which it captures.
    this.scrollHiderFacade =
        DoubleCheck.provider(ScrollHiderFacade_Factory.create(this.scrollHiderFactory, this.context));

    this.addressBookRepository =
        DoubleCheck.provider(AddressBookRepository_Factory.create(this.contentResolver, this.resources));

    this.inputMethodManager =
        DoubleCheck.provider(BrateLorModule_ProvideInputMethodManagerFactory.create(builder.brateLorModule));

    // ExternalStorageManager_Factory is passed unscoped and inline. It is only read when
    // MediaDownloader is built, and MediaDownloader itself is scoped, so that happens once per
    // component.
    this.mediaDownloader =
        DoubleCheck.provider(
            MediaDownloader_Factory.create(
                this.context,
                ExternalStorageManager_Factory.create(),
                this.fileDownloader,
                this.notificationDisplayer,
                this.subscriptionManager));

    this.hubSetupUtility =
        DoubleCheck.provider(
            HubSetupUtility_Factory.create(
                this.fenreRo, this.clientConnManager, this.subscriptionManager));

    this.gseHubActivationTimeoutPreference =
        DoubleCheck.provider(
            PrefModule_ProvideGseHubActivationTimeoutFactory.create(
                builder.prefModule, this.sharedPreferences));

    this.gseHubActivationTypePreference =
        DoubleCheck.provider(
            PrefModule_ProvideGseHubActivationTypeFactory.create(
                builder.prefModule, this.sharedPreferences));

    this.dismissedLearnMoreOverlayPreference =
        DoubleCheck.provider(
            PrefModule_ProvideDismissedLearnMoreOverlayFactory.create(
                builder.prefModule, this.sharedPreferences));

    this.lacksSecurityDevicePreference =
        DoubleCheck.provider(
            PrefModule_ProvideLacksSecurityDeviceFactory.create(
                builder.prefModule, this.sharedPreferences));

    // This Retrofit receives the component's shared okHttpClient and gson providers rather than
    // its own instances. Both must already be assigned.
    this.installInfoRetrofit =
        DoubleCheck.provider(
            ApiModule_ProvideInstallInfoRetrofitFactory.create(
                builder.apiModule, this.okHttpClient, this.gson, this.context));

    // Not wrapped in DoubleCheck. Each get() goes back to the module's provide method with the
    // current authenticatorKit and samsungAccountManager, and this component keeps no single
    // LoginIdProvider.
    this.loginIdProvider =
        BrateLorModule_ProvideLoginIdProviderFactory.create(
            builder.brateLorModule, this.authenticatorKit, this.samsungAccountManager);

    this.dateFormat =
        DoubleCheck.provider(
            BrateLorModule_ProvideImageFileNameFormatFactory.create(builder.brateLorModule));

    this.zigBeeMockPairEventPreference =
        DoubleCheck.provider(
            PrefModule_ProvideZigBeeMockPairEventFactory.create(
                builder.prefModule, this.sharedPreferences));

    this.bleScanningFactory =
        DoubleCheck.provider(BleScanningFactory_Factory.create());

    // The factory is created without a module argument. With DoubleCheck, one SA instance is
    // shared by this component and by every SamsungWearableComponentImpl.
    this.samsungAccessory =
        DoubleCheck.provider(BrateLorModule_ProvideSamsungAccessoryFactory.create());
  }

  /**
   * Member injection fills the injectable fields of an object this graph did not construct. The
   * injector field must be set during component setup before any of these methods is called.
   */
  @Override
  public void injectUrbanAirshipEventReceiver(UrbanAirshipEventReceiver receiver) {
    urbanAirshipEventReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void injectSamsungAccountActionReceiver(SamsungAccountActionReceiver receiver) {
    samsungAccountActionReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void injectBrateLorApplication(BrateLorApplication application) {
    brateLorApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void injectRoutineWidget1x1Provider(RoutineWidget1x1Provider routineWidget1x1Provider) {
    routineWidget1x1ProviderInjector.injectMembers(routineWidget1x1Provider);
  }

  @Override
  public void injectPhrasesRemoteViewsService(PhrasesRemoteViewsService service) {
    phrasesRemoteViewsServiceInjector.injectMembers(service);
  }

  @Override
  public void injectPhrasesAppWidgetProvider(PhrasesAppWidgetProvider provider) {
    phrasesAppWidgetProviderInjector.injectMembers(provider);
  }

  @Override
  public void injectMigrationSchedulingReceiver(MigrationSchedulingReceiver receiver) {
    migrationSchedulingReceiverInjector.injectMembers(receiver);
  }

  @Override
  public void injectLocaleReceiver(LocaleReceiver receiver) {
    localeReceiverInjector.injectMembers(receiver);
  }

  @Override
  public void injectGeofenceIntentService(GeofenceIntentService service) {
    geofenceIntentServiceInjector.injectMembers(service);
  }

  @Override
  public void injectGeofenceEventService(GeofenceEventService service) {
    geofenceEventServiceInjector.injectMembers(service);
  }

  @Override
  public void injectLocationFixIntentService(LocationFixIntentService service) {
    locationFixIntentServiceInjector.injectMembers(service);
  }

  @Override
  public void injectBootCompletedReceiver(BootCompletedReceiver receiver) {
    bootCompletedReceiverInjector.injectMembers(receiver);
  }

  @Override
  public void injectVxGVideoView(VxGVideoView vxGVideoView) {
    vxGVideoViewInjector.injectMembers(vxGVideoView);
  }

  @Override
  public void injectMDNSService(MDNSService service) {
    mdnsServiceInjector.injectMembers(service);
  }

  /**
   * Builds a fresh subcomponent on each call, so nothing owned by the subcomponent is shared
   * between calls. Singletons of this parent component are still shared.
   */
  @Override
  public ActivityComponent createActivityComponent(ActivityModule module) {
    return new ActivityComponentImpl(module);
  }

  /**
   * A new AuthenticatorComponentImpl per call means a new scoped AccountAuthenticator per call as
   * well.
   */
  @Override
  public AuthenticatorComponent createAuthenticatorComponent() {
    return new AuthenticatorComponentImpl();
  }

  @Override
  public SamsungWearableComponent createSamsungWearableComponent(SamsungWearableModule module) {
    return new SamsungWearableComponentImpl(module);
  }

  /**
   * Holds member injectors for the tile data binders. As an inner class it can reach the parent's
   * providers.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiColorPickerButtonDataBinder>
        multiColorPickerButtonDataBinderMembersInjector;

    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderMembersInjector;

    private MembersInjector<MultiMuteDataBinder> multiMuteDataBinderMembersInjector;

    private MembersInjector<MultiSecondaryDataBinder> multiSecondaryDataBinderMembersInjector;

    private MembersInjector<MultiClickableImageDataBinder>
        multiClickableImageDataBinderMembersInjector;

    private MembersInjector<MultiMediaSourceDataBinder> multiMediaSourceDataBinderMembersInjector;

    private MembersInjector<MultiMarqueeDataBinder> multiMarqueeDataBinderMembersInjector;

    private MembersInjector<MultiPlayDataBinder> multiPlayDataBinderMembersInjector;

  }

  /**
   * Subcomponent for the account authenticator service. Scoping here is per instance of this
   * class, not per application.
   */
  private final class AuthenticatorComponentImpl implements AuthenticatorComponent {
    private Provider<AccountAuthenticator> accountAuthenticatorProvider;

    private MembersInjector<AccountAuthenticatorService> accountAuthenticatorServiceMembersInjector;

    private AuthenticatorComponentImpl() {
      initialize();
    }

    private void initialize() {
      // MembersInjectors.noOp() is passed because AccountAuthenticator gets nothing by member
      // injection; its only input here is the parent's context provider.
      this.accountAuthenticatorProvider =
          DoubleCheck.provider(
              AccountAuthenticator_Factory.create(
                  MembersInjectors.<AccountAuthenticator>noOp(), DaggerBrateLorComponent.this.context));

      // Each injected AccountAuthenticatorService receives the same AccountAuthenticator as long
      // as this subcomponent instance is reused.
      this.accountAuthenticatorServiceMembersInjector =
          AccountAuthenticatorService_MembersInjector.create(this.accountAuthenticatorProvider);
    }

    @Override
    public void injectAccountAuthenticatorService(AccountAuthenticatorService service) {
      accountAuthenticatorServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Subcomponent for the Samsung wearable manager. Its presentation and presenter are scoped to
   * this instance, while SA, fenreRo, gson and the schedulers come from the parent and are
   * shared.
   */
  private final class SamsungWearableComponentImpl implements SamsungWearableComponent {
    private final SamsungWearableModule module;

    private Provider<SamsungWearablePresentation> provideSamsungWearablePresentationProvider;

    private Provider<SamsungWearablePresenter> samsungWearablePresenterProvider;

    private MembersInjector<SamsungWearableManager> samsungWearableManagerMembersInjector;

    private SamsungWearableComponentImpl(SamsungWearableModule module) {
      // The module must be stored before initialize() runs, because the presentation factory reads
      // the field. checkNotNull makes a null module fail here at construction instead of later
      // when the presentation is first requested.
      this.module = Preconditions.checkNotNull(module);
      initialize();
    }

    private void initialize() {
      this.provideSamsungWearablePresentationProvider =
          DoubleCheck.provider(
              SamsungWearableModule_ProvideSamsungWearablePresentationFactory.create(module));

      // Keep this below the presentation provider, which it captures. The other four inputs are
      // parent providers, so the parent must be fully set up before this subcomponent is created.
      this.samsungWearablePresenterProvider =
          DoubleCheck.provider(
              SamsungWearablePresenter_Factory.create(
                  provideSamsungWearablePresentationProvider,
                  DaggerBrateLorComponent.this.subscriptionManager,
                  DaggerBrateLorComponent.this.fenreRo,
                  DaggerBrateLorComponent.this.commonSchedulers,
                  DaggerBrateLorComponent.this.gson));

      // Injects the parent's single SA and this subcomponent's single presenter. Two managers
      // injected through the same subcomponent share one presenter; managers injected through
      // different subcomponents do not.
      this.samsungWearableManagerMembersInjector =
          SamsungWearableManager_MembersInjector.create(
              DaggerBrateLorComponent.this.samsungAccessory, samsungWearablePresenterProvider);
    }

    @Override
    public void inject(SamsungWearableManager manager) {
      samsungWearableManagerMembersInjector.injectMembers(manager);
    }
  }
}
