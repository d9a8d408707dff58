/*
 * Binds a slider tile to a device attribute's integer value. onStart parses the attribute's
 * current value into progress without calling notifyUpdate, and each throttled device event then
 * sets progress and does call it. Every change of progress is pushed to progressSubject, and
 * zeroSubject emits only when progress moves to or away from 0. setMuted remembers a non-zero
 * level in storedProgress and restores it on unmute. A click opens a vertical slider dialog seeded
 * with the current progress.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.MultiSliderView;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.vertical_slider.VerticalSliderDialogFragment;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Integers;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.TileAttribute;
import fenrero.rx.RetrofitObserver;
import fenrero.util.Range;

import timber.log.Timber;

public class MultiSliderDataBinder extends DataBinder<MultiSliderView> {

    @Inject FenreRo fenreRo;
    @Inject StateTileStateManager stateManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject CommonSchedulers schedulers;
    @Inject DeviceEventPublisher eventPublisher;
    @Inject FragmentManager fragmentManager;

    @State CurrentState currentState;
    @State int progress;
    @State int storedProgress;

    /**
     * Used whenever the constructor is given a null range.
     */
    private static final Range defaultRange = new Range("0..100");
    private final String deviceId;
    private final String label;
    private final VerticalSliderArguments.SliderType sliderType;
    private final Range range;
    private final TileAttribute tileAttribute;

    /**
     * onStop unsubscribes it. It starts empty, so that call is harmless when nothing has been
     * assigned.
     */
    private Subscription subscription = Subscriptions.empty();
    /**
     * Receives each new progress value, starting at 0 to match the field's initial value.
     */
    private BehaviorSubject<Integer> progressSubject = BehaviorSubject.create(0);
    /**
     * Starts as true because progress starts at 0; updateProgress keeps it in step with later
     * changes.
     */
    private BehaviorSubject<Boolean> zeroSubject = BehaviorSubject.create(true);

    public MultiSliderDataBinder(String deviceId, String label, VerticalSliderArguments.SliderType sliderType, Range range, TileAttribute tileAttribute) {
        this.deviceId = deviceId;
        this.label = label;
        this.sliderType = sliderType;
        this.range = range == null ? defaultRange : range;
        this.tileAttribute = tileAttribute;
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        return tileAttribute == null ? Optional.<String>absent() : Optional.of(TileIdUtil.attributeId(deviceId, tileAttribute));
    }

    @Override
    protected void onBind(MultiSliderView v) {
        // Without an attribute the view gets no model and no click listener.
        if (tileAttribute != null) {
            v.bindModel(new MultiSliderView.ViewModel(sliderType, range, progress, isResumed()));
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSliderDialog();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (tileAttribute != null) {
            currentState = tileAttribute.getCurrentState();
            // An absent value falls back to "0", giving a progress of 0.
            int initialProgress = Integers.parseIntSafe(currentState.getValue().or("0"));
            // Passing false skips notifyUpdate during start. Progress is still published, and the
            // zero flag can still change: a restored progress of 0 with a current value of "35"
            // emits 35, and zeroSubject emits false.
            updateProgress(initialProgress, false);
            subscriptionManager.refresh();
            // Listens from the state's unix time onward, keeping the newest event in each 250 ms
            // window and delivering it on the main thread.
            subscriptionManager.add(eventPublisher.getDeviceEventsByName(deviceId, tileAttribute.getAttribute(), currentState.getUnixTime())
                    .throttleLast(250L, TimeUnit.MILLISECONDS)
                    .compose(schedulers.<Event>mainThreadTransformer())
                    .subscribe(new RetrofitObserver<Event>() {
                        @Override
                        public void onError(RetrofitError error) {
                            logReceiveError(error);
                        }

                        @Override
                        public void onNext(Event event) {
                            applyEvent(event);
                        }
                    })
            );
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the event subscriptions from onStart, then the subscription field.
        subscriptionManager.unsubscribeAll();
        subscription.unsubscribe();
    }

    @Override
    protected void onInject(final ActivityComponent component) {
        super.onInject(component);
        component.injectMultiSliderDataBinder(this);
    }

    /**
     * Returns an observable which will notify with a boolean when the slider's value changes
     * to/from zero, when subscribed to. Immediately next()'s the current state when subscribed to.
     */
    public Observable<Boolean> checkInjected() {
        return zeroSubject.asObservable();
    }

    /**
     * Mutes the slider by moving it to zero, remembering the previous progress so that
     * unmuting restores it.
     */
    public void setMuted(boolean muted) {
        if (muted) {
            // Example: progress 40, mute stores 40 and sets 0, unmute sets 40 again. Muting twice
            // in a row keeps the stored 40, since a progress of 0 is not stored.
            if (progress != 0) {
                storedProgress = progress;
            }
            setProgress(0);
        } else {
            // Unmuting with no earlier mute sets storedProgress's default of 0, or the restored
            // value if there is one.
            setProgress(storedProgress);
        }
    }

    /**
     * Publishes the new progress value.
     */
    private void publishProgress(int newProgress) {
        progressSubject.onNext(newProgress);
    }
    /**
     * Sets the progress of the slider and notifies of the update.
     */
    private void setProgress(int newProgress) {
        updateProgress(newProgress, true);
    }

    /**
     * Changes progress, publishes the new value, and signals zero crossings. notifyUpdate is
     * called only when notifyFenreRo is true.
     */
    private void updateProgress(int newProgress, boolean notifyFenreRo) {
        // Setting the same value does nothing: nothing is published, zeroSubject stays silent, and
        // notifyUpdate is not called.
        if (progress != newProgress) {
            int oldProgress = progress;
            progress = newProgress;
            publishProgress(progress);
            // Example: 0 to 20 emits false, 20 to 50 emits nothing, and 50 to 0 emits true.
            if (oldProgress == 0 || progress == 0) {
                zeroSubject.onNext(progress == 0);
            }
            if (notifyFenreRo) {
                notifyUpdate();
            }
        }
    }

    /**
     * True only when an attribute was given. Without one, onStart, onBind and showSliderDialog do
     * nothing.
     */
    public boolean hasAttribute() {
        return tileAttribute != null;
    }

    private void logReceiveError(RetrofitError error) {
        Timber.d(error, "Error receiving Device events for MultiSliderView");
    }

    private void applyEvent(final Event event) {
        currentState = currentState.updateWithEvent(event);
        // Progress comes from the event's own value, not from the updated currentState.
        // setProgress then calls notifyUpdate if the value changed.
        int newProgress = Integers.parseIntSafe(event.getValue());
        setProgress(newProgress);
    }

    void showSliderDialog() {
        if (tileAttribute != null) {
            // The dialog receives the current progress as its starting value, along with the same
            // range and slider type that the tile uses.
            VerticalSliderArguments arguments = new VerticalSliderArguments(tileAttribute, deviceId, sliderType, label, range, progress);
            VerticalSliderDialogFragment.newInstance(arguments).show(fragmentManager, VerticalSliderDialogFragment.TAG);
        }
    }
}
