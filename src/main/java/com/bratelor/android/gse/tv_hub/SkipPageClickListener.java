/*
 * A debounced click listener for the continue-without text that calls skipPage, which moves to the
 * next step.
 */
package com.bratelor.android.gse.tv_hub;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipPageClickListener extends DebouncingOnClickListener{
    final GettingStartedExtendEducateFragment target;

    SkipPageClickListener(GettingStartedExtendEducateFragment target) {
      this.target = target;
    }
    @Override public void doClick(View view) {
      target.skipPage();
    }
  }
