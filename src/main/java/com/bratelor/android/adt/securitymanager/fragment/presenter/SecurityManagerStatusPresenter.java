/*
 * Drives the security manager status screen. The presenter is passed to a PresenterDataHelper as
 * its DataLoader, and onStart and retry go through that helper. reload builds one list:
 * home-security data items, then a fixed header and a Canopy item, then the hub's device tiles
 * split into installed and unmonitored sections. After showing the list, it checks once for a
 * security-manager call to action. Item taps lead to an account or sign-up URL, a server sign-up
 * request, or device details. Every Rx request is added to the SubscriptionManager, which onStop
 * unsubscribes, and checkedForCta and items are saved through the Icepick fields.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.adapter.SecurityManagerAdapter;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerStatusPresentation;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.adt.securitymanager.model.SectionHeader;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerCallToActionArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityData;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemStateWrapper;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.MonitoringStatus;
import fenrero.models.recommendation.CallToAction;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitObserver;
import fenrero.tiles.TileManager;

import timber.log.Timber;

/**
 * Acts as its own adapter listener, retry listener, Canopy notification listener and data loader,
 * so these callbacks all end up in the methods below.
 */
public class SecurityManagerStatusPresenter extends BaseFragmentPresenter<SecurityManagerStatusPresentation>
  implements SecurityManagerAdapter.OnItemActionListener, EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader, AdtHomeSecurityView.OnCanopyNotificationClickListener {

  private final CanopyManager canopyManager;
  private final CommonSchedulers schedulers;
  private final FenreRo fenreRo;
  private final SecurityManagerArguments arguments;
  private final SecuritySystemsManager securitySystemsManager;
  private final SubscriptionManager subscriptionManager;
  private final StateTileStateManager stateTileStateManager;
  private final TileManager tileManager;

  /**
   * Becomes true only after a call-to-action list arrives successfully, so the call-to-action
   * check runs at most once while the saved state lives. An error leaves it false, and the next
   * successful load retries.
   */
  @State boolean checkedForCta;
  /**
   * Only changed through setItems, which refills this same ArrayList. The instance passed to
   * showItems is the one that is saved and checked by hasData.
   */
  @State ArrayList<SecurityManagerItem> items = new ArrayList<>();
  PresenterDataHelper dataHelper;

  @Inject
  SecurityManagerStatusPresenter(CanopyManager canopyManager,
                                 CommonSchedulers schedulers,
                                 DataAwareFragmentDelegate delegate,
                                 NetworkChangeReceiver networkChangeReceiver,
                                 SecurityManagerStatusPresentation presentation,
                                 FenreRo fenreRo,
                                 SubscriptionManager subscriptionManager,
                                 StateTileStateManager stateTileStateManager,
                                 SecurityManagerArguments arguments,
                                 SecuritySystemsManager securitySystemsManager,
                                 TileManager tileManager) {
    super(presentation);

    this.canopyManager = canopyManager;
    this.schedulers = schedulers;
    this.fenreRo = fenreRo;
    this.subscriptionManager = subscriptionManager;
    this.stateTileStateManager = stateTileStateManager;
    this.arguments = arguments;
    this.securitySystemsManager = securitySystemsManager;
    this.tileManager = tileManager;

    // The helper gets this presenter as its loader and the shared schedulers and network receiver.
    this.dataHelper = new PresenterDataHelper(delegate, this, networkChangeReceiver, schedulers);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Subscriptions are refreshed before loadData, so requests started by the load are added after
    // the refresh.
    subscriptionManager.refresh();
    dataHelper.onStart();
    dataHelper.loadData();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Cancels any pending reload, sign-up or call-to-action request, because each was registered
    // through subscriptionManager.add.
    subscriptionManager.unsubscribeAll();
    dataHelper.onStop();
  }

  /**
   * Only the security manager menu action is handled here. It navigates with the same arguments
   * this screen received, and any other item falls through to the base class.
   */
  @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
    boolean handled;

    switch (menuItem.getItemId()) {
      case R.id.action_security_manager:
        getView().navigateToSecurityManager(arguments);
        handled = true;
        break;

      default:
        handled = super.onOptionsItemSelected(menuItem);
    }

    return handled;
  }

  @SuppressLint("SwitchIntDef")
  @Override
  public void onItemAction(SecurityManagerItem item, RecyclerView.ViewHolder vh, DataBinder<?> mediator) {
    // Type 2 items carry a Canopy and type 5 items carry a tile that is cast to DeviceTile. Other
    // types ignore taps.
    switch (item.getViewType()) {
      case 2:
        Canopy canopy = item.getCanopy().get();
        // A completed sign-up shows the account URL and returns early, so no sign-up request is
        // made.
        if (canopy.getStatus() == Canopy.SignUpStatus.COMPLETED) {
          String url = item.getCanopy().get().getAccountUrl();
          getView().showStatusMessage(getView().getString(R.string.security_manager), url);
          return;
        }

        String url = item.getCanopy().get().getSignupUrl();

        // An unknown Canopy triggers a server sign-up request. Otherwise the existing sign-up URL
        // is shown, and a null or empty URL does nothing.
        if (canopyManager.isUnknown(canopy)) {
          requestSignUp();
        } else if (!isBlank(url)) {
          getView().showStatusMessage(getView().getString(R.string.security_manager), url);
        }

        break;

      case 5:
        // The cast requires type 5 items to hold a DeviceTile. Any other tile throws
        // ClassCastException.
        DeviceTile deviceTile = (DeviceTile) item.getTile().get();
        String iconUrl = stateTileStateManager.getCurrentIconUrl(deviceTile.getStates(), deviceTile.getCurrentState());
        String iconName = stateTileStateManager.getCurrentStateName(deviceTile.getStates(), deviceTile.getCurrentState());

        // The label falls back to the tile name when it is absent. The member id must be present,
        // or get() throws.
        DeviceDetailsArguments args = new DeviceDetailsArguments(
                deviceTile.getLocationId(),
                deviceTile.getMemberId().get(),
                deviceTile.getLabel().or(deviceTile.getName()),
                iconUrl,
                iconName
        );
        getView().navigateToDeviceDetails(args);
        break;

      default:
        break;
    }
  }

  @Override public void onCanopyNotificationClick(String notification) {
    getView().showMessage(notification);
  }

  /**
   * A banner tap takes the same path as tapping an unknown Canopy item.
   */
  @Override public void onStatusBannerTapped() {
    requestSignUp();
  }

  @Override public void onRetryClick() {
    dataHelper.loadData();
  }

  void requestSignUp() {
    // The request runs through the io transformer. A result goes to handleSignUp, and an error
    // goes to the data helper's shared error handling.
    subscriptionManager.add(getSignUpObservable()
      .compose(schedulers.<Canopy>ioTransformer())
      .subscribe(new RetrofitObserver<Canopy>() {
        @Override
        public void onNext(Canopy canopy) {
          onSignUp(canopy);
        }

        public void onSignUp(Canopy canopy) {
          handleSignUp(canopy);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
          onSignUpError(retrofitError);
        }
    }));
  }

  void onSignUpError(RetrofitError retrofitError) {
    dataHelper.handleError(retrofitError, "create sign up error");
  }

  /**
   * Only a non-empty sign-up URL in the server's reply is shown, so a reply without one changes
   * nothing on screen.
   */
  void handleSignUp(Canopy canopy) {
    String url = canopy.getSignupUrl();
    if (!isBlank(url)) {
      getView().showStatusMessage(getView().getString(R.string.security_manager), url);
    }
  }

  Observable<Canopy> getSignUpObservable() {
    // Requires the hub's zigbee id to be present. An absent id throws before any request is made.
    return fenreRo.createSignUpRequest(arguments.getHub().getZigbeeId().get(), arguments.getHub().getLocationId());
  }

  SectionHeader createHeader() {
    return new SectionHeader(getView().getString(2131296623));
  }

  @Override public boolean hasData() {
    // Any successful load makes this true, because buildItems always adds at least the header and
    // Canopy items, which is two items.
    return !items.isEmpty();
  }

  /**
   * Builds the whole list off the main thread and delivers it to onItemsLoaded. Any failure goes
   * to onItemsError, and no partial list is shown.
   */
  @Override public void reload() {
    subscriptionManager.add(buildItems()
      .compose(schedulers.<List<SecurityManagerItem>>ioTransformer())
      .subscribe(new RetrofitObserver<List<SecurityManagerItem>>() {
        @Override
        public void onNext(List<SecurityManagerItem> items) {
          onItems(items);
        }

        public void onItems(List<SecurityManagerItem> items) {
          onItemsLoaded(items);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
          onItemsError(retrofitError);
        }
      })
    );
  }

  void loadCallToActions() {
    // Skipped once a list has been received, so repeated reloads do not re-query the server.
    if (!checkedForCta) {
      // Fetches NEW calls to action for this screen's value. It flattens the list, keeps only the
      // SECURITY_MANAGER type and gathers the result back into one list.
      subscriptionManager.add(fenreRo.getCallToActions(arguments.getValue(), CallToAction.State.NEW)
        .flatMap(new Func1<List<CallToAction>, Observable<CallToAction>>() {
          @Override
          public Observable<CallToAction> call(List<CallToAction> callToActions) {
            return toCallToActions(callToActions);
          }

          public Observable<CallToAction> toCallToActions(List<CallToAction> callToActions){
            return Observable.from(callToActions);
          }
        })
        .filter(new Func1<CallToAction, Boolean>() {
          @Override
          public Boolean call(CallToAction callToAction) {
            return isSecurityManagerCta(callToAction);
          }

          public Boolean isSecurityManagerCta(CallToAction callToAction) {
            return callToAction.getType() == CallToAction.Type.SECURITY_MANAGER;
          }
        })
        .toList()
        .compose(schedulers.<List<CallToAction>>ioTransformer())
        .subscribe(new RetrofitObserver<List<CallToAction>>() {
          @Override
          public void onNext(List<CallToAction> ctas) {
            onCallToActions(ctas);
          }

          @Override
          public void onError(RetrofitError retrofitError) {
            // Errors are only logged. checkedForCta stays false, so the next load tries again.
            logCallToActionError(retrofitError);
          }

          public void onCallToActions(List<CallToAction> ctas) {
            handleCallToActions(ctas);
          }
        })
      );
    }
  }

  boolean isBlank(String string) {
    // TextUtils.isEmpty is true for null or "", but a whitespace-only URL still counts as present.
    return TextUtils.isEmpty(string);
  }

  Observable<List<SecurityManagerItem>> buildItems() {
    // An absent Canopy becomes CanopyManager.unknownCanopy, so later status checks never see a
    // missing value.
    Canopy canopy = arguments.getCanopy().or(CanopyManager.unknownCanopy);
    List<SecurityManagerItem> bottomItems = new ArrayList<>();
    bottomItems.add(new SecurityManagerItem(createHeader()));
    bottomItems.add(new SecurityManagerItem(canopy));

    // concatWith subscribes to each source in order, and toList emits once after all complete. For
    // one security item, three monitored tiles and one unmonitored tile with a completed sign-up,
    // the list has 9 items: security, header, Canopy, installed header, 3 tiles, unmonitored
    // header, 1 tile.
    return getSecuritySystemObservable()
            .concatWith(Observable.from(bottomItems))
            .concatWith(getTileItems(canopy))
            .toList();
  }

  Observable<SecurityManagerItem> getTileItems(final Canopy canopy) {
    return fenreRo.getSecurityManagerHubDeviceTiles(arguments.getHub().getZigbeeId().get(), arguments.getHub().getLocationId())
      .flatMap(new Func1<List<Tile>, Observable<SecurityManagerItem>>() {
        @Override
        public Observable<SecurityManagerItem> call(List<Tile> tiles) {
          return toItems(tiles);
        }

        // A single pass splits the tiles and keeps their server order within each group. Each
        // group is then emitted after its own headers.
        public Observable<SecurityManagerItem> toItems(List<Tile> tiles) {
          List<SecurityManagerItem> items = new ArrayList<>();
          List<SecurityManagerItem> unmonitored = new ArrayList<>();
          for (Tile tile : tiles) {
            if (isUnmonitored(tile)) {
              unmonitored.add(new SecurityManagerItem(tile));
            } else {
              items.add(new SecurityManagerItem(tile));
            }
          }

          List<SecurityManagerItem> itemsToAdd = new ArrayList<>();
          itemsToAdd.addAll(buildCanopyHeaders(items, canopy));
          itemsToAdd.addAll(items);
          itemsToAdd.addAll(buildTileHeaders(unmonitored));
          itemsToAdd.addAll(unmonitored);

          return Observable.from(itemsToAdd);
        }
      });
  }

  // A device counts as unmonitored if it doesn't respond or isn't monitored.
  boolean isUnmonitored(Tile tile) {
    // The tile must convert to a DeviceTile, or get() throws.
    DeviceTile deviceTile = tileManager.multiToDeviceTile(tile).get();

    String ackState = securitySystemsManager.zoneTypeFor(tile.getMemberId().get());
    MonitoringStatus monitoringState = deviceTile.getMonitoringStatus();

    // Either condition is enough. For example, a MONITORED device whose zone type reads
    // "no_response" in any letter case still counts as unmonitored.
    return ackState.equalsIgnoreCase("NO_RESPONSE") || monitoringState != MonitoringStatus.MONITORED;
  }

  void setItems(List<SecurityManagerItem> items) {
    // The list is cleared and refilled in place rather than replaced, so the field keeps the same
    // list instance.
    this.items.clear();
    this.items.addAll(items);
  }

  void logCallToActionError(RetrofitError retrofitError) {
    Timber.d(retrofitError, "Error getting call to actions");
  }

  void handleCallToActions(List<CallToAction> callToActions) {
    // Set before the emptiness check, so an empty result also marks the check as done.
    checkedForCta = true;
    if (!callToActions.isEmpty()) {
      // Only the first matching call to action is considered, and navigation happens only when its
      // state is NEW.
      CallToAction callToAction = callToActions.get(0);
      if (callToAction.getState() == CallToAction.State.NEW) {
        SecurityManagerCallToActionArguments args =
                new SecurityManagerCallToActionArguments(callToAction, arguments.getValue());
        getView().navigateToCallToAction(args);
      }
    }
  }

  void onItemsLoaded(List<SecurityManagerItem> items) {
    // The list is stored and shown before the call-to-action check, so any navigation starts after
    // the items are on screen.
    setItems(items);
    getView().showItems(this.items);
    loadCallToActions();
  }

  void onItemsError(RetrofitError retrofitError) {
    dataHelper.handleError(retrofitError, "create sign up error");
  }

  Observable<SecurityManagerItem> getSecuritySystemObservable() {
    // Each home-security data emission for the hub becomes one item at the top of the list.
    return securitySystemsManager.homeSecurityData(arguments.getHub())
            .map(new Func1<AdtHomeSecurityData, SecurityManagerItem>() {
              @Override
              public SecurityManagerItem call(AdtHomeSecurityData data) {
                return toItem(data);
              }

              public SecurityManagerItem toItem(AdtHomeSecurityData data) {
                return new SecurityManagerItem(data);
              }
            });
  }

  List<SecurityManagerItem> buildCanopyHeaders(List<SecurityManagerItem> items, Canopy canopy) {
    List<SecurityManagerItem> result = new ArrayList<>();
    // A header appears when installed devices exist or sign-up is completed. With no devices and
    // an incomplete sign-up, nothing is added.
    if (items.size() > 0 || canopy.getStatus() == Canopy.SignUpStatus.COMPLETED) {
      result.add(new SecurityManagerItem(new SectionHeader(getView().getString(R.string.adt_status_installed_devices))));
    }

    // With no devices and a completed sign-up, an explanatory message item follows the header,
    // giving two items.
    if (items.size() == 0 && canopy.getStatus() == Canopy.SignUpStatus.COMPLETED) {
      result.add(new SecurityManagerItem(getView().getString(R.string.security_manager_no_devices_installed_details)));
    }

    return result;
  }

  List<SecurityManagerItem> buildTileHeaders(List<SecurityManagerItem> unmonitored) {
    // An empty unmonitored group gets no header, so the list ends with the installed section.
    if (unmonitored.size() == 0) {
      return Collections.emptyList();
    }

    return Collections.singletonList(new SecurityManagerItem(new SectionHeader(getView().getString(R.string.security_manager_unmonitored_item_header))));
  }
}
