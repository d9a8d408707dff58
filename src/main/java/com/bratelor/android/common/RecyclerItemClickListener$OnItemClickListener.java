/*
 * Callback that receives a tapped child view and its adapter position.
 */
package com.bratelor.android.common;

import android.view.View;

public interface RecyclerItemClickListener$OnItemClickListener {
  public void onItemClick(View view, int position);
}
