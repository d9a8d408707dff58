/*
 * Drives the hub activation success screen on top of the shared activation flow. Titles, messages
 * and buttons are chosen by the hub's hardware type, which the debug manager may override. Once
 * the hub is active, the presenter loads the location's devices, keeps only those with the mobile
 * presence or TV name, attaches icons, and shows either the list or a plain completion. On create
 * it fetches the support URL used by the support page. supportUrl and listOfDevices are kept in
 * saved state, so onViewCreated can redraw the list without a reload. Network calls are composed
 * with the schedulers' ioTransformer and added to the presenter's subscriptions.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.DeviceWithIcon;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.manager.GseSupportManager;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.device.DeviceTypeDefinition;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.support.SupportInfo;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class HubActivationSuccessScreenPresenter extends BaseHubActivationSuccessScreenPresenter<HubActivationSuccessScreenPresentation> {

    /**
     * Source of the devices, device types, main tiles and support info used below.
     */
    private final FenreRo fenreRo;
    private final StateTileStateManager stateTileStateManager;
    private final GseSupportManager supportManager;

    /**
     * Null until the support info fetch succeeds. openSupportPage passes whatever value it holds
     * at the time.
     */
    @State String supportUrl;
    /**
     * Starts empty and is replaced, never mutated, when devices load. onViewCreated redraws the
     * list from it, so an empty list means nothing is redrawn.
     */
    @State ArrayList<DeviceWithIcon> listOfDevices = new ArrayList<>();

    @Inject
    HubActivationSuccessScreenPresenter(HubActivationSuccessScreenPresentation view,
                                        Hub hub,
                                        Location location,
                                        HubSetupUtility hubSetupUtility,
                                        CommonSchedulers commonSchedulers,
                                        SubscriptionManager subscriptionManager,
                                        FenreRo fenreRo,
                                        StateTileStateManager stateTileStateManager,
                                        GseSupportManager supportManager,
                                        AbortDialogVisibilityProvider abortDialogVisibilityProvider,
                                        GseDebugManager gseDebugManager) {
        super(view, hub, location, hubSetupUtility, commonSchedulers, subscriptionManager,
                abortDialogVisibilityProvider, gseDebugManager);
        this.fenreRo = fenreRo;
        this.stateTileStateManager = stateTileStateManager;
        this.supportManager = supportManager;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Fetches only while supportUrl is still null, so a value that is already set is kept.
        loadSupportUrl();
    }

    @SuppressLint("MissingSuperCall") // super.onViewCreated() is called through finishSuperAnimation()
    @Override
    public void onViewCreated() {
        finishSuperAnimation();

        // The list is read after the base onViewCreated, and the animation state is checked after
        // it too, so both reflect what the base flow left.
        List<DeviceWithIcon> list = getListOfDevices();

        // Only when the success animation has already finished does the screen show success again
        // and redraw any remembered devices.
        if (getAnimationState() == AnimationState.SUCCESS_ANIMATION_FINISHED) {
            getView().showSuccess();

            if (list.size() > 0) {
                showDevices(list);
            }
        }
    }

    /**
     * Package-visible wrapper around the base onViewCreated; onViewCreated calls it first.
     */
    void finishSuperAnimation() {
        super.onViewCreated();
    }

    public void openSupportPage() {
        // Passes supportUrl unchanged, which is still null if the fetch has not finished or has
        // failed.
        supportManager.showWithMessage(supportUrl);
    }

    @Override
    public void showActivatingState() {
        super.showActivatingState();
        // V2 and V3 hubs get the hub-connecting message. Every other type, including TV_HUB, gets
        // the device-connecting message.
        final Hub.HardwareType hardwareType = getDebugManager().getHardwareTypeOverride(getHub());

        switch (hardwareType) {
            case V2_HUB:
            case V3_HUB:
                getView().showMessage(getView().getString(R.string.gse_hub_activation_message_connecting_hub));
                break;
            default:
                getView().showMessage(getView().getString(R.string.gse_hub_activation_message_connecting_device));
                break;
        }
    }

    @Override
    void onTimeoutAnimationFinished() {
        // When the hub has no hardware type, the method returns before the switch and also skips
        // the base call at the end.
        if (getHub().getHardwareType() == null) {
            return;
        }

        final Hub.HardwareType hardwareType = getDebugManager().getHardwareTypeOverride(getHub());

        // The type comes from the debug manager, so an override can change the branch. For
        // example, a V3 hub shows Done, a TV hub shows loading, and any other type shows the
        // device list.
        switch (hardwareType) {
            case V2_HUB:
            case V3_HUB:
                getView().showDoneButton();
                break;
            case TV_HUB:
                getView().showLoading();
                break;
            default:
                getView().showDeviceList();
                break;
        }

        // The base handling runs after the view has been set up for the hardware type.
        super.onTimeoutAnimationFinished();
    }

    @Override
    void startPulsingAnimation() {
        // Without a hardware type, nothing is shown for the pulsing state.
        if (getHub().getHardwareType() == null) {
            return;
        }

        final Hub.HardwareType hardwareType = getDebugManager().getHardwareTypeOverride(getHub());

        // V2 and V3 hubs show Done with the hub message. TV_HUB shows only loading. Every other
        // type shows the device list with the device message. Both non-TV branches set the pulsing
        // title and turn the spinner on.
        switch (hardwareType) {
            case V2_HUB:
            case V3_HUB:
                getView().showDoneButton();
                getView().showTitle(getView().getString(R.string.gse_hub_activation_title_pulsing));
                getView().showMessage(getView().getString(R.string.gse_hub_activation_message_connecting_hub));
                getView().setSpinnerVisible(true);
                break;
            case TV_HUB:
                getView().showLoading();
                break;
            default:
                getView().showDeviceList();
                getView().showTitle(getView().getString(R.string.gse_hub_activation_title_pulsing));
                getView().showMessage(getView().getString(R.string.gse_hub_activation_message_connecting_device));
                getView().setSpinnerVisible(true);
                break;
        }
    }

    @Override
    void showTimeoutScreen() {
        getView().setSpinnerVisible(true);

        // V1, V2, V3 and OTHER share the extended hub message and TV_HUB has its own. Any
        // remaining type leaves the current message in place.
        switch (getDebugManager().getHardwareTypeOverride(getHub())) {
            case V2_HUB:
            case V3_HUB:
            case V1_HUB:
            case OTHER:
                getView().showMessage(getView().getString(R.string.gse_hub_activation_message_connecting_hub_extended));
                break;
            case TV_HUB:
                getView().showMessage(getView().getString(R.string.gse_hub_activation_message_connecting_tv_extended));
                break;
            default:
                break;
        }


        getView().showTimeoutAnimation();
        getView().setDoneEnabled(true);
        getView().setRetryVisible(false);
        getView().setIconVisible(true);

        // Setting the timeout state directly means a later onViewCreated does not treat the screen
        // as a finished success.
        currentAnimationState = AnimationState.TIMEOUT_ANIMATION_FINISHED;
    }

    @Override
    protected void onReset() {
        getView().setDoneEnabled(false);
        getView().setRetryVisible(true);
        getView().setIconVisible(false);
        getView().setProgressVisible(false);
        getView().setSpinnerVisible(true);
    }

    void setHubCount(int hubCount) {
        // Passes 1 for exactly one device and 2 for any other count. For example, three devices
        // give 2.
        if (hubCount == 1) {
            getView().showStatusText(1);
        } else {
            getView().showStatusText(2);
        }
    }

    /**
     * Maps the two supported raw names to localized labels and returns absent for any other name;
     * mapDevicesWithIcons turns absent into null.
     */
    Optional<String> getDeviceLabel(Device device) {
        Optional<String> result;
        switch (device.getName()) {
            case MOBILE_PRESENCE:
                result = Optional.of(getView().getString(R.string.gse_hub_activation_mobile_presence_name));
                break;
            case SAMSUNG_SMART_TV:
                result = Optional.of(getView().getString(R.string.gse_hub_activation_tv_device_name));
                break;
            default:
                result = Optional.absent();
        }
        return result;
    }

    @Override
    protected void onActivationRetry(boolean hasAbortShown) {
        super.onActivationRetry(hasAbortShown);
        // The close button is visible exactly when the abort dialog has been shown.
        getView().setCloseVisible(hasAbortShown);
    }

    Observable<List<Device>> loadDevices(String locationId) {
        // The single place where a location's devices are fetched; mapDevicesWithIcons builds on
        // it.
        return fenreRo.loadDevices(locationId);
    }

    /**
     * Exact, case-sensitive names. They are used both to filter devices by name and to pick icons
     * by device type name.
     */
    private static final String MOBILE_PRESENCE = "Mobile Presence";
    private static final String SAMSUNG_SMART_TV = "2016 Samsung Smart TV";

    void loadDeviceList(final String locationId) {
        // The chain is composed with ioTransformer before subscribing, and the subscription is
        // added to the presenter's subscriptions.
        getSubscriptions().add(mapDevicesWithIcons(locationId)
                .compose(getSchedulers().<List<DeviceWithIcon>>ioTransformer())
                .subscribe(new RetrofitObserver<List<DeviceWithIcon>>() {
                    @Override
                    public void onNext(List<DeviceWithIcon> devices) {
                        handleDevices(devices);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        Timber.d(error, "Couldn't load devices");
                        // A load failure still logs the completion analytics and enables the abort
                        // dialog, so the flow can end without a list.
                        showCompletion();
                    }

                    public void handleDevices(List<DeviceWithIcon> devices) {
                        // An empty result resets the state to a new empty list and shows only
                        // completion. Otherwise a copy is saved for restore and the devices are
                        // displayed.
                        if (devices.isEmpty()) {
                            listOfDevices = new ArrayList<>();
                            showCompletion();
                        } else {
                            listOfDevices = new ArrayList<>(devices);
                            showDevices(devices);
                        }
                    }
                }));
    }

    Observable<List<DeviceWithIcon>> mapDevicesWithIcons(final String locationId) {
        // Flattens the location's device list into single devices, keeps those whose name exactly
        // matches either constant, wraps each one, loads its icon, and collects the results back
        // into one list. toList emits once the source completes. For example, five devices with
        // one mobile presence and one TV entry give a two-item list, and no matches give an empty
        // list.
        return loadDevices(locationId)
                .flatMapIterable(new Func1<List<Device>, List<Device>>() {
                    @Override
                    public List<Device> call(List<Device> allDevices) {
                        return allDevices;
                    }
                })
                .filter(new Func1<Device, Boolean>() {
                    @Override
                    public Boolean call(Device device) {
                        return device.getName().equals(SAMSUNG_SMART_TV) || device
                                .getName()
                                .equals(MOBILE_PRESENCE);
                    }
                })
                .map(new Func1<Device, DeviceWithIcon>() {
                    @Override
                    public DeviceWithIcon call(Device device) {
                        // The display name is the device label, or the raw name when the label is
                        // absent. The localized label, or null, goes third, and the fourth
                        // argument starts as null.
                        return new DeviceWithIcon(locationId, device.getLabel()
                                .or(device.getName()), getDeviceLabel(device).orNull(),
                                null, device.getTypeId(), device.getId()
                        );
                    }
                })
                .flatMap(new Func1<DeviceWithIcon, Observable<DeviceWithIcon>>() {
                    @Override
                    public Observable<DeviceWithIcon> call(DeviceWithIcon deviceWithIcon) {
                        // flatMap merges the icon lookups as each one finishes, so the list may
                        // not keep the order the devices were loaded in.
                        return loadDeviceIcon(deviceWithIcon);
                    }
                }).toList();
    }

    void showDevices(List<DeviceWithIcon> devices) {
        // The status text is chosen from the list size before the list is handed to the view.
        setHubCount(devices.size());
        HubActivationSuccessScreenPresentation view = getView();
        view.showDevices(devices);
        // Logs the same hub-active event and All Done screen as showCompletion, so both endings
        // record the same analytics.
        view.logHubEvent("GSE", "Hub Active", getHub().getId());
        view.logScreen("GSE:GSE All Done Screen");
        view.setAbortDialogVisible(true);
    }

    void showCompletion() {
        // Completion without a list: same analytics and abort dialog as showDevices, but no device
        // view and no status text.
        getView().logHubEvent("GSE", "Hub Active", getHub().getId());
        getView().logScreen("GSE:GSE All Done Screen");
        getView().setAbortDialogVisible(true);
    }

    Observable<DeviceWithIcon> loadDeviceIcon(final DeviceWithIcon device) {
        // Looks up the device type and sets a fixed drawable for the two known type names. Any
        // other type starts a separate tile request for an icon name. The same DeviceWithIcon is
        // emitted for each definition received. A failed lookup becomes null through onErrorReturn
        // after the doOnNext, so applyIcon never sees it, the icon stays unset, and the device
        // list does not fail.
        return fenreRo.getDeviceType(device.getLocationId(), device.getTypeId())
                .doOnNext(new Action1<DeviceTypeDefinition>() {
                    @Override
                    public void call(DeviceTypeDefinition definition) {
                        applyIcon(definition);
                    }

                    public void applyIcon(DeviceTypeDefinition definition) {
                        switch (definition.getName()) {
                            case MOBILE_PRESENCE:
                                device.setIconResourceId(R.drawable.gse2_ic_mobile_presence_large);
                                break;
                            case SAMSUNG_SMART_TV:
                                device.setIconResourceId(R.drawable.gse2_ic_tv_h);
                                break;
                            default:
                                Timber.e("%s %s", "Device type isn't 'Mobile Presence' or '2016",
                                        "Samsung Smart TV' -- getting icon from state"
                                );
                                // The tile request is subscribed separately and is not awaited, so
                                // the device can be displayed before its icon name is set.
                                loadTileIcon(device);
                        }
                    }
                }).onErrorReturn(new Func1<Throwable, DeviceTypeDefinition>() {
                    @Override
                    public DeviceTypeDefinition call(Throwable throwable) {
                        return null;
                    }
                }).flatMap(new Func1<DeviceTypeDefinition, Observable<DeviceWithIcon>>() {
                    @Override
                    public Observable<DeviceWithIcon> call(DeviceTypeDefinition definition) {
                        return Observable.just(device);
                    }
                });
    }

    void loadTileIcon(final DeviceWithIcon device) {
        // Errors are turned into a null tile so the observer never receives an error; a null tile
        // leaves the icon unset.
        getSubscriptions().add(fenreRo.loadMainTile(device.getLocationId(), device.getDeviceId())
                .onErrorReturn(new Func1<Throwable, Tile>() {
                    @Override
                    public Tile call(Throwable throwable) {
                        return null;
                    }
                })
                .compose(getSchedulers().<Tile>ioTransformer())
                .subscribe(new OnNextObserver<Tile>() {
                    @Override
                    public void onNext(Tile tile) {
                        setTileIcon(tile);
                    }

                    public void setTileIcon(Tile tile) {
                        if (tile != null) {
                            // The tile is cast to DeviceTile to read its states. The default
                            // state's label icon, or null when it is absent, becomes the device's
                            // icon name.
                            List<fenrero.models.tiles.State> states = ((DeviceTile) tile).getStates();

                            fenrero.models.tiles.State defaultState = stateTileStateManager.findDefaultState(states);
                            device.setIconName(defaultState.getLabelIcon()
                                    .orNull());
                        }
                    }

                }));
    }

    @Override
    public void onCalloutClick() {
        HubActivationSuccessScreenPresentation view = getView();
        // Hides the loading view that the TV_HUB branches above show.
        view.hideLoading();
    }

    List<DeviceWithIcon> getListOfDevices() {
        // Returns the field itself, not a copy.
        return listOfDevices;
    }

    void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }

    private void loadSupportUrl() {
        // A null SupportInfo stores a null URL, so a later onCreate would fetch again.
        if (supportUrl == null) {
            getSubscriptions().add(fenreRo.getSupportInfo(getLocation().getId())
                    .firstAvailableValue()
                    .compose(getSchedulers().<SupportInfo>ioTransformer())
                    .subscribe(new RetrofitObserver<SupportInfo>() {
                        @Override
                        public void onNext(SupportInfo supportInfo) {
                            applySupportInfo(supportInfo);
                        }

                        @Override
                        public void onError(RetrofitError error) {
                            // A failure is only logged, and supportUrl stays null.
                            Timber.d(error, "Failed to retrieve support URL");
                        }

                        public void applySupportInfo(SupportInfo supportInfo) {
                            setSupportUrl(supportInfo != null ? supportInfo.getSupportUrl() : null);
                        }
                    }));
        }
    }

    @Override
    protected void onHubActive() {
        // Device loading starts only after the base active handling, using the current location's
        // id.
        super.onHubActive();
        loadDeviceList(getLocation().getId());
    }
}
