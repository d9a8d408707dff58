/*
 * A color-choice panel. bindTo seeds the picker from a tile attribute's current value and stores
 * the done and cancel callbacks. The done button previews the chosen color after each touch
 * release on the picker or after a preset tap, and done or cancel hands the result to the stored
 * callbacks. ButterKnife fills colorPicker and done in onFinishInflate, so bindTo and the handlers
 * need inflation to have finished first.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.common.ui.CircleImageView;
import com.bratelor.colorpicker.ColorPicker;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.TileAttribute;

public final class MultiColorPickerView extends RelativeLayout {
    /**
     * The preset colors are parsed once, then shared by the preset handlers and by the fallback in
     * bindTo.
     */
    private static final int WHITE = Color.parseColor("#ffffff");
    private static final int WARM_WHITE = Color.parseColor("#ffffb9");

    ColorPicker colorPicker;

    CircleImageView done;

    /**
     * No-op defaults mean a tap on done or cancel before bindTo does nothing instead of throwing.
     */
    private Action1<Integer> doneAction = Actions.empty();
    private Action0 cancelAction = Actions.empty();

    public MultiColorPickerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    void onDone() {
        // Passes the picker's current color to the stored callback as an int.
        doneAction.call(colorPicker.getColor());
    }

    void onCancel() {
        cancelAction.call();
    }

    void onWhiteSelected() {
        // The picker and the done button are set together so the button previews the preset just
        // chosen.
        colorPicker.setColor(WHITE);
        done.setColor(WHITE);
    }

    void onWarmWhiteSelected() {
        colorPicker.setColor(WARM_WHITE);
        done.setColor(WARM_WHITE);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Update the done button's color once the user lifts their finger from the picker.
        colorPicker.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(final View v, final MotionEvent event) {
                // The preview refreshes only when the finger lifts, not on each move event during
                // a drag.
                if ( event.getAction() == MotionEvent.ACTION_UP ) {
                    done.setColor(colorPicker.getColor());
                }
                // Returning false leaves the event unconsumed, so the picker still handles the
                // touch itself.
                return false;
            }
        });
    }

    void bindTo(
            final TileAttribute tileAttribute, final Action1<Integer> doneAction,
            final Action0 cancelAction
    ) {
        this.doneAction = Preconditions.checkNotNull(doneAction, "Done action may not be null.");
        this.cancelAction = Preconditions.checkNotNull(cancelAction, "Cancel action may not be null.");

        // checkNotNull throws NullPointerException for a null attribute before getCurrentState is
        // reached.
        final CurrentState currentState = Preconditions.checkNotNull(tileAttribute).getCurrentState();
        Optional<String> currentValue = currentState.getValue();
        // An absent value falls back to white. A present value goes through Color.parseColor,
        // which throws IllegalArgumentException for a string it cannot parse.
        int colorValue = WHITE;
        if (currentValue.isPresent()) {
            colorValue = Color.parseColor(currentValue.get());
        }

        // Only the picker is set here, so the done button keeps its earlier color until the next
        // touch release or preset tap.
        colorPicker.setColor(colorValue);
    }
}
