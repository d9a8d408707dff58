package com.bratelor.android.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.bratelor.CreateAccountFragment;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.battery.DozeFragment;
import com.bratelor.android.battery.DozeFragment_MembersInjector;
import com.bratelor.android.battery.di.component.DozeComponent;
import com.bratelor.android.battery.di.module.DozeModule;
import com.bratelor.android.battery.di.module.DozeModule_ProvidePresentationFactory;
import com.bratelor.android.battery.presentation.DozePresentation;
import com.bratelor.android.battery.presenter.DozePresenter;
import com.bratelor.android.battery.presenter.DozePresenter_Factory;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.image.ImageResourceManager;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.dashboard.fragment.WallpaperPickerFragment;
import com.bratelor.android.dashboard.fragment.di.component.WallpaperPickerComponent;
import com.bratelor.android.dashboard.fragment.di.module.WallpaperPickerModule;
import com.bratelor.android.dashboard.fragment.presentation.WallpaperPickerPresentation;
import com.bratelor.android.dashboard.fragment.presenter.WallpaperPickerPresenter;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.location_sharing.fragment.ManageLocationUsersFragment;
import com.bratelor.android.location_sharing.fragment.ManageLocationUsersFragment_MembersInjector;
import com.bratelor.android.location_sharing.fragment.di.component.ManageLocationUsersComponent;
import com.bratelor.android.location_sharing.fragment.di.module.ManageLocationUsersModule;
import com.bratelor.android.location_sharing.fragment.di.module.ManageLocationUsersModule_ProvideArgumentsFactory;
import com.bratelor.android.location_sharing.fragment.di.module.ManageLocationUsersModule_ProvidePresentationFactory;
import com.bratelor.android.location_sharing.fragment.presentation.ManageLocationUsersPresentation;
import com.bratelor.android.location_sharing.fragment.presenter.ManageLocationUsersPresenter;
import com.bratelor.android.location_sharing.fragment.presenter.ManageLocationUsersPresenter_Factory;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.permission.ActivityPermissionManager;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rooms.details.RoomDetailsFragment;
import com.bratelor.android.rooms.details.RoomDetailsFragment_MembersInjector;
import com.bratelor.android.rooms.details.di.component.RoomDetailsComponent;
import com.bratelor.android.rooms.details.di.module.RoomDetailsModule;
import com.bratelor.android.rooms.details.di.module.RoomDetailsModule_ProvideArgumentsFactory;
import com.bratelor.android.rooms.details.di.module.RoomDetailsModule_ProvidePresentationFactory;
import com.bratelor.android.rooms.details.model.RoomDetailsArguments;
import com.bratelor.android.rooms.details.presentation.RoomDetailsPresentation;
import com.bratelor.android.rooms.details.presenter.RoomDetailsPresenter;
import com.bratelor.android.rooms.details.presenter.RoomDetailsPresenter_Factory;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.DozeManager;
import com.bratelor.android.whats_new.fragment.WhatsNewFragment;
import com.bratelor.android.whats_new.fragment.WhatsNewFragment_MembersInjector;
import com.bratelor.android.whats_new.fragment.di.component.WhatsNewComponent;
import com.bratelor.android.whats_new.fragment.di.module.WhatsNewModule;
import com.bratelor.android.whats_new.fragment.di.module.WhatsNewModule_ProvidePresentationFactory;
import com.bratelor.android.whats_new.fragment.presentation.WhatsNewPresentation;
import com.bratelor.android.whats_new.fragment.presenter.WhatsNewPresenter;
import com.bratelor.android.whats_new.fragment.presenter.WhatsNewPresenter_Factory;
import com.bratelor.android.whats_new.manager.WhatsNewManager;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1LocationFragment;
import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1LocationFragment_MembersInjector;
import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1RoutineFragment;
import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1RoutineFragment_MembersInjector;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1LocationArguments;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1RoutineArguments;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationComponent;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationModule;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationModule_ProvideArgumentsFactory;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationModule_ProvidePresentationFactory;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineComponent;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineModule;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineModule_ProvideArgumentsFactory;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineModule_ProvidePresentationFactory;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1LocationPresentation;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1RoutinePresentation;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1LocationPresenter;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1LocationPresenter_Factory;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1RoutinePresenter;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1RoutinePresenter_Factory;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Root component. It holds the application-wide providers. Activity, fragment and per-screen
 * components are inner classes, so they read these fields through DaggerBrateLorComponent.this.
 * These fields must be filled before any inner component is built, or the inner factories would
 * capture null.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<Application> application;

  private Provider<Bus> bus;

  private Provider<BooleanPreference> booleanPreference3;

  private Provider<BooleanPreference> thirdBooleanPreference;

  private Provider<StringPreference> stringPreference3;

  private Provider<DisplayableTileConverter> displayableTileConverter;

  private Provider<FeatureToggle> featureToggle;

  private Provider<RefWatcher> refWatcher;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<SubscriptionManager> subscriptionManager;

  private Provider<OkHttpClient> okHttpClient2;

  private Provider<FenreRo> fenreRo;

  private Provider<CommonSchedulers> commonSchedulers;

  private Provider<HubConnectivityManager> hubConnectivityManager;

  private Provider<NetworkChangeReceiver> networkChangeReceiver;

  private Provider<StateTileStateManager> stateTileStateManager;

  private Provider<ErrorParser> errorParser;

  private Provider<SimpleGeofenceStore> simpleGeofenceStore;

  private MembersInjector<PhrasesAppWidgetProvider> phrasesAppWidgetProviderInjector;

  private Provider<WhatsNewManager> whatsNewManager;

  private Provider<BooleanPreference> dozeBooleanPreference;

  private Provider<LongPreference> longPreference2;

  private Provider<RoutineWidget1x1Updater> routineWidget1x1Updater;

  /**
   * One instance per activity. Its providers are shared by every FragmentComponentImpl created
   * from it, and it reaches root providers through the enclosing instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<ActivityPermissionManager> activityPermissionManager;

    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    private Provider<TileAdapter> tileAdapter;

    private Provider<EventHandler> eventHandler;

    private Provider<OrientationLockManager> orientationLockManager;

    private Provider<DozeManager> dozeManager;

    private Provider<TvExtendConnectivityManager> tvExtendConnectivityManager;

    private Provider<DeviceEventPublisher> deviceEventPublisher;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderMembersInjector;

    /**
     * Nested inside ActivityComponentImpl, so it can hand out activity-level and root-level
     * providers. The screen components below are nested one level deeper and reach all three
     * levels.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private MembersInjector<SmartAppConfigFragment> smartAppConfigFragmentMembersInjector;

      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentMembersInjector;

      private Provider<DeviceIconAdapter> deviceIconAdapter;

      /**
       * Passed to several screen presenters and fragment injectors, so a screen's fragment and
       * presenter use the same delegate provider.
       */
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;

      private Provider<Fragment> fragmentProvider;

      private Provider<FragmentPermissionManager> fragmentPermissionManager;

      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;

      private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;

      private final FragmentModule fragmentModule;

      /**
       * Wires DozeFragment. All providers are built once in initialize, and inject only applies
       * the prebuilt injector.
       */
      private final class DozeComponentImpl implements DozeComponent {
        private final DozeModule dozeModule;

        private Provider<DozePresentation> providePresentationProvider;

        private Provider<DozePresenter> dozePresenterProvider;

        private MembersInjector<DozeFragment> dozeFragmentMembersInjector;

        /**
         * Wiring happens eagerly here, once per component instance, not on each inject call.
         */
        private DozeComponentImpl(DozeModule dozeModule) {
          // A null module throws NullPointerException here, before any provider is wired.
          this.dozeModule = Preconditions.checkNotNull(dozeModule);
          initialize();
        }

        private void initialize() {
          // DoubleCheck keeps the first value for the life of this component instance. Repeated
          // lookups here return the same presentation, and a new DozeComponentImpl gets a new one.
          // This must run before the presenter factory below: the factory keeps whatever this
          // field holds when create is called, so swapping the two lines would pass it null.
          this.providePresentationProvider = DoubleCheck.provider(DozeModule_ProvidePresentationFactory.create(dozeModule));

          // Not wrapped in DoubleCheck, so every get() builds a new DozePresenter. All presenters
          // from one DozeComponentImpl share the single cached presentation. The doze preference
          // comes from the root component, so every doze screen reads the same value.
          this.dozePresenterProvider = DozePresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, DaggerBrateLorComponent.this.dozeBooleanPreference);

          // The first four providers (error parser, feature toggle, ref watcher, bus) are the same
          // root-level ones passed to every fragment injector in this file. Only the trailing ones
          // differ per screen. The doze manager is read from the activity component.
          this.dozeFragmentMembersInjector = DozeFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, ActivityComponentImpl.this.dozeManager, dozePresenterProvider);
        }

        /**
         * Fragments are created by the framework with no constructor arguments, so their
         * dependencies are set as fields here after creation.
         */
        @Override
        public void inject(DozeFragment fragment) {
          dozeFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Wires RoomDetailsFragment. Its presentation and arguments are cached for the life of this
       * component instance.
       */
      private final class RoomDetailsComponentImpl implements RoomDetailsComponent {
        private final RoomDetailsModule roomDetailsModule;

        private Provider<RoomDetailsPresentation> providePresentationProvider;

        private Provider<RoomDetailsArguments> provideArgumentsProvider;

        private Provider<RoomDetailsPresenter> roomDetailsPresenterProvider;

        private MembersInjector<RoomDetailsFragment> roomDetailsFragmentMembersInjector;

        /**
         * Fails fast on a null module, then builds all providers once.
         */
        private RoomDetailsComponentImpl(RoomDetailsModule roomDetailsModule) {
          this.roomDetailsModule = Preconditions.checkNotNull(roomDetailsModule);
          initialize();
        }

        private void initialize() {
          // Assigned before the presenter factory below, which keeps the field's value at create
          // time. The arguments provider on the next line has the same rule.
          this.providePresentationProvider = DoubleCheck.provider(RoomDetailsModule_ProvidePresentationFactory.create(roomDetailsModule));

          this.provideArgumentsProvider = DoubleCheck.provider(RoomDetailsModule_ProvideArgumentsFactory.create(roomDetailsModule));

          // The presenter draws on four levels. Presentation and arguments come from this
          // component. The data-aware delegate comes from the fragment component and the TV-extend
          // connectivity manager from the activity component. Everything else is root-level. The
          // argument list is positional, so any reordering has to follow the factory's create
          // signature.
          this.roomDetailsPresenterProvider = RoomDetailsPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, FragmentComponentImpl.this.dataAwareFragmentDelegate, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.bus, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.hubConnectivityManager, ActivityComponentImpl.this.tvExtendConnectivityManager, DaggerBrateLorComponent.this.stateTileStateManager, DaggerBrateLorComponent.this.displayableTileConverter, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.networkChangeReceiver, provideArgumentsProvider);

          // The fragment and its presenter get the same delegate provider. The tile adapter comes
          // from the enclosing activity component, so every room-details screen in one activity
          // uses the same tile adapter provider.
          this.roomDetailsFragmentMembersInjector = RoomDetailsFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, FragmentComponentImpl.this.dataAwareFragmentDelegate, roomDetailsPresenterProvider, ActivityComponentImpl.this.tileAdapter);
        }

        /**
         * Applies the injector prepared in initialize; no providers are created here.
         */
        @Override
        public void inject(RoomDetailsFragment fragment) {
          roomDetailsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Wires WhatsNewFragment with a per-component cached presentation.
       */
      private final class WhatsNewComponentImpl implements WhatsNewComponent {
        private final WhatsNewModule whatsNewModule;

        private Provider<WhatsNewPresentation> providePresentationProvider;

        private Provider<WhatsNewPresenter> whatsNewPresenterProvider;

        private MembersInjector<WhatsNewFragment> whatsNewFragmentMembersInjector;

        /**
         * A null module throws NullPointerException before wiring starts.
         */
        private WhatsNewComponentImpl(WhatsNewModule whatsNewModule) {
          this.whatsNewModule = Preconditions.checkNotNull(whatsNewModule);
          initialize();
        }

        private void initialize() {
          // Cached once per WhatsNewComponentImpl. It must be set before the presenter factory
          // reads it.
          this.providePresentationProvider = DoubleCheck.provider(WhatsNewModule_ProvidePresentationFactory.create(whatsNewModule));

          // The same root-level manager goes to both the presenter and the fragment injector
          // below, so both sides share one provider.
          this.whatsNewPresenterProvider = WhatsNewPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, DaggerBrateLorComponent.this.whatsNewManager);

          this.whatsNewFragmentMembersInjector = WhatsNewFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, DaggerBrateLorComponent.this.whatsNewManager, whatsNewPresenterProvider);
        }

        @Override
        public void inject(WhatsNewFragment fragment) {
          whatsNewFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Wires ManageLocationUsersFragment. Presentation and location arguments are cached per
       * component instance.
       */
      private final class ManageLocationUsersComponentImpl implements ManageLocationUsersComponent {
        private final ManageLocationUsersModule manageLocationUsersModule;

        private Provider<ManageLocationUsersPresentation> providePresentationProvider;

        private Provider<GenericLocationArguments> provideArgumentsProvider;

        private Provider<ManageLocationUsersPresenter> manageLocationUsersPresenterProvider;

        private MembersInjector<ManageLocationUsersFragment> manageLocationUsersFragmentMembersInjector;

        private void initialize() {
          // Presentation and arguments are cached per component instance. Both must be set before
          // the presenter factory call below captures them.
          this.providePresentationProvider = DoubleCheck.provider(ManageLocationUsersModule_ProvidePresentationFactory.create(manageLocationUsersModule));

          this.provideArgumentsProvider = DoubleCheck.provider(ManageLocationUsersModule_ProvideArgumentsFactory.create(manageLocationUsersModule));

          // The orientation lock manager comes from the activity component, not the root. A
          // presenter built here therefore depends on the activity component that created this
          // fragment component.
          this.manageLocationUsersPresenterProvider = ManageLocationUsersPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, provideArgumentsProvider, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.subscriptionManager, FragmentComponentImpl.this.dataAwareFragmentDelegate, DaggerBrateLorComponent.this.networkChangeReceiver, ActivityComponentImpl.this.orientationLockManager);

          this.manageLocationUsersFragmentMembersInjector = ManageLocationUsersFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, manageLocationUsersPresenterProvider, FragmentComponentImpl.this.dataAwareFragmentDelegate);
        }

        @Override
        public void inject(ManageLocationUsersFragment fragment) {
          manageLocationUsersFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Wires RoutineWidget1x1RoutineFragment with cached presentation and arguments.
       */
      private final class RoutineWidget1x1RoutineComponentImpl implements RoutineWidget1x1RoutineComponent {
        private final RoutineWidget1x1RoutineModule routineRoutineModule;

        private Provider<RoutineWidget1x1RoutinePresentation> providePresentationProvider;

        private Provider<RoutineWidget1x1RoutineArguments> provideArgumentsProvider;

        private Provider<RoutineWidget1x1RoutinePresenter> routineRoutinePresenterProvider;

        private MembersInjector<RoutineWidget1x1RoutineFragment> routineRoutineFragmentMembersInjector;

        /**
         * A null module throws NullPointerException before wiring starts.
         */
        private RoutineWidget1x1RoutineComponentImpl(RoutineWidget1x1RoutineModule routineRoutineModule) {
          this.routineRoutineModule = Preconditions.checkNotNull(routineRoutineModule);
          initialize();
        }

        private void initialize() {
          // Presentation and arguments must be assigned before the presenter factory captures
          // them. Each is cached once per RoutineWidget1x1RoutineComponentImpl.
          this.providePresentationProvider = DoubleCheck.provider(RoutineWidget1x1RoutineModule_ProvidePresentationFactory.create(routineRoutineModule));

          this.provideArgumentsProvider = DoubleCheck.provider(RoutineWidget1x1RoutineModule_ProvideArgumentsFactory.create(routineRoutineModule));

          // Besides the usual root-level providers, this presenter also gets the app's
          // SharedPreferences and the widget updater, which other screens here do not receive.
          this.routineRoutinePresenterProvider = RoutineWidget1x1RoutinePresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, FragmentComponentImpl.this.dataAwareFragmentDelegate, provideArgumentsProvider, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.sharedPreferences, DaggerBrateLorComponent.this.routineWidget1x1Updater, DaggerBrateLorComponent.this.networkChangeReceiver);

          this.routineRoutineFragmentMembersInjector = RoutineWidget1x1RoutineFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, FragmentComponentImpl.this.dataAwareFragmentDelegate, routineRoutinePresenterProvider);
        }

        @Override
        public void inject(RoutineWidget1x1RoutineFragment fragment) {
          routineRoutineFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Wires WallpaperPickerFragment from its module.
       */
      private final class WallpaperPickerComponentImpl implements WallpaperPickerComponent {
        private final WallpaperPickerModule wallpaperPickerModule;

        private Provider<WallpaperPickerPresentation> providePresentationProvider;

        private Provider<ImageResourceManager> imageResourceManagerProvider;

        private Provider<WallpaperPickerPresenter> wallpaperPickerPresenterProvider;

        private MembersInjector<WallpaperPickerFragment> wallpaperPickerFragmentMembersInjector;

        private WallpaperPickerComponentImpl(WallpaperPickerModule wallpaperPickerModule) {
          // A null module throws NullPointerException before initialize runs.
          this.wallpaperPickerModule = Preconditions.checkNotNull(wallpaperPickerModule);
          initialize();
        }
      }

      /**
       * Wires RoutineWidget1x1LocationFragment with cached presentation and arguments.
       */
      private final class RoutineWidget1x1LocationComponentImpl implements RoutineWidget1x1LocationComponent {
        private final RoutineWidget1x1LocationModule routineLocationModule;

        private Provider<RoutineWidget1x1LocationPresentation> providePresentationProvider;

        private Provider<RoutineWidget1x1LocationArguments> provideArgumentsProvider;

        private Provider<RoutineWidget1x1LocationPresenter> routineLocationPresenterProvider;

        private MembersInjector<RoutineWidget1x1LocationFragment> routineLocationFragmentMembersInjector;

        /**
         * A null module throws NullPointerException before wiring starts.
         */
        private RoutineWidget1x1LocationComponentImpl(RoutineWidget1x1LocationModule routineLocationModule) {
          this.routineLocationModule = Preconditions.checkNotNull(routineLocationModule);
          initialize();
        }

        private void initialize() {
          // Same ordering rule: both cached providers are set before the presenter factory reads
          // them.
          this.providePresentationProvider = DoubleCheck.provider(RoutineWidget1x1LocationModule_ProvidePresentationFactory.create(routineLocationModule));

          this.provideArgumentsProvider = DoubleCheck.provider(RoutineWidget1x1LocationModule_ProvideArgumentsFactory.create(routineLocationModule));

          // Unlike the routine screen, this presenter gets no SharedPreferences and no widget
          // updater.
          this.routineLocationPresenterProvider = RoutineWidget1x1LocationPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, FragmentComponentImpl.this.dataAwareFragmentDelegate, provideArgumentsProvider, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.networkChangeReceiver);

          this.routineLocationFragmentMembersInjector = RoutineWidget1x1LocationFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, FragmentComponentImpl.this.dataAwareFragmentDelegate, routineLocationPresenterProvider);
        }

        @Override
        public void inject(RoutineWidget1x1LocationFragment fragment) {
          routineLocationFragmentMembersInjector.injectMembers(fragment);
        }
      }
    }
  }
}
