package com.bratelor.android.common.ui.recyclerview;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * A {@link DefaultItemAnimator} that excludes view holders of the given view types
 * from change animations.
 *
 * Add view types to be excluded in the constructor.
 */
public class ExcludeChangeItemAnimator extends DefaultItemAnimator {
  /**
   * Fixed-size list backed by the constructor arguments.
   */
  private List<Integer> excludedTypes;

  public ExcludeChangeItemAnimator(Integer... excludedTypes) {
    this.excludedTypes = Arrays.asList(excludedTypes);
  }

  /**
   * Excluded view types always return true here, and other types defer to the default behaviour.
   */
  @Override public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
    return excludedTypes.contains(viewHolder.getItemViewType()) || super.canReuseUpdatedViewHolder(viewHolder);
  }
}
