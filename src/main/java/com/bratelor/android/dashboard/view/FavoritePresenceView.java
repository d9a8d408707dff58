/*
 * Renders a favorite presence tile: a ring filled with the state color, a Picasso-loaded image, a
 * home or away icon, the tile name and a health or unavailable indicator. Construction injects
 * three helpers outside the layout editor, inflates and binds the layout, and sizes two shadows.
 * bind stores the tile, current state and unavailable flag and sets the name. It then asks
 * StateTileStateManager for the matching State and updates the views for each State emitted. Only
 * a state named present counts as home; every other state is shown as away.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.device.StateColorValueCalculator;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.widgets.RingView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.functions.Action1;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.State;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public class FavoritePresenceView extends FavoriteView<FavoritePresenceView.ViewModel> {

    @Inject Picasso picasso;
    @Inject StateColorValueCalculator colorValueCalculator;
    @Inject StateTileStateManager stateTileStateManager;

    @BindView(R.id.activity_drawer_dashboard_favorites_presence_ring_container_view) View presenceRingContainer;
    @BindView(R.id.activity_drawer_dashboard_favorites_presence_health_container) View presenceHealthContainer;
    @BindView(R.id.activity_drawer_dashboard_favorites_presence_health_ring) View presenceHealthShadow;
    @BindView(R.id.activity_drawer_dashboard_favorites_presence_health) ImageView presenceHealth;
    @BindView(R.id.activity_drawer_dashboard_favorites_presence_name) TextView presenceName;
    @BindView(R.id.activity_drawer_dashboard_favorites_presence_ring) RingView presenceRing;
    @BindView(R.id.activity_drawer_dashboard_favorites_presence_ring_shadow) View presenceRingShadow;
    @BindView(R.id.activity_drawer_dashboard_favorites_presence_image) ImageView presenceImage;
    @BindView(R.id.activity_drawer_dashboard_favorites_presence_scrim) View presenceScrim;
    @BindView(R.id.activity_drawer_dashboard_favorites_presence_ring_presence_container_view) View presenceIconContainer;
    @BindView(R.id.activity_drawer_dashboard_favorites_tile_presence_ring) View presenceIconShadow;
    @BindView(R.id.activity_drawer_dashboard_favorites_tile_presence) RingView presenceIcon;
    @BindView(R.id.activity_drawer_dashboard_favorites_presence_unavailable_container) View unavailableContainer;

    /**
     * Set by bind and read in updateForState, which runs when the subscription emits.
     */
    private DeviceTile tile;
    private CurrentState currentState;
    private boolean unavailable;

    public FavoritePresenceView(Context context) {
        super(context);
        init();
    }

    public FavoritePresenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FavoritePresenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public FavoritePresenceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void bind(FavoritePresenceView.ViewModel model) {
        super.bind(model);
        // The cast assumes the resolved tile is a DeviceTile; any other type throws
        // ClassCastException.
        this.tile = (DeviceTile) TileType.get(model.tile);
        this.currentState = model.currentState;
        this.unavailable = model.unavailable;

        setName(tile.getLabel().or(tile.getName()));
        // Must run after the fields are set, because the subscriber reads them.
        resetAnimations();
    }

    /**
     * Picks among four drawables by presence and by the darkness of the icon color. For example,
     * present with a dark color gives presence_home_dark, and away with a light color gives
     * presence_away_light.
     */
    private int getIconRes(boolean isPresent) {
        int iconColor = getIconColor(isPresent);
        boolean darkColor = isDarkColor(iconColor);

        return isPresent
                ? darkColor
                ? R.drawable.presence_home_dark
                : R.drawable.presence_home_light
                : darkColor
                ? R.drawable.presence_away_dark
                : R.drawable.presence_away_light;
    }

    private int getIconColor(boolean isPresent) {
        // Present maps to text_color_primary_dark. Any other state uses the color resource given
        // by its numeric id.
        return ContextCompat.getColor(getContext(), isPresent
                ? R.color.text_color_primary_dark
                : 2131689606);
    }

    private int getStateColor(State state) {
        return colorValueCalculator.calculateColor(currentState, state);
    }

    @Override
    public View getRingContainerView() {
        return presenceRingContainer;
    }

    @Override
    public View getRingShadowView() {
        return presenceRingShadow;
    }

    private void init() {
        if (!isInEditMode()) BaseActivity.get(getContext()).getActivityComponent().injectFavoritePresenceView(this);
        inflate(getContext(), R.layout.activity_drawer_dashboard_favorites_presence, this);
        ButterKnife.bind(this);

        applyRingRadius(presenceHealthShadow, R.dimen.activity_drawer_dashboard_favorite_device_health_ring_width);
        // Sizes two shadows: the health badge with the device health ring width, and the presence
        // icon with its own circle shadow width.
        applyRingRadius(presenceIconShadow, R.dimen.activity_drawer_dashboard_favorite_presence_circle_shadow_width);
    }

    private boolean isDarkColor(int color) {
        // Below 0.75 relative luminance counts as dark. For example, pure blue at about 0.07 is
        // dark and white at 1.0 is light.
        return Double.compare(ColorUtils.calculateLuminance(color), 0.75) < 0;
    }

    private boolean isPresent(State state) {
        // Exact, case-sensitive comparison; a null state name throws NullPointerException.
        return state.getName().equals("present");
    }

    /**
     * The placeholder shows while Picasso loads. The caller passes true for a dark state color,
     * which selects the light placeholder.
     */
    private void loadImage(String iconUrl, boolean lightPlaceHolder) {
        Drawable placeHolder = AppCompatResources.getDrawable(getContext(), lightPlaceHolder
                ? R.drawable.placeholder_ring_inner_light
                : R.drawable.placeholder_ring_inner);

        picasso.load(iconUrl)
                .placeholder(placeHolder)
                .transform(new TransparencyCropTransformation())
                .into(presenceImage);
    }

    private void setName(String name) {
        presenceName.setText(name);
    }

    private void resetAnimations() {
        // The views update once for each State the returned Observable emits. Nothing is drawn
        // until the first emission.
        stateTileStateManager.findCurrentState(tile.getStates(), currentState).subscribe(new Action1<State>() {
            @Override
            public void call(State state) {
                updateForState(state);
            }
        });
    }

    private void updateForState(State state) {
        // Setup hallmarks of presence
        boolean present = isPresent(state);
        // A missing URL becomes null. That null keeps the scrim hidden and is still passed to
        // loadImage.
        String iconUrl = stateTileStateManager.getIconUrl(state).orNull();

        int stateColor = getStateColor(state);
        // A dark state color selects the light placeholder.
        loadImage(iconUrl, isDarkColor(stateColor));

        // The scrim appears only for an away state that also has an image.
        presenceScrim.setVisibility(!present && iconUrl != null ? VISIBLE : GONE);
        presenceIcon.setImageResource(getIconRes(present));

        // When unavailable, the image and presence icon are hidden, the unavailable badge and
        // container are shown, and the ring gets a fixed inner color. The low-battery check is
        // skipped.
        if (unavailable) {
            presenceHealth.setImageResource(R.drawable.svg_unavailable);
            presenceHealth.setVisibility(VISIBLE);
            presenceRing.setInnerColorRes(R.color.text_color_primary_light);
            presenceImage.setVisibility(GONE);
            presenceIconContainer.setVisibility(GONE);
            presenceHealthContainer.setVisibility(VISIBLE);
            unavailableContainer.setVisibility(VISIBLE);
        } else {
            presenceRing.setInnerColor(stateColor);
            presenceIcon.setInnerColor(getIconColor(present));
            presenceImage.setVisibility(VISIBLE);
            presenceIconContainer.setVisibility(VISIBLE);
            // Hidden again here so a reused view that was unavailable earlier shows normally.
            unavailableContainer.setVisibility(GONE);

            // The else branch clears the drawable and hides the container, resetting a reused
            // view.
            if (tile.getLowBattery()) {
                presenceHealth.setImageResource(R.drawable.battery_24);
                presenceHealthContainer.setVisibility(VISIBLE);
            } else {
                presenceHealth.setImageDrawable(null);
                presenceHealthContainer.setVisibility(GONE);
            }
        }
    }

    /**
     * Immutable input to bind. Only busy and startTime of the base model reach the superclass.
     */
    public static class ViewModel extends FavoriteView.ViewModel {
        public final Tile tile;
        public final CurrentState currentState;
        public final boolean unavailable;

        public ViewModel(FavoriteView.ViewModel base, Tile tile, CurrentState currentState, boolean unavailable) {
            super(base.busy, base.startTime);
            this.tile = tile;
            this.currentState = currentState;
            this.unavailable = unavailable;
        }
    }
}
