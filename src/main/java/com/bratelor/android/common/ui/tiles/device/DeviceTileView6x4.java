/*
 * Renders a larger device tile: a circular gradient whose color follows the state, the device icon
 * and a line of state text. It can also show the device name, a details button, status indicators
 * and an offline banner. Each constructor runs initView, which injects dependencies (skipped in
 * the layout editor), inflates the tile's own layout into itself and binds the views, so every
 * field is usable right after construction. bindModel copies the view model's flags into fields
 * read by bindState. bindState shows or hides the detail parts and loads the icon, then sets the
 * circle color, the ring and the state text unless the tile is offline.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.picasso.ColorizeTransformation;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.util.ImageFilterHelper;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.Decoration;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.State;
import fenrero.tiles.TileManager;

public final class DeviceTileView6x4 extends DeviceTileViewBase {

    @Inject
    Picasso picasso;

    @Inject
    StateTileStateManager tileStateManager;

    @Inject
    StateColorValueCalculator colorValueCalculator;

    @Inject
    DeviceTileManager deviceTileManager;

    @Inject
    TileManager tileManager;

    @BindView(R.id.device_name)
    TextView deviceName;

    @BindView(R.id.background)
    CircleGradientView background;

    @BindView(R.id.click_target)
    View clickTarget;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.color)
    TextView stateText;

    @BindView(R.id.details)
    ImageView details;

    @BindView(R.id.device_status)
    ImageView deviceStatus;

    @BindView(R.id.device_status_details)
    TextView deviceStatusDetails;

    @BindView(R.id.device_offline)
    TextView deviceOffline;

    /**
     * When false, bindState leaves the circle's color alone, so a caller can set it through
     * getCircleGradientView.
     */
    private boolean shouldUpdateColor = true;
    /**
     * When true, forces the white ring on and hides the state text on the next bind.
     */
    private boolean forceWhiteCircle = false;
    /**
     * Optional; it is called during each bind that is not offline.
     */
    private LoadStateListener modifyStateTextListener;
    /**
     * This and the next three fields are copies of the last bound ViewModel's flags, read by
     * bindState and loadIcon.
     */
    private boolean showDetails;
    private Double statusValue;
    private boolean showStatus;
    private boolean offline;

    public static class ViewModel extends DeviceTileViewBase.ViewModel {
        public final boolean showDetails;
        public final boolean offline;
        public final boolean showStatus;
        public final Double statusValue;

        public ViewModel(DeviceTile tile, boolean showDetails, CurrentState currentState, State state,
                         boolean offline, boolean showStatus, Double statusValue) {
            super(tile, currentState, state);
            this.showDetails = showDetails;
            this.offline = offline;
            this.showStatus = showStatus;
            this.statusValue = statusValue;
        }
    }

    /**
     * Callback run in bindState before the circle color, ring and state text are applied.
     */
    public interface LoadStateListener {
        void onStateChanged();
    }

    public DeviceTileView6x4(Context context) {
        super(context);
        initView();
    }

    public DeviceTileView6x4(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public DeviceTileView6x4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DeviceTileView6x4(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();

    }

    private void initView() {
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectDeviceTileView6x4(this);
        }

        // Inflates the tile's layout with this view as its parent, so the child views exist before
        // ButterKnife.bind below.
        inflate(getContext(), 2130903570, this);

        ButterKnife.bind(this);

        // Ties the circle to the click target, whose size is set in onMeasure.
        background.alignView(clickTarget);

        // Sets the icon padding once the icon has been measured; loadIcon schedules this again on
        // every bind.
        setupPreDrawListener(false);
    }


    @OnClick(R.id.details)
    void onDetailsClicked() {
        // The icon and state name are looked up from the tile's own states and current state, not
        // from the State last bound.
        String currentIconUrl = tileStateManager.getCurrentIconUrl(getDeviceTile().getStates(), getDeviceTile().getCurrentState());
        String currentStateName = tileStateManager.getCurrentStateName(getDeviceTile().getStates(), getDeviceTile().getCurrentState());

        // An absent member id becomes the empty string, and an absent label falls back to the tile
        // name.
        DeviceDetailsArguments arguments = new DeviceDetailsArguments(getDeviceTile().getLocationId(), getDeviceTile().getMemberId().or(""),
                getDeviceTile().getLabel().or(getDeviceTile().getName()), currentIconUrl, currentStateName);

        DeviceDetailsActivity.start(getContext(), arguments);
    }

    @Override
    public void bindModel(@NonNull TileViewModel model) {
        DeviceTileView6x4.ViewModel viewModel = (DeviceTileView6x4.ViewModel) model;
        showDetails = viewModel.showDetails;
        statusValue = viewModel.statusValue;
        showStatus = viewModel.showStatus;
        offline = viewModel.offline;

        super.bindModel(model);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightPx = getMeasuredHeight();
        // For example, a measured height of 301 px gives 150, so the click target is 150 by 150
        // px; integer division rounds down.
        int adjustedDimension = heightPx / 2;

        // The click target is measured as a square of half the tile's height
        int measuredWidthSpec = MeasureSpec.makeMeasureSpec(adjustedDimension, MeasureSpec.EXACTLY);
        measureChild(clickTarget, measuredWidthSpec, measuredWidthSpec);
    }

    public void setShouldUpdateColor(boolean shouldUpdateColor) {
        this.shouldUpdateColor = shouldUpdateColor;
    }

    public void setForceWhiteCircle(boolean whiteCircle) {
        this.forceWhiteCircle = whiteCircle;
    }

    public CircleGradientView getCircleGradientView() {
        return background;
    }

    public void setStateTextVisible(boolean visible) {
        stateText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIconVisible(boolean visible) {
        icon.setVisibility(visible ? VISIBLE : GONE);
    }


    @Override
    protected void bindState(@NonNull State state) {
        // The name and the details button are shown only in detailed mode.
        details.setVisibility(showDetails ? View.VISIBLE: View.GONE);
        deviceName.setVisibility(showDetails ? VISIBLE : GONE);
        deviceName.setText(tileManager.getTileName(getDeviceTile()));

        loadIcon(state);

        // An absent or empty action string makes the whole tile unclickable and disabled.
        boolean enabled = !Strings.isNullOrEmpty(state.getAction().orNull());
        setClickable(enabled);
        setEnabled(enabled);

        if (showDetails) {
            // The status stays hidden unless the tile is offline or a status value is requested.
            if (!offline && !showStatus) {
                hideStatus();
            }

            // Offline outranks showStatus. The early return skips the listener, circle color, ring
            // and state text, so those keep whatever an earlier bind set, and the opaque
            // background set here takes the place of the circle.
            if (offline) {
                deviceStatus.setVisibility(VISIBLE);
                deviceStatus.setImageResource(2130837989);
                deviceStatusDetails.setVisibility(VISIBLE);
                deviceStatusDetails.setText(2131297785);
                deviceOffline.setVisibility(VISIBLE);
                background.setVisibility(GONE);
                setBackgroundColor(ContextCompat.getColor(getContext(), 2131689668));
                return;
            } else if (showStatus) {
                deviceStatus.setVisibility(VISIBLE);
                deviceStatus.setImageResource(2130837888);
                deviceStatusDetails.setVisibility(VISIBLE);
                // A null value gives empty text rather than a formatted one.
                deviceStatusDetails.setText((statusValue != null) ? getContext().getString(2131297022, statusValue) : "");
            }
        } else {
            // Outside detailed mode the status is hidden even when the tile is offline; offline
            // then affects only the icon tint in loadIcon.
            hideStatus();
        }
        deviceOffline.setVisibility(GONE);
        // Clears any offline background left by an earlier bind.
        setBackgroundColor(Color.TRANSPARENT);

        if (modifyStateTextListener != null) {
            modifyStateTextListener.onStateChanged();
        }

        setBackGroundColor(state);
        setDecoration(state);

        String text = deviceTileManager.getTileText(getDeviceTile(), getCurrentState(), state, null);
        stateText.setText(text);
        // Empty text hides the label, and forceWhiteCircle hides even non-empty text; any earlier
        // setStateTextVisible call is overwritten here.
        stateText.setVisibility(Strings.isNullOrEmpty(text) || forceWhiteCircle ? GONE : VISIBLE);
    }

    private void hideStatus() {
        deviceStatus.setVisibility(GONE);
        deviceStatusDetails.setVisibility(GONE);
    }

    private void setBackGroundColor(@NonNull State state) {
        background.setVisibility(VISIBLE);
        if (shouldUpdateColor) {
            int resultColor = colorValueCalculator.calculateColor(getCurrentState(), state);
            // A white result is replaced by a fixed color resource, so the circle is never drawn
            // plain white.
            if (resultColor == Color.WHITE) {
                resultColor = ContextCompat.getColor(getContext(), 2131689697);
            }
            background.setColor(resultColor);
        }
    }

    private void loadIcon(@NonNull State state) {
        String iconUrl = tileStateManager.getIconUrl(state).orNull();

        // A null URL hides the icon and falls through to the else branch below.
        setIconVisible(iconUrl != null);
        // Icons that ImageFilterHelper counts as device icons are tinted with one of two color
        // resources, chosen by offline, and get the large padding; any other image keeps its own
        // colors and gets the small padding.
        if (iconUrl != null && ImageFilterHelper.isDeviceIcon(iconUrl)) {
            picasso
                    .load(iconUrl)
                    .transform(new TransparencyCropTransformation())
                    .transform(new ColorizeTransformation(getContext(), offline ? 2131689845
                            : 2131689667))
                    .into(icon);
            setupPreDrawListener(false);
        } else {
            picasso
                    .load(iconUrl)
                    .transform(new TransparencyCropTransformation())
                    .into(icon);
            setupPreDrawListener(true);
        }
    }

    private void setDecoration(@NonNull State state) {
        // The white ring shows only for a RING-decorated tile whose state has an action, unless
        // forceWhiteCircle is set.
        boolean decorate = getDeviceTile().getDecoration() == Decoration.RING;
        boolean hasAction = state.getAction().isPresent();
        background.setWhiteCircleVisible((hasAction && decorate) || forceWhiteCircle);
    }

    /**
     * For example, an icon measured 80 px high gets 20 px of padding on each side at the 0.25
     * factor, or 4 px at 0.05.
     */
    private void setupPreDrawListener(final boolean useSmallPadding) {
        // Defer setting the padding on the icon until after its been measured, by which time
        // we know its dimensions
        icon.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Each listener removes itself at its first pre-draw, so the listeners
                        // queued by construction and by each bind run once apiece.
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        final float desiredPaddingFactor = useSmallPadding? 0.05f : 0.25f;
                        int padding = (int)(desiredPaddingFactor * icon.getMeasuredHeight());
                        icon.setPadding(padding, padding, padding, padding);
                        // Returning false cancels this draw pass, so the next frame is drawn with
                        // the new padding.
                        return false;
                    }
                });
    }

    public void setModifyStateTextListener(LoadStateListener modifyStateTextListener) {
        this.modifyStateTextListener = modifyStateTextListener;
    }
}
