package com.bratelor.android.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.apptransition.fragment.DownloadAppFragment;
import com.bratelor.android.apptransition.fragment.DownloadAppFragment_MembersInjector;
import com.bratelor.android.apptransition.fragment.di.component.DownloadApComponent;
import com.bratelor.android.apptransition.fragment.di.module.DownloadAppModule;
import com.bratelor.android.apptransition.fragment.di.module.DownloadAppModule_ProvideArgumentsFactory;
import com.bratelor.android.apptransition.fragment.di.module.DownloadAppModule_ProvidePresentationFactory;
import com.bratelor.android.apptransition.fragment.presentation.DownloadAppPresentation;
import com.bratelor.android.apptransition.fragment.presenter.DownloadAppPresenter;
import com.bratelor.android.apptransition.fragment.presenter.DownloadAppPresenter_Factory;
import com.bratelor.android.automations.smartapp.SmartAppsFragment;
import com.bratelor.android.automations.smartapp.SmartAppsFragment_MembersInjector;
import com.bratelor.android.automations.smartapp.di.SmartAppsComponent;
import com.bratelor.android.automations.smartapp.di.SmartAppsModule;
import com.bratelor.android.automations.smartapp.di.SmartAppsModule_ProvideArgumentsFactory;
import com.bratelor.android.automations.smartapp.di.SmartAppsModule_ProvidePresentationFactory;
import com.bratelor.android.automations.smartapp.presentation.SmartAppsPresentation;
import com.bratelor.android.automations.smartapp.presenter.SmartAppsPresenter;
import com.bratelor.android.automations.smartapp.presenter.SmartAppsPresenter_Factory;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.image.ImageResourceManager;
import com.bratelor.android.common.image.ImageResourceManager_Factory;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.dashboard.fragment.WallpaperPickerFragment;
import com.bratelor.android.dashboard.fragment.WallpaperPickerFragment_MembersInjector;
import com.bratelor.android.dashboard.fragment.di.component.WallpaperPickerComponent;
import com.bratelor.android.dashboard.fragment.di.module.WallpaperPickerModule;
import com.bratelor.android.dashboard.fragment.di.module.WallpaperPickerModule_ProvidePresentationFactory;
import com.bratelor.android.dashboard.fragment.presentation.WallpaperPickerPresentation;
import com.bratelor.android.dashboard.fragment.presenter.WallpaperPickerPresenter;
import com.bratelor.android.dashboard.fragment.presenter.WallpaperPickerPresenter_Factory;
import com.bratelor.android.dashboard.manager.WallpaperManager;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.myaccount.fragment.SettingsFragment;
import com.bratelor.android.myaccount.fragment.SettingsFragment_MembersInjector;
import com.bratelor.android.myaccount.fragment.di.component.SettingsComponent;
import com.bratelor.android.myaccount.fragment.di.module.SettingsModule;
import com.bratelor.android.myaccount.fragment.di.module.SettingsModule_ProvideArgumentsFactory;
import com.bratelor.android.myaccount.fragment.di.module.SettingsModule_ProvidePresentationFactory;
import com.bratelor.android.myaccount.fragment.presentation.SettingsPresentation;
import com.bratelor.android.myaccount.fragment.presenter.SettingsPresenter;
import com.bratelor.android.myaccount.fragment.presenter.SettingsPresenter_Factory;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.view.SelectableElementView;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.plus.fragment.NewDevicePageFragment;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter;
import com.bratelor.android.rooms.edit.EditRoomFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.adapter.SceneIndexAdapter;
import com.bratelor.android.scenes.adapter.SelectDeviceConfigurationsAdapter;
import com.bratelor.android.scenes.adapter.SelectDeviceConfigurationsAdapter_Factory;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.fragment.ScenesIndexFragment;
import com.bratelor.android.scenes.fragment.SelectDeviceConfigurationsFragment;
import com.bratelor.android.scenes.fragment.SelectDeviceConfigurationsFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.SheetCapabilityTypeDialogFragment;
import com.bratelor.android.scenes.fragment.SheetCapabilityTypeDialogFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.di.component.ScenesIndexComponent;
import com.bratelor.android.scenes.fragment.di.component.SelectDeviceConfigurationsComponent;
import com.bratelor.android.scenes.fragment.di.component.SheetAttributeItemDialogComponent;
import com.bratelor.android.scenes.fragment.di.module.SelectDeviceConfigurationsModule;
import com.bratelor.android.scenes.fragment.di.module.SelectDeviceConfigurationsModule_ProvideArgumentsFactory;
import com.bratelor.android.scenes.fragment.di.module.SelectDeviceConfigurationsModule_ProvidePresentationFactory;
import com.bratelor.android.scenes.fragment.presentation.ScenesIndexPresentation;
import com.bratelor.android.scenes.fragment.presentation.SelectDeviceConfigurationsPresentation;
import com.bratelor.android.scenes.fragment.presenter.ScenesIndexPresenter;
import com.bratelor.android.scenes.fragment.presenter.SelectDeviceConfigurationsPresenter;
import com.bratelor.android.scenes.fragment.presenter.SelectDeviceConfigurationsPresenter_Factory;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.DozeManager;
import com.bratelor.android.util.ExternalStorageManager_Factory;
import com.bratelor.android.util.FileUtils_Factory;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Root component. Each provider field here is one binding shared by every nested component,
 * because the inner classes are non-static and read these fields directly. A binding created here
 * is the same wherever an activity or fragment component asks for it.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<Application> applicationProvider;

  private Provider<FenreRo> fenreRoProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<Bus> busProvider;

  private Provider<FeatureToggle> featureToggleProvider;

  private Provider<SubscriptionManager> subscriptionManagerProvider;

  private Provider<CommonSchedulers> commonSchedulersProvider;

  private Provider<OauthCredential> oauthCredentialProvider;

  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;

  private Provider<MetaDataManager> metaDataManagerProvider;

  private Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private Provider<AuthTokenManager> authTokenManagerProvider;

  private Provider<WallpaperManager> wallpaperManagerProvider;

  private Provider<ErrorParser> errorParserProvider;

  private Provider<StringPreference> stringPreferenceProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<LongPreference> longPreferenceProvider;

  private Provider<BooleanPreference> booleanPreferenceProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private Provider<ScenesManager> scenesManagerProvider;

  private Provider<LoginManager> loginManagerProvider;

  private Provider<AppMigrationManager> appMigrationManagerProvider;

  private Provider<MigrationManager> migrationManagerProvider;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<UANotificationManager> uANotificationManagerProvider;

  /**
   * booleanPreferenceProvider, booleanPreferenceProvider2 and booleanPreferenceProvider3 are
   * separate bindings of the same type. Swapping one for another in a factory call still compiles,
   * but it passes a different preference without any error.
   */
  private Provider<BooleanPreference> booleanPreferenceProvider2;

  private Provider<BooleanPreference> booleanPreferenceProvider3;

  private MembersInjector<PhrasesAppWidgetProvider> phrasesAppWidgetProviderMembersInjector;

  /**
   * Activity-level component. As a non-static inner class it keeps a reference to the root
   * component and reads its providers. Its own providers, such as activityProvider and
   * tileAdapterProvider, are visible to every fragment component nested inside it.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiColorPickerButtonDataBinder> multiColorPickerButtonDataBinderMembersInjector;

    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderMembersInjector;

    private MembersInjector<MultiStepperDataBinder> multiStepperDataBinderMembersInjector;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderMembersInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private MembersInjector<SelectableElementView> selectableElementViewMembersInjector;

    private Provider<TileAdapter> tileAdapterProvider;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;

    private Provider<EventHandler> eventHandlerProvider;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private Provider<EventListAdapter> eventListAdapterProvider;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private Provider<GeographicMapManager> geographicMapManagerProvider;

    private Provider<DozeManager> dozeManagerProvider;

    private MembersInjector<PrimaryActivity> primaryActivityMembersInjector;

    private MembersInjector<PagesActivity> pagesActivityMembersInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;

    private Provider<Activity> activityProvider;

    private Provider<AppRatingManager> appRatingManagerProvider;

    /**
     * Module objects are held as final fields so that factories created during initialization can
     * call them later, each time a binding is requested.
     */
    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    /**
     * Fragment-level component. It keeps an implicit reference to its enclosing
     * ActivityComponentImpl, and through that to activityProvider. Anything that holds a
     * FragmentComponentImpl, or one of its nested components, therefore also holds the activity's
     * bindings.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private Provider<Fragment> fragmentProvider;

      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

      private Provider<AuthenticationPresentation> authenticationPresentationProvider;

      private Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentMembersInjector;

      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapterProvider;

      private MembersInjector<EditRoomFragment> editRoomFragmentMembersInjector;

      private MembersInjector<DevicePreferencesPageFragment>
          devicePreferencesPageFragmentMembersInjector;

      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;

      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentMembersInjector;

      private MembersInjector<NewDevicePageFragment> newDevicePageFragmentMembersInjector;

      private MembersInjector<ConfigPageFragment> configPageFragmentMembersInjector;

      /**
       * Supplies the fragment-scoped bindings that the nested screen components read, such as
       * fragmentProvider and dataAwareFragmentDelegateProvider.
       */
      private final FragmentModule fragmentModule;

      /**
       * Settings screen component. Each instance builds its own presentation and arguments, so two
       * SettingsComponentImpl instances never share them.
       */
      private final class SettingsComponentImpl implements SettingsComponent {
        private final SettingsModule settingsModule;

        private Provider<SettingsPresentation> provideSettingsPresentationProvider;

        private Provider<GenericLocationArguments> provideGenericLocationArgumentsProvider;

        private Provider<SettingsPresenter> settingsPresenterProvider;

        private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

        private SettingsComponentImpl(SettingsModule settingsModule) {
          // A null module throws NullPointerException here, when the component is built, rather
          // than later at the first injection.
          this.settingsModule = Preconditions.checkNotNull(settingsModule);
          initialize();
        }

        /**
         * Order matters: a provider must be assigned before it is passed to a factory. A factory
         * keeps whatever reference it receives, so passing a field that is still null produces a
         * provider that fails on first use.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

          // DoubleCheck memoizes the result, so the module method runs at most once per component
          // instance. The presenter and anything else asking for SettingsPresentation from this
          // component then get the same object.
          this.provideSettingsPresentationProvider = DoubleCheck.provider(SettingsModule_ProvidePresentationFactory.create(settingsModule));

          this.provideGenericLocationArgumentsProvider = DoubleCheck.provider(SettingsModule_ProvideArgumentsFactory.create(settingsModule));

          // Not wrapped in DoubleCheck, so this component adds no caching around the presenter.
          // The arguments are positional and must match the factory's parameter order. The noOp
          // injector means no fields are set on the presenter after it is constructed.
          this.settingsPresenterProvider = SettingsPresenter_Factory.create(MembersInjectors.<SettingsPresenter>noOp(), provideSettingsPresentationProvider, provideGenericLocationArgumentsProvider, samsungAccountManagerProvider, busProvider, commonSchedulersProvider, stringPreferenceProvider, booleanPreferenceProvider, fenreRoProvider, loginManagerProvider, oauthCredentialProvider, authTokenManagerProvider, subscriptionManagerProvider, uANotificationManagerProvider, featureToggleProvider);

          // Built last because it takes settingsPresenterProvider, which must already be assigned.
          // The argument order must match the injector's parameter order.
          this.settingsFragmentMembersInjector =
              SettingsFragment_MembersInjector
                  .create(
                      errorParserProvider,
                      featureToggleProvider,
                      refWatcherProvider,
                      busProvider,
                      settingsPresenterProvider,
                      authenticationPresentationProvider,
                      samsungAccountManagerProvider,
                      migrationManagerProvider,
                      intentManagerProvider);

        }

        /**
         * Sets the fragment's injected fields from the providers above. Calling it again on the
         * same fragment reassigns those fields. Memoized bindings come back as the same instances
         * as before.
         */
        @Override
        public void inject(SettingsFragment fragment) {
          settingsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class ScenesIndexComponentImpl implements ScenesIndexComponent {
        private Provider<SceneIndexAdapter> provideSceneIndexRecyclerViewAdapterProvider;

        private Provider<ScenesIndexPresentation> mockScenesIndexPresentationProvider;

        private Provider<GenericLocationArguments> provideGenericLocationArgumentsProvider;

        private Provider<ScenesIndexPresenter> scenesIndexPresenterProvider;

        private MembersInjector<ScenesIndexFragment> scenesIndexFragmentMembersInjector;
      }

      /**
       * Scene device-configuration screen. It mixes three levels of bindings: activityProvider
       * from the activity component, dataAwareFragmentDelegateProvider from the fragment
       * component, and scenesManagerProvider from the root.
       */
      private final class SelectDeviceConfigurationsComponentImpl implements SelectDeviceConfigurationsComponent {
        private final SelectDeviceConfigurationsModule selectDeviceConfigurationsModule;

        private Provider<SelectDeviceConfigurationsAdapter> selectDeviceConfigurationsAdapterProvider;

        private Provider<SelectDeviceConfigurationsPresentation> provideSelectDeviceConfigurationsPresentationProvider;

        private Provider<SelectDeviceConfigurationsArguments> provideSelectDeviceConfigurationsArgumentsProvider;

        private Provider<SelectDeviceConfigurationsPresenter> selectDeviceConfigurationsPresenterProvider;

        private MembersInjector<SelectDeviceConfigurationsFragment>
            selectDeviceConfigurationsFragmentMembersInjector;

        private SelectDeviceConfigurationsComponentImpl(
            SelectDeviceConfigurationsModule selectDeviceConfigurationsModule) {
          // A null module throws NullPointerException at construction.
          this.selectDeviceConfigurationsModule = Preconditions.checkNotNull(selectDeviceConfigurationsModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          // The adapter depends on activityProvider, the activity-level binding, rather than on
          // anything fragment-scoped. It is not memoized here.
          this.selectDeviceConfigurationsAdapterProvider = SelectDeviceConfigurationsAdapter_Factory.create(MembersInjectors.<SelectDeviceConfigurationsAdapter>noOp(), activityProvider);

          // Memoized per component instance, so the presenter and any later request in this
          // component share one presentation.
          this.provideSelectDeviceConfigurationsPresentationProvider = DoubleCheck.provider(SelectDeviceConfigurationsModule_ProvidePresentationFactory.create(selectDeviceConfigurationsModule));

          this.provideSelectDeviceConfigurationsArgumentsProvider = DoubleCheck.provider(SelectDeviceConfigurationsModule_ProvideArgumentsFactory.create(selectDeviceConfigurationsModule));

          // This call must come after the presentation and arguments providers are assigned, since
          // the factory keeps the references it is given.
          this.selectDeviceConfigurationsPresenterProvider = SelectDeviceConfigurationsPresenter_Factory.create(MembersInjectors.<SelectDeviceConfigurationsPresenter>noOp(), provideSelectDeviceConfigurationsPresentationProvider, dataAwareFragmentDelegateProvider, provideSelectDeviceConfigurationsArgumentsProvider, networkChangeReceiverProvider, scenesManagerProvider, subscriptionManagerProvider, commonSchedulersProvider);

          // Assigned after the adapter and presenter providers, because it captures both.
          this.selectDeviceConfigurationsFragmentMembersInjector =
              SelectDeviceConfigurationsFragment_MembersInjector
                  .create(
                      errorParserProvider,
                      featureToggleProvider,
                      refWatcherProvider,
                      busProvider,
                      dataAwareFragmentDelegateProvider,
                      intentManagerProvider,
                      selectDeviceConfigurationsAdapterProvider,
                      selectDeviceConfigurationsPresenterProvider);

        }

        @Override
        public void inject(SelectDeviceConfigurationsFragment fragment) {
          selectDeviceConfigurationsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Dialog component. It has no module, so its constructor needs no null check. It only
       * forwards root-level bindings to the dialog fragment.
       */
      private final class SheetAttributeItemDialogComponentImpl implements SheetAttributeItemDialogComponent {
        private MembersInjector<SheetCapabilityTypeDialogFragment>
            sheetCapabilityTypeDialogFragmentMembersInjector;

        private SheetAttributeItemDialogComponentImpl() {
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          // Only the error parser, the ref watcher and Picasso are injected into this dialog. Any
          // other field it declares for injection must be added here, in the injector's parameter
          // order.
          this.sheetCapabilityTypeDialogFragmentMembersInjector =
              SheetCapabilityTypeDialogFragment_MembersInjector
                  .create(errorParserProvider, refWatcherProvider, picassoProvider);

        }

        @Override
        public void inject(SheetCapabilityTypeDialogFragment sheetCapabilityTypeDialogFragment) {
          sheetCapabilityTypeDialogFragmentMembersInjector.injectMembers(sheetCapabilityTypeDialogFragment);
        }
      }

      /**
       * SmartApps screen component. It uses tileAdapterProvider from the activity component and
       * appMigrationManagerProvider from the root.
       */
      private final class SmartAppsComponentImpl implements SmartAppsComponent {
        private final SmartAppsModule smartAppsModule;

        private Provider<SmartAppsPresentation> provideSmartAppsPresentationProvider;

        private Provider<GenericLocationArguments> provideGenericLocationArgumentsProvider;

        private Provider<SmartAppsPresenter> smartAppsPresenterProvider;

        private MembersInjector<SmartAppsFragment> smartAppsFragmentMembersInjector;

        private SmartAppsComponentImpl(SmartAppsModule smartAppsModule) {
          // A null module throws NullPointerException at construction.
          this.smartAppsModule = Preconditions.checkNotNull(smartAppsModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          // Memoized once per component instance, so presenter and fragment share one
          // presentation.
          this.provideSmartAppsPresentationProvider = DoubleCheck.provider(SmartAppsModule_ProvidePresentationFactory.create(smartAppsModule));

          this.provideGenericLocationArgumentsProvider = DoubleCheck.provider(SmartAppsModule_ProvideArgumentsFactory.create(smartAppsModule));

          // Requires the two memoized providers above to be assigned first.
          // dataAwareFragmentDelegateProvider comes from the enclosing fragment component.
          this.smartAppsPresenterProvider =
              SmartAppsPresenter_Factory
                  .create(
                      MembersInjectors.<SmartAppsPresenter>noOp(),
                      provideSmartAppsPresentationProvider,
                      dataAwareFragmentDelegateProvider,
                      provideGenericLocationArgumentsProvider,
                      fenreRoProvider,
                      subscriptionManagerProvider,
                      commonSchedulersProvider,
                      networkChangeReceiverProvider,
                      busProvider,
                      appMigrationManagerProvider);

          // Assigned last because it takes smartAppsPresenterProvider. tileAdapterProvider is the
          // activity-level binding.
          this.smartAppsFragmentMembersInjector =
              SmartAppsFragment_MembersInjector
                  .create(
                      errorParserProvider,
                      featureToggleProvider,
                      refWatcherProvider,
                      busProvider,
                      dataAwareFragmentDelegateProvider,
                      smartAppsPresenterProvider,
                      tileAdapterProvider);

        }

        @Override
        public void inject(SmartAppsFragment fragment) {
          smartAppsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Download-app screen component. Its arguments provider has type GenericLocationArguments,
       * the same type the settings and SmartApps components provide.
       */
      private final class DownloadApComponentImpl implements DownloadApComponent {
        private final DownloadAppModule downloadAppModule;

        private Provider<DownloadAppPresentation> provideDownloadAppPresentationProvider;

        private Provider<GenericLocationArguments> provideDownloadAppPresentationArgumentsProvider;

        private Provider<DownloadAppPresenter> downloadAppPresenterProvider;

        private MembersInjector<DownloadAppFragment> downloadAppFragmentMembersInjector;

        private DownloadApComponentImpl(DownloadAppModule downloadAppModule) {
          // A null module throws NullPointerException at construction.
          this.downloadAppModule = Preconditions.checkNotNull(downloadAppModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          // Both module bindings are memoized per component instance.
          this.provideDownloadAppPresentationProvider = DoubleCheck.provider(DownloadAppModule_ProvidePresentationFactory.create(downloadAppModule));

          this.provideDownloadAppPresentationArgumentsProvider = DoubleCheck.provider(DownloadAppModule_ProvideArgumentsFactory.create(downloadAppModule));

          // The order of the provider arguments follows the factory signature, not the order of
          // the fields above. Keep it matched when editing either side.
          this.downloadAppPresenterProvider =
              DownloadAppPresenter_Factory
                  .create(
                      MembersInjectors.<DownloadAppPresenter>noOp(),
                      provideDownloadAppPresentationProvider,
                      commonSchedulersProvider,
                      subscriptionManagerProvider,
                      fenreRoProvider,
                      provideDownloadAppPresentationArgumentsProvider);

          // Assigned after downloadAppPresenterProvider, which it captures.
          this.downloadAppFragmentMembersInjector =
              DownloadAppFragment_MembersInjector
                  .create(
                      errorParserProvider,
                      featureToggleProvider,
                      refWatcherProvider,
                      busProvider,
                      intentManagerProvider,
                      downloadAppPresenterProvider);

        }

        @Override
        public void inject(DownloadAppFragment fragment) {
          downloadAppFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Wallpaper picker component. It is the one component here that uses
       * fragmentPermissionManagerProvider and contentResolverProvider.
       */
      private final class WallpaperPickerComponentImpl implements WallpaperPickerComponent {
        private final WallpaperPickerModule wallpaperPickerModule;

        private Provider<WallpaperPickerPresentation> provideWallpaperPickerPresentationProvider;

        private Provider<ImageResourceManager> imageResourceManagerProvider;

        private Provider<WallpaperPickerPresenter> wallpaperPickerPresenterProvider;

        private MembersInjector<WallpaperPickerFragment> wallpaperPickerFragmentMembersInjector;

        /**
         * Same ordering rule as the other components: presentation and image resource manager
         * first, then the presenter, then the fragment injector that captures the presenter.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

          this.provideWallpaperPickerPresentationProvider = DoubleCheck.provider(WallpaperPickerModule_ProvidePresentationFactory.create(wallpaperPickerModule));

          // FileUtils_Factory.create() takes no dependencies. Neither it nor ImageResourceManager
          // is wrapped in DoubleCheck here, so this component adds no caching around them.
          this.imageResourceManagerProvider =
              ImageResourceManager_Factory.create(FileUtils_Factory.create(), contentResolverProvider);

          // ExternalStorageManager_Factory.create() is passed inline rather than stored, because
          // no other binding in this component uses it.
          this.wallpaperPickerPresenterProvider = WallpaperPickerPresenter_Factory.create(MembersInjectors.<WallpaperPickerPresenter>noOp(), provideWallpaperPickerPresentationProvider, wallpaperManagerProvider, commonSchedulersProvider, subscriptionManagerProvider, fragmentPermissionManagerProvider, ExternalStorageManager_Factory.create(), dataAwareFragmentDelegateProvider, networkChangeReceiverProvider, imageResourceManagerProvider);

          // Captures wallpaperPickerPresenterProvider, so it must run after that provider is
          // assigned.
          this.wallpaperPickerFragmentMembersInjector =
              WallpaperPickerFragment_MembersInjector
                  .create(
                      errorParserProvider,
                      featureToggleProvider,
                      refWatcherProvider,
                      busProvider,
                      dataAwareFragmentDelegateProvider,
                      intentManagerProvider,
                      picassoProvider,
                      wallpaperPickerPresenterProvider);

        }

        @Override
        public void inject(WallpaperPickerFragment fragment) {
          wallpaperPickerFragmentMembersInjector.injectMembers(fragment);
        }
      }
    }
  }
}
