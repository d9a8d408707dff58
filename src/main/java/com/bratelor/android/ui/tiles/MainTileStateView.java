/*
 * Shows a small icon for a tile's main state. The constructor inflates the layout and binds the
 * icon. setState records the state and switches visibility, image and content description, and
 * getState returns whatever was last set.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;

import fenrero.models.tiles.MainTileState;

public final class MainTileStateView extends FrameLayout {
    private MainTileState state;
    @InjectView(R.id.view_tile_top_icon) ImageView icon;

    public MainTileStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tile_top_right_state, this);
        ButterKnife.inject(this);
    }

    /**
     * Throws instead of returning null, so callers may read the state only after setState has run
     * at least once.
     */
    MainTileState getState() {
        if (state == null) {
            throw new RuntimeException("Main tile state has not be set yet. Must call setState first.");
        }
        return state;
    }

    void setState(final MainTileState state) {
        this.state = Preconditions.checkNotNull(state, "State may not be null.");
        // NONE hides the whole view with GONE, so it takes no layout space. The other two cases
        // make it visible again and set a matching description for accessibility.
        switch (state) {
            case NONE:
                setVisibility(GONE);
                break;
            case DISABLED:
                setVisibility(VISIBLE);
                icon.setImageResource(R.drawable.tile_select_inactive);
                icon.setContentDescription(getContext().getString(R.string.inactive_tile));
                break;
            case ENABLED:
                setVisibility(VISIBLE);
                icon.setImageResource(R.drawable.tile_select_active);
                icon.setContentDescription(getContext().getString(R.string.active_tile));
                break;
        }
    }
}
