/*
 * An image button that opens a color picker dialog for one tile attribute. bindAttribute seeds the
 * selected color from the attribute's current state and keeps it updated from device events for
 * that member and attribute. The click listener reads the color at click time, so the dialog opens
 * on the latest known color.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Optional;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.fragments.dialogs.ColorPickerDialogFragment;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorUtil;

import rx.functions.Action1;

import fenrero.models.event.Event;
import fenrero.models.tiles.TileAttribute;

public class MultiColorPickerButtonView extends ImageView {

    /**
     * White until a state value or event supplies a color.
     */
    int selectedColor = Color.WHITE;

    public MultiColorPickerButtonView(Context context) {
        super(context);
    }

    public MultiColorPickerButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiColorPickerButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MultiColorPickerButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    void bindAttribute(final String memberId, final TileAttribute attribute, final String name, final DeviceEventRegister deviceEventRegister, final SubscriptionManager subscriptionManager) {
        Optional<String> colorValueWrapper = attribute.getCurrentState().getValue();
        // An absent state value keeps the previous color, which is white on a first bind.
        if (colorValueWrapper.isPresent()) {
            selectedColor = ColorUtil.parseColor(colorValueWrapper.get());
        }

        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Uses the label-or-name passed in as the dialog's name; the fragment manager
                // comes from the hosting BaseActivity.
                ColorPickerDialogFragment.newTileInstance(selectedColor, name, memberId, attribute).show(BaseActivity.get(getContext()).getSupportFragmentManager(), ColorPickerDialogFragment.TAG);
            }
        });


        // The subscription goes into the shared manager, so the tile's refresh and unsubscribeAll
        // govern its lifetime.
        subscriptionManager.add(deviceEventRegister.subscribeToDeviceEvent(memberId, attribute.getAttribute(), attribute.getCurrentState().getUnixTime(), new Action1<Event>() {
            @Override public void call(Event event) {
                applyEvent(event);
            }

            void applyEvent(Event event) {
                // Only the field changes; the button's image is not redrawn.
                selectedColor = ColorUtil.parseColor(event.getValue());
            }
        }));
    }
}
