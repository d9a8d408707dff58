/*
 * Runs the device connect screen: it finds the location's hub, streams newly paired, unconfigured
 * and manually added devices into an adapter list, and switches the view between list states and
 * full-screen error states. onStart either shows the ADT overlay or calls refreshHub, which loads
 * the hub through loadHub when none is known, or subscribes to devices, hub connectivity and hub
 * alerts when it is. Each new device is turned into a ConnectedDeviceWrapper and passed to
 * addDevice, which keeps adapterItems and the view's list at matching indices. A connect timer and
 * a pairing timer collapse the header or show a pairing-timeout state. Saving marks each listed
 * device's setup complete, and checkSecuritySystem then opens security setup or finishes.
 * setDeviceListState and setErrorState each clear the other's field, and the @State fields survive
 * a configuration change through Icepick.
 */
package com.bratelor.android.device_connect.fragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityData;
import com.bratelor.android.device_connect.adapter.ConnectedDeviceAdapter;
import com.bratelor.android.device_connect.dialog.LearnMoreDialogFragment;
import com.bratelor.android.device_connect.fragment.presentation.DeviceConnectPresentation;
import com.bratelor.android.device_connect.manager.DeviceConnectManager;
import com.bratelor.android.device_connect.manager.InstallInfoManager;
import com.bratelor.android.device_connect.model.ConnectedDeviceAdapterItem;
import com.bratelor.android.device_connect.model.ConnectedDeviceWrapper;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.device_connect.model.DeviceConnectStatus;
import com.bratelor.android.device_connect.model.DeviceRenameArguments;
import com.bratelor.android.device_connect.model.DeviceTypeInfo;
import com.bratelor.android.device_connect.model.DeviceWithOrigin;
import com.bratelor.android.device_connect.model.Origin;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.device_connect.view.ConnectedDevicesTimeoutView;
import com.bratelor.android.device_connect.view.ConnectedDevicesView;
import com.bratelor.android.device_connect.view.MissingExtendCardView;
import com.bratelor.android.device_connect.view.MissingExtendEmptyView;
import com.bratelor.android.device_connect.view.NoHubView;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Strings;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.FuncN;
import rx.subscriptions.Subscriptions;

import fenrero.DeviceUpdate;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.support.SupportInfo;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.MultiAttributeTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.EndlessObserver;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;
import fenrero.tiles.TileManager;

import timber.log.Timber;

/**
 * Implements the listener interfaces of the adapter, dialogs and card views, so each view callback
 * ends up in one of the on... methods below; all drawing is done by the presentation that
 * getView() returns.
 */
@SuppressWarnings({"CyclicClassDependency", "OverlyCoupledClass"})
public class DeviceConnectPresenter extends BaseFragmentPresenter<DeviceConnectPresentation>
        implements ConnectedDeviceAdapter.OnDeviceClickListener, LearnMoreDialogFragment.OnLearnMoreListener, ConnectedDevicesTimeoutView.OnLearnMoreClickListener, ConnectedDevicesView.OnProgressHeaderExpandedListener, MissingExtendCardView.MissingExtendListener, MissingExtendEmptyView.MissingExtendListener, NoHubView.ConnectHubListener {

    // Delay of the connect timer. When it fires with devices listed, onConnectTimeout collapses
    // the progress header.
    private static final long CONNECT_TIMEOUT_MILLIS = 10000L;
    // Delay of the pairing timer. When it fires with no devices on a known, online and supported
    // hub, onPairingTimeout shows one of the two pairing-timeout list states.
    private static final long PAIRING_TIMEOUT_MILLIS = 20000L;

    private final DeviceConnectManager deviceConnectManager;
    private final HubConnectivityManager hubConnectivityManager;
    private final ClientConnManager clientConnManager;
    private final FenreRo fenreRo;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptionManager;
    private final InstallInfoManager installInfoManager;
    private final StateTileStateManager stateTileStateManager;
    private final CoachingTipManager coachingTipManager;
    private final SecuritySystemsManager securitySystemsManager;

    // Used only by getTileState, to turn a multi-attribute tile into a DeviceTile.
    private final TileManager tileManager = new TileManager();

    // Selects which streams getDeviceStream merges and what updateListControls and onSaveRequested
    // do.
    DeviceConnectArguments.Mode mode;
    // Null when the arguments carry no type. Then the help text and titles are the general ones
    // and insertDevice puts each device at the top.
    DeviceTypeInfo deviceTypeInfo;
    // Starts from the arguments and may stay null until loadHub finds one. onHubLoaded and
    // onHubRefreshed replace it.
    @State Hub hub = null;

    private final String locationId;

    // Kept index-aligned with the view's list. It holds device items, which have a wrapper, and
    // label-only placeholder items, which findPlaceholderIndex finds through getType() == 0.
    @State ArrayList<ConnectedDeviceAdapterItem> adapterItems = new ArrayList<>();
    // Every device the stream has let through, added in subscribeDevices before its wrapper is
    // built. It drives de-duplication and the security-member check.
    @State ArrayList<DeviceWithOrigin> deviceWithOriginList = new ArrayList<>();

    @State DeviceListState currentDeviceListState;
    @State ErrorState currentErrorState;

    // Set by a manual-add result and read by getManuallyAddedDevice, which clears it once the
    // device has loaded.
    @State String manuallyAddedDeviceId;
    // Cache of the support info. loadSupportInfo fetches it only while it is null, and
    // showSupportUrl falls back to a default URL when it or its URL is missing.
    @State SupportInfo supportInformation;

    // Once true, each addDevice call fetches the hub's security devices.
    BooleanPreference securityDevicesPreference;
    // Read and cleared by onSecurityDevicesLoaded, the first time security devices turn up.
    BooleanPreference securityCardPreference;
    // The ADT overlay is shown while this is false; see isOverlayRequired.
    BooleanPreference connectOverlayPreference;

    // True for every list state except OVERLAY. clearErrorState resets it, and
    // showDeviceConnectMenu reads it.
    boolean hasListState;
    // Both flags are set when a timer starts and cleared by the timer's doOnTerminate or
    // doOnUnsubscribe, so they also drop when onStop unsubscribes everything.
    boolean connectTimerRunning = false;
    boolean pairingTimerRunning = false;

    // Empty subscriptions to start with, so the first start...Timeout or subscribe... call can
    // unsubscribe the previous value without a null check.
    Subscription connectTimeoutSubscription = Subscriptions.empty();
    Subscription pairingTimeoutSubscription = Subscriptions.empty();

    Subscription deviceSubscription = Subscriptions.empty();
    Subscription hubAlertSubscription = Subscriptions.empty();

    // States that replace the list with a full panel (no hub, offline hub, missing TV hub
    // extension). Handled by setErrorState.
    enum ErrorState {
        OFFLINE_HUB,
        NO_EXTEND,
        NO_HUB
    }

    // States that keep the device list view but change its mode, footers and extension card.
    // Handled by setDeviceListState.
    enum DeviceListState {
        OVERLAY,
        DEFAULT,
        EMPTY,
        INSTRUCTIONS,
        NO_EXTEND,
        PAIRING_TIMEOUT,
        PAIRING_TIMEOUT_ZIGBEE_ONLY
    }

    @SuppressWarnings("OverlyCoupledMethod")
    @Inject
    public DeviceConnectPresenter(final DeviceConnectPresentation presentation, DeviceConnectArguments connectArguments,
                                  DeviceConnectManager deviceConnectManager, HubConnectivityManager hubConnectivityManager,
                                  FenreRo fenreRo, CommonSchedulers schedulers, SubscriptionManager subscriptionManager,
                                  StateTileStateManager stateTileStateManager, CoachingTipManager coachingTipManager,
                                  BooleanPreference connectOverlayPreference, BooleanPreference securityCardPreference,
                                  BooleanPreference securityDevicesPreference, ClientConnManager clientConnManager,
                                  InstallInfoManager installInfoManager,
                                  SecuritySystemsManager securitySystemsManager) {
        super(presentation);

        this.deviceConnectManager = deviceConnectManager;
        this.hubConnectivityManager = hubConnectivityManager;
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.subscriptionManager = subscriptionManager;
        this.stateTileStateManager = stateTileStateManager;
        this.coachingTipManager = coachingTipManager;

        // Optional.orNull leaves deviceTypeInfo and hub null when the arguments do not carry them.
        deviceTypeInfo = connectArguments.getDeviceTypeInfo().orNull();
        hub = connectArguments.getHub().orNull();
        locationId = connectArguments.getLocationId();
        mode = connectArguments.getMode();
        this.connectOverlayPreference = connectOverlayPreference;
        this.securityDevicesPreference = securityDevicesPreference;
        this.securityCardPreference = securityCardPreference;
        this.clientConnManager = clientConnManager;
        this.installInfoManager = installInfoManager;
        this.securitySystemsManager = securitySystemsManager;
    }

    @Override public void onConnectHub() {
        // Starts the hub claim flow for this location. This is reached from the no-hub error
        // panel.
        getView().startHubClaim(locationId);
    }

    @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed child screens change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Request code 0 comes from onDeviceClick. The renamed wrapper replaces the item with
            // the same device id.
            case 0: {
                if (data != null && data.hasExtra("KEY_DEVICE_RENAMED")) {
                    replaceDevice(data.<ConnectedDeviceWrapper>getParcelableExtra("KEY_DEVICE_RENAMED"));
                }
                break;
            }
            // Request code 1 comes from startManualAdd.
            case 1: {
                if (data != null && data.hasExtra("DEVICE_ID_KEY")) {
                    // Only the id is stored. getManuallyAddedDevice loads it the next time
                    // subscribeDevices builds the stream, and only in STANDARD mode, because other
                    // modes do not merge that source.
                    manuallyAddedDeviceId = data.getStringExtra("DEVICE_ID_KEY");
                }
                break;
            }
        }
    }

    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        String helpText;
        if (deviceTypeInfo == null) {
            helpText = getView().getString(R.string.device_connect_help);
        } else {
            // With a device type, the instruction string is formatted with its type id.
            helpText = String.format(getView().getString(R.string.device_connect_instructions), deviceTypeInfo.getTypeId());
        }
        getView().showHelp(helpText);
    }

    @Override public void onViewCreated() {
        super.onViewCreated();

        // Hands the retained items to the new view, so after a configuration change the list comes
        // back without waiting for devices to be streamed again.
        getView().setDevices(adapterItems);
        updateTitles();
    }

    @Override public void onStart() {
        super.onStart();

        // The subscription manager is refreshed before any add call, because onStop ended its
        // subscriptions with unsubscribeAll.
        subscriptionManager.refresh();
        getView().setRefreshing(false);
        // While the overlay is needed, nothing is loaded; onContinued later updates the list and
        // calls refreshHub.
        if (isOverlayRequired()) {
            showOverlay();
            return;
        }

        refreshHub();
    }

    @Override public void onStop() {
        super.onStop();

        // Ends the hub, device, alert, timer and save streams. Each timer's doOnUnsubscribe then
        // clears its running flag.
        subscriptionManager.unsubscribeAll();

        // Saved states are kept only across a configuration change. Otherwise restoreState
        // recomputes the state through updateListState.
        if (!getView().isActivityChangingConfigurations()) {
            currentDeviceListState = null;
            currentErrorState = null;
        }
    }

    public void onSaveCancelled() {

    }

    // Request code 0 routes the rename result to onActivityResult, which calls replaceDevice.
    @Override public void onDeviceClick(final ConnectedDeviceWrapper deviceWrapper, final ConnectedDeviceCardView connectedDeviceCardView) {
        DeviceRenameArguments arguments = new DeviceRenameArguments(locationId, deviceWrapper);
        getView().showRenameDialog(arguments, connectedDeviceCardView, 0);
    }

    @Override public void onClose() {
        getView().setMissingExtendVisible(false);
    }

    @SuppressWarnings("WeakerAccess") @Override public void onGetExtend() {
        getView().showShop();
    }

    @Override public void onInstallInfoClick(ConnectedDeviceWrapper device) {
        // Expects the wrapper to carry an address. Guava's Optional.get throws when it is absent.
        String address = device.getAddress().get();
        getView().showInstallInfoDialog(address);
    }

    @Override public void onLearnMoreClicked() {
        // Hubs that are not ADT open the support page directly, and ADT hubs get the learn-more
        // dialog.
        if (!SecuritySystemUtil.isAdtHub(hub)) {
            showSupportUrl();
        } else {
            getView().showLearnMoreDialog();
        }
    }

    // The list state is recomputed before the header expands and the hub refreshes, so the
    // screen behind the overlay is already in a list state.
    @Override public void onContinued() {
        updateListState();
        getView().expandProgressHeader();
        refreshHub();
    }

    @Override public void onProgressHeaderExpanded() {
        // Fires each time the header expands. startConnectTimeout cancels any running connect
        // timer, so the ten seconds restart from this moment.
        startConnectTimeout();
    }

    public boolean onSaveRequested() {
        // Returns false when only placeholders are listed, so the request is not handled here.
        if (!hasDevices()) {
            return false;
        }

        // MANUAL finishes at once. MARKETPLACE and STANDARD ask for confirmation, showing the
        // number of device items, placeholders not counted.
        switch (mode) {
            case MANUAL:
                getView().finishWithResultOk();
                break;
            case MARKETPLACE:
            case STANDARD:
                getView().showSaveConfirmation(countPresentDevices());
                break;
        }

        return true;
    }

    void onSaveError(final RetrofitError error) {
        getView().showApiError(error, "Error configuring devices for Save");
        // A failed save still moves on to the security check, so the screen does not stop at the
        // error.
        checkSecuritySystem();
    }

    // Only ADT hubs load home security data, which may lead on to security setup. Every other hub
    // goes straight to finishWithResultOk.
    void checkSecuritySystem() {
        if (SecuritySystemUtil.isAdtHub(hub)) {
            subscriptionManager.add(
                    securitySystemsManager.homeSecurityData(hub)
                            .compose(schedulers.<AdtHomeSecurityData>ioTransformer())
                            .subscribe(new RetrofitObserver<AdtHomeSecurityData>() {
                                @Override public void onNext(final AdtHomeSecurityData adtHomeSecurityData) {
                                    navigateToSecuritySetup(adtHomeSecurityData);
                                }

                                @Override public void onError(final RetrofitError error) {
                                    onSecurityCheckError(error);
                                }
                            })
            );
        } else {
            getView().finishWithResultOk();
        }
    }

    public void saveDevices() {
        // Shows a saving message, then runs completeDeviceSetup. Success and failure both reach
        // checkSecuritySystem, failure by way of onSaveError.
        getView().showMessage(getView().getString(R.string.device_connect_saving));
        subscriptionManager.add(
                completeDeviceSetup()
                        .compose(schedulers.<Void>ioTransformer())
                        .subscribe(new RetrofitObserver<Void>() {
                            @Override public void onNext(final Void params) {
                                onSaveCompleted();
                            }

                            @Override public void onError(final RetrofitError error) {
                                onSaveError(error);
                            }

                            public void onSaveCompleted() {
                                checkSecuritySystem();
                            }
                        })
        );
    }

    void onPairError(final Throwable error) {
        // Retrofit failures get the network error UI; any other throwable gets a generic
        // unknown-error message.
        if (error instanceof RetrofitError) {
            getView().showNetworkError((RetrofitError) error, "Error when pairing devices.");
        } else {
            String genericError = getView().getString(R.string.unknown_error);
            getView().showTitledMessage(genericError, "Error when pairing devices.");
        }
    }

    void addDevice(ConnectedDeviceWrapper device) {
        // Runs for every added device, but fetches only while securityDevicesPreference is true.
        loadSecurityDevices();
        // insertDevice may first append a placeholder to adapterItems and the view, so the index
        // must be computed before the new item is added. That keeps both lists aligned.
        int index = insertDevice(device);
        ConnectedDeviceAdapterItem adapterItem = new ConnectedDeviceAdapterItem(device);
        adapterItems.add(index, adapterItem);
        getView().insertDeviceItem(adapterItem, index);
        // The title counts and the placeholder label depend on the item just added, so they are
        // refreshed after it.
        updateTitles();
        updatePlaceholder();
        // The first device in a list that was empty can start the connect timer here.
        maybeStartConnectTimeout();

        // An unsupported TV hub keeps the missing-extension card on screen with each new device
        // instead of falling back to the computed state.
        if (isTvHubUnsupported()) {
            setDeviceListState(DeviceListState.NO_EXTEND);
        } else {
            updateListState();
        }
    }

    public void onDoneClicked() {
        getView().finishWithResultOk();
    }

    void onHubRefreshed(final Hub hub) {
        // Called from the connectivity stream with a freshly fetched hub. updateListState runs
        // first, and onHubLoaded then overrides it for the overlay, offline or extension cases.
        updateListState();
        onHubLoaded(hub);
    }

    void showSupportUrl() {
        // Uses the loaded support URL when there is a non-empty one, and otherwise the default
        // string resource.
        String url = supportInformation == null || Strings.isEmpty(supportInformation.getSupportUrl()) ? getView().getString(R.string.default_bratelor_support_url) : supportInformation.getSupportUrl();
        getView().showSupportPage(url);
    }

    void onLocationError(final RetrofitError error) {
        getView().showApiError(error, "Error loading LocationDetails to get hub.");
        // Without the location the hub cannot be found, so the screen closes after the error.
        getView().finishWithResultOk();
    }

    void onHubLoaded(final Hub hub) {
        // Hides the spinner that refreshHub showed before loadHub.
        getView().setSpinnerVisible(false);

        // A location with no hubs arrives here as null (see loadHub) and shows the no-hub panel.
        if (hub == null) {
            setErrorState(ErrorState.NO_HUB);
            return;
        }

        this.hub = hub;
        updateTitles();
        // Sets a list state first, so the checks below only need to override it in special cases.
        updateListState();
        if (isOverlayRequired()) {
            showOverlay();
            return;
        }

        if (hubConnectivityManager.isHubOffline(hub)) {
            showOfflineHub();
            return;
        }

        // An unsupported TV hub shows the missing-extension card over the list when devices exist
        // and the full panel when none do. In both cases the devices are still subscribed below.
        if (isTvHubUnsupported()) {
            if (hasDevices()) {
                setDeviceListState(DeviceListState.NO_EXTEND);
            } else {
                setErrorState(ErrorState.NO_EXTEND);
            }
        }

        subscribeDevices(this.hub);
    }

    void onSecurityDevicesError(final RetrofitError error) {
        Timber.d(error, "Failed to load security devices");
    }

    void onSecurityDevicesLoaded(final List<SecurityManagerHubDevice> devices) {
        // Runs only while the preference is true and at least one device is returned. It then
        // turns the preference off and snoozes coaching tips, so later calls change nothing.
        if (securityCardPreference.get() && !devices.isEmpty()) {
            securityCardPreference.set(false);
            coachingTipManager.setTipSnoozed(true);
        }
    }

    public void startManualAdd() {
        // Request code 1 sends the added device id back through onActivityResult.
        getView().showManualAdd(locationId, 1);
    }

    void onSupportInfoError(final RetrofitError error) {
        Timber.d(error, "Error during fenreRo.getSupportInfo");
    }

    void onSupportInfoLoaded(final SupportInfo supportInfo) {
        supportInformation = supportInfo;
    }

    public void showDeviceConnectMenu() {
        // Passes hasListState to the view.
        getView().showDeviceConnectMenu(hasListState);
    }

    void onConnectTimeout() {
        // With nothing listed, the header stays expanded.
        if (hasDevices()) {
            getView().collapseProgressHeader();
        }
    }

    public void onSaveClicked() {
        // Asks for confirmation without the mode check that onSaveRequested makes.
        getView().showSaveConfirmation(countPresentDevices());
    }

    void onSecurityCheckError(final RetrofitError error) {
        Timber.d(error, "Error checking for security devices");
        // Like a check that finds no match, a failure in the check simply finishes the screen.
        getView().finishWithResultOk();
    }

    // Navigates only when a connected device is a member of a security system tile. For example,
    // connected ids [a, b] and member ids [c] are disjoint, so finishWithResultOk runs instead. The
    // toBlocking calls return at once because both sources are in-memory lists.
    void navigateToSecuritySetup(final AdtHomeSecurityData data) {
        // Ids of every device streamed this session, taken from deviceWithOriginList rather than
        // adapterItems, so the match does not depend on which items a save removed.
        List<String> deviceIdList = Observable.from(deviceWithOriginList)
                .map(new Func1<DeviceWithOrigin, String>() {
                    @Override public String call(final DeviceWithOrigin deviceWithOrigin) {
                        return deviceWithOrigin.getDevice().getId();
                    }
                })
                .toList()
                .toBlocking()
                .first();

        List<String> multiAttributeTileIdList = Observable.from(data.getSecuritySystemStateWrapper().getAllDevices())
                .map(new Func1<MultiAttributeTile, String>() {
                    @Override public String call(final MultiAttributeTile tile) {
                        // Expects each security tile to carry a member id. Guava's Optional.get
                        // throws when it is absent.
                        return tile.getMemberId().get();
                    }
                })
                .toList()
                .toBlocking()
                .first();

        if (Collections.disjoint(deviceIdList, multiAttributeTileIdList)) {
            getView().finishWithResultOk();
            return;
        }

        // The canopy may be absent; SecurityManagerArguments then gets null.
        Canopy canopy = data.getSecuritySystemStateWrapper().getCanopy().orNull();
        SecurityManagerArguments arguments = new SecurityManagerArguments(locationId, canopy, data.getDeviceId(), data.getHub());
        getView().showSecurityManager(arguments);
    }

    public boolean handleOptionsItemSelected(final MenuItem item) {
        // Returns true only for the two device menu items, so any other item goes back to the
        // caller unhandled.
        switch (item.getItemId()) {
            case R.id.menu_my_device:
                getView().showAdtAddDevice(hub);
                return true;
            case R.id.menu_manual_device:
                startManualAdd();
                return true;
        }

        return false;
    }

    void onHubAlert(final Event event) {
        // Shows the event's description text in a hub alert.
        getView().showHubAlert(event.getDescription());
    }

    void onPairingTimeout() {
        // A timeout changes nothing when devices are already listed, no hub is known, the hub is
        // offline or the TV hub is unsupported, because those screens already explain themselves.
        if (hasDevices() || hub == null || hubConnectivityManager.isHubOffline(hub) || isTvHubUnsupported()) {
            return;
        }

        // Hubs with Z-Wave utility enabled get PAIRING_TIMEOUT, which hides the security area.
        // Other hubs get the Zigbee-only state, which shows it.
        DeviceListState deviceListState = DeviceListState.PAIRING_TIMEOUT_ZIGBEE_ONLY;
        if (hub.isZwaveUtilEnabled()) {
            deviceListState = DeviceListState.PAIRING_TIMEOUT;
        }

        setDeviceListState(deviceListState);
    }

    void restoreState() {
        // The error state wins over the list state. onStop nulls both unless the configuration is
        // changing, so a normal restart goes to updateListState instead.
        if (currentErrorState != null) {
            setErrorState(currentErrorState);
            return;
        }

        if (currentDeviceListState != null) {
            setDeviceListState(currentDeviceListState);
            return;
        }

        updateListState();
    }

    // conditionals
    boolean hasDevices() {
        // Only items with a wrapper count, so a list holding only a placeholder has no devices.
        return countPresentDevices() > 0;
    }

    private boolean isTvHubUnsupported() {
        // True only for a TV hub whose dongle the connectivity manager reports as not working. It
        // is false while no hub is known.
        return hub != null && hub.getHardwareType() == Hub.HardwareType.TV_HUB && !hubConnectivityManager.isDongleFunctional(hub);
    }

    boolean isSecurityEmpty() {
        // True for an ADT hub whose list has no device items.
        return SecuritySystemUtil.isAdtHub(hub) && countPresentDevices() == 0;
    }

    boolean isInstructionsVisible() {
        // True when a device type was given and no device is listed yet.
        return deviceTypeInfo != null && !hasDevices();
    }

    boolean isOverlayRequired() {
        // The overlay is needed for ADT hubs until the overlay preference becomes true. With a
        // null hub it depends on what isAdtHub returns for null.
        return !connectOverlayPreference.get() && SecuritySystemUtil.isAdtHub(hub);
    }

    // UI & subscription helpers
    void updateListState() {
        // Order matters: instructions win over the empty security state. For example, a device
        // type with no devices on an ADT hub gives INSTRUCTIONS, not EMPTY.
        if (isInstructionsVisible()) {
            setDeviceListState(DeviceListState.INSTRUCTIONS);
        } else if (isSecurityEmpty()) {
            setDeviceListState(DeviceListState.EMPTY);
        } else {
            setDeviceListState(DeviceListState.DEFAULT);
        }
    }

    void setDeviceListState(final DeviceListState deviceListState) {
        // Sets the list state and clears the error state, so restoreState brings back this state
        // and not an old error.
        currentErrorState = null;
        currentDeviceListState = deviceListState;
        // Resets the toolbar, menu, list visibility, error banner and footers before the
        // state-specific calls below, which then adjust only what differs.
        updateListControls();
        switch (deviceListState) {
            case OVERLAY:
                getView().setMissingExtendVisible(false);
                getView().setState(ConnectedDevicesView.ViewState.LIST);
                break;
            case DEFAULT:
                getView().setMissingExtendVisible(false);
                getView().setState(ConnectedDevicesView.ViewState.LIST);
                hasListState = true;
                break;
            case EMPTY:
                getView().setMissingExtendVisible(false);
                getView().setState(ConnectedDevicesView.ViewState.EMPTY);
                hasListState = true;
                break;
            case INSTRUCTIONS:
                getView().setMissingExtendVisible(false);
                getView().setState(ConnectedDevicesView.ViewState.INSTRUCTIONS);
                hasListState = true;
                break;
            case PAIRING_TIMEOUT:
                getView().setMissingExtendVisible(false);
                getView().setState(ConnectedDevicesView.ViewState.TIMEOUT);
                getView().setSecurityVisible(false);
                hasListState = true;
                break;
            case PAIRING_TIMEOUT_ZIGBEE_ONLY:
                getView().setMissingExtendVisible(false);
                getView().setState(ConnectedDevicesView.ViewState.TIMEOUT);
                getView().setSecurityVisible(true);
                hasListState = true;
                break;
            case NO_EXTEND:
                getView().setMissingExtendVisible(true);
                getView().setState(ConnectedDevicesView.ViewState.LIST);
                hasListState = true;
                break;
            // Any DeviceListState value without a case lands here, so a new enum value needs its
            // own case.
            default:
                throw new IllegalStateException("All DeviceListState values must be handled manually");
        }
    }

    void updateListControls() {
        // Up navigation is offered only while the list is empty, and the menu only while it has
        // devices.
        getView().setHomeAsUpEnabled(!hasDevices());
        getView().setMenuVisible(hasDevices());
        getView().setDeviceListVisible(true);
        // Hides the offline banner. showOfflineHub turns it back on after its state change for
        // this reason.
        getView().setErrorVisible(false);

        // MANUAL lets rows be edited; only STANDARD shows the remove footer.
        switch (mode) {
            case MANUAL:
                getView().setEditable(true);
                updateSecurityControls(false);
                break;

            case MARKETPLACE:
                getView().setEditable(false);
                updateSecurityControls(false);
                break;

            case STANDARD:
                getView().setEditable(false);
                updateSecurityControls(true);
                break;
        }
    }

    void setErrorState(final ErrorState errorState) {
        // Sets the error state and clears the list state, mirroring setDeviceListState.
        currentErrorState = errorState;
        currentDeviceListState = null;
        clearErrorState();
        switch (errorState) {
            case NO_EXTEND:
                getView().setMissingExtendEmptyVisible(true);
                updateSecurityControls(true);
                break;
            case NO_HUB:
                getView().setNoHubVisible(true);
                updateSecurityControls(false);
                break;
            case OFFLINE_HUB:
                getView().setOfflineHubVisible(true);
                updateSecurityControls(true);
                break;
            // Any ErrorState value without a case lands here, so a new enum value needs its own
            // case.
            default:
                throw new IllegalStateException("All ErrorState values must be handled manually");
        }
    }

    void clearErrorState() {
        // Sets up the toolbar for a full error panel: up navigation on, device menu hidden, and no
        // list state for showDeviceConnectMenu.
        getView().setHomeAsUpEnabled(true);
        getView().setMenuVisible(false);
        hasListState = false;
    }

    // The ADT footer shows only for ADT hubs, and the standard footer only for hubs that are not ADT.
    void updateSecurityControls(final boolean allowRemove) {
        boolean isAdtHub = SecuritySystemUtil.isAdtHub(hub);
        // allowRemove controls only the shared footer; the two footers below depend on the hub
        // type alone.
        getView().setFooterVisible(allowRemove);
        getView().setAdtFooterVisible(isAdtHub);
        getView().setStandardFooterVisible(!isAdtHub);
    }

    void showOverlay() {
        // The list state is set before the dialog so the screen behind it is a list. The collapsed
        // header keeps the connect timer from starting until onContinued expands it.
        setDeviceListState(DeviceListState.OVERLAY);
        getView().collapseProgressHeader();
        getView().showLearnMoreDialog();
    }

    void showOfflineHub() {
        // With no devices, the offline panel replaces the list. With devices, the list stays and
        // only the banner explains the offline hub.
        if (!hasDevices()) {
            setErrorState(ErrorState.OFFLINE_HUB);
        } else {
            updateListState();
        }

        // TV hubs get a dongle-specific offline text, and all others a general one.
        String offlineText = hub.getHardwareType() == Hub.HardwareType.TV_HUB ? getView().getString(R.string.tv_dongle_offline_no_changes) : getView().getString(R.string.device_connect_offline_no_changes);
        getView().setBannerText(offlineText);
        // Must run after the state change, because updateListControls hides the error banner.
        getView().setErrorVisible(true);
    }

    void refreshHub() {
        // Order: support info and connectivity are set up first, then the hub is either used at
        // once or loaded.
        getView().setRefreshing(false);
        loadSupportInfo();
        subscribeHubConnectivity();
        if (hub != null) {
            // An offline hub shows its state but subscribes no devices.
            if (hubConnectivityManager.isHubOffline(hub)) {
                showOfflineHub();
            } else {
                subscribeDevices(hub);
                if (isTvHubUnsupported()) {
                    setErrorState(ErrorState.NO_EXTEND);
                } else {
                    // restoreState runs after subscribeDevices, so the saved state or computed
                    // state is applied with the streams already running.
                    restoreState();
                }
            }
        } else {
            // No hub yet: the spinner stays until onHubLoaded, and the footers are set for a hub
            // that is not ADT until then.
            getView().setSpinnerVisible(true);
            updateSecurityControls(false);
            loadHub();
        }
    }

    void loadHub() {
        subscriptionManager.add(fenreRo.loadLocation(locationId)
                .compose(schedulers.<Location>ioTransformer())
                .map(new Func1<Location, Optional<Hub>>() {
                    @Override public Optional<Hub> call(final Location location) {
                        // Only the first hub of the location is used. An empty hub list becomes
                        // absent, which onHubLoaded shows as NO_HUB.
                        return !location.getHubs().isEmpty() ? Optional.of(location.getHubs().get(0)) : Optional.<Hub>absent();
                    }
                })
                .subscribe(new RetrofitObserver<Optional<Hub>>() {
                    @Override public void onNext(final Optional<Hub> hubOptional) {
                        onHubLoaded(hubOptional.orNull());
                    }

                    @Override public void onError(final RetrofitError error) {
                        onLocationError(error);
                    }
                })
        );
    }

    void loadSupportInfo() {
        if (supportInformation == null) {
            // firstAvailableValue takes a single value, so the cache is filled once.
            subscriptionManager.add(fenreRo.getSupportInfo(locationId)
                    .firstAvailableValue()
                    .compose(schedulers.<SupportInfo>ioTransformer())
                    .subscribe(new RetrofitObserver<SupportInfo>() {
                        @Override public void onNext(final SupportInfo supportInfo) {
                            onSupportInfoLoaded(supportInfo);
                        }

                        @Override public void onError(final RetrofitError error) {
                            onSupportInfoError(error);
                        }
                    })
            );
        }
    }

    void subscribeHubConnectivity() {
        // Watches connectivity for the current hub and refetches it only when the reported status
        // differs from the cached hub's. For example, a cached offline hub plus an ONLINE status
        // triggers getHub and then onHubRefreshed, while a second OFFLINE status for an offline
        // hub is dropped.
        subscriptionManager.add(hubConnectivityManager.observeConnectivityFor(locationId, hub)
                .filter(new Func1<ConnectivityStatus, Boolean>() {
                    @Override public Boolean call(final ConnectivityStatus status) {
                        // The hub field is read when each event arrives, not when subscribing, so
                        // events before loadHub finishes are dropped and later ones compare
                        // against the newest hub.
                        if (hub == null) {
                            return false;
                        }
                        final HubConnectivityManager.Status latestStatus = HubConnectivityManager.Status.from(Hub.HubStatus.from(status.getValue()));
                        return hubConnectivityManager.isHubOffline(hub) && latestStatus == HubConnectivityManager.Status.ONLINE ||
                                !hubConnectivityManager.isHubOffline(hub) && latestStatus == HubConnectivityManager.Status.OFFLINE;
                    }
                })
                .flatMap(new Func1<ConnectivityStatus, Observable<Hub>>() {
                    @Override public Observable<Hub> call(final ConnectivityStatus connectivityStatus) {
                        // Reads the hub field as well, so the refetch targets the hub that passed
                        // the filter.
                        return fenreRo.getHub(hub.getLocationId(), hub.getId());
                    }
                })
                .compose(schedulers.<Hub>ioTransformer())
                .subscribe(new EndlessObserver<Hub>() {
                    @Override public void onNext(final Hub hub) {
                        onHubRefreshed(hub);
                    }

                    @Override public void onError(final Throwable e) {
                        Timber.d(e, "Error getting Hub connectivity status");
                    }
                })
        );
    }

    void subscribeHubAlerts() {
        // The previous alert stream is dropped first, so repeated subscribeDevices calls leave one
        // alert listener.
        hubAlertSubscription.unsubscribe();
        hubAlertSubscription = clientConnManager.observeEvents()
                .filter(EventHelper.eventTypeFilter(Event.EventType.ALERT))
                .filter(EventHelper.nameFilter(new String[]{"Super LAN Connect"}))
                .filter(EventHelper.locationIdFilter(locationId))
                .compose(schedulers.<Event>ioTransformer())
                .subscribe(new OnNextObserver<Event>() {
                    @Override public void onNext(final Event event) {
                        onHubAlert(event);
                    }
                });
        subscriptionManager.add(hubAlertSubscription);
    }

    void subscribeDevices(final Hub hub) {
        // Subscribing is also when the timers may start. The connect timer needs listed items, and
        // the pairing timer only needs to not be running already.
        maybeStartConnectTimeout();
        maybeStartPairingTimeout();

        subscribeHubAlerts();

        // Replaces any earlier device stream, so a refresh does not deliver each device twice.
        deviceSubscription.unsubscribe();
        deviceSubscription = getDeviceStream(hub)
                .filter(new Func1<DeviceWithOrigin, Boolean>() {
                    @Override public Boolean call(final DeviceWithOrigin deviceWithOrigin) {
                        String deviceId = deviceWithOrigin.getDevice().getId();
                        // Skips a device already streamed this session or already shown. A device
                        // restored into adapterItems after a configuration change is therefore not
                        // added again.
                        return !findDeviceWithOriginById(deviceId).isPresent() && !findWrapperById(deviceId).isPresent();
                    }
                })
                .withLatestFrom(loadInstallInfo(hub), new Func2<DeviceWithOrigin, Map<String, String>, Pair<DeviceWithOrigin, Map<String, String>>>() {
                    @Override public Pair<DeviceWithOrigin, Map<String, String>> call(final DeviceWithOrigin deviceWithOrigin, final Map<String, String> installInfo) {
                        return new Pair<>(deviceWithOrigin, installInfo);
                    }
                })
                .flatMap(new Func1<Pair<DeviceWithOrigin, Map<String, String>>, Observable<ConnectedDeviceWrapper>>() {
                    @Override public Observable<ConnectedDeviceWrapper> call(final Pair<DeviceWithOrigin, Map<String, String>> pair) {
                        // Recorded before the wrapper is built, so the same device arriving again
                        // while its tile loads is filtered above.
                        deviceWithOriginList.add(pair.first);
                        return buildWrapper(pair.first, pair.second);
                    }
                })
                .compose(schedulers.<ConnectedDeviceWrapper>ioTransformer())
                .subscribe(new EndlessObserver<ConnectedDeviceWrapper>() {
                    @Override public void onNext(final ConnectedDeviceWrapper wrapper) {
                        handleWrapper(wrapper);
                    }

                    @Override public void onError(final Throwable e) {
                        // A stream error reports the pairing failure and ends this device
                        // subscription until subscribeDevices runs again.
                        onPairError(e);
                    }

                    public void handleWrapper(final ConnectedDeviceWrapper wrapper) {
                        addDevice(wrapper);
                    }
                });
        subscriptionManager.add(deviceSubscription);
    }

    void startConnectTimeout() {
        // The old timer is cancelled before the flag is set, because its doOnUnsubscribe clears
        // the flag.
        connectTimeoutSubscription.unsubscribe();
        connectTimerRunning = true;
        connectTimeoutSubscription = createTimer(CONNECT_TIMEOUT_MILLIS)
                .doOnTerminate(new Action0() {
                    @Override public void call() {
                        connectTimerRunning = false;
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override public void call() {
                        connectTimerRunning = false;
                    }
                })
                .compose(schedulers.<Void>ioTransformer())
                .subscribe(new OnNextObserver<Void>() {
                    @Override public void onNext(final Void params) {
                        handleConnectTimeout();
                    }

                    public void handleConnectTimeout() {
                        onConnectTimeout();
                    }
                });
        subscriptionManager.add(connectTimeoutSubscription);
    }

    void maybeStartConnectTimeout() {
        // No timer while a timer runs, while adapterItems is empty, or while the instructions
        // state applies. Placeholder items count as items here.
        if (connectTimerRunning || adapterItems.isEmpty() || isInstructionsVisible()) {
            return;
        }

        startConnectTimeout();
    }

    void startPairingTimeout() {
        // Marks the timer as running before it is replaced.
        pairingTimerRunning = true;
        pairingTimeoutSubscription.unsubscribe();
        pairingTimeoutSubscription = createTimer(PAIRING_TIMEOUT_MILLIS)
                .doOnTerminate(new Action0() {
                    @Override public void call() {
                        pairingTimerRunning = false;
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override public void call() {
                        pairingTimerRunning = false;
                    }
                })
                .compose(schedulers.<Void>ioTransformer())
                .subscribe(new OnNextObserver<Void>() {
                    @Override public void onNext(final Void params) {
                        handlePairingTimeout();
                    }

                    public void handlePairingTimeout() {
                        onPairingTimeout();
                    }
                });
        subscriptionManager.add(pairingTimeoutSubscription);
    }

    void maybeStartPairingTimeout() {
        // The pairing timer is not restarted by later subscribeDevices calls while it runs, so its
        // twenty seconds count from the first subscription.
        if (pairingTimerRunning) {
            return;
        }

        startPairingTimeout();
    }

    void replaceDevice(final ConnectedDeviceWrapper renamedWrapper) {
        String renamedDeviceId = renamedWrapper.getDevice().getId();

        for (ConnectedDeviceAdapterItem item : adapterItems) {
            ConnectedDeviceWrapper wrapper = item.getWrapper().orNull();
            // Matches device ids ignoring case; placeholders have no wrapper and are skipped.
            if (wrapper == null || !wrapper.getDevice().getId().equalsIgnoreCase(renamedDeviceId)) {
                continue;
            }

            // Only the first match is replaced, in both adapterItems and the view at the same
            // index. When no item matches, nothing changes.
            int index = adapterItems.indexOf(item);
            ConnectedDeviceAdapterItem adapterItem = new ConnectedDeviceAdapterItem(renamedWrapper);
            adapterItems.set(index, adapterItem);
            getView().replaceDeviceItem(adapterItem, index);
            break;
        }
    }

    void loadSecurityDevices() {
        if (securityDevicesPreference.get()) {
            subscriptionManager.add(
                    fenreRo.getSecurityManagerHubDevices(locationId, hub.getZigbeeId().get())
                            .compose(schedulers.<List<SecurityManagerHubDevice>>awaitNetworkWithThreading())
                            .subscribe(new RetrofitObserver<List<SecurityManagerHubDevice>>() {
                                @Override public void onNext(final List<SecurityManagerHubDevice> securityManagerHubDevices) {
                                    handleSecurityDevices(securityManagerHubDevices);
                                }

                                @Override public void onError(final RetrofitError error) {
                                    onSecurityDevicesError(error);
                                }

                                public void handleSecurityDevices(final List<SecurityManagerHubDevice> securityManagerHubDevices) {
                                    onSecurityDevicesLoaded(securityManagerHubDevices);
                                }
                            })
            );
        }
    }

    // complex helpers
    @SuppressWarnings("HardcodedFileSeparator")
    void updateTitles() {
        final String collapsedMessage;
        final String expandedMessage;

        if (hub == null) {
            collapsedMessage = "";
            expandedMessage = "";
        } else if (deviceTypeInfo == null) {
            collapsedMessage = getView().getString(R.string.device_connect_my_devices);
            expandedMessage = getView().getString(R.string.device_connect_location);
        } else {
            // countPairedDevicesOfType compares each device's type id with the type name given
            // here.
            if (countPairedDevicesOfType(deviceTypeInfo.getTypeName()) == 0) {
                collapsedMessage = getView().getString(R.string.device_connect_waiting_for_devices);
            } else {
                collapsedMessage = String.format(getView().getString(R.string.device_connect_devices_connected), countPairedDevicesOfType(deviceTypeInfo.getTypeName()));
            }
            expandedMessage = String.format(getView().getString(R.string.device_connect_hub), deviceTypeInfo.getTypeId());
        }

        getView().setProgressHeaderCollapsedMessage(collapsedMessage);
        getView().setProgressHeaderExpandedMessage(expandedMessage);
    }

    void updatePlaceholder() {
        // Rewrites the placeholder only when its label has changed. For example, after the first
        // paired device of the type, getPlaceholderText switches from the connected-devices string
        // to the devices-added string.
        int index = findPlaceholderIndex();
        if (index != -1) {
            String placeholderText = getPlaceholderText();
            String itemText = adapterItems.get(index).getLabel().or("");
            if (!itemText.equals(placeholderText)) {
                ConnectedDeviceAdapterItem replacementItem = new ConnectedDeviceAdapterItem(placeholderText);
                // Remove then add at the same index keeps the list aligned, and the view is told
                // to replace the row at that index.
                adapterItems.remove(index);
                adapterItems.add(index, replacementItem);
                getView().replaceDeviceItem(replacementItem, index);
            }
        }
    }

    // util
    Optional<String> getTileState(Tile tile) {
        // Multi-attribute tiles are converted to a DeviceTile before their states are read
        DeviceTile deviceTile = tileManager.isMultiAttributeDeviceTile(tile) ?
                tileManager.multiToDeviceTile(tile).orNull() : null;

        // Tiles that are not multi-attribute, or that fail conversion, are taken through
        // TileType.get and cast to DeviceTile.
        if (deviceTile == null) {
            deviceTile = (DeviceTile) TileType.get(tile);
        }

        List<fenrero.models.tiles.State> stateList = deviceTile.getStates();
        fenrero.models.device.CurrentState currentState = deviceTile.getCurrentState();
        // Blocks until the state stream emits or completes. The state is null when nothing
        // matches, and getIconUrl then decides the result.
        fenrero.models.tiles.State state = stateTileStateManager.findCurrentState(stateList, currentState).toBlocking().firstOrDefault(null);
        return stateTileStateManager.getIconUrl(state);
    }

    Observable<Map<String, String>> loadInstallInfo(final Hub hub) {
        // A failed install info lookup becomes an empty map, so the device stream still gets a
        // value and wrappers get no install info.
        return installInfoManager.observeInstallInfo(hub)
                .onErrorReturn(new Func1<Throwable, Map<String, String>>() {
                    @Override public Map<String, String> call(final Throwable t) {
                        Timber.d(t, "Failed to get install info");
                        return Collections.emptyMap();
                    }
                });
    }

    Observable<DeviceWithOrigin> getManuallyAddedDevice() {
        // Observable.never never emits or completes, so merging it adds nothing when no manual
        // device is pending.
        if (manuallyAddedDeviceId == null) {
            return Observable.never();
        }

        return fenreRo.loadDevice(locationId, manuallyAddedDeviceId)
                .flatMap(new Func1<Device, Observable<DeviceWithOrigin>>() {
                    @Override public Observable<DeviceWithOrigin> call(final Device device) {
                        // The id is cleared once the device has loaded, so a later subscription
                        // does not fetch it again.
                        manuallyAddedDeviceId = null;
                        return Observable.just(new DeviceWithOrigin(device, Origin.MANUAL));
                    }
                });
    }

    Observable<DeviceWithOrigin> getDeviceStream(final Hub hub) {
        Observable<DeviceWithOrigin> paired = getPairedDevices(hub);
        // Only STANDARD mode merges unconfigured and manually added devices with the paired ones;
        // the other modes list newly paired devices only.
        if (mode == DeviceConnectArguments.Mode.STANDARD) {
            return paired
                    .mergeWith(getUnconfiguredDevices(hub))
                    .mergeWith(getManuallyAddedDevice());
        } else {
            return paired;
        }
    }

    Observable<DeviceWithOrigin> getPairedDevices(final Hub hub) {
        // Keeps only DEVICE_CONNECTED statuses and tags each device as PAIRED.
        return deviceConnectManager.observeStatus(hub)
                .filter(new Func1<DeviceConnectStatus, Boolean>() {
                    @Override public Boolean call(final DeviceConnectStatus model) {
                        return model.getStatus() == DeviceConnectStatus.Status.DEVICE_CONNECTED;
                    }
                })
                .map(new Func1<DeviceConnectStatus, DeviceWithOrigin>() {
                    @Override public DeviceWithOrigin call(final DeviceConnectStatus model) {
                        return new DeviceWithOrigin(model.getDevice(), Origin.PAIRED);
                    }
                });
    }

    Observable<DeviceWithOrigin> getUnconfiguredDevices(final Hub hub) {
        // Every status from this source is tagged UNCONFIGURED, with no status filter.
        return deviceConnectManager.observeConnectedDevices(hub)
                .map(new Func1<DeviceConnectStatus, DeviceWithOrigin>() {
                    @Override public DeviceWithOrigin call(final DeviceConnectStatus model) {
                        return new DeviceWithOrigin(model.getDevice(), Origin.UNCONFIGURED);
                    }
                });
    }

    Observable<ConnectedDeviceWrapper> buildWrapper(final DeviceWithOrigin device, final Map<String, String> installInfo) {
        // Builds the wrapper from the device, its origin, an icon URL from the main tile and the
        // install info for its type name. A failed tile load gives no icon instead of failing the
        // device stream.
        return fenreRo.loadMainTile(locationId, device.getDevice().getId())
                .map(new Func1<Tile, Optional<String>>() {
                    @Override public Optional<String> call(final Tile tile) {
                        return getTileState(tile);
                    }
                })
                .onErrorReturn(new Func1<Throwable, Optional<String>>() {
                    @Override public Optional<String> call(final Throwable throwable) {
                        return Optional.absent();
                    }
                })
                .map(new Func1<Optional<String>, ConnectedDeviceWrapper>() {
                    @Override public ConnectedDeviceWrapper call(final Optional<String> iconUrlOptional) {
                        // Map.get returns null for a type name missing from the install info,
                        // including the empty map from a failed lookup.
                        return new ConnectedDeviceWrapper(device.getDevice(), device.getOrigin(), iconUrlOptional.orNull(), installInfo.get(device.getDevice().getTypeName()));
                    }
                });
    }

    int countPairedDevicesOfType(String type) {
        // Counts wrapped items whose device type id equals type and whose origin is PAIRED;
        // placeholders and other origins are skipped.
        int count = 0;

        for (ConnectedDeviceAdapterItem item : adapterItems) {
            ConnectedDeviceWrapper wrapper = item.getWrapper().orNull();
            if (wrapper != null && wrapper.getDevice().getTypeId().equals(type)
                    && wrapper.getOrigin().equals(Origin.PAIRED)) {
                count++;
            }
        }

        return count;
    }

    private int countPresentDevices() {
        // Counts items with a wrapper, so placeholders are left out.
        int count = 0;

        for (ConnectedDeviceAdapterItem item : adapterItems) {
            if (item.getWrapper().isPresent()) {
                count++;
            }
        }

        return count;
    }

    private Optional<DeviceWithOrigin> findDeviceWithOriginById(final String deviceId) {
        // Exact, case-sensitive id match against every device streamed this session.
        for (DeviceWithOrigin deviceWithOrigin : deviceWithOriginList) {
            if (deviceWithOrigin.getDevice().getId().equals(deviceId)) {
                return Optional.of(deviceWithOrigin);
            }
        }

        return Optional.absent();
    }

    private Optional<ConnectedDeviceWrapper> findWrapperById(final String deviceId) {
        // Exact, case-sensitive id match against the listed devices, skipping placeholders.
        for (ConnectedDeviceAdapterItem adapterItem : adapterItems) {
            ConnectedDeviceWrapper wrapper = adapterItem.getWrapper().orNull();
            if (wrapper != null && wrapper.getDevice().getId().equals(deviceId)) {
                return Optional.of(wrapper);
            }
        }

        return Optional.absent();
    }

    // Returns the index for a new device item and may first add a placeholder. With no type, or
    // for a PAIRED device of the wanted type, the index is 0. Otherwise the device goes right
    // after the placeholder: for example, an existing placeholder at 3 gives 4. With no
    // placeholder and an empty list, one is appended at 0 and 1 is returned.
    int insertDevice(ConnectedDeviceWrapper device) {
        if (deviceTypeInfo == null ||
                device.getDevice().getTypeId().equals(deviceTypeInfo.getTypeName()) &&
                        device.getOrigin().equals(Origin.PAIRED)) {
            return 0;
        }

        int placeholderIndex = findPlaceholderIndex();
        if (placeholderIndex != -1) {
            return placeholderIndex + 1;
        }

        ConnectedDeviceAdapterItem placeholderItem = new ConnectedDeviceAdapterItem(getPlaceholderText());
        adapterItems.add(placeholderItem);
        // Found by identity right after appending, so this is the last index.
        int index = adapterItems.indexOf(placeholderItem);
        getView().insertDeviceItem(placeholderItem, index);
        return index + 1;
    }

    int findPlaceholderIndex() {
        // Returns the index of the first item whose type is 0, or -1 when there is none.
        for (ConnectedDeviceAdapterItem item : adapterItems) {
            if (item.getType() == 0) {
                return adapterItems.indexOf(item);
            }
        }

        return -1;
    }

    String getPlaceholderText() {
        // The label reads as added devices once at least one PAIRED device of the wanted type is
        // listed.
        boolean addedDevices = deviceTypeInfo != null && countPairedDevicesOfType(deviceTypeInfo.getTypeName()) > 0;
        int textResource = addedDevices ? R.string.device_connect_devices_added : R.string.device_connect_connected_devices;
        return getView().getString(textResource);
    }

    Observable<Void> completeDeviceSetup() {
        // Nothing to update: a single null value lets saveDevices report success at once.
        if (countPresentDevices() == 0) {
            return Observable.just(null);
        }

        List<Observable<Void>> observables = new ArrayList<>();

        for (final ConnectedDeviceAdapterItem item : adapterItems) {
            final ConnectedDeviceWrapper wrapper = item.getWrapper().orNull();
            if (wrapper == null) {
                continue;
            }

            Device device = wrapper.getDevice();
            // Each listed device gets one update that marks its setup as complete.
            DeviceUpdate update = new DeviceUpdate.Builder().setCompletedSetup(true).build();
            Observable<Void> observable = fenreRo.updateDevice(locationId, device.getId(), update)
                    .observeOn(schedulers.mainThreadScheduler())
                    .doOnNext(new Action1<Void>() {
                        @Override public void call(final Void aVoid) {
                            onItemUpdated(aVoid);
                        }

                        public void onItemUpdated(final Void aVoid) {
                            // A successful update turns coaching on and drops that device's item
                            // from adapterItems.
                            coachingTipManager.setCoachingEnabled(true);
                            adapterItems.remove(item);
                        }
                    })
                    .onErrorReturn(new Func1<Throwable, Void>() {
                        @Override public Void call(final Throwable throwable) {
                            return onUpdateError(throwable);
                        }

                        public Void onUpdateError(final Throwable throwable) {
                            // A failed update is logged and turned into a null value, so zip still
                            // gets one value from each request and the failed device's item stays.
                            Timber.d(throwable, "Error updating device");
                            return null;
                        }
                    });
            observables.add(observable);
        }

        return Observable
                .zip(observables, new FuncN<Void>() {
                    @Override public Void call(final Object... args) {
                        return combineResults(args);
                    }

                    public Void combineResults(final Object... args) {
                        return null;
                    }
                })
                .flatMap(new Func1<Void, Observable<Void>>() {
                    @Override public Observable<Void> call(final Void aVoid) {
                        return clearAfterUpdate(aVoid);
                    }

                    public Observable<Void> clearAfterUpdate(final Void aVoid) {
                        // Decides the overall result from what the updates left behind in
                        // adapterItems.
                        return clearAdapterItems();
                    }
                });
    }

    @SuppressWarnings("ReturnCount")
    Observable<Void> clearAdapterItems() {
        if (countPresentDevices() == 0) {
            return Observable.<Void>just(null)
                    .doOnSubscribe(new Action0() {
                        @Override public void call() {
                            adapterItems.clear();
                        }
                    });
        }

        Throwable error = RetrofitError.unexpectedError(new IllegalStateException());
        return Observable.<Void>error(error)
                .doOnSubscribe(new Action0() {
                    @Override public void call() {
                        int index = findPlaceholderIndex();
                        // Removes the placeholder only when it is the last item. For example,
                        // [failed device, placeholder] loses the placeholder, while [placeholder,
                        // failed device] is left as it is.
                        if (index == adapterItems.size() - 1) {
                            adapterItems.remove(index);
                        }
                    }
                });
    }

    Observable<Void> createTimer(final long timeMillis) {
        // Emits one null after the delay and then completes, which fires doOnTerminate in the
        // start...Timeout methods.
        return Observable
                .timer(timeMillis, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, Void>() {
                    @Override public Void call(final Long timerEvent) {
                        return ignoreTick(timerEvent);
                    }

                    public Void ignoreTick(final Long timerEvent) {
                        return null;
                    }
                });
    }

}
