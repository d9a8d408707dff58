/*
 * A debounced click listener for the order button that calls openOrderForm on the fragment it was
 * given.
 */
package com.bratelor.android.gse.tv_hub;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenOrderFormClickListener extends DebouncingOnClickListener{
    final GettingStartedExtendEducateFragment target;

    OpenOrderFormClickListener(GettingStartedExtendEducateFragment target) {
      this.target = target;
    }
    @Override public void doClick(View view) {
      target.openOrderForm();
    }
  }
