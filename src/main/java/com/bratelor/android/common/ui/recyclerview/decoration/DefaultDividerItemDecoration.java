package com.bratelor.android.common.ui.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical divider that can be limited to specific adapter positions. When no positions are given,
 * every item gets one.
 */
public class DefaultDividerItemDecoration extends DividerItemDecoration {
  private final List<Integer> allowedPositions = new ArrayList<>();

  public DefaultDividerItemDecoration(Context context) {
    super(context, DividerItemDecoration.VERTICAL);
    // Replaces the default divider drawable with the app's own.
    setDrawable(AppCompatResources.getDrawable(context, 2130837740));
  }

  public DefaultDividerItemDecoration(Context context, Integer... positions) {
    this(context);
    allowedPositions.addAll(Arrays.asList(positions));
  }

  /**
   * Disallowed items keep outRect as passed in, so no divider space is reserved for them.
   */
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Only draw dividers for permitted view.
    if (isViewAllowed(view, parent)) {
      super.getItemOffsets(outRect, view, parent, state);
    }
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      if (isViewAllowed(parent.getChildAt(i), parent)) {
        super.onDraw(canvas, parent, state);
      }
    }
  }

  protected int getItemPosition(View view, RecyclerView parent) {
    return parent.getChildViewHolder(view).getItemViewType();
  }

  /**
   * An empty list means no restriction, so the single-argument constructor allows every position.
   */
  protected boolean isPositionAllowed(int position) {
    return allowedPositions.isEmpty() || allowedPositions.contains(position);
  }

  protected boolean isViewAllowed(View view, RecyclerView parent) {
    return isPositionAllowed(getItemPosition(view, parent));
  }
}
