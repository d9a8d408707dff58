/*
 * Drives a ThermostatTileView from a thermostat tile. It picks out the operating-state, mode,
 * heating-setpoint and cooling-setpoint attributes and turns their current states into one
 * setpoint line and a background colour. onStart reads those attributes, subscribes to device
 * events for each pair it found, and computes the text. Each event handler updates its state,
 * recomputes the text and calls notifyUpdate, so onBind builds a fresh view model. Three child
 * binders made in the constructor render the device, secondary and stepper sub-views. onStop
 * unsubscribes everything.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.common.ui.tiles.device.ThermostatTileView;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinderUtil;

import icepick.State;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

import fenrero.RetrofitError;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.ThermostatTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class ThermostatTileDataBinder extends MultiAttributeTileDataBinder<ThermostatTileView> {

    @Inject CommonSchedulers commonSchedulers;
    @Inject DeviceEventPublisher deviceEventPublisher;
    @Inject StateTileStateManager stateManager;
    @Inject SubscriptionManager subscriptionManager;

    /**
     * Colour int parsed from the background colour of the matching operating state. It stays 0
     * when the tile has no operating-state attribute and nothing was restored.
     */
    @State int backgroundColor;

    @State CurrentState coolingCurrentState;
    @State TileAttribute coolingAttribute;
    @State CurrentState heatingCurrentState;
    @State TileAttribute heatingAttribute;
    @State CurrentState modeCurrentState;
    @State TileAttribute modeAttribute;
    @State CurrentState operatingCurrentState;
    @State TileAttribute operatingAttribute;
    /**
     * Null until computeSetpointText runs, and null again whenever operating or mode state is
     * missing; onBind passes it on as is.
     */
    @State String setpointText;

    private final ThermostatTile thermostatTile;

    private final DeviceTile6x4DataBinder deviceTileBinder;
    private final MultiSecondaryDataBinder secondaryBinder;
    private final MultiStepperDataBinder stepperBinder;

    public ThermostatTileDataBinder(Tile tile, boolean calledFromDeviceTypeDetails) {
        this.thermostatTile = TileType.get(tile);
        // The member id must be present, because get throws otherwise. The same id is handed to
        // the secondary and stepper binders.
        String memberId = thermostatTile.getMemberId().get();
        this.deviceTileBinder = createDeviceTileBinder(tile, calledFromDeviceTypeDetails);
        this.secondaryBinder = createSecondaryBinder(thermostatTile, memberId);
        this.stepperBinder = createStepperBinder(thermostatTile, memberId);
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        return Optional.of(TileIdUtil.tileId(thermostatTile));
    }

    @Override
    protected void onBind(ThermostatTileView view) {
        ThermostatTileView.ViewModel viewModel = new ThermostatTileView.ViewModel(
                thermostatTile,
                findAttribute(thermostatTile, TileAttribute.AttributeKey.PRIMARY_CONTROL).isPresent(),
                operatingAttribute != null,
                secondaryBinder.checkInjected(),
                stepperBinder.hasTileAttribute(),
                setpointText,
                backgroundColor);

        view.bindModel(viewModel);
        DataBinderUtil.bindView(deviceTileBinder, view.getDeviceTileView());
        DataBinderUtil.bindView(secondaryBinder, view.getSecondaryView());
        DataBinderUtil.bindView(stepperBinder, view.getStepperView());
    }

    @Override
    protected void onStart() {
        super.onStart();

        Optional<TileAttribute> operatingStateTileAttributeOptional = findAttribute(
                thermostatTile,
                TileAttribute.AttributeKey.OPERATING_STATE);
        // toBlocking().first() waits on the calling thread and throws NoSuchElementException if
        // findCurrentState emits nothing.
        if (operatingStateTileAttributeOptional.isPresent()) {
            operatingAttribute = operatingStateTileAttributeOptional.get();
            operatingCurrentState = operatingAttribute.getCurrentState();

            // Fully qualified because icepick.State is imported for the annotation
            fenrero.models.tiles.State currentState = stateManager.findCurrentState(
                    operatingAttribute.getStates(),
                    operatingCurrentState).toBlocking().first();
            String colorString = currentState.getBackgroundColor();
            backgroundColor = ColorUtil.parseColor(colorString);
        }

        Optional<TileAttribute> modeTileAttributeOptional = findAttribute(
                thermostatTile,
                TileAttribute.AttributeKey.THERMOSTAT_MODE);
        if (modeTileAttributeOptional.isPresent()) {
            modeAttribute = modeTileAttributeOptional.get();
            modeCurrentState = modeAttribute.getCurrentState();
        }

        // Each field is assigned only when its attribute exists on the tile. A missing attribute
        // leaves the field as it was: null at first, or the restored value.
        Optional<TileAttribute> headingSetpointTileAttributeOptional = findAttribute(
                thermostatTile,
                TileAttribute.AttributeKey.HEATING_SETPOINT);
        if (headingSetpointTileAttributeOptional.isPresent()) {
            heatingAttribute = headingSetpointTileAttributeOptional.get();
            heatingCurrentState = heatingAttribute.getCurrentState();
        }

        Optional<TileAttribute> coolingSetpointTileAttributeOptional = findAttribute(
                thermostatTile,
                TileAttribute.AttributeKey.COOLING_SETPOINT);
        if (coolingSetpointTileAttributeOptional.isPresent()) {
            coolingAttribute = coolingSetpointTileAttributeOptional.get();
            coolingCurrentState = coolingAttribute.getCurrentState();
        }

        // Subscriptions start only after all four pairs are set, since each refresh method skips a
        // pair whose attribute or state is null.
        subscriptionManager.refresh();
        // Unlike the constructor's get, a missing member id here becomes "" and is used as the
        // device event name.
        String memberId = thermostatTile.getMemberId().or("");
        refreshOperatingState(memberId);
        refreshMode(memberId);
        refreshHeatingSetpoint(memberId);
        // Despite its name, this method subscribes to cooling-setpoint events.
        onCardStateChanged(memberId);

        // Computed after the fields are filled from the tile; each later event recomputes it.
        setpointText = computeSetpointText();
    }

    @Override
    protected void onStop() {
        super.onStop();

        subscriptionManager.unsubscribeAll();
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);

        component.injectThermostatTileDataBinder(this);
    }

    /**
     * There are three cases: a known cooling value is formatted (a missing value shows "0"); with
     * no state, the header default is used when called from modeText, otherwise the plain default.
     */
    private String coolingText(boolean shouldHaveHeader) {
        if (coolingCurrentState != null) {
            return getString(R.string.st_thermostat_tile_threshold_cooling_format,
                    coolingCurrentState.getValue().or("0"));
        } else if (shouldHaveHeader) {
            return getString(R.string.st_thermostat_tile_threshold_start_cooling_default_text);
        } else {
            return getString(R.string.st_thermostat_tile_cooling_default_text);
        }
    }

    private String heatingText(boolean shouldHaveHeader) {
        if (heatingCurrentState != null) {
            // The format resource is named "heading" but takes the heating value; the branches
            // mirror coolingText.
            return getString(R.string.st_thermostat_tile_threshold_heading_format,
                    heatingCurrentState.getValue().or("0"));
        } else if (shouldHaveHeader) {
            return getString(R.string.st_thermostat_tile_threshold_start_heating_default_text);
        } else {
            return getString(R.string.st_thermostat_tile_heating_default_text);
        }
    }

    /**
     * Only called from computeSetpointText, which guarantees modeCurrentState is non-null. For
     * example, "auto" with cooling 74 and heating 68 fills the auto format with 74 then 68. An
     * unrecognised value such as "eco" is shown unchanged.
     */
    private String modeText() {
        String modeValue = modeCurrentState.getValue().or("");
        switch (modeValue) {
            case "heat":
                return heatingText(true);
            case "cool":
                return coolingText(true);
            case "auto":
                if (heatingCurrentState != null && coolingCurrentState != null) {
                    return getString(R.string.st_thermostat_tile_threshold_auto_format,
                            coolingCurrentState.getValue().or("0"),
                            heatingCurrentState.getValue().or("0"));
                } else {
                    return getString(R.string.st_thermostat_tile_threshold_start_automatic_default_text);
                }
            case "off":
                return getString(R.string.st_thermostat_tile_mode_default_text);
            default:
                return modeCurrentState.getValue().or("");
        }
    }

    /**
     * Returns null unless both operating and mode states exist. An operating value of "heating" or
     * "cooling" shows that setpoint without a header, and "idle" falls back to the mode text. Any
     * other value is upper-cased with Locale.US, e.g. "fan only" becomes "FAN ONLY".
     */
    private String computeSetpointText() {
        String text = null;

        if (operatingCurrentState != null && modeCurrentState != null) {
            String operatingValue = operatingCurrentState.getValue().or("");
            switch (operatingValue) {
                case "heating":
                    text = heatingText(false);
                    break;
                case "cooling":
                    text = coolingText(false);
                    break;
                case "idle":
                    text = modeText();
                    break;
                default:
                    text = operatingCurrentState.getValue().or("")
                            .toUpperCase(Locale.US);
                    break;
            }
        }
        return text;
    }

    /**
     * Requests events for this device name and attribute name, passing the current state's unix
     * time. The events are composed with mainThreadTransformer, whereas StateListTileDataBinder
     * uses ioTransformer.
     */
    private void onCardStateChanged(String deviceEventName) {
        if (coolingCurrentState != null && coolingAttribute != null) {
            String attributeEventName = coolingAttribute.getAttribute();
            long unixEventTime = coolingCurrentState.getUnixTime();

            Observable<Event> observable = deviceEventPublisher.getDeviceEventsByName(
                    deviceEventName,
                    attributeEventName,
                    unixEventTime);

            subscriptionManager.add(observable
                    .compose(commonSchedulers.mainThreadTransformer())
                    .subscribe(new RetrofitObserver<Event>() {
                        @Override
                        public void onError(RetrofitError error) {
                            logCoolingError(error);
                        }

                        @Override
                        public void onNext(Event event) {
                            onCoolingEvent(event);
                        }
                    }));
        }
    }

    /**
     * Same shape as the cooling subscription, but feeds onHeatingEvent.
     */
    private void refreshHeatingSetpoint(String deviceEventName) {
        if (heatingCurrentState != null && heatingAttribute != null) {
            String attributeEventName = heatingAttribute.getAttribute();
            long unixEventTime = heatingCurrentState.getUnixTime();

            Observable<Event> observable = deviceEventPublisher.getDeviceEventsByName(
                    deviceEventName,
                    attributeEventName,
                    unixEventTime);

            subscriptionManager.add(observable
                    .compose(commonSchedulers.mainThreadTransformer())
                    .subscribe(new RetrofitObserver<Event>() {
                        @Override
                        public void onError(RetrofitError error) {
                            logHeatingError(error);
                        }

                        @Override
                        public void onNext(Event event) {
                            onHeatingEvent(event);
                        }
                    }));
        }
    }

    /**
     * Operating-state events also change the background colour, through onOperatingEvent.
     */
    private void refreshOperatingState(String deviceEventName) {
        if (operatingCurrentState != null && operatingAttribute != null) {
            String attributeEventName = operatingAttribute.getAttribute();
            long unixEventTime = operatingCurrentState.getUnixTime();

            Observable<Event> observable = deviceEventPublisher.getDeviceEventsByName(
                    deviceEventName,
                    attributeEventName,
                    unixEventTime);

            subscriptionManager.add(observable
                    .compose(commonSchedulers.mainThreadTransformer())
                    .subscribe(new RetrofitObserver<Event>() {
                        @Override
                        public void onError(RetrofitError error) {
                            logOperatingError(error);
                        }

                        @Override
                        public void onNext(Event event) {
                            onOperatingEvent(event);
                        }
                    }));
        }
    }

    /**
     * Mode events change the visible text only when the operating state is "idle", but the text is
     * recomputed on every event.
     */
    private void refreshMode(String deviceEventName) {
        if (modeCurrentState != null && modeAttribute != null) {
            String attributeEventName = modeAttribute.getAttribute();
            long unixEventTime = modeCurrentState.getUnixTime();

            Observable<Event> observable = deviceEventPublisher.getDeviceEventsByName(
                    deviceEventName,
                    attributeEventName,
                    unixEventTime);

            subscriptionManager.add(observable
                    .compose(commonSchedulers.mainThreadTransformer())
                    .subscribe(new RetrofitObserver<Event>() {
                        @Override
                        public void onError(RetrofitError error) {
                            logModeError(error);
                        }

                        @Override
                        public void onNext(Event event) {
                            onModeEvent(event);
                        }
                    }));
        }
    }

    /**
     * Errors are only logged. Under the Rx contract, no onNext follows onError, so cooling updates
     * stop until the next onStart subscribes again.
     */
    private void logCoolingError(final RetrofitError error) {
        Timber.d(error, "Error receiving Device events for Thermostat Cooling Setpoint");
    }

    private void onCoolingEvent(Event event) {
        // The subscription exists only when coolingCurrentState was non-null, so there is always a
        // receiver here.
        coolingCurrentState = coolingCurrentState.updateWithEvent(event);
        setpointText = computeSetpointText();
        notifyUpdate();
    }

    private void logHeatingError(final RetrofitError error) {
        Timber.d(error, "Error receiving Device events for Thermostat Heating Setpoint");
    }

    private void onHeatingEvent(Event event) {
        heatingCurrentState = heatingCurrentState.updateWithEvent(event);
        setpointText = computeSetpointText();
        notifyUpdate();
    }

    private void logOperatingError(final RetrofitError error) {
        Timber.d(error, "Error receiving Device events for Thermostat Operating State");
    }

    private void onOperatingEvent(Event event) {
        // Order matters: the state is updated first so the colour lookup uses the new value, then
        // the text is recomputed, and notifyUpdate comes last so the rebind sees both.
        operatingCurrentState = operatingCurrentState.updateWithEvent(event);

        fenrero.models.tiles.State currentState = stateManager.findCurrentState(
                operatingAttribute.getStates(),
                operatingCurrentState).toBlocking().first();
        String colorString = currentState.getBackgroundColor();
        backgroundColor = ColorUtil.parseColor(colorString);

        setpointText = computeSetpointText();
        notifyUpdate();
    }

    private void logModeError(final RetrofitError error) {
        Timber.d(error, "Error receiving Device events for Thermostat Mode");
    }

    private void onModeEvent(Event event) {
        modeCurrentState = modeCurrentState.updateWithEvent(event);
        setpointText = computeSetpointText();
        notifyUpdate();
    }

}
