/*
 * Shows a group as a tile with its name and optional background image, opens the group's things
 * screen on click, and acts as a drop target that moves dragged non-group tiles into the group.
 * Dependencies are injected in the constructor and child views are bound in onFinishInflate, so
 * bindTo only works after inflation completes. The tile stored by bindTo is the state that the
 * click, details, drop and getTile paths read, so each of them sees the most recently bound group.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.activities.events.MoveToGroupEvent;
import com.bratelor.android.things.GroupThingsFragment;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.functions.Action1;

import fenrero.Endpoint;
import fenrero.models.tiles.GroupTile;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public final class GroupTileView extends FrameLayout implements DetailsNavigator, DragAwareTileView, Shakeable {

    @Bind(R.id.group_tile_name) TextView name;
    @Bind(R.id.group_tile_photo) ImageView groupImage;
    @Bind(R.id.group_tile_has_details_icon) View groupDetails;

    @Inject Picasso picasso;
    @Inject Endpoint endpoint;
    @Inject Bus bus;

    /**
     * Null until bindTo runs; the click and drop handlers read it when they fire, not when they
     * are registered.
     */
    private GroupTile groupTile;

    public GroupTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs before inflation finishes, so picasso, endpoint and bus are ready before
        // any listener set below can fire.
        BrateLorApplication.from(context).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        final ViewTreeObserver treeObserver = getViewTreeObserver();
        // The calculator reports tile size percentages when the view is about to draw. The name
        // gets horizontal padding from the fifteen-percent value, truncated to int, so 22.7
        // becomes 22 pixels on each side, while top and bottom padding stay unchanged.
        treeObserver.addOnPreDrawListener(new TileSizeCalculator<>(treeObserver, this, new Action1<TilePercentages>() {
            @Override
            public void call(TilePercentages tilePercentages) {
                int padding = (int) tilePercentages.getFifteenPercent();

                name.setPadding(padding, name.getPaddingTop(), padding, name.getPaddingBottom());
            }
        }));

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a new fragment for the currently bound group on the bus.
                bus.post(new ChangeFragmentEvent(GroupThingsFragment.newInstance(groupTile)));
            }
        });
    }

    @Override
    public void bindTo(Tile tile, boolean detailButtonEnabled) {
        // Throws ClassCastException if TileType.get does not return a GroupTile.
        this.groupTile = (GroupTile) TileType.get(tile);
        name.setText(groupTile.getName());
        // The image is loaded only when a background image is set; otherwise any pending load is
        // cancelled and groupImage is cleared.
        if (groupTile.getBackgroundImage().isPresent()) {
            String imagePath = endpoint.getGroupImagePath(groupTile.getBackgroundImage().get());
            picasso.load(imagePath).into(groupImage);
        } else {
            // Cancelling stops a load started for a previously bound group from landing in this
            // image view later.
            picasso.cancelRequest(groupImage);
            groupImage.setImageDrawable(null);
        }
    }

    @Override public void showDetailsNavigation(final Action1<Tile> action) {
        groupDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.call(groupTile);
            }
        });
    }

    @Override public void hideDetailsNavigation() {
        // do nothing
    }

    @Override
    public Tile getTile() {
        return groupTile;
    }

    @Override
    public boolean canReceiveTileView(DragAwareTileView draggedTileView, MemberSource matrixLevel) {
        // Any tile except another group is accepted; for example, a device tile returns true and a
        // group tile returns false. matrixLevel is not consulted.
        return draggedTileView.getTile().getType() != TileType.GROUP;
    }

    @Override
    public void onShake() {

    }

    @Override
    public void dragStarted() {
        ThingsTileAnimations.dragStarted(this);
    }

    @Override
    public void dragEntered() {

    }

    @Override
    public void dragExited() {

    }

    @Override
    public void dragEnded() {
        ThingsTileAnimations.dragEnded(this);
    }

    @Override
    public void dragDrop(DragAwareTileView draggedTileView) {
        // Both member ids must be present. The event carries this group's id first and the dragged
        // tile's id second.
        this.bus.post(new MoveToGroupEvent(this.groupTile.getMemberId().get(), draggedTileView.getTile().getMemberId().get()));
    }
}
