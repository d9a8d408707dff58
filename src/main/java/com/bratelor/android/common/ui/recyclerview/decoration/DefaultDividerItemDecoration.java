/*
 * Draws a divider under each child of a vertical list, optionally only at chosen adapter
 * positions. getItemOffsets and onDraw both go through isViewAllowed, so the space reserved and
 * the divider drawn stay consistent. An empty position list allows every item. Subclasses can
 * override getItemPosition or isPositionAllowed to change which items get a divider.
 */
package com.bratelor.android.common.ui.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultDividerItemDecoration extends DividerItemDecoration {
  /**
   * Filled by the second constructor; when it is empty, no position is excluded.
   */
  private final List<Integer> allowedPositions = new ArrayList<>();
  private final Drawable divider;

  public DefaultDividerItemDecoration(Context context) {
    super(context, DividerItemDecoration.VERTICAL);
    // The drawable is kept in a field as well as passed to setDrawable, because onDraw paints it
    // directly.
    divider = AppCompatResources.getDrawable(context, 2130837740);
    setDrawable(divider);
  }

  public DefaultDividerItemDecoration(Context context, Integer... positions) {
    this(context);
    allowedPositions.addAll(Arrays.asList(positions));
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Only draw dividers for permitted view.
    if (isViewAllowed(view, parent)) {
      // For views that are not allowed, outRect is left untouched, so the superclass adds no
      // divider space.
      super.getItemOffsets(outRect, view, parent, state);
    }
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    // Without a layout manager there is nothing laid out to draw against.
    if (parent.getLayoutManager() == null) {
      return;
    }
    canvas.save();
    int left = 0;
    int right = parent.getWidth();
    // When the list clips to its padding, the divider spans only the padded width and drawing is
    // clipped to the padded area.
    if (parent.getClipToPadding()) {
      left = parent.getPaddingLeft();
      right = parent.getWidth() - parent.getPaddingRight();
      canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
    }
    Rect bounds = new Rect();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (isViewAllowed(child, parent)) {
        parent.getDecoratedBoundsWithMargins(child, bounds);
        // The divider is anchored to the child's decorated bottom plus its translation, so it
        // moves with items during animation. For example, a bottom of 200 with translationY 10.4
        // and an intrinsic height of 2 draws from 208 to 210.
        int bottom = bounds.bottom + Math.round(child.getTranslationY());
        divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
        divider.draw(canvas);
      }
    }
    canvas.restore();
  }

  protected int getItemPosition(View view, RecyclerView parent) {
    return parent.getChildAdapterPosition(view);
  }

  protected boolean isPositionAllowed(int position) {
    // For example, positions {0, 2} allow items 0 and 2. A child without an adapter position (-1)
    // gets a divider only when the list is empty.
    return allowedPositions.isEmpty() || allowedPositions.contains(position);
  }

  protected boolean isViewAllowed(View view, RecyclerView parent) {
    return isPositionAllowed(getItemPosition(view, parent));
  }
}
