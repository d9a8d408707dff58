/*
 * Drives a screen that puts a hub into Z-Wave exclusion and reports removed devices.
 * startExclusion updates the view, schedules a start request every 60 seconds, sends one start
 * request at once and subscribes to the client connection's event stream. All three of those
 * subscriptions go into the shared SubscriptionManager. onPause sends an end request and then
 * cancels everything the manager holds, and onResume refreshes the manager. Request failures reach
 * the view through showError, while event-stream errors are only logged.
 */
package com.bratelor.android.hub.fragment.presenter;

import com.bratelor.android.R;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.hub.fragment.presentation.GeneralDeviceExclusionPresentation;
import com.bratelor.android.hub.model.GeneralDeviceExclusionArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.rx.RetrofitEndlessObserver;
import fenrero.rx.RetrofitErrorObserver;

import timber.log.Timber;

public class GeneralDeviceExclusionPresenter extends BaseFragmentPresenter<GeneralDeviceExclusionPresentation> {

    /**
     * This is the same instance handed to the base class. Most methods use this field, while
     * onViewCreated reads the view through getView().
     */
    private final GeneralDeviceExclusionPresentation presentation;
    private final GeneralDeviceExclusionArguments arguments;
    /**
     * Holds the poll, start and event subscriptions so that onPause can cancel them together. The
     * end request from endExclusion is not added here.
     */
    private final SubscriptionManager subscriptions;
    private final FenreRo fenreRo;
    private final ClientConnManager clientConnManager;
    private final CommonSchedulers schedulers;

    @Inject
    public GeneralDeviceExclusionPresenter(final GeneralDeviceExclusionPresentation presentation,
                                    @Nonnull final GeneralDeviceExclusionArguments arguments,
                                    final SubscriptionManager subscriptions,
                                    final FenreRo fenreRo,
                                    final ClientConnManager clientConnManager,
                                    final CommonSchedulers schedulers) {

        super(presentation);
        this.presentation = presentation;
        this.arguments = arguments;
        this.subscriptions = subscriptions;
        this.fenreRo = fenreRo;
        this.clientConnManager = clientConnManager;
        this.schedulers = schedulers;
    }

    /**
     * The end request is subscribed outside the manager. As a result, unsubscribeAll stops the
     * poll, any pending start request and the event listener, but it leaves the end request
     * running.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.endExclusion();
        this.subscriptions.unsubscribeAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.subscriptions.refresh();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Picks the hub drawable from the hardware type. V2_HUB and every unlisted type both get
        // the v2 image. The switch needs a non-null type, or it throws NullPointerException.
        int hubResId;
        switch (arguments.getHardwareType()) {
            case ADT_HUB:
                hubResId = R.drawable.general_device_exclusion_hub_adt;
                break;
            case V2_HUB:
                hubResId = R.drawable.general_device_exclusion_hub_v2;
                break;
            case V1_HUB:
                hubResId = R.drawable.general_device_exclusion_hub_v1;
                break;
            default:
                hubResId = R.drawable.general_device_exclusion_hub_v2;
                break;
        }

        getView().setIcon(hubResId);
    }

    /* package */ void listenForExclusionEvents() {
        // Runs on the io transformer and passes each event to onEvent; errors are only logged. The
        // subscription is added to the manager, so onPause cancels it.
        this.subscriptions.add(this.clientConnManager.observeEvents()
                .compose(this.schedulers.ioTransformer())
                .subscribe(new RetrofitEndlessObserver<Event>() {
                    @Override
                    public void onNext(Event event) {
                        onEvent(event);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        logError(error);
                    }
                }));
    }

    /**
     * Only moves the view to the stopping state. The end request itself is sent from onPause.
     */
    public void onCancelClicked() {
        this.presentation.showStopping();
    }

    /* package*/ void onEndError(final RetrofitError retrofitError) {
        this.presentation.showError(retrofitError, "There was an error ending Z-Wave Exclusion.");
    }

    public void onDoneClicked() {
        this.presentation.showStopped();
    }

    /**
     * Puts the hub into exclusion mode, repeats the request periodically and
     * listens for removed devices.
     */
    public void startExclusion() {
        // Buttons are disabled for the duration of exclusion. No method in this class enables them
        // again.
        this.presentation.setButtonsEnabled(false);
        this.presentation.showInstructions();
        this.presentation.showReady();
        this.presentation.setStatusText(true, R.string.general_device_exclusion_exclusion_ready_msg);

        // The poll is scheduled first, but its first tick comes only after 60 seconds, so
        // requestExclusion covers the start. For example, requests go out at 0 s, 60 s, 120 s and
        // so on, and each carries the same 60-second value.
        this.pollExclusion();
        this.requestExclusion();
        this.listenForExclusionEvents();
    }

    /* package */ void onEvent(final Event event) {
        // Matches on the event's value text. Only text starting with the exact lowercase prefix,
        // including its colon and trailing space, calls showDeviceRemoved. For example, "zw
        // removed device: 5" matches, but "ZW removed device" and a null value are ignored.
        final String evtVal = event.getValue();
        if (evtVal != null && evtVal.startsWith("zw removed device: ")) {
            this.presentation.showDeviceRemoved();
        }
    }

    /* package */ void onStartError(final RetrofitError retrofitError) {
        this.presentation.showError(retrofitError, "There was an error starting Z-Wave Exclusion.");
    }

    private void logError(final Throwable throwable) {
        // Logs at debug level only; the view is not told about event-stream failures.
        Timber.d(throwable, "Error starting z-wave exclusion.");
    }

    /* package */ void pollExclusion() {
        // The interval emits 0, 1, 2 and so on, every 60 seconds, starting after the first 60, and
        // flatMap turns each tick into a new start request. retry() resubscribes after any error,
        // which restarts the interval from zero.
        this.subscriptions.add(Observable.interval(60L, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Long aLong) {
                        return exclusionRequest(aLong);
                    }

                    // Sends a start request for this location and hub with the 60-second value.
                    // The tick number is not used.
                    public Observable<Void> exclusionRequest(Long aLong) {
                        return fenreRo.startZwaveExclusion(arguments.getLocationId(),
                                arguments.getHubId(),
                                60L,
                                TimeUnit.SECONDS);
                    }
                })
                .retry()
                .compose(this.schedulers.ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        onStartError(error);
                    }
                }));
    }

    /* package */ void requestExclusion() {
        // A single immediate start request whose failure goes to onStartError. It is added to the
        // manager, so a pause cancels it while it is still pending.
        this.subscriptions.add(this.fenreRo.startZwaveExclusion(this.arguments.getLocationId(),
                this.arguments.getHubId(),
                60L,
                TimeUnit.SECONDS)
                .compose(this.schedulers.ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        onStartError(error);
                    }
                }));
    }

    /* package */ void endExclusion() {
        // Not added to the manager, so the unsubscribeAll that follows in onPause does not cancel
        // it. A failure still reaches the view through onEndError.
        this.fenreRo.endZwaveExclusion(this.arguments.getLocationId(), this.arguments.getHubId())
                .compose(this.schedulers.ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        onEndError(error);
                    }
                });
    }
}
