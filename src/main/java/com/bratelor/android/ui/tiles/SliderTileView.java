/*
 * Slider tile that maps a tile's numeric range onto a SeekBar that counts from zero. When the user
 * lets go, it sends the chosen value as a device action, and it moves the thumb when events for
 * the tile's attribute arrive. Services are injected in the constructor and the SeekBar is bound
 * in onFinishInflate, so bindTo needs both to have run first. valueOffset is set in bindTo and
 * used by the conversion helpers, and the event subscription lasts until the next bind or detach.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.util.Integers;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.SliderTile;
import fenrero.models.tiles.State;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;
import fenrero.util.Range;

import timber.log.Timber;

/**
 * Renders the view for slider tiles.
 */
public final class SliderTileView extends FrameLayout implements TileView {

    @InjectView(R.id.slider_seekbar) SeekBar seekBar;

    @Inject FenreRo fenreRo;
    @Inject StateTileStateManager stateManager;
    @Inject DeviceTileEventRegister eventRegister;

    /**
     * Starts as an empty subscription, so the unsubscribe at the start of the first bind has
     * something to call.
     */
    private Subscription clientConnSubscription = Subscriptions.empty();

    /**
     * The range minimum. SeekBar progress is always the value minus this, because the SeekBar
     * counts from zero.
     */
    private int valueOffset;

    public SliderTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    @Override
    public void bindTo(final Tile tile) {
        final SliderTile sliderTile = (SliderTile) TileType.get(tile);
        final Range range = sliderTile.getRange();

        // Example: a range of 10 to 50 gives a max of 40, and a current value of 25 shows as
        // progress 15.
        valueOffset = range.getMin();
        seekBar.setMax(range.getMax() - valueOffset);

        final CurrentState currentState = sliderTile.getCurrentState();
        // A missing current value is treated as zero before conversion.
        final String slideValue = currentState.getValue().or("0");

        seekBar.setProgress(toSeekBar(Integers.parseIntSafe(slideValue)));

        // Text view to overlay the slider.
        final SeekBarTextView seekBarTextView = new SeekBarTextView(getContext());
        // The overlay starts hidden and is shown only while the user is dragging.
        seekBarTextView.setVisibility(GONE);
        addView(seekBarTextView);

        final State defaultState = stateManager.getDefaultState(sliderTile.getStates());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar,
                                          final int progress,
                                          final boolean fromUser) {
                // Shows the value in the tile's own units: progress 15 with an offset of 10 reads
                // 25.
                seekBarTextView.setText(String.valueOf(fromSeekBar(progress)));
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
                // Show the seekbar textview.
                seekBarTextView.setVisibility(VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                // Hide the seekbar TextView.
                seekBarTextView.setVisibility(GONE);
                // Sends the absolute value, progress plus offset, not the raw progress. The get
                // calls on the member id and the default state's action throw at release time if
                // either is absent.
                fenreRo.executeDeviceTileAction(sliderTile.getMemberId().get(),
                                                 defaultState.getAction().get(), fromSeekBar
                        (seekBar.getProgress()))
                        .subscribe(new RetrofitObserver<Void>() {
                            @Override
                            public void onError(final RetrofitError error) {
                                // Failures are only logged, and the slider stays where the user
                                // left it.
                                Timber.e(error, "Error sending slider action.");
                            }

                            @Override
                            public void onNext(final Void ignored) {
                            }
                        });
            }
        });

        // Events for this attribute move the slider. The subscription lasts until the view
        // detaches or is bound again.
        clientConnSubscription.unsubscribe();
        // Registers for events on the member's attribute and passes the current state's time. An
        // absent attribute becomes an empty string.
        clientConnSubscription = eventRegister.registerEvent(sliderTile.getMemberId().get(),
                                                             sliderTile.getAttribute().or(""), currentState.getUnixTime(),
                                                             new Action1<Event>() {
                                                                 @Override
                                                                 public void call(final Event event) {
                                                                     final String value = event.getValue();
                                                                     // Incoming values go through the same conversion as
                                                                     // the initial value, so an event value of 30 with an
                                                                     // offset of 10 sets progress 20.
                                                                     final int progressBarValue = toSeekBar(value);
                                                                     seekBar.setProgress(progressBarValue);
                                                                 }
                                                             });
    }

    /**
     * Unsubscribing on detach stops events from moving a view that is no longer on screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        clientConnSubscription.unsubscribe();
        super.onDetachedFromWindow();
    }

    private int fromSeekBar(final int value) {
        return valueOffset + value;
    }

    private int toSeekBar(final String value) {
        return toSeekBar(Integers.parseIntSafe(value));
    }

    private int toSeekBar(final int value) {
        return (value - valueOffset);
    }

    /**
     * A small centered text overlay, 16sp and semi-transparent black, that shows the slider value
     * while dragging.
     */
    private static final class SeekBarTextView extends TextView {
        public SeekBarTextView(final Context context) {
            super(context);
            setGravity(Gravity.CENTER_HORIZONTAL);
            setTextColor(getResources().getColor(R.color.semi_transparent_black));
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        @Override
        protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            super.onDraw(canvas);
            
            // Each draw moves the view down by an eighth of its height using integer division; for
            // example, a height of 80 gives a y of 10.
            final int height = getHeight();
            final int centerVertical = height / 2;
            this.setY(centerVertical / 4);
        }

    }
}
