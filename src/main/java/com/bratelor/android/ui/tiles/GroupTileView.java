/*
 * Shows a group tile's name and optional background image, and makes the group a drop target for
 * other tiles. Taps open the group's things fragment by posting a ChangeFragmentEvent on the bus,
 * the details icon runs a caller-supplied action, and a drop posts a MoveToGroupEvent. The
 * listeners are set once in onFinishInflate and read groupTile at event time, so they act on
 * whatever tile the latest bindTo stored.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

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

    @Inject Picasso picasso;
    @Inject Endpoint endpoint;
    @Inject Bus bus;

     TextView name;
     ImageView groupImage;
     View groupDetails;

    /**
     * Current tile; null until bindTo runs, so taps before the first bind pass null onward.
     */
    private GroupTile groupTile;

    public GroupTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);

        final ViewTreeObserver treeObserver = getViewTreeObserver();
        // Through a pre-draw listener, the name is padded horizontally by the truncated
        // fifteen-percent value; for example, 22.7 becomes 22 pixels on each side.
        treeObserver.addOnPreDrawListener(new TileSizeCalculator<>(treeObserver, this, new Action1<TilePercentages>() {
            @Override
            public void call(TilePercentages tilePercentages) {
                int fifteenPercent = (int)tilePercentages.getFifteenPercent();
                name.setPadding(fifteenPercent, name.getPaddingTop(), fifteenPercent, name.getPaddingBottom());
            }
        }));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new ChangeFragmentEvent(GroupThingsFragment.newInstance(groupTile)));
            }
        });
    }

    @Override
    public void bindTo(final Tile tile) {
        groupTile = TileType.get(tile);
        name.setText(groupTile.getName());

        // Without a background image, any pending load is cancelled and groupImage is cleared.
        if (groupTile.getBackgroundImage().isPresent()) {
            // The endpoint builds the path that Picasso loads from the background image value.
            String imagePath = endpoint.getGroupImagePath(groupTile.getBackgroundImage().get());
            picasso.load(imagePath).into(groupImage);
        } else {
            picasso.cancelRequest(groupImage);
            groupImage.setImageDrawable(null);
        }
    }

    @Override
    public void showDetailsNavigation(final Action1<Tile> action) {
        groupDetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                action.call(groupTile);
            }
        });
    }

    @Override
    public void hideDetailsNavigation() {
        //nop
    }

    @Override
    public Tile getTile() {
        return groupTile;
    }

    @Override
    public void onShake() {
        //nop
    }

    @Override
    public boolean canReceiveTileView(DragAwareTileView draggedTileView, MemberSource matrixLevel) {
        // Any tile except another group may be dropped here, whatever matrixLevel is. For example,
        // dragging a GROUP tile onto a group is refused.
        return draggedTileView.getTile().getType() != TileType.GROUP;
    }

    @Override
    public void dragStarted() {
        ThingsTileAnimations.dragStarted(this);
    }

    @Override
    public void dragEntered() {
        // nop
    }

    @Override
    public void dragExited() {
        // nop
    }

    @Override
    public void dragEnded() {
        ThingsTileAnimations.dragEnded(this);
    }

    @Override
    public void dragDrop(DragAwareTileView draggedTileView) {
        // Both this group and the dragged tile must have a member id present; the event carries
        // the group's id first, then the dragged tile's id.
        final MoveToGroupEvent moveToGroupEvent = new MoveToGroupEvent(groupTile.getMemberId().get(), draggedTileView.getTile().getMemberId().get());
        bus.post(moveToGroupEvent);
    }
}
