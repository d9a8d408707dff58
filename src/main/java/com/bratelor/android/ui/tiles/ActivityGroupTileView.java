/*
 * Tile view that, once bound to a group activity tile, opens that group's activity feed when
 * clicked. The click builds a GroupActivityFragment, puts the tile's member id into its arguments
 * and posts a ChangeFragmentEvent on the injected bus. Injection happens in the constructor, so
 * the bus is set before bindTo.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Preconditions;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.activityfeed.ActivityFeedFragment;
import com.bratelor.android.activityfeed.feed.GroupActivityFragment;
import com.bratelor.android.things.GroupActivityTile;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.models.tiles.Tile;

public final class ActivityGroupTileView extends FrameLayout implements TileView {
  @Inject Bus bus;

  public ActivityGroupTileView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    BrateLorApplication.from(context).inject(this);
  }

  @Override
  public void bindTo(final Tile tile) {
    // Other tile types are rejected here with IllegalArgumentException, before any click listener
    // is installed.
    Preconditions.checkArgument(tile instanceof GroupActivityTile, "Tile must be an instance of ActivityGroupTile");

    setOnClickListener(new OnClickListener() {
      @Override public void onClick(final View v) {
        final ActivityFeedFragment activityFeedFragment = new GroupActivityFragment();
        final Bundle bundle = new Bundle();
        // The id is looked up when the click happens, and get() requires it to be present at that
        // point.
        bundle.putString("ActivityFeedFragmentIdExtraKey", tile.getMemberId().get());
        activityFeedFragment.setArguments(bundle);
        bus.post(new ChangeFragmentEvent(activityFeedFragment));
      }
    });
  }
}
