/*
 * Builds the app's navigation drawer on top of an activity and keeps its items in step with the
 * current location. attachTo sets the activity's content, inflates and binds the drawer, wires
 * open/close and attach/detach listeners, subscribes to location changes and fills the items
 * through setUpViews, which runs again on each drawer open. The locationId field is the shared
 * state: most click handlers and several visibility rules read it, and the location stream
 * replaces it. The activity is held weakly, so each path that starts a screen first checks it is
 * still alive and otherwise does nothing.
 */
package com.bratelor.android.homeburger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.DrawerVisibilityChangeEvent;
import com.bratelor.android.additional_feature.manager.AdditionalFeatureManager;
import com.bratelor.android.additional_feature.view.AdditionalFeatureView;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.adt.securitymanager.view.CanopyMenuView;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.apptransition.activity.NewBrateLorActivity;
import com.bratelor.android.apptransition.fragment.NewBrateLorStartFragment;
import com.bratelor.android.apptransition.manager.NewBrateLorManager;
import com.bratelor.android.apptransition.view.NewBrateLorDrawerView;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.contactbook.ContactsActivity;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devicehealth.fragment.ManageDeviceHealthFragment;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fingerprint.fragment.ManageFingerprintFragment;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.fragments.support.SupportFragment;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.module.configuration.SecondLocationGseConfiguration;
import com.bratelor.android.hub.HubPageCreator;
import com.bratelor.android.location.fragment.EditLocationFragment;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.location_sharing.fragment.ManageLocationUsersFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.helper.ContactBookEnabledCheck;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.myaccount.fragment.SettingsFragment;
import com.bratelor.android.notification.fragment.NotificationTabFragment;
import com.bratelor.android.notification.model.NotificationTabArguments;
import com.bratelor.android.pages.builder.PageActionBundle;
import com.bratelor.android.pages.builder.PageBuilderActivity;
import com.bratelor.android.picasso.CircleTransform;
import com.bratelor.android.picasso.GaussianBlurTransformation;
import com.bratelor.android.recommender.select.fragment.SelectRecommendationsFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.whats_new.fragment.WhatsNewFragment;
import com.bratelor.android.whats_new.manager.WhatsNewManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;
import rx.subscriptions.Subscriptions;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.hub.Hub;
import fenrero.models.location.LocationInfo;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Created by injection with no activity; nothing works until attachTo has bound the views.
 */
public class HomeBurgerDrawer {

  /**
   * Collaborators fixed at construction; many are only passed on to child views in
   * setUpLocationViews and setUpHubInfoView.
   */
  private final FenreRo fenreRo;
  private final CommonSchedulers schedulers;
  private final CanopyManager canopyManager;
  private final LocationManager locationManager;
  private final ClientConnManager clientConnManager;
  private final HubConnectivityManager hubConnectivityManager;
  private final TvExtendConnectivityManager tvExtendConnectivityManager;
  private final Picasso picasso;
  private final Handler handler;
  private final CircleTransform circleTransform;
  private final GaussianBlurTransformation gaussianBlurTransformation;
  private final SubscriptionManager subscriptionManager;
  private final ContactBookEnabledCheck contactBookEnabledCheck;
  private final HubPageCreator hubPageCreator;
  private final Endpoint endpoint;
  private final FeatureToggle featureToggle;
  private final AppMigrationManager appMigrationManager;
  private final AdditionalFeatureManager additionalFeatureManager;
  private final Bus bus;
  private final WhatsNewManager whatsNewManager;
  private final NewBrateLorManager newBrateLorManager;

  /**
   * These fields are null until attachTo binds them; the view binder throws if any id is missing
   * from the inflated layout.
   */
  @BindView(R.id.hub_info) HubInfoView hubInfoView;
  @BindView(R.id.drawer_content) ViewGroup content;
  @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.location_container)
  DrawerLocationContainerView locationContainerView;
  @BindView(R.id.header_view)
  DrawerLocationHeaderView headerView;
  @BindView(R.id.contacts_drawer_item_button) ContactsDrawerItemButton contactsDrawerItem;
  @BindView(R.id.cta_list_drawer_item_button) DrawerItemButton ctaListDrawerItem;
  @BindView(R.id.support_drawer_item_button) DrawerItemButton supportDrawerItem;
  @BindView(R.id.location_sharing_drawer_item_button) DrawerItemButton locationSharingItem;
  @BindView(R.id.drawer_canopy_menu_view) CanopyMenuView canopyMenuView;
  @BindView(R.id.whats_new_item_button) View whatsNewView;
  @BindView(R.id.device_health_item_button) AdditionalFeatureView deviceHealthView;
  @BindView(R.id.fingerprint_item_button) AdditionalFeatureView fingerprintView;
  @BindView(R.id.new_smart_things_container) NewBrateLorDrawerView newBrateLorView;

  /**
   * Weak so that the drawer does not keep a finished activity from being collected; null until
   * attachTo, which is why each use checks it for null first.
   */
  private WeakReference<Activity> activityRef;
  /**
   * Starts empty so that unsubscribing on detach does nothing harmful even before a real
   * subscription exists.
   */
  private Subscription locationSubscription = Subscriptions.empty();
  /**
   * Current location id, or null when none is stored; seeded in attachTo and replaced by each
   * emission of locationChanges.
   */
  private String locationId;

  @Inject
  HomeBurgerDrawer(FenreRo fenreRo,
                   CommonSchedulers schedulers,
                   CanopyManager canopyManager,
                   LocationManager locationManager,
                   ClientConnManager clientConnManager,
                   HubConnectivityManager hubConnectivityManager,
                   TvExtendConnectivityManager tvExtendConnectivityManager,
                   Picasso picasso,
                   Handler handler,
                   CircleTransform circleTransform,
                   GaussianBlurTransformation gaussianBlurTransformation,
                   SubscriptionManager subscriptionManager,
                   ContactBookEnabledCheck contactBookEnabledCheck,
                   HubPageCreator hubPageCreator,
                   Endpoint endpoint,
                   FeatureToggle featureToggle,
                   AdditionalFeatureManager additionalFeatureManager,
                   Bus bus,
                   WhatsNewManager whatsNewManager,
                   NewBrateLorManager newBrateLorManager,
                   AppMigrationManager appMigrationManager) {
    this.fenreRo = fenreRo;
    this.schedulers = schedulers;
    this.canopyManager = canopyManager;
    this.locationManager = locationManager;
    this.clientConnManager = clientConnManager;
    this.hubConnectivityManager = hubConnectivityManager;
    this.tvExtendConnectivityManager = tvExtendConnectivityManager;
    this.picasso = picasso;
    this.handler = handler;
    this.circleTransform = circleTransform;
    this.gaussianBlurTransformation = gaussianBlurTransformation;
    this.subscriptionManager = subscriptionManager;
    this.contactBookEnabledCheck = contactBookEnabledCheck;
    this.hubPageCreator = hubPageCreator;
    this.endpoint = endpoint;
    this.featureToggle = featureToggle;
    this.additionalFeatureManager = additionalFeatureManager;
    this.bus = bus;
    this.whatsNewManager = whatsNewManager;
    this.newBrateLorManager = newBrateLorManager;
    this.appMigrationManager = appMigrationManager;
  }

  /**
   * Uses the default skeleton layout.
   */
  public ViewGroup attachTo(AppCompatActivity activity) {
    return attachTo(activity, R.layout.drawer_home_burger);
  }

  /**
   * Attaches the drawer layout with the passed in skeleton to the passed in activity
   */
  public ViewGroup attachTo(AppCompatActivity activity, int skeletonRes) {
    // Set before any view work so that handlers fired later can reach the activity.
    activityRef = new WeakReference<>(activity);

    // Set dashboard skeleton
    activity.setContentView(skeletonRes);
    // The skeleton must contain skeleton_layout_parent; the drawer layout is inflated into it and
    // attached, so the bind below finds the drawer ids by searching the activity.
    ViewGroup skeletonLayoutParent = ButterKnife.findById(activity, R.id.skeleton_layout_parent);
    LayoutInflater.from(activity)
        .inflate(R.layout.drawer_layout_home_burger, skeletonLayoutParent);
    // Must follow inflation, because each lookup is required and throws if the drawer layout is
    // not yet in the activity.
    ButterKnife.bind(this, activity);
    // Needs the bound toolbar, so it comes after bind.
    activity.setSupportActionBar(toolbar);

    // Locked closed at the start edge: the user cannot swipe it open, though code may still open
    // it.
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
        AppContainer.startGravity);
    drawerLayout.setScrimColor(ContextCompat.getColor(activity, R.color.bg_scrim));
    // Ties subscriptions to the window: the subscription manager is re-subscribed when the drawer
    // layout attaches, and its subscriptions and the location stream are dropped when it detaches.
    drawerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        subscriptionManager.ensureSubscribed();
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        subscriptionManager.unsubscribeAll();
        locationSubscription.unsubscribe();
      }
    });
    // onDrawerOpened rebuilds every item with setUpViews and posts visibility event 1. onDrawerClosed
    // collapses the header and posts event 2.
    drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

      @Override
      public void onDrawerClosed(View drawerView) {
        headerView.collapse();

        bus.post(new DrawerVisibilityChangeEvent(2));
      }

      @Override
      public void onDrawerOpened(View drawerView) {
        // Rebuilding on open picks up toggle and manager state that may have changed while the
        // drawer was closed.
        setUpViews();

        bus.post(new DrawerVisibilityChangeEvent(1));
      }
    });

    // Read synchronously from storage so setUpViews below has a value before the stream first
    // emits; an absent id becomes null.
    this.locationId = locationManager.getStoredLocationId().orNull();
    // Each emission goes to onLocationIdChanged, with an absent Optional turned into null.
    locationSubscription = locationManager.locationChanges()
        .compose(CommonSchedulers.ioTransform())
        .subscribe(new OnNextObserver<Optional<String>>() {
          @Override
          public void onNext(Optional<String> locationIdOptional) {
            onLocationIdChanged(locationIdOptional.orNull());
          }
        });

    // First fill of every item; onDrawerOpened repeats it.
    setUpViews();

    // The caller places its own screen content inside this group.
    return content;
  }

  /**
   * Runs at attach and on every open; the reload flag is false, so feature views that already hold
   * data keep it, while location changes force a rebind instead.
   */
  private void setUpViews() {
    subscriptionManager.refresh();

    updateCtaListVisibility();
    setUpLocationViews();
    setUpHubInfoView();
    updateWhatsNewVisibility();
    updateNewBrateLorVisibility();
    updateLocationSharingVisibility();
    setUpCanopyMenu();
    refreshDeviceHealthView(false);
    refreshFingerprintView(false);

    contactsDrawerItem.setContactBookCheck(contactBookEnabledCheck);
  }

  /**
   * Creates a DEVICE_HEALTH feature for the current locationId only when
   * updateAdditionalFeatureView says data must be bound.
   */
  private void refreshDeviceHealthView(boolean isReloading) {
    if (updateAdditionalFeatureView(deviceHealthView,
        AdditionalFeatureManager.SupportedAdditionalFeature.DEVICE_HEALTH, isReloading)) {
      deviceHealthView.setAdditionalFeature(additionalFeatureManager
          .createFeature(AdditionalFeatureManager.SupportedAdditionalFeature.DEVICE_HEALTH, locationId), isReloading);
    }
  }

  /**
   * Same flow as refreshDeviceHealthView, for the FINGERPRINT feature.
   */
  private void refreshFingerprintView(boolean isReloading) {
    if (updateAdditionalFeatureView(fingerprintView,
        AdditionalFeatureManager.SupportedAdditionalFeature.FINGERPRINT, isReloading)) {
      fingerprintView.setAdditionalFeature(additionalFeatureManager
          .createFeature(AdditionalFeatureManager.SupportedAdditionalFeature.FINGERPRINT, locationId), isReloading);
    }
  }

  /**
   * Shown only while the CTA_LIST toggle is on; GONE removes it from layout entirely.
   */
  private void updateCtaListVisibility() {
    ctaListDrawerItem.setVisibility(featureToggle.isEnabled(Feature.CTA_LIST)
        ? View.VISIBLE
        : View.GONE);
  }

  /**
   * Sets visibility and reports whether fresh data is needed. With locationId "a", the feature
   * enabled and data already bound, the view is shown and false is returned, or true if
   * isReloading; with a null locationId or the feature off it is hidden and false is returned
   * whatever isReloading is.
   */
  private boolean updateAdditionalFeatureView(AdditionalFeatureView featureView, AdditionalFeatureManager.SupportedAdditionalFeature supportedAdditionalFeature, boolean isReloading) {
    boolean bindData = false;

    if (locationId != null && additionalFeatureManager.isFeatureEnabled(supportedAdditionalFeature)) {
      featureView.setVisibility(View.VISIBLE);

      // A view that has never received a feature is bound once even without reloading.
      if (isReloading || featureView.getAdditionalFeature() == null) {
        bindData = true;
      }
    } else {
      featureView.setVisibility(View.GONE);
    }

    return bindData;
  }

  /**
   * Called from the listener the view binder installs; openFragment makes it a no-op if the
   * activity is gone.
   */
  @SuppressWarnings("unused")
  @OnClick(R.id.device_health_item_button)
  public void onDeviceHealthClick() {
    openFragment(ManageDeviceHealthFragment.class,
        ManageDeviceHealthFragment.createArguments(
            new GenericLocationArguments(locationId)));
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.fingerprint_item_button)
  public void onFingerprintClick() {
    openFragment(ManageFingerprintFragment.class,
        ManageDeviceHealthFragment.createArguments(
            new GenericLocationArguments(locationId)));
  }

  /**
   * This class never changes this item's visibility, so the locationId passed on may be null.
   */
  @SuppressWarnings("unused")
  @OnClick(R.id.notifications_drawer_item_button)
  public void onNotificationsClick() {
    openFragment(NotificationTabFragment.class, NotificationTabFragment.createArguments(new NotificationTabArguments(locationId)));
  }

  /**
   * Same effect as openFragment, written inline with createArgumentsBundle for the arguments.
   */
  @SuppressWarnings("unused")
  @OnClick(R.id.cta_list_drawer_item_button)
  public void onRecommendationsClick() {
    if (activityRef != null && activityRef.get() != null) {
      FragmentWrapperActivity.start(activityRef.get(), SelectRecommendationsFragment.class,
          SelectRecommendationsFragment.createArgumentsBundle(
              new GenericLocationArguments(locationId)),
          AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.contacts_drawer_item_button)
  public void onContactsClick() {
    // Opens a dedicated activity rather than the fragment wrapper used by most items.
    if (activityRef != null && activityRef.get() != null) {
      ContactsActivity.start(activityRef.get(), new GenericLocationArguments(locationId));
    }
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.account_drawer_item_button)
  public void onAccountButtonClick() {
    openFragment(SettingsFragment.class,
        SettingsFragment.createArguments(new GenericLocationArguments(locationId)));
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.support_drawer_item_button)
  public void onSupportButtonClick() {
    openFragment(SupportFragment.class,
        SupportFragment.createArguments(new GenericLocationArguments(locationId)));
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.new_smart_things_container)
  public void onTheNewBrateLorButtonClick() {
    // Tracked before the activity check, so the event is recorded even when nothing opens.
    Smartlytics.trackEvent("App Transition", "New BrateLor Tab");
    // the new app's flow runs in its own activity, which shows the start screen for the location
    // and, as a NavigationProvider, the screens that follow it
    if (activityRef != null && activityRef.get() != null) {
      activityRef.get().startActivity(new Intent(activityRef.get(), NewBrateLorActivity.class)
          .putExtras(NewBrateLorStartFragment.createArguments(new GenericLocationArguments(locationId))));
    }
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.whats_new_item_button)
  public void onWhatsNewButtonClick() {
    openFragment(WhatsNewFragment.class,
        WhatsNewFragment.createArguments(new GenericLocationArguments(locationId)));
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.location_sharing_drawer_item_button)
  public void onLocationSharingClick() {
    openFragment(ManageLocationUsersFragment.class, ManageLocationUsersFragment.createArguments(
            new GenericLocationArguments(locationId)));
  }

  /**
   * Collects the id of each cached location and starts the add-location flow with them and the
   * current id; it expects the location list to be cached already.
   */
  public void openSecondLocationGse() {
    if (activityRef != null && activityRef.get() != null) {
      List<LocationInfo> locations = fenreRo.loadLocationInfos().getCachedValue().get();
      List<String> locationIds = new ArrayList<>();
      for (LocationInfo locationInfo : locations) {
        locationIds.add(locationInfo.getLocationId());
      }

      GseV2Activity.start(activityRef.get(), new SecondLocationGseConfiguration(locationId, locationIds));
    }
  }

  /**
   * From the hub click path, the flag is true exactly when the hub has no Z-Wave devices; nothing
   * opens if the activity is gone.
   */
  public void openPageBuilder(Hub hub, boolean isEmptySetDemoDeviceCardDisplayed) {
    if (activityRef != null && activityRef.get() != null) {
      PageActionBundle pageActionBundle = hubPageCreator.createPage(hub,
          isEmptySetDemoDeviceCardDisplayed);
      PageBuilderActivity.startModal((Context) activityRef.get(), pageActionBundle);
    }
  }

  /**
   * The parameter shadows the field: this.locationId is the current location and the parameter is
   * the one acted on, so with current "a" and settings opened for "b" the arguments are ("a",
   * "b").
   */
  private void openEditLocation(String locationId) {
    if (activityRef != null && activityRef.get() != null) {
      FragmentWrapperActivity.start(activityRef.get(), EditLocationFragment.class,
          EditLocationFragment.buildArguments(new EditLocationArguments(this.locationId, locationId)),
          AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }
  }

  /**
   * The container's selection callback passes a location id here as locationName; the header
   * updates at once, and the dashboard starts only after the drawer close delay.
   */
  private void openDashboard(String locationName) {
    headerView.selectLocation(locationName);

    runAfterDrawerClose(new Runnable() {
      @Override
      public void run() {
        if (activityRef != null && activityRef.get() != null) {
          Intent intent =
              PrimaryActivity.createClearTopIntent(activityRef.get(), PrimaryActivity.PrimaryNavigationIntent.DASHBOARD);
          // SINGLE_TOP lets an existing PrimaryActivity at the top receive the intent instead of
          // being recreated.
          intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
          activityRef.get().startActivity(intent);
        }
      }
    });
  }

  private void closeDrawer() {
    drawerLayout.closeDrawer(AppContainer.startGravity);
  }

  /**
   * Starts closing, then posts the runnable 250 ms later; the delay is fixed and not tied to
   * onDrawerClosed.
   */
  private void runAfterDrawerClose(Runnable runnable) {
    closeDrawer();
    handler.postDelayed(runnable, 250L);
  }

  /**
   * Funnel for fragment screens: opens them with the slide-up transition, or does nothing if
   * attachTo never ran or the activity is gone.
   */
  private void openFragment(Class<? extends Fragment> fragmentClass, Bundle bundle) {
    if (activityRef != null && activityRef.get() != null) {
      FragmentWrapperActivity.start(activityRef.get(), fragmentClass, bundle,
          AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }
  }

  /**
   * Hands the location list and header their dependencies and maps their callbacks: add opens the
   * second-location flow, select opens the dashboard, and remove or header settings open edit
   * location.
   */
  private void setUpLocationViews() {
    locationContainerView.setDependencies(fenreRo, schedulers, clientConnManager, endpoint, picasso, circleTransform,
        gaussianBlurTransformation, featureToggle, appMigrationManager);
    locationContainerView.setOnLocationClickListener(new DrawerLocationContainerView.OnLocationClickListener() {
      @Override
      public void onAddNewLocationClick() {
        openSecondLocationGse();
      }

      @Override
      public void onLocationSelected(String locationId) {
        openDashboard(locationId);
      }

      @Override
      public void onLocationRemoved(String locationId) {
        openEditLocation(locationId);
      }
    });

    headerView.configure(locationId, fenreRo, schedulers, locationManager, clientConnManager, endpoint, picasso,
        circleTransform, gaussianBlurTransformation, locationContainerView, featureToggle, appMigrationManager);
    headerView.setOnLocationSettingsClickListener(new DrawerLocationHeaderView.OnLocationSettingsClickListener() {
      @Override
      public void onLocationSelected(String id) {
        openEditLocation(id);
      }
    });
  }

  /**
   * Hidden without a location; otherwise it binds hub data and sets the hub click handler, which
   * reads locationId when clicked, not when set.
   */
  private void setUpHubInfoView() {
    if (locationId == null) {
      hubInfoView.setVisibility(View.GONE);
    } else {
      hubInfoView.setVisibility(View.VISIBLE);
      hubInfoView.bindHubInfo(locationId, fenreRo, schedulers, hubConnectivityManager, tvExtendConnectivityManager,
          shopClickListener);
      hubInfoView.setOnHubClickListener(new HubInfoView.OnHubClickListener() {
        @Override
        public void onHubClick(final Hub hub) {
          // Zip emits once, pairing the hub with its Z-Wave device list as soon as both are
          // available; adding the subscription to subscriptionManager lets a detach cancel it.
          subscriptionManager.add(Observable
              .zip(
                  Observable.just(hub),
                  fenreRo.loadZwaveDevices(locationId, hub.getId()),
                  new Func2<Hub, List<Device>, HubAndDevicesWrapper>() {
                    @Override
                    public HubAndDevicesWrapper call(Hub hub, List<Device> devices) {
                      return new HubAndDevicesWrapper(hub, devices);
                    }
                  })
              .compose(CommonSchedulers.ioTransform())
              .subscribe(new RetrofitObserver<HubAndDevicesWrapper>() {

                @Override
                public void onNext(HubAndDevicesWrapper data) {
                  handleHubAndDevices(data);
                }

                @Override
                public void onError(RetrofitError error) {
                  // Failure is only logged; no screen opens.
                  Timber.d(error, "Fail to load Z-Wave devices");
                }

                private void handleHubAndDevices(HubAndDevicesWrapper data) {
                  openPageBuilder(data.getHub(), data.getDevices().isEmpty());
                }
              })
          );
        }
      });
    }
  }

  /**
   * Hidden without a location; with one, the menu gets the id and a click handler that opens a web
   * view for the chosen entry.
   */
  private void setUpCanopyMenu() {
    if (locationId == null) {
      canopyMenuView.setVisibility(View.GONE);
    } else {
      canopyMenuView.setAccountId(locationId);
      canopyMenuView.setOnCanopyMenuClickListener(new CanopyMenuView.OnCanopyMenuClickListener() {
        @Override
        public void onCanopyMenuClick(String key, String name) {
          if (activityRef != null && activityRef.get() != null) {
            BaseActivity baseActivity = BaseActivity.get(activityRef.get());
            canopyManager.launchWebView(baseActivity, key, name, AncillaryActivity.Transition.SLIDE_UP_MODAL);
          }
        }
      });
    }
  }

  private void updateWhatsNewVisibility() {
    // What's new shows only when extra pages exist and the new app is off; with the new app on,
    // this item hides while updateNewBrateLorVisibility shows the new-app item.
    whatsNewView.setVisibility(whatsNewManager.hasExtraPages() && !newBrateLorManager.isNewAppEnabled()
        ? View.VISIBLE : View.GONE);
  }

  private void updateLocationSharingVisibility() {
    locationSharingItem.setVisibility(featureToggle.isEnabled(Feature.ENABLE_LOCATION_SHARING)
        ? View.VISIBLE : View.GONE);
  }

  private void updateNewBrateLorVisibility() {
    newBrateLorView.setVisibility(newBrateLorManager.isNewAppEnabled() ? View.VISIBLE : View.GONE);
  }

  /**
   * Partial refresh on a location change: the header, canopy menu and hub info update in place,
   * and the feature views rebind with reloading true; other items wait for the next drawer open.
   */
  private void onLocationIdChanged(String locationId) {
    this.locationId = locationId;

    headerView.setCurrentLocationId(locationId);
    canopyMenuView.updateAccountId(locationId);

    if (locationId != null) {
      hubInfoView.setVisibility(View.VISIBLE);
      hubInfoView.setLocationId(locationId);
    } else {
      hubInfoView.setVisibility(View.GONE);
    }

    refreshDeviceHealthView(true);
    refreshFingerprintView(true);
  }

  /**
   * Created at construction, before attachTo, so it checks activityRef for null; passed to
   * hubInfoView in setUpHubInfoView.
   */
  private View.OnClickListener shopClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (activityRef != null && activityRef.get() != null) {
        FragmentWrapperActivity.start(activityRef.get(), ShopWebViewFragment.class,
            AncillaryActivity.Transition.SLIDE_UP_MODAL);
      }
    }
  };

  /**
   * Carries the zip result from the hub click to handleHubAndDevices.
   */
  private static class HubAndDevicesWrapper {
    private final Hub hub;
    private final List<Device> devices;

    public HubAndDevicesWrapper(Hub hub, List<Device> devices) {
      this.hub = hub;
      this.devices = devices;
    }

    public Hub getHub() {
      return hub;
    }

    public List<Device> getDevices() {
      return devices;
    }
  }
}
