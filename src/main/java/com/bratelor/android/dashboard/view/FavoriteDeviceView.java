/*
 * Renders one favorite device tile: a ring whose inner color follows the device state, an icon
 * loaded through Picasso and tinted to contrast with that color, the name, state text and a health
 * badge. Construction injects four helpers (outside the layout editor), inflates the layout and
 * binds its views. bind copies the view model into fields and then calls updateForState, which
 * reads those fields. Icon size, gravity and text size depend on whether there is state text and
 * an icon URL. Colors and the badge depend on the unhealthy and active flags and on low battery.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.device.DeviceTileManager;
import com.bratelor.android.common.ui.tiles.device.StateColorValueCalculator;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.picasso.ColorizeTransformation;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.util.Strings;
import com.bratelor.android.widgets.RingView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.State;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public class FavoriteDeviceView extends FavoriteView<FavoriteDeviceView.ViewModel> {

    /**
     * Set by FavoriteDeviceView_MembersInjector through the activity component. They stay null
     * when isInEditMode is true.
     */
    @Inject DeviceTileManager deviceTileManager;
    @Inject Picasso picasso;
    @Inject StateColorValueCalculator colorValueCalculator;
    @Inject StateTileStateManager stateTileStateManager;

    @BindView(R.id.activity_drawer_dashboard_favorites_ring_container_view) View deviceRingContainerView;
    @BindView(R.id.activity_drawer_dashboard_favorites_tile_health_container) View deviceHealthContainer;
    @BindView(R.id.activity_drawer_dashboard_favorites_tile_health_ring) View deviceHealthShadow;
    @BindView(R.id.activity_drawer_dashboard_favorites_tile_health) ImageView deviceHealth;
    @BindView(R.id.activity_drawer_dashboard_favorites_device_container) LinearLayout deviceContainer;
    @BindView(R.id.activity_drawer_dashboard_favorites_tile_image) ImageView deviceImage;
    @BindView(R.id.activity_drawer_dashboard_favorites_tile_ring) RingView deviceRing;
    @BindView(R.id.activity_drawer_dashboard_favorites_ring_shadow) View deviceRingShadow;
    @BindView(R.id.activity_drawer_dashboard_favorites_tile_state) AutofitTextView deviceState;
    @BindView(R.id.activity_drawer_dashboard_favorites_tile_name) TextView deviceName;

    /**
     * Copied from the view model in bind and read by updateForState. tile is the typed form of
     * model.tile.
     */
    private DeviceTile tile;
    private CurrentState currentState;
    private boolean switchOn;
    private boolean hasHealthIssue;

    public enum ExecutionState { IDLE, EXECUTING }

    public FavoriteDeviceView(Context context) {
        super(context);
        init();
    }

    public FavoriteDeviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FavoriteDeviceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public FavoriteDeviceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void bind(FavoriteDeviceView.ViewModel model) {
        super.bind(model);
        // TileType.get resolves the generic tile. The cast assumes a DeviceTile and throws
        // ClassCastException for any other type.
        this.tile = (DeviceTile) TileType.get(model.tile);
        this.currentState = model.currentState;
        // active becomes switchOn, which only selects the ring color in updateForState.
        this.switchOn = model.active;
        this.hasHealthIssue = model.unhealthy;

        // Shows the label when present, otherwise the tile name (Guava Optional.or).
        setName(tile.getLabel().or(tile.getName()));
        // Must come after the field assignments, since updateForState reads currentState, switchOn
        // and hasHealthIssue.
        updateForState(model.state);
    }

    @Override
    public View getRingContainerView() {
        return deviceRingContainerView;
    }

    @Override
    public View getRingShadowView() {
        return deviceRingShadow;
    }

    /**
     * Uses the currentState stored by the last bind, so it gives a meaningful result only after
     * bind.
     */
    private int getStateColor(State state) {
        return colorValueCalculator.calculateColor(currentState, state);
    }

    private void init() {
        // Injection needs a BaseActivity context and is skipped in the layout editor.
        if (!isInEditMode()) BaseActivity.get(getContext()).getActivityComponent().injectFavoriteDeviceView(this);
        inflate(getContext(), R.layout.activity_drawer_dashboard_favorites_device, this);
        // Binding must follow inflate, because the views are looked up among the children just
        // added.
        ButterKnife.bind(this);

        // Passes the health ring width dimension to FavoriteView's applyRingRadius for the health
        // badge shadow.
        applyRingRadius(deviceHealthShadow, R.dimen.activity_drawer_dashboard_favorite_device_health_ring_width);
    }

    /**
     * A color counts as dark when its relative luminance is below 0.75. For example, pure red has
     * luminance about 0.21 and is dark, while white at 1.0 is light.
     */
    private boolean isDarkColor(int color) {
        return Double.compare(ColorUtils.calculateLuminance(color), 0.75) < 0;
    }

    /**
     * The icon is tinted white for dark backgrounds and black for light ones, then its transparent
     * border is cropped. Picasso loads it asynchronously into deviceImage.
     */
    private void loadImage(String iconUrl, boolean darkColor) {
        picasso.load(iconUrl)
                .transform(new ColorizeTransformation(darkColor ? Color.WHITE : Color.BLACK))
                .transform(new TransparencyCropTransformation())
                .into(deviceImage);
    }

    private void setName(String name) {
        deviceName.setText(name);
    }

    /**
     * An int passed to TextView.setText is read as a string resource id, so literal text must go
     * through the String overload below.
     */
    private void setStateText(int textRes) {
        deviceState.setText(textRes);
    }

    private void setStateText(String text) {
        deviceState.setText(text);
    }

    private void setStateTextColorRes(int colorRes) {
        setStateTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    private void setStateTextColor(int color) {
        deviceState.setTextColor(color);
    }

    private void updateForState(State state) {
        // The state text is computed first, because whether it is empty decides the icon size
        // below.
        String stateText = deviceTileManager.getTileText(tile, currentState, state, false, null);

        // Icon size depends on whether there is state text.
        ViewGroup.LayoutParams imageLayoutParams = deviceImage.getLayoutParams();
        if (Strings.isNullOrEmpty(stateText)) {
            deviceState.setVisibility(GONE);
            // With no state text, the state line is hidden and the without-text size is used for
            // both width and height, so the icon stays square.
            imageLayoutParams.height = imageLayoutParams.width = getResources().getDimensionPixelSize(R.dimen.activity_drawer_dashboard_favorites_image_size_without_text);
        } else {
            deviceState.setVisibility(VISIBLE);
            imageLayoutParams.height = imageLayoutParams.width = getResources().getDimensionPixelSize(R.dimen.activity_drawer_dashboard_favorites_image_size);
        }
        // Reassigning the params is what makes the size change take effect on the next layout.
        deviceImage.setLayoutParams(imageLayoutParams);

        // Set gravity and text size based on whether there is an icon
        Optional<String> iconUrlOptional = stateTileStateManager.getIconUrl(state);
        // A missing URL becomes null. null hides the icon below and is still what gets passed to
        // loadImage later.
        String iconUrl = iconUrlOptional.orNull();
        FrameLayout.LayoutParams deviceContainerLayoutParams = (FrameLayout.LayoutParams) deviceContainer.getLayoutParams();
        if (iconUrl != null) {
            deviceImage.setVisibility(VISIBLE);
            deviceContainerLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            deviceContainerLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.activity_drawer_dashboard_favorites_margin_above_favorites_block);

            float textSize = getResources().getDimension(R.dimen.activity_drawer_dashboard_favorites_text_size);
            deviceState.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Setting the max size to the same value makes autofit start from this size instead of
            // one left over from an earlier bind.
            deviceState.setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            deviceImage.setVisibility(GONE);
            // Without an icon the block is centered and its top margin cleared, so a margin from
            // an earlier bind with an icon does not linger on a reused view.
            deviceContainerLayoutParams.gravity = Gravity.CENTER;
            deviceContainerLayoutParams.topMargin = 0;

            float textSize = getResources().getDimension(R.dimen.activity_drawer_dashboard_favorites_text_size_no_icon);
            deviceState.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            deviceState.setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        deviceContainer.setLayoutParams(deviceContainerLayoutParams);

        // Determine colors based on state
        int stateColor = getStateColor(state);

        // An unhealthy device overrides the state styling: black-tinted icon, unavailable badge,
        // fixed inner color, gray "offline" label instead of the computed state text.
        if (hasHealthIssue) {
            loadImage(iconUrl, false);
            deviceHealth.setImageResource(R.drawable.svg_unavailable);
            deviceHealthContainer.setVisibility(VISIBLE);
            deviceRing.setInnerColorRes(R.color.text_color_primary_light);
            // The accent ring appears only while the device is active. Otherwise the neutral
            // favorite ring is used.
            deviceRing.setRingColorRes(switchOn ? R.color.app_color_accent : R.color.favorite_favorite_view_ring);
            setStateText(R.string.offline);
            setStateTextColorRes(R.color.gray);
        } else {
            // A dark state color yields a white icon, light state text and, when active, the
            // translucent light ring. A light color yields a black icon, gray text and the accent
            // ring.
            boolean darkColor = isDarkColor(stateColor);

            loadImage(iconUrl, darkColor);
            deviceRing.setInnerColor(stateColor);
            // Not active gives the neutral ring whatever the color. Active and dark gives the
            // translucent light ring. Active and light gives the accent color.
            deviceRing.setRingColorRes(switchOn
                    ? darkColor
                    ? R.color.text_color_primary_light_alpha
                    : R.color.app_color_accent
                    : R.color.favorite_favorite_view_ring);

            // The text may be empty here; in that case its line was already hidden above.
            setStateText(stateText);
            setStateTextColorRes(darkColor ? R.color.text_color_primary_light : R.color.gray);

            // Low battery is shown only on healthy devices. The else branch clears the drawable
            // and hides the badge, so a reused view does not keep an old one.
            if (tile.getLowBattery()) {
                deviceHealth.setImageResource(R.drawable.battery_24);
                deviceHealthContainer.setVisibility(VISIBLE);
            } else {
                deviceHealth.setImageDrawable(null);
                deviceHealthContainer.setVisibility(GONE);
            }
        }
    }

    /**
     * Immutable input to bind. busy and startTime come from the base model through the superclass.
     */
    public static class ViewModel extends FavoriteView.ViewModel {
        public final boolean unhealthy;
        public final Tile tile;
        public final State state;
        public final CurrentState currentState;
        public final ExecutionState executionState;
        public final boolean active;

        /**
         * From base, only busy and startTime reach the superclass constructor.
         */
        public ViewModel(FavoriteView.ViewModel base, boolean unhealthy, Tile tile, State state, CurrentState currentState, ExecutionState executionState, boolean active) {
            super(base.busy, base.startTime);
            this.unhealthy = unhealthy;
            this.tile = tile;
            this.currentState = currentState;
            this.state = state;
            this.executionState = executionState;
            this.active = active;
        }
    }
}
