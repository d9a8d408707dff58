/*
 * Loads the icon for a tile state into a fixed image view. Each state is turned into an optional
 * icon URL by the state manager and, when present, loaded with Picasso.
 */
package com.bratelor.android.common.ui.tiles;

import android.widget.ImageView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.squareup.picasso.Picasso;

import rx.functions.Action1;

import fenrero.models.tiles.State;

public final class LoadIconFromStateAction implements Action1<State> {
    private final StateTileStateManager stateManager;
    private final Picasso picasso;
    private final ImageView target;

    public LoadIconFromStateAction(StateTileStateManager stateManager, Picasso picasso, ImageView target) {
        // Null collaborators are rejected here with NullPointerException rather than on the first
        // call.
        this.stateManager = Preconditions.checkNotNull(stateManager);
        this.picasso = Preconditions.checkNotNull(picasso);
        this.target = Preconditions.checkNotNull(target);
    }

    @Override
    public void call(State state) {
        Optional<String> icon = stateManager.getIconUrl(state);
        // When no URL exists, the view keeps whatever image it already shows.
        if (icon.isPresent()) {
            picasso.load(icon.get()).into(target);
        }
    }
}
