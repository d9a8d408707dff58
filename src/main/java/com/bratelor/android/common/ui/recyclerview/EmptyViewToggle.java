package com.bratelor.android.common.ui.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * convenience class to hide/show an empty state view. Extend this class and override the
 * showEmptyView / hideEmptyView methods to do any custom views or animations.
 */
public class EmptyViewToggle extends RecyclerView.AdapterDataObserver {
  private final View emptyView;
  private final RecyclerView.Adapter adapter;

  public EmptyViewToggle(View emptyView, RecyclerView.Adapter adapter) {
    this.emptyView = emptyView;
    this.adapter = adapter;
  }

  public void showEmptyView() {
    emptyView.setVisibility(View.VISIBLE);
  }

  public void hideEmptyView() {
    emptyView.setVisibility(View.GONE);
  }

  /**
   * The empty view is visible exactly when the adapter has zero items.
   */
  protected final void updateEmptyState() {
    if (adapter.getItemCount() == 0) {
      showEmptyView();
    } else {
      hideEmptyView();
    }
  }

  /**
   * These callbacks are final, so subclasses customise only showEmptyView and hideEmptyView.
   */
  @Override
  public final void onChanged() {
    updateEmptyState();
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    // no-op
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    updateEmptyState();
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    updateEmptyState();
  }

  /**
   * A move never changes the item count, so the empty state cannot change here.
   */
  @Override
  public final void onItemRangeMoved(int from, int to, int itemCount) {
    // no-op
  }
}
