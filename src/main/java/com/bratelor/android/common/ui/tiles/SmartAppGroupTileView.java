/*
 * A tile for a group of smart apps, showing a name, a state line and a ShortcutButton. The
 * constructors inject Picasso, and the views are bound once inflation finishes. bindModel copies
 * every display value from its ViewModel and hands the injected Picasso to the button so the
 * button can load its own icon. Taps reach the group listener through shortcutClicked, and only
 * while the model marks the tile as enabled.
 */
package com.bratelor.android.common.ui.tiles;

import com.bratelor.android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.activities.BaseActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.tiles.SmartAppGroupTile;

public final class SmartAppGroupTileView extends RelativeLayout implements TileView {

    private OnGroupClickListener groupClickListener;

    @BindView(R.id.smart_app_group_tile_name) TextView name;
    @BindView(R.id.smart_apps_group_tile_shortcut_button) ShortcutButton button;
    @BindView(R.id.smart_app_group_state_text) TextView stateText;
    @Inject Picasso picasso;

    public SmartAppGroupTileView(final Context context) {
        super(context);
        injectDependencies();
    }

    public SmartAppGroupTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public SmartAppGroupTileView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    @TargetApi(21)
    public SmartAppGroupTileView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectDependencies();
    }

    private void injectDependencies() {
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectSmartAppGroupTileView(this);
        }
    }

    /**
     * Without a listener the tap is dropped. The listener receives no tile or model, so it must
     * already know which group it belongs to.
     */
    @OnClick(R.id.smart_apps_group_tile_shortcut_button) void shortcutClicked() {
        if (groupClickListener != null) {
            groupClickListener.onGroupClicked();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void bindModel(final TileViewModel model) {
        final ViewModel viewModel = (ViewModel)model;
        name.setText(viewModel.name);
        stateText.setText(viewModel.stateText);
        button.updateState(picasso, viewModel.buttonStateText, viewModel.iconUrl, viewModel.tintColor);
        // Clickable and enabled are set from the same flag, so a disabled model both blocks taps
        // and marks the button as disabled.
        button.setClickable(viewModel.enabled);
        button.setEnabled(viewModel.enabled);
    }

    public void setOnGroupClickListener(final OnGroupClickListener listener) {
        this.groupClickListener = listener;
    }

    public interface OnGroupClickListener {
        void onGroupClicked();
    }

    /**
     * The caller building this model works out every text, the icon URL and the tint in advance;
     * bindModel does no formatting of its own.
     */
    public static class ViewModel extends TileViewModel {

        public final String name;
        public final String stateText;
        public final String buttonStateText;
        public final String iconUrl;
        public final int tintColor;
        public final boolean enabled;

        public ViewModel(final SmartAppGroupTile tile, final String name, final String stateText,
                         final String buttonStateText, final String iconUrl, final int tintColor,
                         final boolean enabled) {
            super(tile);
            this.name = name;
            this.stateText = stateText;
            this.buttonStateText = buttonStateText;
            this.iconUrl = iconUrl;
            this.tintColor = tintColor;
            this.enabled = enabled;
        }

    }
}
