/*
 * Shows a color wheel tile that displays a device's color and sends a new color when the user
 * picks one. bindTo reads the tile, stores the member id, takes the action from the state to
 * display, sets the wheel to the current color and registers for live color events. A selection on
 * the wheel, or a finger lift on the saturation bar, goes through onColorSelected, which turns the
 * color into RGB, hex and HSV values and runs the stored action on the device. The id and action
 * fields are only set by bindTo, so selections rely on bindTo having run first.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.ColorWheelTile;
import fenrero.models.tiles.State;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class ColorWheelTileView extends LinearLayout implements ColorPicker.OnColorSelectedListener, TileView {

    /**
     * This fallback color is used when the current state carries no value.
     */
    private static final String WHITE_HEX_COLOR = "#ffffff";

    @Inject FenreRo fenreRo;
    @Inject DeviceTileEventRegister eventRegister;
    @Inject StateTileStateManager stateManager;

    @InjectView(R.id.color_wheel_tile_picker) ColorPicker colorPicker;
    @InjectView(R.id.color_wheel_tile_saturation) SaturationBar saturationBar;

    private final Action1<Event> eventRegisterAction = new Action1<Event>() {
        @Override public void call(Event event) {
            // A live color event moves the wheel to the reported color, which must be a string
            // that Color.parseColor accepts.
            setColor(event.getValue());
        }
    };
    private final OnTouchListener saturationTouchListener = new OnTouchListener() {
        @Override public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Lifting a finger off the saturation bar sends the color the wheel currently
                // shows.
                onColorSelected(colorPicker.getColor());
            }
            // Returning false leaves the touch unconsumed, so the saturation bar still handles the
            // drag itself.
            return false;
        }
    };

    private Subscription eventSubscription = Subscriptions.empty();

    private String id;
    private String action;

    public ColorWheelTileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        BrateLorApplication.from(context).inject(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
        saturationBar.setOnTouchListener(saturationTouchListener);
        colorPicker.setShowOldCenterColor(false);
        // The saturation bar is linked to the picker so that moving the bar changes the picker's
        // color.
        colorPicker.addSaturationBar(saturationBar);
        colorPicker.setOnColorSelectedListener(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventSubscription.unsubscribe();
    }

    @Override public void bindTo(Tile tile) {
        ColorWheelTile colorWheelTile = (ColorWheelTile) TileType.get(tile);
        id = colorWheelTile.getMemberId().get();
        CurrentState currentState = colorWheelTile.getCurrentState();
        List<State> states = colorWheelTile.getStates();

        stateManager.getStateToDisplay(states, currentState)
                .subscribe(new Action1<State>() {
                    @Override public void call(State state) {
                        // This assumes the state to display always has an action, since
                        // onColorSelected sends it with every color.
                        action = state.getAction().get();
                    }
                });
        // The current color is shown before live events are registered.
        setColor(currentState.getValue().or(WHITE_HEX_COLOR));
        eventSubscription = eventRegister.registerEvent(
                colorWheelTile.getMemberId().get(),
                colorWheelTile.getAttribute().or(""),
                currentState.getUnixTime(),
                eventRegisterAction);
    }

    /**
     * Called for picks on the wheel and for finger lifts on the saturation bar, and each call
     * sends the action stored by bindTo.
     */
    @Override public void onColorSelected(int color) {
        Map<String, Object> state = createColorInfoMap(color);
        fenreRo.executeDeviceTileAction(id, action, state)
                .subscribe(new RetrofitObserver<Void>() {
                    @Override public void onError(RetrofitError e) {
                        Timber.e(e, "Error updating color");
                    }

                    @Override public void onNext(Void ignore) {
                    }
                });
    }

    /**
     * Opaque red 0xFFFF0000 gives red 255, green 0, blue 0, alpha 1.0, hex #FF0000, hue 0,
     * saturation 100 and level 1.0, while pure green gives hue 120 / 360 * 100, about 33.3.
     */
    static Map<String, Object> createColorInfoMap(int color) {
        float[] colorComponents = new float[3];
        Color.colorToHSV(color, colorComponents);
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("red", Color.red(color));
        attributes.put("green", Color.green(color));
        attributes.put("blue", Color.blue(color));
        // Alpha is scaled from 0-255 to 0-1, so 128 gives about 0.502.
        attributes.put("alpha", Color.alpha(color) / 255.f);
        // The mask drops the alpha byte, so 0x80FF8000 is formatted as #FF8000.
        attributes.put("hex", String.format("#%06X", 0xFFFFFF & color));
        attributes.put("hue", 100.0f * (colorComponents[0] / 360.0f)); // Hue is [0-360] degrees but is sent as percent
        attributes.put("saturation", 100.0f * colorComponents[1]); // Saturation is [0-1], but is sent as percent
        // Unlike hue and saturation, the HSV value is sent in its raw 0-1 range.
        attributes.put("level", colorComponents[2]);

        return attributes;
    }

    private void setColor(String hexColor) {
        // Color.parseColor throws on a string it cannot parse.
        colorPicker.setColor(Color.parseColor(hexColor));
    }
}
