/*
 * A small icon view that shows an enabled or disabled indicator, or hides itself, according to a
 * MainTileState. setState must be called before getState, which throws while no state has been
 * stored.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;

import fenrero.models.tiles.MainTileState;

public final class MainTileStateView extends FrameLayout {
  @BindView(2131887774) ImageView icon;
  private MainTileState state;

  public MainTileStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflation has to precede ButterKnife.bind, since bind looks up the icon among the inflated
    // children.
    inflate(context, 2130903589, this);
    ButterKnife.bind(this);
  }

  MainTileState getState() {
    if (state == null) {
      throw new RuntimeException("Main tile state has not be set yet. Must call setState first.");
    }
    return state;
  }

  void setState(MainTileState state) {
    // checkNotNull throws on null before anything changes, so a null argument leaves the previous
    // state and appearance in place.
    this.state = Preconditions.checkNotNull(state, "State may not be null.");
    // NONE hides the whole view; the other two cases make it visible and set a matching image and
    // a content description for accessibility.
    switch (state) {
      case NONE:
        setVisibility(GONE);
        break;
      case DISABLED:
        setVisibility(VISIBLE);
        icon.setImageResource(2130838092);
        icon.setContentDescription(getContext().getString(2131297308));
        break;
      case ENABLED:
        setVisibility(VISIBLE);
        icon.setImageResource(2130838091);
        icon.setContentDescription(getContext().getString(2131296525));
        break;
    }
  }
}
