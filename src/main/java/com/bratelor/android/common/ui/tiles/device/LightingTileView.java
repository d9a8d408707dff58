/*
 * Builds a lighting tile from up to seven child controls, showing only those the tile's attributes
 * name and binding each to the member's device state. The constructor injects dependencies from
 * the activity component. onFinishInflate binds the views and links the stepper to the device
 * tile's circle gradient view. updateTile hides every control, walks the attributes to show and
 * bind the listed ones, then calls updateLayout. All subscriptions go into one
 * SubscriptionManager, which is refreshed on attach and on every update and cleared on detach.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.tiles.LightingTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;
import fenrero.models.tiles.TileType;
import fenrero.tiles.TileManager;
import fenrero.util.Range;

import timber.log.Timber;

/**
 * Represents a lighting control tile.
 */
public final class LightingTileView extends RelativeLayout implements TileView {

    /**
     * Filled by the inject call in the constructor; left null in edit mode.
     */
    @Inject FenreRo fenreRo;
    @Inject Picasso picasso;
    @Inject StateTileStateManager stateTileStateManager;
    @Inject Bus bus;
    @Inject DeviceEventRegister deviceEventRegister;
    @Inject SubscriptionManager subscriptionManager;
    @Inject TileManager tileManager;

    /**
     * Null until onFinishInflate binds them.
     */
    @BindView(R.id.brightness_indicator) View brightnessIndicator;
    @BindView(R.id.device_tile) DeviceTileView6x4 deviceTile;
    @BindView(R.id.secondary_control) MultiSecondaryView secondaryView;
    @BindView(R.id.marquee_view) SecondaryMarqueeView marqueeView;
    @BindView(R.id.slider_control) MultiSliderView sliderView;
    @BindView(R.id.color_picker_button) MultiColorPickerButtonView colorPickerButton;
    @BindView(R.id.stepper_control) MultiStepperView stepperView;

    public LightingTileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Edit mode skips the activity lookup and injection, which is why the attach and detach
        // hooks also test it before touching subscriptionManager.
        if (!isInEditMode()) {
            BaseActivity.get(context).getActivityComponent().inject(this);
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because the next line reads deviceTile and stepperView.
        ButterKnife.bind(this);
        deviceTile.getCircleGradientView().attachViews(stepperView);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Pairs with unsubscribeAll in onDetachedFromWindow.
            subscriptionManager.refresh();
        }
    }

    @Override protected void onDetachedFromWindow() {
        if (!isInEditMode()) {
            subscriptionManager.unsubscribeAll();
        }
        super.onDetachedFromWindow();
    }

    @Override public void updateTile(final Tile tile, boolean isEnabled) {
        // Comes before any bind, since each bind below adds subscriptions to this same manager.
        subscriptionManager.refresh();

        // Any tile that does not resolve to a LightingTile throws ClassCastException here.
        final LightingTile multiTile = (LightingTile) TileType.get(tile);
        final String memberId = tile.getMemberId().get();

        // These flags record which controls appeared, so updateLayout can arrange them after the
        // loop.
        boolean hasColorControl = false;
        boolean hasSliderControl = false;
        boolean hasSecondary = false;

        // Controls are hidden first and only made visible in this loop; one absent from the
        // attributes stays hidden.
        deviceTile.setVisibility(View.GONE);
        secondaryView.setVisibility(View.GONE);
        stepperView.setVisibility(View.GONE);
        brightnessIndicator.setVisibility(View.GONE);
        sliderView.setVisibility(View.GONE);
        colorPickerButton.setVisibility(View.GONE);
        for (final TileAttribute atrribute : multiTile.getAttributes()) {
            switch (atrribute.getKey()) {

                case PRIMARY_CONTROL:
                    deviceTile.setVisibility(View.VISIBLE);
                    deviceTile.updateTile(tileManager.multiToDeviceTile(multiTile).get(), isEnabled);
                    break;

                case SECONDARY_CONTROL:
                    secondaryView.setVisibility(View.VISIBLE);
                    secondaryView.bindAttribute(memberId, atrribute, stateTileStateManager, subscriptionManager, deviceEventRegister, picasso);
                    hasSecondary = true;
                    break;

                case VALUE_CONTROL:
                    stepperView.setVisibility(View.VISIBLE);
                    // The stepper always gets a 0..100 range, whatever the attribute holds.
                    stepperView.bindAttribute(memberId, atrribute, new Range("0..100"), fenreRo, bus, deviceEventRegister, subscriptionManager);
                    break;

                case SLIDER_CONTROL:
                    // The brightness indicator appears only together with the slider.
                    brightnessIndicator.setVisibility(View.VISIBLE);
                    sliderView.setVisibility(View.VISIBLE);
                    sliderView.bindAttribute(memberId, atrribute, stateTileStateManager, fenreRo, bus, deviceEventRegister, subscriptionManager);
                    hasSliderControl = true;
                    break;

                case COLOR_CONTROL:
                    colorPickerButton.setVisibility(View.VISIBLE);
                    // Falls back to the tile name when no label is set.
                    colorPickerButton.bindAttribute(memberId, atrribute, multiTile.getLabel().isPresent() ? multiTile.getLabel().get() : multiTile.getName(), deviceEventRegister, subscriptionManager);
                    hasColorControl = true;
                    break;

                default:
                    Timber.d("Unknown attribute key %s, used in light control", atrribute.getKey());
                    break;

            } // switch
        } // for attributes

        // Runs after the loop so it sees the final mix of controls.
        updateLayout(hasSliderControl, hasSecondary, hasColorControl);
    }

    /**
     * Example: a slider plus a secondary control hides the secondary view and merges both texts
     * into the marquee. A slider alone keeps the slider's own status. Without a slider, the
     * secondary view is shown left of the color button if that button is present, or else with
     * margins on both sides.
     */
    private void updateLayout(boolean hasSliderControl, boolean hasSecondary, boolean hasColorControl) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) secondaryView.getLayoutParams();


        if (hasSliderControl) {

            secondaryView.setVisibility(View.GONE);
            if (hasSecondary) {
                List<Observable<String>> marqueeObservables = new ArrayList<>();
                marqueeObservables.add(secondaryView.getTextObservable());
                // flatMap turns each slider value into its text string.
                marqueeObservables.add(sliderView.getStatusObservable().flatMap(new Func1<MultiSliderView.SliderValue, Observable<String>>() {
                    @Override
                    public Observable<String> call(MultiSliderView.SliderValue value) {
                        return Observable.just(value.text);
                    }
                }));

                // Hidden because the slider's text now runs in the marquee.
                sliderView.setStatusVisible(false);

                marqueeView.setVisibility(VISIBLE);
                marqueeView.subscribeTexts(subscriptionManager, marqueeObservables);
            } else {

                sliderView.setStatusVisible(true);
                marqueeView.setVisibility(GONE);
            }


        } else {

            if (hasColorControl) {
                secondaryView.setVisibility(View.VISIBLE);

                layoutParams.width = LayoutParams.WRAP_CONTENT;
                layoutParams.rightMargin = 0;
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.default_margin);
                layoutParams.addRule(LEFT_OF, colorPickerButton.getId());

            } else {
                secondaryView.setVisibility(View.VISIBLE);

                layoutParams.width = LayoutParams.WRAP_CONTENT;
                layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.default_margin);
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.default_margin);
                // A 0 anchor drops a LEFT_OF rule set by an earlier update, since these same
                // layout params are reused.
                layoutParams.addRule(LEFT_OF, 0);
            }
        }

        // The params were changed in place, so a layout pass must be requested.
        secondaryView.requestLayout();
    }
}
