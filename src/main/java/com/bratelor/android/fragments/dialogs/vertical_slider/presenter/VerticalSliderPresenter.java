/*
 * Drives the vertical slider dialog. When the activity is created it checks that the arguments fit
 * their connection type and dismisses otherwise; it then sets up listener mode, labels, range,
 * position, colour and icon, and starts a debounced action stream. Every slider move updates
 * sliderPosition and, in listener mode, the view's value, while committed moves are dispatched by
 * connection type. Listener mode hands the value straight to the view; tile modes look up an
 * action command through StateTileStateManager and push it into actionSubject. After the debounce
 * period the latest action is sent as a device tile action, cancelling any earlier request, and
 * dismissing unsubscribes both streams.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider.presenter;

import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;

import com.bratelor.android.common.ui.VerticalSlider;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.fragments.dialogs.vertical_slider.presentation.VerticalSliderPresentation;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.SliderUtil;
import com.bratelor.android.util.Strings;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.SliderTile;
import fenrero.models.tiles.TileAttribute;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.util.Range;

import timber.log.Timber;

public class VerticalSliderPresenter extends BaseDialogFragmentPresenter<VerticalSliderPresentation> implements VerticalSlider.OnSliderChangeListener {
    private final VerticalSliderArguments arguments;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final StateTileStateManager stateTileStateManager;

    /**
     * Kept across instance-state saves by the Icepick helper, but onActivityCreated overwrites it
     * from the arguments.
     */
    @State float sliderPosition;

    /**
     * The in-flight device tile request; sendTileAction replaces it, and onDismiss cancels it.
     */
    private Subscription subscription = Subscriptions.empty();

    /**
     * Every enqueued tile action passes through here; the debounce lets only the last one in each
     * quiet period reach sendTileAction.
     */
    PublishSubject<SliderAction> actionSubject = PublishSubject.create();

    /**
     * Holds the debounced action stream. It is replaced on every subscribe and unsubscribed on dismiss.
     */
    private Subscription actionSubscription = Subscriptions.empty();

    @Inject
    public VerticalSliderPresenter(final VerticalSliderPresentation presentation,
                                   final VerticalSliderArguments arguments,
                                   final CommonSchedulers schedulers,
                                   final FenreRo fenreRo,
                                   final StateTileStateManager stateTileStateManager) {
        super(presentation);

        this.arguments = arguments;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.stateTileStateManager = stateTileStateManager;
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        // Checking first means the later get() calls on the slider tile or tile attribute only run
        // once their presence is confirmed.
        if (!hasValidArguments()) {
            getView().dismiss();
            return;
        }

        final VerticalSliderArguments.SliderType sliderType = arguments.getSliderType();

        sliderPosition = arguments.getInitialPosition();

        getView().setListenerMode(arguments.getConnectionType() == VerticalSliderArguments.ConnectionType.LISTENER);

        bindLabels();

        getView().setRange(resolveRange());
        getView().setPosition(sliderPosition);

        // resolveLabelResId returns a colour value, not a resource id, which is why its result
        // goes to setColor.
        getView().setColor(resolveLabelResId(sliderPosition));
        getView().setIcon(SliderUtil.getIconRes(sliderType));
        getView().setIconResource(SliderUtil.getContentDescriptionRes(sliderType));

        // The stream starts last, after the view is fully set up.
        subscribeToSliderChanges();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

        // Drops any action still waiting in the debounce and cancels the request already sent.
        actionSubscription.unsubscribe();
        subscription.unsubscribe();
    }

    @Override
    public void onPositionChanged(float value) {
        // Drag updates move the position but are never dispatched; only committed values reach a
        // device or listener.
        updateSliderPosition(value, false);
    }

    @Override
    public void onPositionCommitted(float value) {
        updateSliderPosition(value, true);
    }

    public void onCancelClicked() {
        getView().dismiss();
    }

    public void onDoneClicked() {
        // In listener mode, the final position is reported as the new initial value; Cancel skips
        // this and just dismisses.
        notifyListenerReset(sliderPosition);
        getView().dismiss();
    }

    @VisibleForTesting
    void sendTileAction(String deviceId,
                        String command,
                        float value) {
        // A component id picks the four-argument overload of executeDeviceTileAction; otherwise
        // the device-only call is used.
        final String componentId = arguments.getComponentId().orNull();

        // Cancelling first keeps only the newest request alive.
        subscription.unsubscribe();

        // Math.round on a float returns an int, so for example 42.5 becomes 43 and 42.4 becomes
        // 42.
        subscription = ((componentId == null) ?
            fenreRo.executeDeviceTileAction(deviceId, command, Math.round(value)) :
            fenreRo.executeDeviceTileAction(componentId, deviceId, command, Math.round(value)))
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        onActionError(error);
                    }
                });
    }

    @VisibleForTesting
    void sendAttributeAction(float value) {
        // Safe to call get() here because hasValidArguments required the attribute in this mode.
        final TileAttribute attribute = arguments.getTileAttribute().get();
        final String deviceId = arguments.getDeviceId().orNull();

        if (deviceId != null) {
            // toBlocking().first() waits on the calling thread for the current state, and throws
            // if the stream ends empty. When the state has no action, nothing is enqueued.
            String action = stateTileStateManager.findCurrentState(attribute.getStates(), attribute.getCurrentState())
                .toBlocking()
                .first()
                .getAction()
                .orNull();

            if (action != null) {
                enqueueSliderAction(deviceId, action, value);
            }
        }
    }

    @VisibleForTesting
    void sendSliderTileAction(float value) {
        SliderTile sliderTile = arguments.getSliderTile().get();
        // The tile's member id serves as the device id; without one, no action is sent.
        String deviceId = sliderTile.getMemberId().orNull();

        if (deviceId != null) {
            String action = stateTileStateManager.findCurrentState(sliderTile.getStates(), sliderTile.getCurrentState())
                .toBlocking()
                .first()
                .getAction()
                .orNull();

            if (action != null) {
                enqueueSliderAction(deviceId, action, value);
            }
        }
    }

    @VisibleForTesting
    void onActionError(RetrofitError error) {
        // Failures are only logged at debug level; the slider position is not reverted.
        Timber.d(error, "SliderTile action failed");
    }

    @VisibleForTesting
    int resolveLabelResId(float progress) {
        final int result;

        // Color resource ids per slider type
        switch (arguments.getSliderType()) {
            // Colour temperature treats the slider value as kelvin and derives the RGB colour from
            // it. Every other type uses a fixed colour read from the view, and GENERIC, VOLUME and
            // any other value share one.
            case COLOR_TEMPERATURE:
                result = ColorUtil.kelvinToRgb(progress);
                break;

            case HEATING:
                result = getView().getColor(2131689814);
                break;

            case COOLING:
                result = getView().getColor(2131689812);
                break;

            case BRIGHTNESS:
                result = getView().getColor(2131689811);
                break;

            case GENERIC:
            case VOLUME:
            default:
                result = getView().getColor(2131689813);
                break;
        }

        return result;
    }

    @VisibleForTesting
    Range resolveRange() {
        final Range range = arguments.getRange().orNull();

        // Explicit ranges win; otherwise the default range for the slider type is used.
        return range == null ? SliderUtil.getRange(arguments.getSliderType()) : range;
    }

    @VisibleForTesting
    boolean hasValidArguments() {
        boolean result = false;

        // Listener mode is valid only while the view is listening. Tile mode needs the tile, and
        // attribute mode needs both the attribute and the device id.
        switch (arguments.getConnectionType()) {
            case LISTENER:
                result = getView().isListening();
                break;

            case DIRECT_TILE:
                result = arguments.getSliderTile().isPresent();
                break;

            case DIRECT_TILE_ATTRIBUTE:
                result = arguments.getTileAttribute().isPresent() && arguments.getDeviceId().isPresent();
                break;
        }

        return result;
    }

    @VisibleForTesting
    void notifyListener(final float progress) {
        if (arguments.getConnectionType() == VerticalSliderArguments.ConnectionType.LISTENER) {
            getView().setValue(progress);
        }
    }

    @VisibleForTesting
    void updateSliderPosition(final float position, boolean isFromUser) {
        // Stored first so that onDoneClicked always reports the latest position, even after
        // uncommitted drags.
        sliderPosition = position;

        notifyListener(position);

        if (isFromUser) {
            dispatchSliderValue(position);
        }

        // Colour temperature recolours the view on every move, committed or not.
        if (arguments.getSliderType() == VerticalSliderArguments.SliderType.COLOR_TEMPERATURE) {
            int value = ColorUtil.kelvinToRgb(position);

            getView().setColor(value);
        }
    }

    @VisibleForTesting
    void notifyListenerReset(final float progress) {
        if (arguments.getConnectionType() == VerticalSliderArguments.ConnectionType.LISTENER) {
            getView().setInitialValue(progress);
        }
    }

    @VisibleForTesting
    void dispatchSliderValue(final float position) {
        switch (arguments.getConnectionType()) {
            case LISTENER:
                getView().sendValue(position);
                break;

            case DIRECT_TILE:
                sendSliderTileAction(position);
                break;

            case DIRECT_TILE_ATTRIBUTE:
                sendAttributeAction(position);
                break;
        }
    }

    @VisibleForTesting
    void bindLabels() {
        final String label = arguments.getLabel().orNull();
        final @StringRes int resId = SliderUtil.getTitleRes(arguments.getSliderType());
        final String fromRes = getView().getString(resId);

        // The label goes to the title and the type's string to the subtitle. For example, label
        // "Kitchen" with type string "Brightness" shows "Kitchen" over "Brightness"; if either is
        // empty the other becomes the title, and if both are empty all labels are hidden.
        if (Strings.isNullOrEmpty((CharSequence) label) && Strings.isNullOrEmpty((CharSequence) fromRes)) {
            getView().hideLabels();
            getView().hideSubtitle();
        } else if (Strings.isNullOrEmpty((CharSequence) label)) {
            getView().setTitle(fromRes);
            getView().hideSubtitle();
        } else if (Strings.isNullOrEmpty((CharSequence) fromRes)) {
            getView().setTitle(label);
            getView().hideSubtitle();
        } else {
            getView().setTitle(label);
            getView().setSubtitle(fromRes);
        }
    }


    @VisibleForTesting
    void subscribeToSliderChanges() {
        // Unsubscribing the old stream keeps a repeated call from sending each action twice.
        actionSubscription.unsubscribe();

        actionSubscription = actionSubject
            .debounce(arguments.getDebouncePeriod(), TimeUnit.MILLISECONDS, schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe(new OnNextObserver() {
                @Override
                public void onNext(Object o) {
                    handleAction((SliderAction)o);
                }

                public void handleAction(SliderAction action) {
                    sendTileAction(action.deviceId, action.command, action.value);
                }
            });
    }

    @VisibleForTesting
    void enqueueSliderAction(String deviceId,
                             String command,
                             float value) {

        actionSubject.onNext(new SliderAction(deviceId, command, value));
    }

    /**
     * Immutable holder that carries one pending command through the debounced stream.
     */
    static class SliderAction {
        public final String deviceId;
        public final String command;
        public final float value;

        SliderAction(String deviceId, String command, float value) {
            this.deviceId = deviceId;
            this.command = command;
            this.value = value;
        }
    }
}
