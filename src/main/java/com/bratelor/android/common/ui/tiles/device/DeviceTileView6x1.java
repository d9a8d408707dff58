/*
 * Renders a one-row device tile: the device image, its name, a status line with an icon, and an
 * actuator button whose text, colors and enabled state follow the given State. Each constructor
 * injects dependencies from the hosting activity's component, except in the layout editor. The
 * views are bound only once inflation finishes, so bindState must not run before onFinishInflate.
 * bindModel copies the 6x1 view model's flags into fields that bindState reads. bindState then
 * picks one of three layouts (unavailable, status value, or plain actuator) and styles the
 * actuator from the color the calculator gives for the current state.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.BypassStatus;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.State;
import fenrero.models.tiles.TamperState;
import fenrero.tiles.TileManager;

/**
 * Tile View for 6 columns by 1 row format tiles. Tiles of this view property display the device label, device
 * status, device picture, and the current state of the device as an actuation button.
 */
public class DeviceTileView6x1 extends DeviceTileViewBase {

    @Inject
    Picasso picasso;

    @Inject
    StateTileStateManager tileStateManager;

    @Inject
    StateColorValueCalculator colorValueCalculator;

    @Inject
    TileManager tileManager;

    @Inject
    DeviceTileManager deviceTileManager;

    @BindView(R.id.icon)
    ImageView deviceImage;

    @BindView(R.id.actuator)
    Actuator actuator;

    @BindView(R.id.device_name)
    TextView deviceNameTextView;

    @BindView(R.id.device_status_text_view)
    TextView deviceStatusTextView;

    @BindView(R.id.device_status_unavailable_icon)
    ImageView deviceStatusUnavailableIcon;

    @Inject
    FeatureToggle featureToggle;

    /**
     * Null until setActuationClickListener is called; until then actuator taps do nothing.
     */
    private View.OnClickListener actuationClickListener;
    /**
     * This and the next four fields are copies of the last bound ViewModel's flags, read by
     * bindState.
     */
    private Double statusValue;
    private boolean showStatus;
    private boolean unavailable;
    private TamperState tamperState;
    private BypassStatus bypassStatus;

    /**
     * Immutable carrier that adds the 6x1 flags to the base model; a null statusValue shows an
     * empty status text.
     */
    public static class ViewModel extends DeviceTileViewBase.ViewModel {
        public final boolean unavailable;
        public final boolean showStatus;
        public final Double statusValue;
        public final BypassStatus bypassStatus;
        public final TamperState tamperState;

        public ViewModel(DeviceTile tile, CurrentState currentState, State state, boolean unavailable,
                         boolean showStatus, Double statusValue, BypassStatus bypassStatus,
                         TamperState tamperState) {
            super(tile, currentState, state);
            this.unavailable = unavailable;
            this.showStatus = showStatus;
            this.statusValue = statusValue;
            this.bypassStatus = bypassStatus;
            this.tamperState = tamperState;
        }
    }

    public DeviceTileView6x1(Context context) {
        super(context);
        injectDependencies();
    }

    public DeviceTileView6x1(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public DeviceTileView6x1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DeviceTileView6x1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectDependencies();
    }

    @Override
    public void bindModel(@NonNull TileViewModel model) {
        // Throws ClassCastException if it is handed a model built for another tile type.
        DeviceTileView6x1.ViewModel viewModel = (DeviceTileView6x1.ViewModel) model;
        statusValue = viewModel.statusValue;
        showStatus = viewModel.showStatus;
        unavailable = viewModel.unavailable;
        bypassStatus = viewModel.bypassStatus;
        tamperState = viewModel.tamperState;

        // The fields are set first, so any rendering the base class performs during bindModel sees
        // the new flags.
        super.bindModel(model);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills the @BindView fields; before this call they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindState(@NonNull State state) {
        loadDeviceImage(state);

        deviceNameTextView.setText(getDeviceTileName());

        // Reset to the default color on every bind, because showBypassedStatus may have recolored
        // this text on an earlier bind.
        int textColor = ContextCompat.getColor(getContext(), 2131689662);
        deviceStatusTextView.setTextColor(textColor);

        // unavailable outranks showStatus: when both are true, only the unavailable layout shows
        // and the actuator is hidden.
        if (unavailable) {
            deviceStatusUnavailableIcon.setImageResource(2130837989);
            deviceStatusUnavailableIcon.setVisibility(VISIBLE);

            deviceStatusTextView.setText(2131297785);
            deviceStatusTextView.setVisibility(VISIBLE);

            actuator.setVisibility(GONE);
        } else if (showStatus) {
            deviceStatusUnavailableIcon.setImageResource(2130837888);
            deviceStatusUnavailableIcon.setVisibility(VISIBLE);

            // The value is passed as a format argument to a string resource; null gives empty text
            // rather than being formatted.
            deviceStatusTextView.setText((statusValue != null) ? getContext().getString(2131297022, statusValue) : "");
            deviceStatusTextView.setVisibility(VISIBLE);

            actuator.setText(deviceTileManager.getTileText(getDeviceTile(), getCurrentState(), state, tamperState));
            styleActuator(isColorMissing(state), state.getAction().isPresent(), state);
            actuator.setVisibility(VISIBLE);
        } else {
            deviceStatusUnavailableIcon.setVisibility(GONE);

            deviceStatusTextView.setVisibility(GONE);

            actuator.setText(deviceTileManager.getTileText(getDeviceTile(), getCurrentState(), state, tamperState));
            styleActuator(isColorMissing(state), state.getAction().isPresent(), state);
            actuator.setVisibility(VISIBLE);

            // The bypassed text appears only in this plain branch, and the status icon stays
            // hidden.
            if (BypassStatus.BYPASSED.equals(bypassStatus)) {
                showBypassedStatus();
            }
        }
    }

    private void showBypassedStatus() {
        String bypassedStatusText = getContext().getString(2131296640);
        deviceStatusTextView.setText(bypassedStatusText);

        int bypassedColor = ContextCompat.getColor(getContext(), 2131689599);
        deviceStatusTextView.setTextColor(bypassedColor);

        deviceStatusTextView.setVisibility(VISIBLE);
    }

    @OnClick(R.id.actuator)
    void onActuatorClick() {
        if (actuationClickListener != null) {
            // The actuator view itself is passed as the clicked view.
            actuationClickListener.onClick(actuator);
        }
    }

    /**
     * With an action, the calculated color fills the background; without one the background is
     * transparent and the color moves to the text through colorForNoAction.
     */
    private int colorForAction(@NonNull State state) {
        return state.getAction().isPresent() ? calculateColor(state) : Color.TRANSPARENT;
    }

    public String getDeviceTileName() {
        return tileManager.getTileName(getDeviceTile());
    }

    /**
     * Mirror of colorForAction: the text takes the calculated color only when there is no action;
     * with an action the text is white.
     */
    private int colorForNoAction(@NonNull State state) {
        return !state.getAction().isPresent() ? calculateColor(state) : Color.WHITE;
    }

    /**
     * The choice goes by the tile's raw name, not its label. "presence" in any case wins first,
     * then a name equal to a string resource, and otherwise a default drawable.
     */
    private Drawable getPlaceholderDrawable() {
        int id = 2130837739;
        String tileName = getDeviceTile().getName();
        String virtualSwitch = getResources().getString(2131296622);
        if ("presence".equalsIgnoreCase(tileName)) {
            id = 2130837818;
        } else if (virtualSwitch.equalsIgnoreCase(tileName)) {
            id = 2130837793;
        }

        return AppCompatResources.getDrawable(getContext(), id);
    }

    private int calculateColor(@NonNull State state) {
        return colorValueCalculator.calculateColor(getCurrentState(), state);
    }

    private void injectDependencies() {
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectDeviceTileView6x1(this);
        }
    }

    /**
     * A white result from the calculator is treated as having no color.
     */
    private boolean isColorMissing(@NonNull State state) {
        return calculateColor(state) == Color.WHITE;
    }

    /**
     * An absent URL passes null to Picasso, which then shows only the placeholder.
     */
    private void loadDeviceImage(@NonNull State state) {
        Optional<String> iconUrlOptional = tileStateManager.getIconUrl(state);
        picasso
                .load(iconUrlOptional.orNull())
                .placeholder(getPlaceholderDrawable())
                .transform(new TransparencyCropTransformation())
                .into(deviceImage);
    }

    /**
     * Allow us to listen to Actuator clocks outside of the view
     * @param clickListener Listener to add
     */
    public void setActuationClickListener(View.OnClickListener clickListener) {
        this.actuationClickListener = clickListener;
    }

    /**
     * Example: an action with calculated red gives a clickable actuator with a red background and
     * white text. No action with blue gives a disabled actuator, a transparent background and blue
     * text. An action with white gives a white background, the other selector and the fixed
     * no-color text color.
     */
    private void styleActuator(boolean colorMissing, boolean actionPresent, @NonNull State state) {
        actuator.setClickable(actionPresent);
        actuator.setEnabled(actionPresent);
        actuator.setSelector(colorMissing && actionPresent ? 2130837597 : 2130837596);
        actuator.setTextColor(getActuatorTextColor(colorMissing, state));
        actuator.setBackgroundColor(colorMissing && actionPresent ? Color.WHITE : colorForAction(state));
    }

    /**
     * Tamper detection comes before both other cases, so a tampered device gets the tamper text
     * color whatever the state color is.
     */
    private int getActuatorTextColor(boolean colorMissing, @NonNull State state) {
        return tamperState == TamperState.DETECTED ? ContextCompat.getColor(getContext(), 2131689807) :
                colorMissing ? ContextCompat.getColor(getContext(), 2131689485) :
                colorForNoAction(state);
    }

}
