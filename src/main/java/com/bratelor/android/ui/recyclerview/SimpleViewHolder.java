/*
 * ViewHolder typed by its item view, so getView returns the constructor's view as VIEW without a
 * cast at call sites.
 */
package com.bratelor.android.ui.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import javax.annotation.Nonnull;

public class SimpleViewHolder<VIEW extends View> extends RecyclerView.ViewHolder {

  public SimpleViewHolder(@Nonnull final VIEW itemView) {
    super(itemView);
  }

  public final VIEW getView() {
    return (VIEW) itemView;
  }

}
