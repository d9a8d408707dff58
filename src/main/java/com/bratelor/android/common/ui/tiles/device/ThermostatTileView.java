/*
 * Shows a thermostat tile as a RelativeLayout whose device, secondary and stepper child views and
 * setpoint text are driven by a ThermostatTileView.ViewModel. Every constructor requests field
 * injection from the hosting BaseActivity's component, skipped in the layout editor.
 * onFinishInflate then binds the child views and attaches the stepper to the device view's circle
 * gradient. bindModel must come after inflation, since it works only through those bound fields.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.FenreRo;
import fenrero.models.tiles.ThermostatTile;
import fenrero.tiles.TileManager;

public class ThermostatTileView extends RelativeLayout implements TileView {

    /**
     * Package-private so ThermostatTileView$$ViewBinder, in the same package, can assign it on
     * bind and null it on unbind.
     */
    @BindView(2131887770)
    DeviceTileView6x4 deviceTileView;
    @BindView(2131887771)
    MultiSecondaryView secondaryView;
    @BindView(2131887772)
    MultiStepperView stepperView;
    @BindView(2131887773)
    TextView setpoint;

    /**
     * Set by the activity component during construction, so they are filled before onFinishInflate
     * runs; in edit mode they stay null.
     */
    @Inject
    Picasso picasso;
    @Inject
    StateTileStateManager stateTileStateManager;
    @Inject
    DeviceEventPublisher deviceEventPublisher;
    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    FenreRo fenreRo;
    @Inject
    TileManager tileManager;

    public ThermostatTileView(Context context) {
        super(context);
        injectDependencies();
    }

    public ThermostatTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public ThermostatTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    @TargetApi(21)
    public ThermostatTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectDependencies();
    }

    private void injectDependencies() {
        // In the layout editor isInEditMode() is true, so injection is skipped and the @Inject
        // fields stay null.
        if (!isInEditMode()) {
            BaseActivity.get(getContext())
                        .getActivityComponent()
                        .injectThermostatTileView(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, which assigns deviceTileView and stepperView; before it
        // both fields are null.
        deviceTileView.getCircleGradientView().attachViews(stepperView);
    }

    @Override
    public void bindModel(TileViewModel viewModel) {
        // Any other TileViewModel subclass throws ClassCastException here.
        ViewModel model = (ViewModel) viewModel;

        deviceTileView.setVisibility(model.deviceVisible ? VISIBLE : GONE);
        secondaryView.setVisibility(model.secondaryVisible ? VISIBLE : GONE);
        stepperView.setVisibility(model.stepperVisible ? VISIBLE : GONE);
        setpoint.setText(model.setpointText);

        // Color updates are switched off exactly when a fixed color is used; otherwise fixedColor
        // is not applied at all.
        deviceTileView.setShouldUpdateColor(!model.useFixedColor);
        if (model.useFixedColor) {
            deviceTileView.getCircleGradientView().setColor(model.fixedColor);
        }
    }

    public DeviceTileView6x4 getDeviceTileView() {
        return deviceTileView;
    }

    public MultiSecondaryView getSecondaryView() {
        return secondaryView;
    }

    public MultiStepperView getStepperView() {
        return stepperView;
    }

    /**
     * Holds what bindModel applies: three visibility flags, the setpoint text, and a fixed
     * gradient color that is only used when useFixedColor is true.
     */
    public static class ViewModel extends TileViewModel {
        public final boolean deviceVisible;
        public final boolean useFixedColor;
        public final boolean secondaryVisible;
        public final boolean stepperVisible;
        public final String setpointText;
        public final int fixedColor;

        public ViewModel(
            ThermostatTile tile,
            boolean deviceVisible,
            boolean useFixedColor,
            boolean secondaryVisible,
            boolean stepperVisible,
            String setpointText,
            int fixedColor) {
            super(tile);
            this.deviceVisible = deviceVisible;
            this.useFixedColor = useFixedColor;
            this.secondaryVisible = secondaryVisible;
            this.stepperVisible = stepperVisible;
            this.setpointText = setpointText;
            this.fixedColor = fixedColor;
        }
    }
}
