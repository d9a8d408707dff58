package com.bratelor.android.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.delegate.LoginPresenterDelegate_Factory;
import com.bratelor.android.account.fragment.LandingFragment;
import com.bratelor.android.account.fragment.LandingFragment_MembersInjector;
import com.bratelor.android.account.fragment.LoginFlowDeciderFragment;
import com.bratelor.android.account.fragment.LoginFlowDeciderFragment_MembersInjector;
import com.bratelor.android.account.fragment.di.LandingComponent;
import com.bratelor.android.account.fragment.di.LandingModule;
import com.bratelor.android.account.fragment.di.LandingModule_ProvideLoginNavigationAwarePresentationFactory;
import com.bratelor.android.account.fragment.di.LandingModule_ProvidePresentationFactory;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentComponent;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentModule;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentModule_ProvideLoginNavigationAwarePresentationFactory;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentModule_ProvidePresentationFactory;
import com.bratelor.android.account.fragment.presentation.LandingFragmentPresentation;
import com.bratelor.android.account.fragment.presentation.LoginFlowDeciderFragmentPresentation;
import com.bratelor.android.account.fragment.presenter.LandingFragmentPresenter;
import com.bratelor.android.account.fragment.presenter.LandingFragmentPresenter_Factory;
import com.bratelor.android.account.fragment.presenter.LoginFlowDeciderFragmentPresenter;
import com.bratelor.android.account.fragment.presenter.LoginFlowDeciderFragmentPresenter_Factory;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.fragment.AuthorizeMigrationFragment;
import com.bratelor.android.account.migration.fragment.ConfirmFullNameForMigrationFragment;
import com.bratelor.android.account.migration.fragment.ConfirmFullNameForMigrationFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.MigrationCompleteFragment;
import com.bratelor.android.account.migration.fragment.MigrationCompleteFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.di.component.AuthorizeMigrationComponent;
import com.bratelor.android.account.migration.fragment.di.component.ConfirmFullNameForMigrationComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationCompleteComponent;
import com.bratelor.android.account.migration.fragment.di.module.AuthorizeMigrationModule;
import com.bratelor.android.account.migration.fragment.di.module.ConfirmFullNameForMigrationModule;
import com.bratelor.android.account.migration.fragment.di.module.ConfirmFullNameForMigrationModule_ProvideConfirmFullNameArgumentsFactory;
import com.bratelor.android.account.migration.fragment.di.module.ConfirmFullNameForMigrationModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.fragment.di.module.MigrationCompleteModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationCompleteModule_ProvidesPresentationFactory;
import com.bratelor.android.account.migration.fragment.presentation.AuthorizeMigrationPresentation;
import com.bratelor.android.account.migration.fragment.presentation.ConfirmFullNameForMigrationPresentation;
import com.bratelor.android.account.migration.fragment.presentation.MigrationCompletePresentation;
import com.bratelor.android.account.migration.fragment.presenter.AuthorizeMigrationPresenter;
import com.bratelor.android.account.migration.fragment.presenter.ConfirmFullNameForMigrationPresenter;
import com.bratelor.android.account.migration.fragment.presenter.ConfirmFullNameForMigrationPresenter_Factory;
import com.bratelor.android.account.migration.fragment.presenter.MigrationCompletePresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationCompletePresenter_Factory;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.EventListTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.SmartAppTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewStandard;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.image.SmartAppImagesFragment;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.manage_users.fragment.ManageUsersFragment;
import com.bratelor.android.manage_users.fragment.ManageUsersFragment_MembersInjector;
import com.bratelor.android.manage_users.fragment.di.component.ManageUsersComponent;
import com.bratelor.android.manage_users.fragment.di.module.ManageUsersModule;
import com.bratelor.android.manage_users.fragment.di.module.ManageUsersModule_ProvideArgumentsFactory;
import com.bratelor.android.manage_users.fragment.di.module.ManageUsersModule_ProvidePresentationFactory;
import com.bratelor.android.manage_users.fragment.presentation.ManageUsersPresentation;
import com.bratelor.android.manage_users.fragment.presenter.ManageUsersPresenter;
import com.bratelor.android.manage_users.fragment.presenter.ManageUsersPresenter_Factory;
import com.bratelor.android.mobile_presence.manager.MobilePresenceNewDeviceMigration;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.view.SelectableElementView;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenrero.AuthenticatorKit;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Root of the object graph. Holds one provider per application-wide binding. The nested component
 * classes read these fields directly when they build their own providers, so every field here must
 * already hold a provider before any nested component is created, or the nested factories capture
 * null.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<Application> applicationProvider;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Bus> busProvider;

  private Provider<CommonSchedulers> commonSchedulersProvider;

  private Provider<SubscriptionManager> subscriptionManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;

  private Provider<FeatureToggle> featureToggleProvider;

  /**
   * This field and booleanPreferenceProvider2 provide the same type, and only the field name tells
   * them apart. Passing one where the other is expected still compiles but wires the other
   * binding.
   */
  private Provider<BooleanPreference> booleanPreferenceProvider;

  private Provider<BooleanPreference> booleanPreferenceProvider2;

  private Provider<LongPreference> longPreferenceProvider;

  private Provider<IntPreference> intPreferenceProvider;

  private Provider<StringPreference> stringPreferenceProvider;

  private Provider<MetaDataManager> metaDataManagerProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<LoginManager> loginManagerProvider;

  private Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;

  private Provider<AuthServerUrlContainer> authServerUrlContainerProvider;

  private Provider<LoginIdProvider> loginIdProvider;

  private Provider<FenreRo> fenreRoProvider;

  private Provider<AuthenticatorKit> authenticatorKitProvider;

  private Provider<ErrorParser> newErrorParserProvider;

  private Provider<AuthTokenManager> authTokenManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  private Provider<UserKit> userKitProvider;

  private Provider<MigrationManager> migrationManagerProvider;

  private Provider<DeviceEmailManager> deviceEmailManagerProvider;

  /**
   * A third BooleanPreference binding, handed to both LoginPresenterDelegate factories below. The
   * type gives no protection against mixing it up with the two fields above.
   */
  private Provider<BooleanPreference> loginDelegatePreferenceProvider;

  private Provider<GseLogManager> gseLogManagerProvider;

  private Provider<SamsungAccountManager> samsungAccountManagerProvider;

  /**
   * Activity-level scope. As a private inner class it can only be created from inside the root,
   * and it reads the root's providers through the enclosing instance rather than copying them.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final PagesModule pagesModule;

    private final ActivityModule activityModule;

    private Provider<EventHandler> eventHandlerProvider;

    private Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private MembersInjector<SelectableElementView> selectableElementViewMembersInjector;

    private MembersInjector<EventListTileView> eventListTileViewMembersInjector;

    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderMembersInjector;

    private MembersInjector<MultiColorPickerButtonDataBinder>
        multiColorPickerButtonDataBinderMembersInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<SmartAppTileView> smartAppTileViewMembersInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    private MembersInjector<DeviceTileViewPresence> deviceTileViewPresenceMembersInjector;

    private Provider<GeographicMapManager> geographicMapManagerProvider;

    private MembersInjector<DeviceTileViewStandard> deviceTileViewStandardMembersInjector;

    private MembersInjector<RoomTileView> roomTileViewMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;

    private MembersInjector<SelectDeviceConfigurationView>
        selectDeviceConfigurationViewMembersInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;

    private Provider<EventListAdapter> eventListAdapterProvider;

    private Provider<MobilePresenceNewDeviceMigration> mobilePresenceNewDeviceMigrationProvider;

    /**
     * Fragment-level scope nested inside the activity scope. The inner-class nesting lets every
     * member reach both the activity-level and root providers directly.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private final FragmentModule fragmentModule;

      private Provider<Fragment> fragmentProvider;

      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

      private MembersInjector<SmartAppImagesFragment> smartAppImagesFragmentMembersInjector;

      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;

      private MembersInjector<DevicePreferencesPageFragment>
          devicePreferencesPageFragmentMembersInjector;

      private Provider<FragmentPermissionManager> getFragmentPermissionManagerProvider;

      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentMembersInjector;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;

      /**
       * Two providers of the same type. LoginFlowDeciderFragment's injector receives both, in this
       * order, while LandingFragment's receives only this first one. Keep that order when editing
       * either injector call, since a swap compiles silently.
       */
      private Provider<AuthenticationPresentation> authenticationPresentationProvider;

      private Provider<AuthenticationPresentation> authenticationPresentationProvider2;

      private MembersInjector<ShopWebViewFragment> shopWebViewFragmentMembersInjector;

      private MembersInjector<ConfigPageFragment> configPageFragmentMembersInjector;

      /**
       * Subcomponent for ConfirmFullNameForMigrationFragment. Its module supplies the per-screen
       * values, the presentation and the arguments. Everything else comes from the root.
       */
      private final class ConfirmFullNameForMigrationComponentImpl
          implements
              ConfirmFullNameForMigrationComponent {
        private final ConfirmFullNameForMigrationModule confirmFullNameForMigrationModule;

        private Provider<ConfirmFullNameForMigrationPresentation> providePresentationProvider;

        private Provider<ConfirmFullNameArguments> provideConfirmFullNameArgumentsProvider;

        private Provider<ConfirmFullNameForMigrationPresenter> authViewPresenterProvider;

        private MembersInjector<ConfirmFullNameForMigrationFragment>
            confirmFullNameForMigrationFragmentMembersInjector;

        /**
         * A null module fails here with NullPointerException, before initialize() runs. Every
         * module-backed factory below captures the module, so it cannot be null.
         */
        private ConfirmFullNameForMigrationComponentImpl(
            ConfirmFullNameForMigrationModule confirmFullNameForMigrationModule) {
          this.confirmFullNameForMigrationModule =
              Preconditions.checkNotNull(confirmFullNameForMigrationModule);
          initialize();
        }

        /**
         * Builds the providers in dependency order. Each create call captures the provider
         * references it is given at that moment, so any field used as an argument must be assigned
         * above it. Moving a step earlier would hand the factory a null that only fails later, on
         * get().
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // Wrapped in DoubleCheck, so every get() within this subcomponent returns the same
          // presentation instance. The presenter and anything else asking for it share one object
          // for the subcomponent's lifetime.
          this.providePresentationProvider =
              DoubleCheck.provider(
                  ConfirmFullNameForMigrationModule_ProvidePresentationFactory.create(
                      confirmFullNameForMigrationModule));

          // Also cached. The module is asked for the arguments once, and later get() calls reuse
          // that result.
          this.provideConfirmFullNameArgumentsProvider =
              DoubleCheck.provider(
                  ConfirmFullNameForMigrationModule_ProvideConfirmFullNameArgumentsFactory.create(
                      confirmFullNameForMigrationModule));

          // Not wrapped in DoubleCheck, so each get() builds a new presenter around the cached
          // presentation and arguments. noOp() is used because the presenter needs nothing
          // injected after construction. Arguments are positional and must follow the factory's
          // parameter order.
          this.authViewPresenterProvider =
              ConfirmFullNameForMigrationPresenter_Factory.create(
                  MembersInjectors.<ConfirmFullNameForMigrationPresenter>noOp(),
                  providePresentationProvider,
                  provideConfirmFullNameArgumentsProvider,
                  DaggerBrateLorComponent.this.authTokenManagerProvider,
                  DaggerBrateLorComponent.this.busProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.subscriptionManagerProvider,
                  DaggerBrateLorComponent.this.stringPreferenceProvider,
                  DaggerBrateLorComponent.this.userKitProvider);

          // Every member except the presenter comes from the root. The presenter comes from this
          // subcomponent, so it is tied to this screen's presentation and arguments.
          this.confirmFullNameForMigrationFragmentMembersInjector =
              ConfirmFullNameForMigrationFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.newErrorParserProvider,
                  DaggerBrateLorComponent.this.featureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcherProvider,
                  DaggerBrateLorComponent.this.busProvider,
                  authViewPresenterProvider,
                  DaggerBrateLorComponent.this.inputMethodManagerProvider);
        }

        /**
         * The fragment's injected fields stay unset until this runs. Each call injects the given
         * instance using the providers built in initialize().
         */
        @Override
        public void inject(ConfirmFullNameForMigrationFragment confirmFullNameForMigrationFragment) {
          confirmFullNameForMigrationFragmentMembersInjector.injectMembers(confirmFullNameForMigrationFragment);
        }
      }

      /**
       * Subcomponent for MigrationCompleteFragment. It follows the layout above, with no argument
       * binding.
       */
      private final class MigrationCompleteComponentImpl
          implements
              MigrationCompleteComponent {
        private final MigrationCompleteModule migrationCompleteModule;

        private Provider<MigrationCompletePresentation> providesPresentationProvider;

        private Provider<MigrationCompletePresenter> providesPresenterProvider;

        private MembersInjector<MigrationCompleteFragment> migrationCompleteFragmentMembersInjector;

        private MigrationCompleteComponentImpl(
            MigrationCompleteModule migrationCompleteModule) {
          // A null module fails here with NullPointerException, before the module-backed factory
          // captures it.
          this.migrationCompleteModule = Preconditions.checkNotNull(migrationCompleteModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Cached, so the presenter and any other consumer in this subcomponent see one
          // presentation.
          this.providesPresentationProvider =
              DoubleCheck.provider(
                  MigrationCompleteModule_ProvidesPresentationFactory.create(
                      migrationCompleteModule));

          // Unscoped presenter built around the cached presentation. The only root binding it
          // takes is the IntPreference.
          this.providesPresenterProvider =
              MigrationCompletePresenter_Factory.create(
                  MembersInjectors.<MigrationCompletePresenter>noOp(),
                  providesPresentationProvider,
                  DaggerBrateLorComponent.this.intPreferenceProvider);

          // The fragment's injector takes this subcomponent's presenter provider; everything else
          // comes from the root.
          this.migrationCompleteFragmentMembersInjector =
              MigrationCompleteFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.newErrorParserProvider,
                  DaggerBrateLorComponent.this.featureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcherProvider,
                  DaggerBrateLorComponent.this.busProvider,
                  providesPresenterProvider);
        }

        @Override
        public void inject(MigrationCompleteFragment migrationCompleteFragment) {
          migrationCompleteFragmentMembersInjector.injectMembers(migrationCompleteFragment);
        }
      }

      /**
       * Subcomponent for LandingFragment. It builds its own LoginPresenterDelegate from its own
       * navigation-aware presentation. A delegate created here is never wired to the decider
       * screen's presentation.
       */
      private final class LandingComponentImpl implements LandingComponent {
        private final LandingModule landingModule;

        private Provider<LandingFragmentPresentation> providePresentationProvider;

        private Provider<LoginNavigationAwarePresentation> provideLoginNavigationAwarePresentationProvider;

        private Provider<LoginPresenterDelegate> loginPresenterDelegateProvider;

        private Provider<LandingFragmentPresenter> landingFragmentPresenterProvider;

        private MembersInjector<LandingFragment> landingFragmentMembersInjector;

        private LandingComponentImpl(LandingModule landingModule) {
          this.landingModule = Preconditions.checkNotNull(landingModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Cached presentation, passed only to the presenter below.
          this.providePresentationProvider =
              DoubleCheck.provider(
                  LandingModule_ProvidePresentationFactory.create(landingModule));

          // A second cached binding from the same module, passed only to the delegate. Whether it
          // is the same object as the presentation above is up to the module.
          this.provideLoginNavigationAwarePresentationProvider =
              DoubleCheck.provider(
                  LandingModule_ProvideLoginNavigationAwarePresentationFactory.create(landingModule));

          // Not cached, so each presenter built gets its own delegate. It is built at this level
          // rather than in the root because it needs this screen's navigation-aware presentation.
          this.loginPresenterDelegateProvider =
              LoginPresenterDelegate_Factory.create(
                  provideLoginNavigationAwarePresentationProvider,
                  DaggerBrateLorComponent.this.featureToggleProvider,
                  DaggerBrateLorComponent.this.loginDelegatePreferenceProvider,
                  DaggerBrateLorComponent.this.locationManagerProvider);

          // Positional arguments. The order here differs from the login flow decider presenter
          // below, where migrationManagerProvider comes before samsungAccountManagerProvider.
          // Lines cannot be copied between the two without checking each position.
          this.landingFragmentPresenterProvider =
              LandingFragmentPresenter_Factory.create(
                  MembersInjectors.<LandingFragmentPresenter>noOp(),
                  providePresentationProvider,
                  DaggerBrateLorComponent.this.apiServerUrlContainerProvider,
                  DaggerBrateLorComponent.this.authServerUrlContainerProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.loginIdProvider,
                  DaggerBrateLorComponent.this.loginManagerProvider,
                  loginPresenterDelegateProvider,
                  DaggerBrateLorComponent.this.samsungAccountManagerProvider,
                  DaggerBrateLorComponent.this.subscriptionManagerProvider,
                  DaggerBrateLorComponent.this.migrationManagerProvider,
                  DaggerBrateLorComponent.this.featureToggleProvider);

          // The authentication presentation is reached through FragmentComponentImpl.this, from
          // the enclosing fragment scope. Only the first of the two AuthenticationPresentation
          // providers is passed.
          this.landingFragmentMembersInjector =
              LandingFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.newErrorParserProvider,
                  DaggerBrateLorComponent.this.featureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcherProvider,
                  DaggerBrateLorComponent.this.busProvider,
                  landingFragmentPresenterProvider,
                  FragmentComponentImpl.this.authenticationPresentationProvider,
                  DaggerBrateLorComponent.this.gseLogManagerProvider,
                  DaggerBrateLorComponent.this.intentManagerProvider,
                  DaggerBrateLorComponent.this.samsungAccountManagerProvider);
        }

        /**
         * Fills the landing fragment's members; they stay unset until this runs.
         */
        @Override
        public void inject(LandingFragment landingFragment) {
          landingFragmentMembersInjector.injectMembers(landingFragment);
        }
      }

      /**
       * Subcomponent for ManageUsersFragment. Its module supplies the presentation and the
       * arguments as GenericLocationArguments.
       */
      private final class ManageUsersComponentImpl implements ManageUsersComponent {
        private final ManageUsersModule manageUsersModule;

        private Provider<ManageUsersPresentation> providePresentationProvider;

        private Provider<GenericLocationArguments> provideArgumentsProvider;

        private Provider<ManageUsersPresenter> manageUsersPresenterProvider;

        private MembersInjector<ManageUsersFragment> manageUsersFragmentMembersInjector;

        private ManageUsersComponentImpl(ManageUsersModule manageUsersModule) {
          // A null module fails here with NullPointerException, before initialize() runs.
          this.manageUsersModule = Preconditions.checkNotNull(manageUsersModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Cached, so one presentation serves this subcomponent.
          this.providePresentationProvider =
              DoubleCheck.provider(
                  ManageUsersModule_ProvidePresentationFactory.create(manageUsersModule));

          // Cached, so the module is asked for the arguments once.
          this.provideArgumentsProvider =
              DoubleCheck.provider(
                  ManageUsersModule_ProvideArgumentsFactory.create(manageUsersModule));

          // Unscoped presenter. Besides the two module values it takes FenreRo, the schedulers
          // and the subscription manager from the root.
          this.manageUsersPresenterProvider =
              ManageUsersPresenter_Factory.create(
                  MembersInjectors.<ManageUsersPresenter>noOp(),
                  providePresentationProvider,
                  provideArgumentsProvider,
                  DaggerBrateLorComponent.this.fenreRoProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.subscriptionManagerProvider);

          // Same base members as the other fragments, plus this subcomponent's presenter.
          this.manageUsersFragmentMembersInjector =
              ManageUsersFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.newErrorParserProvider,
                  DaggerBrateLorComponent.this.featureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcherProvider,
                  DaggerBrateLorComponent.this.busProvider,
                  manageUsersPresenterProvider);
        }

        /**
         * Fills the manage-users fragment's members; call before they are read.
         */
        @Override
        public void inject(ManageUsersFragment manageUsersFragment) {
          manageUsersFragmentMembersInjector.injectMembers(manageUsersFragment);
        }
      }

      private final class AuthorizeMigrationComponentImpl implements AuthorizeMigrationComponent {
        private final AuthorizeMigrationModule authorizeMigrationModule;

        private Provider<AuthorizeMigrationPresentation> providePresentationProvider;

        private Provider<AuthorizeMigrationPresenter> presenterProvider;

        private MembersInjector<AuthorizeMigrationFragment> authorizeMigrationFragmentMembersInjector;

        private AuthorizeMigrationComponentImpl(AuthorizeMigrationModule authorizeMigrationModule) {
          this.authorizeMigrationModule = Preconditions.checkNotNull(authorizeMigrationModule);
          initialize();
        }
      }

      /**
       * Subcomponent for LoginFlowDeciderFragment, wired like the landing one. Its delegate uses
       * this subcomponent's own navigation-aware presentation.
       */
      private final class LoginFlowDeciderFragmentComponentImpl
          implements
              LoginFlowDeciderFragmentComponent {
        private final LoginFlowDeciderFragmentModule loginFlowDeciderFragmentModule;

        private Provider<LoginFlowDeciderFragmentPresentation> providePresentationProvider;

        private Provider<LoginNavigationAwarePresentation> provideLoginNavigationAwarePresentationProvider;

        private Provider<LoginPresenterDelegate> loginPresenterDelegateProvider;

        private Provider<LoginFlowDeciderFragmentPresenter> loginFlowDeciderFragmentPresenterProvider;

        private MembersInjector<LoginFlowDeciderFragment> loginFlowDeciderFragmentMembersInjector;

        private LoginFlowDeciderFragmentComponentImpl(
            LoginFlowDeciderFragmentModule loginFlowDeciderFragmentModule) {
          // A null module fails here with NullPointerException, before any factory captures it.
          this.loginFlowDeciderFragmentModule =
              Preconditions.checkNotNull(loginFlowDeciderFragmentModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Cached presentation, passed only to the presenter.
          this.providePresentationProvider =
              DoubleCheck.provider(
                  LoginFlowDeciderFragmentModule_ProvidePresentationFactory.create(
                      loginFlowDeciderFragmentModule));

          // Cached and passed only to the delegate. It comes from a separate module method than
          // the presentation above.
          this.provideLoginNavigationAwarePresentationProvider =
              DoubleCheck.provider(
                  LoginFlowDeciderFragmentModule_ProvideLoginNavigationAwarePresentationFactory.create(
                      loginFlowDeciderFragmentModule));

          // Same factory and root arguments as the landing delegate, but fed this subcomponent's
          // navigation-aware presentation. Unscoped, so each presenter gets a fresh delegate.
          this.loginPresenterDelegateProvider =
              LoginPresenterDelegate_Factory.create(
                  provideLoginNavigationAwarePresentationProvider,
                  DaggerBrateLorComponent.this.featureToggleProvider,
                  DaggerBrateLorComponent.this.loginDelegatePreferenceProvider,
                  DaggerBrateLorComponent.this.locationManagerProvider);

          // Positional arguments in this presenter's own order. Unlike the landing presenter,
          // featureToggleProvider is not passed here.
          this.loginFlowDeciderFragmentPresenterProvider =
              LoginFlowDeciderFragmentPresenter_Factory.create(
                  MembersInjectors.<LoginFlowDeciderFragmentPresenter>noOp(),
                  providePresentationProvider,
                  DaggerBrateLorComponent.this.apiServerUrlContainerProvider,
                  DaggerBrateLorComponent.this.authServerUrlContainerProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.loginIdProvider,
                  DaggerBrateLorComponent.this.loginManagerProvider,
                  loginPresenterDelegateProvider,
                  DaggerBrateLorComponent.this.migrationManagerProvider,
                  DaggerBrateLorComponent.this.samsungAccountManagerProvider,
                  DaggerBrateLorComponent.this.subscriptionManagerProvider);

          // Takes both AuthenticationPresentation providers from the enclosing fragment scope,
          // first then second. Their types match, so only this order keeps each one in its
          // intended slot.
          this.loginFlowDeciderFragmentMembersInjector =
              LoginFlowDeciderFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.newErrorParserProvider,
                  DaggerBrateLorComponent.this.featureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcherProvider,
                  DaggerBrateLorComponent.this.busProvider,
                  loginFlowDeciderFragmentPresenterProvider,
                  FragmentComponentImpl.this.authenticationPresentationProvider,
                  FragmentComponentImpl.this.authenticationPresentationProvider2,
                  DaggerBrateLorComponent.this.samsungAccountManagerProvider,
                  DaggerBrateLorComponent.this.gseLogManagerProvider,
                  DaggerBrateLorComponent.this.deviceEmailManagerProvider);
        }

        /**
         * Fills the decider fragment's members; they stay unset until this runs.
         */
        @Override
        public void inject(LoginFlowDeciderFragment loginFlowDeciderFragment) {
          loginFlowDeciderFragmentMembersInjector.injectMembers(loginFlowDeciderFragment);
        }
      }
    }
  }
}
