/*
 * Adapter observer that shows the empty view when the watched adapter has no items and sets it to
 * GONE otherwise. Full changes, insertions and removals re-check the count. Range changes and
 * moves leave the count the same and do nothing. Nothing is checked at construction, so the
 * initial state comes from an explicit show or hide call or the first notification.
 */
package com.bratelor.android.ui.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView Observer that can be used to show and hide a single Empty View.
 */
public class EmptyViewToggle extends RecyclerView.AdapterDataObserver {

  private final View emptyView;
  private final RecyclerView.Adapter adapter;

  public EmptyViewToggle(final View emptyView, final RecyclerView.Adapter adapter) {
    this.emptyView = emptyView;
    this.adapter = adapter;
  }

  public void show() {
    emptyView.setVisibility(View.VISIBLE);
  }

  public void hide() {
    emptyView.setVisibility(View.GONE);
  }

  /**
   * The count is read when the notification arrives, so it reflects the adapter after the change.
   */
  protected final void toggleByAdapterSize() {
    if (adapter.getItemCount() == 0) {
      show();
    } else {
      hide();
    }
  }

  @Override public final void onChanged() {
    toggleByAdapterSize();
  }

  @Override public final void onItemRangeChanged(final int positionStart, final int itemCount) {
    // Not impacting empty state.
  }

  @Override public final void onItemRangeInserted(final int positionStart, final int itemCount) {
    toggleByAdapterSize();
  }

  @Override public final void onItemRangeRemoved(final int positionStart, final int itemCount) {
    toggleByAdapterSize();
  }

  @Override public final void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
    // Not impacting empty state.
  }
}
