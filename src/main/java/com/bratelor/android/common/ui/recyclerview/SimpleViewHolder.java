package com.bratelor.android.common.ui.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A {@link RecyclerView.ViewHolder} with no extra batteries attached, giving typed access
 * to its item view.
 */
public class SimpleViewHolder<VIEW extends View> extends RecyclerView.ViewHolder {
  public SimpleViewHolder(VIEW itemView) {
    super(itemView);
  }

  /**
   * The cast holds because the constructor only accepts a VIEW as the item view.
   */
  @SuppressWarnings("unchecked")
  public final VIEW getView() {
    return (VIEW) itemView;
  }
}
