package com.bratelor.android.di.component;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.migration.fragment.MigrationErrorFragment;
import com.bratelor.android.account.migration.fragment.MigrationErrorFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.MigrationInfoFragment;
import com.bratelor.android.account.migration.fragment.MigrationInfoFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.MigrationSamsungAccountAlreadyExistFragment;
import com.bratelor.android.account.migration.fragment.MigrationSamsungAccountAlreadyExistFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.MigrationTimeoutFragment;
import com.bratelor.android.account.migration.fragment.MigrationTimeoutFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.di.component.MigrationCompleteComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationErrorComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationInfoComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationSamsungAccountAlreadyExistComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationTimeoutComponent;
import com.bratelor.android.account.migration.fragment.di.module.MigrationErrorModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationErrorModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.fragment.di.module.MigrationInfoModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationInfoModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.fragment.di.module.MigrationSamsungAccountAlreadyExistModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationSamsungAccountAlreadyExistModule_ProvideArgumentsFactory;
import com.bratelor.android.account.migration.fragment.di.module.MigrationSamsungAccountAlreadyExistModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.fragment.di.module.MigrationTimeoutModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationTimeoutModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.fragment.presentation.MigrationCompletePresentation;
import com.bratelor.android.account.migration.fragment.presentation.MigrationErrorPresentation;
import com.bratelor.android.account.migration.fragment.presentation.MigrationInfoPresentation;
import com.bratelor.android.account.migration.fragment.presentation.MigrationSamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.migration.fragment.presentation.MigrationTimeoutPresentation;
import com.bratelor.android.account.migration.fragment.presenter.MigrationCompletePresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationErrorPresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationErrorPresenter_Factory;
import com.bratelor.android.account.migration.fragment.presenter.MigrationInfoPresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationInfoPresenter_Factory;
import com.bratelor.android.account.migration.fragment.presenter.MigrationSamsungAccountAlreadyExistPresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationSamsungAccountAlreadyExistPresenter_Factory;
import com.bratelor.android.account.migration.fragment.presenter.MigrationTimeoutPresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationTimeoutPresenter_Factory;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.adt.securitymanager.fragment.CanopyWebViewFragment;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerConfigurationItemView;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.dashboard.data_binder.FavoriteSceneDataBinder;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.view.SelectableIconNameView;
import com.bratelor.android.pages.view.SelectablePhotoView;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.plus.fragment.NewDevicePageFragment;
import com.bratelor.android.rating.fragment.AppRatingDialogFragment;
import com.bratelor.android.rating.fragment.AppRatingDialogFragment_MembersInjector;
import com.bratelor.android.rating.fragment.di.component.AppRatingComponent;
import com.bratelor.android.rating.fragment.di.module.AppRatingModule;
import com.bratelor.android.rating.fragment.di.module.AppRatingModule_ProvidePresentationFactory;
import com.bratelor.android.rating.fragment.presentation.AppRatingPresentation;
import com.bratelor.android.rating.fragment.presenter.AppRatingPresenter;
import com.bratelor.android.rating.fragment.presenter.AppRatingPresenter_Factory;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.recommender.learnmore.fragment.di.component.LearnMoreComponent;
import com.bratelor.android.recommender.learnmore.fragment.di.module.LearnMoreModule;
import com.bratelor.android.recommender.learnmore.fragment.di.module.LearnMoreModule_ProvideArgumentsFactory;
import com.bratelor.android.recommender.learnmore.fragment.di.module.LearnMoreModule_ProvidePresentationFactory;
import com.bratelor.android.recommender.learnmore.model.LearnMoreArguments;
import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment;
import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment_MembersInjector;
import com.bratelor.android.rooms.edit.EditRoomFragment;
import com.bratelor.android.rooms.edit.di.component.AddDeviceTilesComponent;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule_ProvideArgumentsFactory;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule_ProvideListenerFactory;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule_ProvidePresentationFactory;
import com.bratelor.android.rooms.edit.model.AddDeviceTilesArguments;
import com.bratelor.android.rooms.edit.presentation.AddDeviceTilesPresentation;
import com.bratelor.android.rooms.edit.presenter.AddDeviceTilesPresenter;
import com.bratelor.android.rooms.edit.presenter.AddDeviceTilesPresenter_Factory;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.util.IntentManager;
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
 * Root of a nested component tree: root, then ActivityComponentImpl, then FragmentComponentImpl,
 * then one small component per dialog or migration screen. The provider fields below are not final
 * and are read by the nested components at the moment those components run initialize(), so they
 * must all be assigned before any nested component is built.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<SamsungAccountManager> getSamsungAccountManagerProvider;
  private Provider<OauthCredential> provideOauthCredentialProvider;
  private Provider<AndroidDeviceInfo> provideDeviceInfoProvider;
  private Provider<CommonSchedulers> commonSchedulersProvider;
  private Provider<StringPreference> primaryMigrationStringPreferenceProvider;
  private Provider<IntPreference> getCurrentContactCountProvider;
  private Provider<StringPreference> secondaryMigrationStringPreferenceProvider;
  private Provider<LongPreference> migrationLongPreferenceProvider;
  private Provider<SubscriptionManager> subscriptionManagerProvider;
  private Provider<Bus> busProvider;
  private Provider<FeatureToggle> provideFeatureToggleProvider;
  private Provider<FenreRo> provideFenreRoProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<IntentManager> provideIntentManagerProvider;
  private Provider<ErrorParser> provideErrorParserProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<BooleanPreference> primaryBooleanPreferenceProvider;
  private Provider<RefWatcher> provideRefWatcherProvider;
  private Provider<SimpleGeofenceStore> getSimpleGeofenceStoreProvider;
  private Provider<LongPreference> applicationLongPreferenceProvider;
  private Provider<BooleanPreference> secondaryBooleanPreferenceProvider;
  private Provider<ContentResolver> provideContentProvider;

  /**
   * activityModule and pagesModule are final and belong to one activity component. Nested fragment
   * components reach them, and the provider fields here, through the enclosing instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderMembersInjector;
    private MembersInjector<MultiStepperDataBinder> multiStepperDataBinderMembersInjector;
    private MembersInjector<FavoriteSceneDataBinder> favoriteSceneDataBinderMembersInjector;
    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;
    private MembersInjector<SecurityManagerConfigurationItemView> securityManagerConfigurationItemViewMembersInjector;
    private MembersInjector<SelectDeviceConfigurationView> selectDeviceConfigurationViewMembersInjector;
    private MembersInjector<SelectableIconNameView> selectableIconNameViewMembersInjector;
    private MembersInjector<SelectablePhotoView> selectablePhotoViewMembersInjector;
    private MembersInjector<WelcomeView> welcomeViewMembersInjector;
    private Provider<EventHandler> eventHandlerProvider;
    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;
    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;
    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;
    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;
    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;
    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;
    private Provider<AppRatingManager> appRatingManagerProvider;
    private final ActivityModule activityModule;
    private final PagesModule pagesModule;

    /**
     * fragmentModule is final and fixed per instance. Every dialog and migration component below
     * is an inner class of this one and reads the root's providers through
     * DaggerBrateLorComponent.this.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private MembersInjector<DevicePreferencesPageFragment> devicePreferencesPageFragmentMembersInjector;
      private MembersInjector<NewDevicePageFragment> newDevicePageFragmentMembersInjector;
      private MembersInjector<CanopyWebViewFragment> canopyWebViewFragmentMembersInjector;
      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;
      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;
      private Provider<Fragment> fragmentProvider;
      private Provider<FragmentPermissionManager> providePermissionManagerProvider;
      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;
      private MembersInjector<ContactIndexFragment> contactIndexFragmentMembersInjector;
      private MembersInjector<EditRoomFragment> editRoomFragmentMembersInjector;
      private final FragmentModule fragmentModule;

      /**
       * A non-static inner class, so every instance keeps its FragmentComponentImpl,
       * ActivityComponentImpl and root component reachable for as long as the instance itself is
       * held. The same applies to every sibling component below.
       */
      private final class AddDeviceTilesComponentImpl implements AddDeviceTilesComponent {
        private Provider<AddDeviceTilesPresentation> providePresentationProvider;
        private Provider<AddDeviceTilesArguments> provideArgumentsProvider;
        private Provider<AddDeviceTilesDialogFragment.OnAddDeviceTilesListener> provideListenerProvider;
        private Provider<AddDeviceTilesPresenter> addDeviceTilesPresenterProvider;
        private MembersInjector<AddDeviceTilesDialogFragment> addDeviceTilesDialogFragmentMembersInjector;
        private final AddDeviceTilesModule addDeviceTilesModule;

        private AddDeviceTilesComponentImpl(AddDeviceTilesModule module) {
          // A null module fails here with a NullPointerException, at construction, rather than
          // later when a provider first calls into it.
          addDeviceTilesModule = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * Order matters: module-backed providers first, then the presenter factory that consumes
         * them, then the members injector that consumes the presenter provider. Each step captures
         * the Provider references produced by the steps before it.
         */
        private void initialize() {
          // DoubleCheck memoizes the module's provide method, so each AddDeviceTilesComponentImpl
          // creates at most one presentation, one arguments object and one listener. Every
          // presenter built by this component shares those three.
          providePresentationProvider = DoubleCheck.provider(AddDeviceTilesModule_ProvidePresentationFactory.create(addDeviceTilesModule));
          provideArgumentsProvider = DoubleCheck.provider(AddDeviceTilesModule_ProvideArgumentsFactory.create(addDeviceTilesModule));
          provideListenerProvider = DoubleCheck.provider(AddDeviceTilesModule_ProvideListenerFactory.create(addDeviceTilesModule));
          // The factory keeps the Provider objects it receives here, not the fields, so
          // providePresentationProvider, provideArgumentsProvider and provideListenerProvider must
          // already be assigned. Moving this line above them would hand over null references, and
          // reassigning those fields later would not reach this factory.
          addDeviceTilesPresenterProvider = AddDeviceTilesPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.subscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, provideArgumentsProvider, provideListenerProvider);
          // Arguments are positional and must follow the order the members injector expects. Each
          // fragment gets a presenter from addDeviceTilesPresenterProvider, which is not wrapped
          // in DoubleCheck, so every inject call builds a new presenter around the same shared
          // presentation.
          addDeviceTilesDialogFragmentMembersInjector = AddDeviceTilesDialogFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.provideErrorParserProvider,
              DaggerBrateLorComponent.this.provideRefWatcherProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider, addDeviceTilesPresenterProvider);
        }

        /**
         * Each call asks the providers again. Calling inject twice on one fragment gives it a
         * second, distinct presenter, while the presentation and arguments stay the same instances
         * for the life of this component.
         */
        @Override
        public void inject(AddDeviceTilesDialogFragment fragment) {
          addDeviceTilesDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Same structure as AddDeviceTilesComponentImpl, without a listener binding. Presentation
       * and arguments are memoized per instance, and the presenter is rebuilt on every inject
       * call.
       */
      private final class fragment_di_component_LearnMoreComponentImpl implements LearnMoreComponent {
        private Provider<com.bratelor.android.recommender.learnmore.fragment.presentation.LearnMorePresentation> providePresentationProvider;
        private Provider<LearnMoreArguments> provideArgumentsProvider;
        private Provider<com.bratelor.android.recommender.learnmore.fragment.presenter.LearnMorePresenter> learnMorePresenterProvider;
        private MembersInjector<com.bratelor.android.recommender.learnmore.fragment.LearnMoreDialogFragment> learnMoreDialogFragmentMembersInjector;
        private final LearnMoreModule learnMoreModule;

        private fragment_di_component_LearnMoreComponentImpl(LearnMoreModule module) {
          learnMoreModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(LearnMoreModule_ProvidePresentationFactory.create(learnMoreModule));
          provideArgumentsProvider = DoubleCheck.provider(LearnMoreModule_ProvideArgumentsFactory.create(learnMoreModule));
          // MembersInjectors.noOp() means nothing is field-injected into the presenter after
          // construction; all of its dependencies arrive through the constructor arguments listed
          // here.
          learnMorePresenterProvider = com.bratelor.android.recommender.learnmore.fragment.presenter.LearnMorePresenter_Factory.create(MembersInjectors.noOp(),
              providePresentationProvider, provideArgumentsProvider, DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.subscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider);
          // Unlike the AddDeviceTiles injector, this one takes the presenter provider before
          // Picasso and takes no FenreRo. Argument positions follow this injector's own create
          // signature.
          learnMoreDialogFragmentMembersInjector = com.bratelor.android.recommender.learnmore.fragment.LearnMoreDialogFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.provideErrorParserProvider,
              DaggerBrateLorComponent.this.provideRefWatcherProvider, learnMorePresenterProvider,
              DaggerBrateLorComponent.this.providePicassoProvider);
        }

        @Override
        public void inject(com.bratelor.android.recommender.learnmore.fragment.LearnMoreDialogFragment fragment) {
          learnMoreDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class AppRatingComponentImpl implements AppRatingComponent {
        private Provider<AppRatingPresentation> providePresentationProvider;
        private Provider<AppRatingPresenter> appRatingPresenterProvider;
        private MembersInjector<AppRatingDialogFragment> appRatingDialogFragmentMembersInjector;
        private final AppRatingModule appRatingModule;

        private AppRatingComponentImpl(AppRatingModule module) {
          appRatingModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(AppRatingModule_ProvidePresentationFactory.create(appRatingModule));
          // The rating manager comes from the enclosing ActivityComponentImpl rather than the
          // root. An AppRatingComponentImpl therefore sees whatever appRatingManagerProvider its
          // own activity component holds, and it must be created after that field is set.
          appRatingPresenterProvider = AppRatingPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider,
              ActivityComponentImpl.this.appRatingManagerProvider);
          // The presenter provider sits third, between the RefWatcher and the IntentManager
          // providers. Positions must match the fragment injector's expected order.
          appRatingDialogFragmentMembersInjector = AppRatingDialogFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.provideErrorParserProvider,
              DaggerBrateLorComponent.this.provideRefWatcherProvider, appRatingPresenterProvider,
              DaggerBrateLorComponent.this.provideIntentManagerProvider);
        }

        @Override
        public void inject(AppRatingDialogFragment fragment) {
          appRatingDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * The presenter depends on the device info, migration preferences, contact count,
       * schedulers, FenreRo and subscription manager, all from the root. Only the presentation
       * comes from MigrationTimeoutModule.
       */
      private final class MigrationTimeoutComponentImpl implements MigrationTimeoutComponent {
        private Provider<MigrationTimeoutPresentation> providePresentationProvider;
        private Provider<MigrationTimeoutPresenter> migrationTimeoutPresenterProvider;
        private MembersInjector<MigrationTimeoutFragment> migrationTimeoutFragmentMembersInjector;
        private final MigrationTimeoutModule migrationTimeoutModule;

        private MigrationTimeoutComponentImpl(MigrationTimeoutModule module) {
          migrationTimeoutModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(MigrationTimeoutModule_ProvidePresentationFactory.create(migrationTimeoutModule));
          // The two StringPreference providers have the same type, so swapping primary and
          // secondary here would still compile but would cross the values. The order is
          // deviceInfo, primary, contact count, secondary, long. MigrationErrorPresenter_Factory
          // below takes contact count before primary, so each factory must be checked against its
          // own parameter list.
          migrationTimeoutPresenterProvider = MigrationTimeoutPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider,
              DaggerBrateLorComponent.this.provideDeviceInfoProvider,
              DaggerBrateLorComponent.this.primaryMigrationStringPreferenceProvider,
              DaggerBrateLorComponent.this.getCurrentContactCountProvider,
              DaggerBrateLorComponent.this.secondaryMigrationStringPreferenceProvider,
              DaggerBrateLorComponent.this.migrationLongPreferenceProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.subscriptionManagerProvider);
          // Feature toggle and bus are injected here but not into the AddDeviceTiles or LearnMore
          // fragments. The presenter provider is passed last.
          migrationTimeoutFragmentMembersInjector = MigrationTimeoutFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.provideErrorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.provideRefWatcherProvider,
              DaggerBrateLorComponent.this.busProvider,
              DaggerBrateLorComponent.this.provideIntentManagerProvider, migrationTimeoutPresenterProvider);
        }

        @Override
        public void inject(MigrationTimeoutFragment fragment) {
          migrationTimeoutFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Arguments and presentation are both memoized per instance, so every presenter created for
       * the same component instance reads the same SamsungAccountAlreadyExistArguments object.
       */
      private final class MigrationSamsungAccountAlreadyExistComponentImpl
          implements MigrationSamsungAccountAlreadyExistComponent {
        private Provider<MigrationSamsungAccountAlreadyExistPresentation> providePresentationProvider;
        private Provider<SamsungAccountAlreadyExistArguments> provideArgumentsProvider;
        private Provider<MigrationSamsungAccountAlreadyExistPresenter> migrationSamsungAccountAlreadyExistPresenterProvider;
        private MembersInjector<MigrationSamsungAccountAlreadyExistFragment> migrationSamsungAccountAlreadyExistFragmentMembersInjector;
        private final MigrationSamsungAccountAlreadyExistModule migrationSamsungAccountAlreadyExistModule;

        private MigrationSamsungAccountAlreadyExistComponentImpl(MigrationSamsungAccountAlreadyExistModule module) {
          migrationSamsungAccountAlreadyExistModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(
              MigrationSamsungAccountAlreadyExistModule_ProvidePresentationFactory.create(migrationSamsungAccountAlreadyExistModule));
          provideArgumentsProvider = DoubleCheck.provider(
              MigrationSamsungAccountAlreadyExistModule_ProvideArgumentsFactory.create(migrationSamsungAccountAlreadyExistModule));
          // Besides the module bindings, the only outer dependency is the OAuth credential
          // provider from the root.
          migrationSamsungAccountAlreadyExistPresenterProvider = MigrationSamsungAccountAlreadyExistPresenter_Factory.create(
              MembersInjectors.noOp(), providePresentationProvider, provideArgumentsProvider,
              DaggerBrateLorComponent.this.provideOauthCredentialProvider);
          // The Samsung account manager provider goes last, after the presenter provider. Other
          // migration fragments put the IntentManager provider in one of those two positions, so
          // these lists are not interchangeable.
          migrationSamsungAccountAlreadyExistFragmentMembersInjector = MigrationSamsungAccountAlreadyExistFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.provideErrorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.provideRefWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, migrationSamsungAccountAlreadyExistPresenterProvider,
              DaggerBrateLorComponent.this.getSamsungAccountManagerProvider);
        }

        @Override
        public void inject(MigrationSamsungAccountAlreadyExistFragment fragment) {
          migrationSamsungAccountAlreadyExistFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Only the presentation is bound from MigrationInfoModule. No arguments binding exists in
       * this component.
       */
      private final class MigrationInfoComponentImpl implements MigrationInfoComponent {
        private Provider<MigrationInfoPresentation> providePresentationProvider;
        private Provider<MigrationInfoPresenter> migrationInfoPresenterProvider;
        private MembersInjector<MigrationInfoFragment> migrationInfoFragmentMembersInjector;
        private final MigrationInfoModule migrationInfoModule;

        private MigrationInfoComponentImpl(MigrationInfoModule module) {
          migrationInfoModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(MigrationInfoModule_ProvidePresentationFactory.create(migrationInfoModule));
          // The presentation is the presenter's only dependency, so one presenter instance cannot
          // outlive or differ from the presentation it was given. Each new presenter still
          // receives the same memoized presentation.
          migrationInfoPresenterProvider = MigrationInfoPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider);
          migrationInfoFragmentMembersInjector = MigrationInfoFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.provideErrorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.provideRefWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, migrationInfoPresenterProvider,
              DaggerBrateLorComponent.this.provideIntentManagerProvider);
        }

        @Override
        public void inject(MigrationInfoFragment fragment) {
          migrationInfoFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Same shape as MigrationTimeoutComponentImpl, but with a different presenter dependency
       * list; see the factory call below for the order.
       */
      private final class MigrationErrorComponentImpl implements MigrationErrorComponent {
        private Provider<MigrationErrorPresentation> providePresentationProvider;
        private Provider<MigrationErrorPresenter> migrationErrorPresenterProvider;
        private MembersInjector<MigrationErrorFragment> migrationErrorFragmentMembersInjector;
        private final MigrationErrorModule migrationErrorModule;

        private MigrationErrorComponentImpl(MigrationErrorModule module) {
          migrationErrorModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(MigrationErrorModule_ProvidePresentationFactory.create(migrationErrorModule));
          // The order differs from the timeout presenter. Here contact count comes before the
          // primary StringPreference, and there is no LongPreference provider.
          migrationErrorPresenterProvider = MigrationErrorPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider,
              DaggerBrateLorComponent.this.provideDeviceInfoProvider,
              DaggerBrateLorComponent.this.getCurrentContactCountProvider,
              DaggerBrateLorComponent.this.primaryMigrationStringPreferenceProvider,
              DaggerBrateLorComponent.this.secondaryMigrationStringPreferenceProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.subscriptionManagerProvider);
          // The presenter provider comes after the IntentManager provider here, as in the timeout
          // fragment, and the reverse of the info fragment's order.
          migrationErrorFragmentMembersInjector = MigrationErrorFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.provideErrorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.provideRefWatcherProvider,
              DaggerBrateLorComponent.this.busProvider,
              DaggerBrateLorComponent.this.provideIntentManagerProvider, migrationErrorPresenterProvider);
        }

        @Override
        public void inject(MigrationErrorFragment fragment) {
          migrationErrorFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class MigrationCompleteComponentImpl implements MigrationCompleteComponent {
        private Provider<MigrationCompletePresentation> providePresentationProvider;
        private Provider<MigrationCompletePresenter> migrationCompletePresenterProvider;
      }
    }
  }
}
