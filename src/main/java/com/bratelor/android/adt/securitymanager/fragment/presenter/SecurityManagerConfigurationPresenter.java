/*
 * Drives a security configuration screen for one location's hub. reload clears the held items and
 * subscribes to loadItems, which zips tiles, devices and hub devices into device items and puts a
 * title or an empty-state token in front. It then adds a system-test section and, if a feature is
 * enabled, a notification section. Each section is appended to securityManagerConfigurationItems,
 * and the whole list is shown again. loadCallToActions separately fetches NEW call-to-actions and,
 * for system test or plan upgrade, checks Canopy sign-up before showing or navigating. Lifecycle
 * calls go to PresenterDataHelper and SubscriptionManager, and scroll callbacks keep an offset
 * that is saved with the items.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.adapter.SecurityManagerConfigurationAdapter;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerConfigurationPresentation;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;
import com.bratelor.android.adt.securitymanager.model.EmptyStateToken;
import com.bratelor.android.adt.securitymanager.model.FreeTrialCallToActionArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityConfigurationDeviceDetailsArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityDevice;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerConfigurationItem;
import com.bratelor.android.adt.securitymanager.model.SecurityNotification;
import com.bratelor.android.adt.securitymanager.model.TestMode;
import com.bratelor.android.adt.securitymanager.model.UpgradeMonitoringServiceCallToActionArguments;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.adt.securitymanager.SystemTest;
import fenrero.models.device.Device;
import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;
import fenrero.tiles.TileManager;

import timber.log.Timber;

/**
 * The item list is the shared state of this class. reload empties it, each list emitted by
 * loadItems is appended in order, and computeScrollFraction and handleCallToActions read it
 * afterwards.
 */
public class SecurityManagerConfigurationPresenter
      extends BaseFragmentPresenter<SecurityManagerConfigurationPresentation>
      implements SecurityManagerConfigurationAdapter.OnItemActionListener, EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader {
   private final CommonSchedulers schedulers;
   private final HubConnectivityManager hubConnectivityManager;
   private final FenreRo fenreRo;
   private final SecuritySystemsManager securitySystemsManager;
   private final StateTileStateManager tileStateManager;
   private final SubscriptionManager subscriptionManager;
   private final TileManager tileManager;
   private final CoachingTipManager coachingTipManager;
   private final GenericLocationArguments locationArguments;
   private final CanopyManager canopyManager;
   private final Handler handler;
   private final FeatureToggle featureToggle;
   /**
    * Running scroll position used by onScrolled and setScrollOffset. It is saved in the Bundle
    * together with the item list, so a restored presenter keeps both.
    */
   @State int amountScrolled;
   @State ArrayList<SecurityManagerConfigurationItem> securityManagerConfigurationItems = new ArrayList<>();
   /**
    * Created in the constructor with this presenter as its DataLoader. onStart, onStop and
    * onRetryClick forward to it.
    */
   PresenterDataHelper dataHelper;
   /**
    * getHubDevicesObservable sets this to true on an empty hub-device list, and combine assigns it
    * from tiles.isEmpty(). Because zip combines only after the hub-device list has passed, the
    * tile check decides the value used by withHeader. It is not saved in the Bundle.
    */
   boolean isEmptyState;

   @Inject
   public SecurityManagerConfigurationPresenter(final CommonSchedulers schedulers,
                                                final DataAwareFragmentDelegate dataAwareFragmentDelegate,
                                                final FeatureToggle featureToggle,
                                                final HubConnectivityManager hubConnectivityManager,
                                                final NetworkChangeReceiver networkChangeReceiver,
                                                final SecurityManagerConfigurationPresentation fragmentPresentation,
                                                final SecuritySystemsManager securitySystemsManager,
                                                final FenreRo fenreRo,
                                                final StateTileStateManager tileStateManager,
                                                final SubscriptionManager subscriptionManager,
                                                final CoachingTipManager coachingTipManager,
                                                final GenericLocationArguments locationArguments,
                                                final CanopyManager canopyManager,
                                                final Handler handler) {
      super(fragmentPresentation);
      this.schedulers = schedulers;
      this.featureToggle = featureToggle;
      this.hubConnectivityManager = hubConnectivityManager;
      this.securitySystemsManager = securitySystemsManager;
      this.fenreRo = fenreRo;
      this.tileStateManager = tileStateManager;
      this.subscriptionManager = subscriptionManager;
      // The only collaborator built here rather than injected; getDeviceTile is its only user.
      this.tileManager = new TileManager();
      this.coachingTipManager = coachingTipManager;
      this.locationArguments = locationArguments;
      this.canopyManager = canopyManager;
      this.handler = handler;
      this.dataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this, networkChangeReceiver, schedulers);
   }

   @Override public void onStart() {
      super.onStart();
      // refresh is the counterpart of unsubscribeAll in onStop, and it runs before loadData so the
      // new load's subscriptions are added afterwards.
      subscriptionManager.refresh();
      dataHelper.onStart();
      dataHelper.loadData();
   }

   @Override public void onStop() {
      super.onStop();
      // Stops any pending item load, Canopy check and call-to-action request that was added
      // through subscriptionManager.
      subscriptionManager.unsubscribeAll();
      dataHelper.onStop();
   }

   @Override public void onViewCreated() {
      super.onViewCreated();

      // Shows the items already held, such as a list restored from the Bundle, before any new load
      // finishes.
      getView().showItems(securityManagerConfigurationItems);
   }

   @Override public boolean hasData() {
      // Data counts as present as soon as any item is held, even if it is only the title or the
      // empty-state token.
      return !securityManagerConfigurationItems.isEmpty();
   }

   @Override public void reload() {
      // Clearing first stops the appended sections of this load from piling onto the previous
      // list.
      clearConfigurationItems();

      // loadItems emits up to three lists one after another: the device section, then system
      // tests, then notifications. onNext runs once for each list, so the view is updated after
      // each section.
      subscriptionManager.add(loadItems()
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<List<SecurityManagerConfigurationItem>>() {
               @Override public void onNext(final List<SecurityManagerConfigurationItem> list) {
                  onConfigurationsLoaded(list);
               }

               @Override public void onError(final RetrofitError error) {
                  onConfigurationError(error);
               }
            }));
   }

   void addConfigurationItems(List<SecurityManagerConfigurationItem> securityManagerConfigurationItems) {
      this.securityManagerConfigurationItems.addAll(securityManagerConfigurationItems);
   }

   void clearConfigurationItems() {
      securityManagerConfigurationItems.clear();
   }

   /**
    * Asks canopyManager whether the location's Canopy sign-up status is COMPLETED and passes the
    * answer, with the given action, to handleCanopyStatus. A failure is only logged, so nothing is
    * shown or hidden in that case.
    */
   void checkCanopySignUp(final CallToAction callToAction) {
      subscriptionManager.add(
            canopyManager.hasStatus(locationArguments.getValue(), Canopy.SignUpStatus.COMPLETED)
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<Boolean>() {
               @Override
               public void onNext(Boolean canopyStatus) {
                  onCanopyStatus(canopyStatus);
               }

               @Override
               public void onError(RetrofitError error) {
                  logCanopyError(error);
               }

               public void onCanopyStatus(Boolean canopyStatus) {
                  handleCanopyStatus(canopyStatus, callToAction);
               }
            })
      );
   }

   /**
    * Keeps only NEW actions, keyed by type, so a later action of the same type replaces an earlier
    * one. It then acts on one type at most, in the order FREE_TRIAL, then SYSTEM_TEST, then
    * PLAN_UPGRADE.
    */
   void handleCallToActions(List<CallToAction> callToActions) {
      Map<CallToAction.Type, CallToAction> ctaMap = new HashMap<>();
      for (CallToAction callToAction : callToActions) {
         if (callToAction.getState() == CallToAction.State.NEW) {
            ctaMap.put(callToAction.getType(), callToAction);
         }
      }
      if (ctaMap.containsKey(CallToAction.Type.FREE_TRIAL)) {

         final FreeTrialCallToActionArguments callToAction = new FreeTrialCallToActionArguments(ctaMap.get(CallToAction.Type.FREE_TRIAL),
                                                                                                locationArguments.getValue());
         // The free-trial navigation is posted on the injected handler and runs 250 ms later, not
         // at once.
         handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               getView().navigateToFreeTrial(callToAction);
            }
         }, 250);
      } else if (ctaMap.containsKey(CallToAction.Type.SYSTEM_TEST)) {
         // Only if the user has signed up for Canopy
         CallToAction systemTest = ctaMap.get(CallToAction.Type.SYSTEM_TEST);
         checkCanopySignUp(systemTest);
      } else if (ctaMap.containsKey(CallToAction.Type.PLAN_UPGRADE)) {
         // Only if some device item has a zone type other than NO_RESPONSE
         for (SecurityManagerConfigurationItem item : securityManagerConfigurationItems) {
            // device item
            if (item.getKind() == 1) {
               // Kind 1 marks a device item, and get() relies on such items carrying a device.
               SecurityDevice securityDevice = item.getDevice().get();
               if (securityDevice.getHubDevice() == null) {
                  continue;
               }
               // A device without a hub device is skipped, and so is one whose zone type value is
               // NO_RESPONSE. The first device that passes both checks starts the Canopy check for
               // the upgrade action.
               String zoneTypeValue = securityDevice.getHubDevice().getZoneType().getValue();
               if (zoneTypeValue.equals("NO_RESPONSE")) {
                  continue;
               }

               CallToAction ctaIfAny = ctaMap.get(CallToAction.Type.PLAN_UPGRADE);
               checkCanopySignUp(ctaIfAny);
               // Stops after the first qualifying device, so the upgrade action is checked once at
               // most.
               break;
            }
         }
      }
   }

   void onConfigurationError(final RetrofitError error) {
      // Turns off the refresh indicator before handing the error to dataHelper with a label.
      getView().setRefreshing(false);
      dataHelper.handleError(error, "security configurations error");
   }

   void onConfigurationsLoaded(final List<SecurityManagerConfigurationItem> list) {
      addConfigurationItems(list);

      // The indicator stays on only when the state is not empty, the emitted section has at least
      // two items and a coaching tip should show. For example, a system-test section with a title
      // and a test-mode item (2 items) qualifies, while a single-item list does not. The check
      // runs once for each section.
      if (!isEmptyState && list.size() >= 2 && coachingTipManager.shouldShowCoachingTip()) {
         getView().setRefreshing(true);
      } else {
         getView().setRefreshing(false);
      }

      // Each time, the whole accumulated list is shown, not only the new section.
      getView().showItems(securityManagerConfigurationItems);
   }

   /**
    * Takes the first available hub value for the location and fetches NEW call-to-actions for the
    * hub's location. It keeps only SYSTEM_TEST, PLAN_UPGRADE and FREE_TRIAL actions.
    */
   Observable<List<CallToAction>> getCallToActionsObservable() {
      return hubConnectivityManager.observeLocationHub(locationArguments.getValue())
              .firstAvailableValue()
              .flatMap(new Func1<Optional<Hub>, Observable<List<CallToAction>>>() {
                 @Override public Observable<List<CallToAction>> call(final Optional<Hub> hubOptional) {
                    return fetchCallToActions(hubOptional);
                 }

                 public Observable<List<CallToAction>> fetchCallToActions(Optional<Hub> hubOptional) {
                    if (!SecuritySystemUtil.isAdtHub(hubOptional.orNull())) {
                       // Unlike the device loaders, this path ends in an error for a non-ADT hub,
                       // and the error reaches logCallToActionError.
                       return Observable.error(RetrofitError.unexpectedError(new IllegalStateException()));
                    }

                    return fenreRo.getCallToActions(hubOptional.get().getLocationId(), CallToAction.State.NEW);
                 }
              }).flatMap(new Func1<List<CallToAction>, Observable<List<CallToAction>>>() {
                 @Override public Observable<List<CallToAction>> call(final List<CallToAction> callToActions) {
                    return filterSupported(callToActions);
                 }

                 public Observable<List<CallToAction>> filterSupported(List<CallToAction> callToActions) {
                    // Filters the actions one by one and collects them back into a single list. An
                    // empty result reaches onCallToActionsLoaded, which then only hides the
                    // loading indicator.
                    return Observable.from(callToActions)
                            .filter(new Func1<CallToAction, Boolean>() {
                               @Override public Boolean call(CallToAction callToAction) {
                                  return isSupportedType(callToAction);
                               }

                               public Boolean isSupportedType(CallToAction callToAction) {
                                  return callToAction.getType() == CallToAction.Type.SYSTEM_TEST
                                         || callToAction.getType() == CallToAction.Type.PLAN_UPGRADE
                                         || callToAction.getType() == CallToAction.Type.FREE_TRIAL;
                               }
                            }).toList();
                 }
              });
   }

   /**
    * The device section always comes first. concatWith subscribes to the system-test and
    * notification sources only after the previous one completes, so an error in a later source
    * leaves the earlier sections already shown.
    */
   Observable<List<SecurityManagerConfigurationItem>> loadItems() {
      return buildSecurityItems()
            .map(new Func1<List<SecurityManagerConfigurationItem>, List<SecurityManagerConfigurationItem>>() {
               @Override
               public List<SecurityManagerConfigurationItem> call(List<SecurityManagerConfigurationItem> securityManagerConfigurationItems) {
                  return withHeader(securityManagerConfigurationItems);
               }

               public List<SecurityManagerConfigurationItem> withHeader(List<SecurityManagerConfigurationItem> securityManagerConfigurationItems) {
                  List<SecurityManagerConfigurationItem> withHeader = new ArrayList<>();
                  // Outside the empty state, the device items follow a title item. In the empty
                  // state, the device items are dropped and a single EmptyStateToken item stands
                  // in for them.
                  if (!isEmptyState) {
                     withHeader.add(new SecurityManagerConfigurationItem(getView().getString(R.string.security_manager_devices_list_title)));
                     withHeader.addAll(securityManagerConfigurationItems);

                  } else {
                     withHeader.add(new SecurityManagerConfigurationItem(new EmptyStateToken()));
                  }
                  return withHeader;
               }
            }).concatWith(getSystemTestItemsIfAny()).concatWith(getNotificationItems());
   }

   Observable<List<SecurityManagerConfigurationItem>> getNotificationItems() {
      // With the feature off, nothing is emitted and no section is appended. With it on, the
      // placeholder title and the placeholder card are collected into one two-item list.
      if (featureToggle.isEnabled(Feature.ENABLE_ADT_NOVA_NOTIFICATIONS_FEATURE)) {
         return createPlaceholderItem().concatWith(createNotificationItem()).toList();
      } else {
         return Observable.empty();
      }
   }

   /**
    * zip combines only once all three sources have emitted. If any of them completes without
    * emitting, for example tiles from a non-ADT hub, zip emits nothing and toList then yields an
    * empty list, which still gets the title or token in loadItems.
    */
   Observable<List<SecurityManagerConfigurationItem>> buildSecurityItems() {
      Observable<List<Tile>> tiles = getTilesObservable();
      Observable<List<Device>> devices = getDevicesObservable();
      Observable<List<SecurityManagerHubDevice>> hubDevices = getHubDevicesObservable();

      return Observable.zip(tiles, devices, hubDevices, new Func3<List<Tile>, List<Device>, List<SecurityManagerHubDevice>, List<SecurityManagerConfigurationItem>>() {
         @Override
         public List<SecurityManagerConfigurationItem> call(List<Tile> tiles, List<Device> devices, List<SecurityManagerHubDevice> securityManagerHubDevices) {
            return combine(tiles, devices, securityManagerHubDevices);
         }

         public List<SecurityManagerConfigurationItem> combine(List<Tile> tiles, List<Device> devices, List<SecurityManagerHubDevice> securityManagerHubDevices) {
            // An empty tile list means the empty state, and it overrides any true value set by the
            // hub-device check earlier in this load.
            isEmptyState = tiles.isEmpty();
            return buildItems(tiles, devices, securityManagerHubDevices);
         }
      }).flatMap(new Func1<List<SecurityManagerConfigurationItem>, Observable<SecurityManagerConfigurationItem>>() {
         @Override public Observable<SecurityManagerConfigurationItem> call(final List<SecurityManagerConfigurationItem> items) {
            return emitItems(items);
         }

         public Observable<SecurityManagerConfigurationItem> emitItems(List<SecurityManagerConfigurationItem> items) {
            return Observable.from(items);
         }
      }).toList();
   }

   /**
    * Joins the lists by id. Each tile's member id is looked up in the device map for the name and
    * in the hub-device map for the zone, giving one device item per tile, in tile order.
    */
   private List<SecurityManagerConfigurationItem> buildItems(List<Tile> tiles, List<Device> devices, List<SecurityManagerHubDevice> hubDevices) {
      List<SecurityManagerConfigurationItem> items = new ArrayList<>();

      Map<String, Device> devicesMap = new HashMap<>();
      for (Device d : devices) {
         // If two devices share an id, the later one wins; the hub-device map below follows the
         // same rule.
         devicesMap.put(d.getId(), d);
      }

      Map<String, SecurityManagerHubDevice> idHubDeviceMap = new HashMap<>();
      for (SecurityManagerHubDevice device : hubDevices) {
         idHubDeviceMap.put(device.getDeviceId(), device);
      }

      for (Tile tile : tiles) {
         // get() expects every tile to carry a member id.
         String tileId = tile.getMemberId().get();
         String deviceName = null;

         Device device = devicesMap.get(tileId);
         if (device != null) {
            deviceName = device.getName();
         }

         String zoneName = null;
         SecurityManagerHubDevice hubDevice = idHubDeviceMap.get(tileId);
         // A missing hub device or the NO_ZONE_TYPE value leaves zoneName null. Otherwise
         // securitySystemsManager turns the zone type value into a display name.
         if (hubDevice != null && !"NO_ZONE_TYPE".equals(hubDevice.getZoneType().getValue())) {
            zoneName = securitySystemsManager.zoneTypeName(hubDevice.getZoneType().getValue());
         }
         DeviceTile deviceTile = (DeviceTile) TileType.get(getDeviceTile(tile));
         // The title prefers the tile's label and falls back to its name. The state icon URL is
         // null when tileStateManager has none for the current state.
         items.add(new SecurityManagerConfigurationItem(new SecurityDevice(deviceTile.getLabel().or(deviceTile.getName()), deviceName, zoneName, hubDevice, getStateLabel(deviceTile).orNull())));
      }

      return items;
   }

   /**
    * For a non-ADT hub, the flatMap emits nothing, so toList gives an empty device list instead of
    * an error.
    */
   Observable<List<Device>> getDevicesObservable() {
      return hubConnectivityManager.observeLocationHub(locationArguments.getValue())
              .firstAvailableValue()
              .flatMap(new Func1<Optional<Hub>, Observable<List<Device>>>() {
                 @Override
                 public Observable<List<Device>> call(final Optional<Hub> adtHubOptional) {
                    return fetchDevices(adtHubOptional);
                 }

                 public Observable<List<Device>> fetchDevices(Optional<Hub> adtHubOptional) {
                    if (SecuritySystemUtil.isAdtHub(adtHubOptional.orNull())) {
                       return fenreRo.loadDevices(adtHubOptional.get().getLocationId());
                    }
                    return Observable.empty();
                 }
              })
              .flatMap(new Func1<List<Device>, Observable<Device>>() {
                 @Override
                 public Observable<Device> call(final List<Device> devices) {
                    return emitDevices(devices);
                 }

                 public Observable<Device> emitDevices(List<Device> devices) {
                    return Observable.from(devices);
                 }
              })
              .filter(new Func1<Device, Boolean>() {
                 @Override
                 public Boolean call(final Device device) {
                    return hasNetworkId(device);
                 }

                 public Boolean hasNetworkId(Device device) {
                    String networkId = device.getDeviceNetworkId().orNull();
                    // Keeps devices whose network id exists and does not contain "hub". For
                    // example, a missing id or "hub-1" is dropped, while "0A1B" is kept.
                    return networkId != null && !networkId.contains("hub");
                 }
              })
              .toList();
   }

   /**
    * Both buildSecurityItems and getSystemTestItemsIfAny call this, and each subscription runs its
    * own hub lookup and request. For a non-ADT hub it completes without emitting, so doOnNext does
    * not run.
    */
   Observable<List<SecurityManagerHubDevice>> getHubDevicesObservable() {
      return hubConnectivityManager.observeLocationHub(locationArguments.getValue())
              .firstAvailableValue()
              .flatMap(new Func1<Optional<Hub>, Observable<List<SecurityManagerHubDevice>>>() {
                 @Override
                 public Observable<List<SecurityManagerHubDevice>> call(final Optional<Hub> adtHubOptional) {
                    return fetchHubDevices(adtHubOptional);
                 }

                 public Observable<List<SecurityManagerHubDevice>> fetchHubDevices(Optional<Hub> adtHubOptional) {
                    if (SecuritySystemUtil.isAdtHub(adtHubOptional.orNull())) {
                       // For an ADT hub, the request needs the hub's location id and its Zigbee
                       // id, and get() expects the Zigbee id to be present.
                       return fenreRo.getSecurityManagerHubDevices(
                               adtHubOptional.get().getLocationId(),
                               adtHubOptional.get().getZigbeeId().get());
                    }

                    return Observable.empty();
                 }
              })
              .doOnNext(new Action1<List<SecurityManagerHubDevice>>() {
                 @Override
                 public void call(final List<SecurityManagerHubDevice> hubDevices) {
                    checkEmpty(hubDevices);
                 }

                 // An empty list sets the empty state; a non-empty list leaves the flag as it was.
                 public void checkEmpty(List<SecurityManagerHubDevice> hubDevices) {
                    if (hubDevices.isEmpty()) {
                       isEmptyState = true;
                    }
                 }
              });
   }

   /**
    * For a non-ADT hub this completes without emitting, which leaves the zip in buildSecurityItems
    * with nothing to combine.
    */
   Observable<List<Tile>> getTilesObservable() {
      return hubConnectivityManager.observeLocationHub(locationArguments.getValue())
              .firstAvailableValue()
              .flatMap(new Func1<Optional<Hub>, Observable<List<Tile>>>() {
                 @Override
                 public Observable<List<Tile>> call(final Optional<Hub> adtHubOptional) {
                    return fetchTiles(adtHubOptional);
                 }

                 public Observable<List<Tile>> fetchTiles(Optional<Hub> adtHubOptional) {
                    if (SecuritySystemUtil.isAdtHub(adtHubOptional.orNull())) {
                       // This request takes the Zigbee id first and the location id second, the
                       // reverse of the hub-device request.
                       return fenreRo.getSecurityManagerHubDeviceTiles(
                               adtHubOptional.get().getZigbeeId().get(),
                               adtHubOptional.get().getLocationId());
                    }

                    return Observable.empty();
                 }
              });
   }

   /**
    * Adds a system-test section only when the hub reports at least one hub device. An empty list
    * or no emission adds nothing.
    */
   Observable<List<SecurityManagerConfigurationItem>> getSystemTestItemsIfAny() {
      return getHubDevicesObservable()
            .flatMap(new Func1<List<SecurityManagerHubDevice>, Observable<List<SecurityManagerConfigurationItem>>>() {
               @Override public Observable<List<SecurityManagerConfigurationItem>> call(final List<SecurityManagerHubDevice> hubDevices) {
                  return loadIfAny(hubDevices);
               }

               public Observable<List<SecurityManagerConfigurationItem>> loadIfAny(List<SecurityManagerHubDevice> hubDevices) {
                  if (hubDevices.size() == 0) {
                     return Observable.empty();
                  } else {
                     return loadSystemTestItems();
                  }
               }
            });
   }

   /**
    * Builds the title item of the system-test section from a string resource.
    */
   SecurityManagerConfigurationItem createHeaderItem() {
      return new SecurityManagerConfigurationItem(getView().getString(R.string.security_manager_hub_system_tests));
   }

   Observable<List<SecurityManagerConfigurationItem>> loadSystemTestItems() {
      return hubConnectivityManager.observeLocationHub(locationArguments.getValue())
              .firstAvailableValue()
              .flatMap(new Func1<Optional<Hub>, Observable<List<SecurityManagerConfigurationItem>>>() {
                 @Override public Observable<List<SecurityManagerConfigurationItem>> call(final Optional<Hub> adtHubOptional) {
                    return fetchSystemTests(adtHubOptional);
                 }

                 public Observable<List<SecurityManagerConfigurationItem>> fetchSystemTests(Optional<Hub> adtHubOptional) {
                    // A non-ADT hub is treated as an error here. It ends the item stream and
                    // reaches onConfigurationError through reload's observer, after the device
                    // section has been shown.
                    if (!SecuritySystemUtil.isAdtHub(adtHubOptional.orNull())) {
                       return Observable.error(RetrofitError.unexpectedError(new IllegalStateException()));
                    }

                    return fenreRo.getSystemTestInfo(
                            adtHubOptional.get().getLocationId(),
                            adtHubOptional.get().getZigbeeId().get())
                            .onErrorResumeNext(new Func1<Throwable, Observable<SystemTest>>() {
                               @Override public Observable<SystemTest> call(final Throwable throwable) {
                                  return handleSystemTestError(throwable);
                               }

                               public Observable<SystemTest> handleSystemTestError(Throwable throwable) {
                                  // The cast requires every failure from getSystemTestInfo to be a
                                  // RetrofitError.
                                  RetrofitError error = (RetrofitError) throwable;
                                  // A 403 means there is no system test to show, not an error.
                                  if (error.getCode() == 403) {
                                     return Observable.empty();
                                  }

                                  // Any status other than 403 is passed on and ends the whole item
                                  // stream.
                                  return Observable.error(error);
                               }
                            })
                            .map(testToItemsMapper);
                 }
              });
   }

   /**
    * Maps one SystemTest to a two-item section: a title, then a test-mode item with its label.
    * getView() is read each time the mapper runs, not when the field is set.
    */
   private Func1<SystemTest, List<SecurityManagerConfigurationItem>> testToItemsMapper = new Func1<SystemTest, List<SecurityManagerConfigurationItem>>() {
      @Override public List<SecurityManagerConfigurationItem> call(SystemTest systemTest) {
         return toItems(systemTest);
      }

      public List<SecurityManagerConfigurationItem> toItems(SystemTest systemTest) {
         List<SecurityManagerConfigurationItem> items = new ArrayList<>();
         items.add(createHeaderItem());
         items.add(new SecurityManagerConfigurationItem(new TestMode(systemTest, getView().getString(R.string.security_manager_system_test_mode))));
         return items;
      }
   };

   /**
    * Runs separately from reload, with its own subscription. Results go to onCallToActionsLoaded
    * and failures to logCallToActionError, and both of them hide the loading indicator.
    */
   public void loadCallToActions() {
      subscriptionManager.add(getCallToActionsObservable()
                                      .compose(schedulers.ioTransformer())
                                      .subscribe(new RetrofitObserver<List<CallToAction>>() {
                                         @Override
                                         public void onNext(List<CallToAction> callToActions) {
                                            onCallToActionsReceived(callToActions);
                                         }

                                         public void onCallToActionsReceived(List<CallToAction> callToActions) {
                                            onCallToActionsLoaded(callToActions);
                                         }

                                         @Override
                                         public void onError(RetrofitError error) {
                                            logCallToActionError(error);
                                         }
                                      })
      );
   }

   void logCanopyError(RetrofitError error) {
      Timber.d(error, "Error checking canopy signup status from security manager");
   }

   /**
    * Without a completed sign-up, only the loading indicator is hidden. With one, a SYSTEM_TEST
    * action is shown on this screen, and any other type, which here can only be PLAN_UPGRADE,
    * navigates to the upgrade screen.
    */
   void handleCanopyStatus(Boolean canopyStatus, CallToAction callToAction) {
      if (!canopyStatus) {
         getView().hideLoading();
      } else {
         if (callToAction.getType() == CallToAction.Type.SYSTEM_TEST) {
            getView().showCallToAction(callToAction);
         } else {
            UpgradeMonitoringServiceCallToActionArguments callToActionArguments =
                  new UpgradeMonitoringServiceCallToActionArguments(callToAction, locationArguments.getValue());
            getView().navigateToUpgrade(callToActionArguments);
         }
      }
   }

   void logCallToActionError(RetrofitError error) {
      Timber.d(error, "Error loading ctas from security manager");
      getView().hideLoading();
   }

   /**
    * The loading indicator is hidden right away, even when actions are handled. Any showing or
    * navigation comes later, from the delayed post or from the Canopy check.
    */
   void onCallToActionsLoaded(List<CallToAction> callToActions) {
      if (!callToActions.isEmpty()) {
         handleCallToActions(callToActions);
      }
      getView().hideLoading();
   }

   /**
    * Kind 1 opens device details with the location id and the device. Kind 3 shows the test-mode
    * URL only when it is not empty. Any other kind does nothing.
    */
   @Override public void onItemClick(SecurityManagerConfigurationItem item) {

      switch (item.getKind()) {
         // device item
         case 1:
            String locationId = locationArguments.getValue();
            SecurityConfigurationDeviceDetailsArguments deviceDetailsArguments =
                  new SecurityConfigurationDeviceDetailsArguments(locationId, item.getDevice().get());
            getView().navigateToDeviceDetails(deviceDetailsArguments);
            break;
         // test mode item
         case 3:
            String url = item.getTestMode().get().getSystemTest().getUrl();
            if (!isBlank(url)) {
               getView().showLabeledMessage(getView().getString(R.string.security_manager_test_mode_right_url_label), url);
            }
            break;
      }
   }

   @Override public void onRetryClick() {
      dataHelper.loadData();
   }

   DeviceTile getDeviceTile(Tile tile) {
      // Device tiles are cast directly. Other tile types go through tileManager, and its Optional
      // must hold a value or get() throws.
      if (tile.getType() == TileType.DEVICE) {
         return (DeviceTile) TileType.get(tile);
      } else {
         return tileManager.multiToDeviceTile(tile).get();
      }

   }

   Observable<SecurityManagerConfigurationItem> createPlaceholderItem() {
      // Both notification items are fixed placeholders built from string resources; no data is
      // requested for them.
      SecurityManagerConfigurationItem item = new SecurityManagerConfigurationItem(getView().getString(R.string.security_manager_notifications_placeholder));
      return Observable.just(item);
   }

   Observable<SecurityManagerConfigurationItem> createNotificationItem() {
      String header = getView().getString(R.string.security_manager_notifications__card_placeholder_header);
      String description = getView().getString(R.string.security_manager_notifications_placeholder_description);

      SecurityNotification notification = new SecurityNotification(header, description);
      SecurityManagerConfigurationItem item = new SecurityManagerConfigurationItem(notification);
      return Observable.just(item);
   }

   Optional<String> getStateLabel(DeviceTile deviceTile) {
      // Wraps the icon URL for the current state, which may be null, so that buildItems can call
      // orNull.
      return Optional.fromNullable(tileStateManager.getCurrentIconUrl(deviceTile.getStates(), deviceTile.getCurrentState()));
   }

   public void dismissCoachingTip() {
      getView().showLoading();
      // Records the dismissal in coachingTipManager, which onConfigurationsLoaded consults through
      // shouldShowCoachingTip.
      coachingTipManager.setTipDismissed(true);
   }

   public void onScrolled(int dy) {
      // Adds dy to the running total and passes the remaining distance to the view. For example,
      // with an item height of 120 and scrolls of 30 and then 50, amountScrolled becomes 80 and
      // the offset 40. The offset turns negative once the total passes the height.
      float maxScrollAmount = computeScrollFraction();

      amountScrolled += dy;
      getView().setScrollOffset(maxScrollAmount - amountScrolled);
   }

   public void setScrollOffset(int scrollO, int scrollX) {
      float maxScrollAmount = computeScrollFraction();
      // Replaces the running total instead of adding to it. For example, scrollO 200 and scrollX
      // 50 set amountScrolled to 150, and with a height of 120 the offset becomes -30.
      amountScrolled = scrollO - scrollX;
      getView().setScrollOffset(maxScrollAmount - amountScrolled);
   }

   /**
    * Returns 0 while there are fewer than two items. Otherwise it uses the view's item height for the entry at
    * index 1.
    */
   float computeScrollFraction() {
      float maxScrollAmount = 0;

      if (securityManagerConfigurationItems.size() > 1) {
         SecurityManagerConfigurationItem item = securityManagerConfigurationItems.get(1);
         // Index 1 is the item right after the leading title or token. It counts as unlinked when
         // it has no device or its device has no name, and the view returns the item height for
         // that case.
         boolean isUnlinked = !item.getDevice().isPresent() || item.getDevice().get().getDeviceName() == null;
         maxScrollAmount = getView().getItemHeight(isUnlinked);
      }
      return maxScrollAmount;
   }

   boolean isBlank(String s) {
      // TextUtils.isEmpty treats null and "" as blank, but a string of spaces is not blank.
      return TextUtils.isEmpty(s);
   }
}
