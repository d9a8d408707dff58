package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.picasso.ColorizeTransformation;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.scenes.util.SceneUiUtil;
import com.bratelor.android.util.ImageFilterHelper;
import com.bratelor.android.util.RoutineUtil;
import com.bratelor.android.widgets.RingView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

import rx.functions.Action1;

import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.SceneTile;
import fenrero.models.tiles.State;
import fenrero.models.tiles.Tile;

/**
 * One row of the favorites list: a star toggle, a name, and an icon. Scenes and routines get a
 * colored ring icon; devices get an image loaded through Picasso.
 */
public class ManageFavoritesItemView extends LinearLayout {

    public interface ManageFavoritesChangeListener {
        void onFavoriteChanged(boolean isFavorite);
    }

    @Inject DisplayableTileConverter tileConverter;
    @Inject Picasso picasso;
    @Inject StateTileStateManager tileStateManager;

    @BindView(2131887630) ImageView star;
    @BindView(2131887628) ImageView iconView;
    @BindView(2131887629) TextView nameView;
    @BindView(2131887627) RingView ringView;

    private ManageFavoritesChangeListener changeListener;

    public ManageFavoritesItemView(final Context context) {
        super(context);
        initView();
    }

    public ManageFavoritesItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ManageFavoritesItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The four-argument LinearLayout constructor exists only from Lollipop on, so this constructor
     * must not be called on older API levels.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ManageFavoritesItemView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public View getNameView() {
        return nameView;
    }

    /**
     * Inflate must come before bind, because binding looks up children of the inflated layout.
     * Injected fields stay null in edit mode, so the icon setters cannot run in the layout
     * preview.
     */
    private void initView() {
        inflate(getContext(), R.layout.manage_favorites_item, this);
        ButterKnife.bind(this);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.tile_background);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click anywhere on the row toggles the star. The listener then receives the new
                // state. With no listener set, only the star changes.
                setIsFavorited(!isFavorited());
                if (changeListener != null) {
                    changeListener.onFavoriteChanged(isFavorited());
                }
            }
        });

        // Set up dependency injection
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectManageFavoritesItemView(this);
        }
    }

    /**
     * Helper for picking the fallback drawable of the icon image
     *
     * @param isFavorited selects which of the two fallback drawables is returned
     *
     * @return the fallback drawable for the icon image
     */
    private Drawable getFavoriteIcon(boolean isFavorited) {
       return AppCompatResources.getDrawable(getContext(),
                isFavorited ? R.drawable.on_star : R.drawable.off_star);
    }

    /**
     * Hide the iconView
     */
    public void hideIconView() {
        // INVISIBLE keeps the icon's space in the layout, so the name does not shift.
        iconView.setVisibility(INVISIBLE);
    }

    /**
     * Set the favorite state of this item
     */
    public void setIsFavorited(boolean favorited) {
        // The star's selected flag is the only record of the favorite state; there is no separate
        // field.
        star.setSelected(favorited);
    }

    /**
     * @return whether this item is favorited
     */
    public boolean isFavorited() {
        return star.isSelected();
    }

    /**
     * Set the change listener
     */
    public void setManageFavoritesChangeListener(ManageFavoritesChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Helper for setting icon attributes shared between {@link SceneTile} and {@link RoutineTile}
     * icons.  All are set on the ring icon, onto which the icon image is superimposed at the given
     * padding
     *
     * @param backgroundColor inner color of the ring icon
     * @param foregroundColor color of the ring
     * @param iconPadding padding between the ring icon and the icon image in pixels
     * @param iconImageDrawable icon image resource to show superimposed
     */
    private void showRingIcon(int backgroundColor, int foregroundColor,
            int iconPadding, int iconImageDrawable) {
        // Cancel any device-icon load still pending for this view first. Otherwise it could finish
        // later and replace the ring icon's image.
        picasso.cancelRequest(iconView);
        iconView.setVisibility(VISIBLE);
        ringView.setVisibility(VISIBLE);
        ringView.setInnerColor(backgroundColor);
        ringView.setRingColor(foregroundColor);
        iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        iconView.setImageResource(iconImageDrawable);
    }

    /**
     * Set the name
     */
    public void setName(String name) {
        nameView.setText(name);
    }

    /**
     * Set the routine indicator icon
     */
    public void setRoutineTileIcon(RoutineTile tile) {
        // The label is used when present, otherwise the name. Both color and icon are chosen from
        // this one string.
        String tileDisplayName = tile.getLabel().or(tile.getName());
        int backgroundColor = RoutineUtil.getRoutineColor(getContext(), tileDisplayName);
        int colorText = ContextCompat.getColor(getContext(), R.color.routine_indicator_text);
        int iconResourceResId = RoutineUtil.getRoutineIcon(getContext(), tileDisplayName);
        int iconIndicatorPaddingResId = getResources().getDimensionPixelSize(R.dimen.tile_indicator_padding);
        showRingIcon(backgroundColor, colorText, iconIndicatorPaddingResId, iconResourceResId);
    }

    /**
     * Set the device indicator icon
     */
    public void setDeviceTileIcon(DeviceTile tile) {
        // If conversion yields nothing, the original tile is used. The casts below throw
        // ClassCastException unless the result is a DeviceTile.
        final Tile migratedTile = tileConverter.convert(tile).or(tile);
        final boolean isPresence = DisplayableTileConverter.isPresenceTile(migratedTile);
        // Every state the manager emits re-renders the icon through bindIconImage.
        tileStateManager
                .findCurrentState(((DeviceTile) migratedTile).getStates(), ((DeviceTile) migratedTile).getCurrentState())
                .subscribe(new Action1<State>() {
                    @Override
                    public void call(final State state) {
                        showStateIcon(state);
                    }

                    public void showStateIcon(@NonNull final State state) {
                        // A state without an icon URL passes null, which shows the star fallback
                        // instead of a loaded image.
                        bindIconImage(tileStateManager.getIconUrl(state).orNull(), isPresence);
                    }
                });
    }

    /**
     * Set the scene indicator icon
     */
    public void setSceneTileIcon(SceneTile tile) {
        int innerColor = ContextCompat.getColor(getContext(), R.color.scene_indicator_inner);
        int colorText = ContextCompat.getColor(getContext(), R.color.scene_indicator_text);
        int iconIndicatorPadding = getResources().getDimensionPixelSize(R.dimen.tile_icon_padding);
        // Scenes use tile_icon_padding, while routines use tile_indicator_padding.
        showRingIcon(innerColor, colorText, iconIndicatorPadding, SceneUiUtil.getIconResource(tile.getIconName().orNull()));
    }

    /**
     * Helper for setting icon image color and padding attributes of device tiles.
     * Applies the iconUrl if non-null, the favorite icon otherwise
     */
    private void bindIconImage(String iconUrl, boolean isPresence) {
        // Padding is 0 for presence tiles and when there is no URL, so the fallback star fills the
        // view. Only loaded non-presence images are inset.
        int padding = isPresence || iconUrl == null ? 0
                : getResources().getDimensionPixelSize(R.dimen.tile_inset_icon_padding);
        iconView.setVisibility(VISIBLE);
        // Clear the background and hide the ring, so nothing from an earlier showRingIcon call
        // stays behind the image.
        iconView.setBackground(null);
        iconView.setPadding(padding, padding, padding, padding);
        ringView.setVisibility(INVISIBLE);

        // Presence tiles fall back to on_star, all others to off_star. An error drawable is set
        // only for a null URL (Picasso takes no null one), so a failed load of a real URL keeps
        // the placeholder.
        Drawable placeholder = getFavoriteIcon(isPresence);

        // The colorize tint is tile_presence_icon_color only for a non-null URL that matches the
        // ImageFilterHelper filter. Every other case gets tile_default_icon_color.
        RequestCreator request = picasso
                .load(iconUrl)
                .transform(new TransparencyCropTransformation())
                .transform(new ColorizeTransformation(ContextCompat.getColor(getContext(),
                        iconUrl == null || !ImageFilterHelper.isDeviceIcon(iconUrl) ? R.color.tile_default_icon_color
                                : R.color.tile_presence_icon_color)))
                .placeholder(placeholder);
        if (iconUrl == null) {
            request.error(getFavoriteIcon(isPresence));
        }
        request.into(iconView);
    }
}
