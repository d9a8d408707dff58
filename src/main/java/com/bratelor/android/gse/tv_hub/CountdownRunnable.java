/*
 * Counts the fragment's wait down one second per run on its handler. It reposts itself while time
 * remains, then stops and shows the spinner.
 */
package com.bratelor.android.gse.tv_hub;

import android.text.format.DateUtils;

class CountdownRunnable implements Runnable {
      final GettingStartedExtendEducateFragment fragment;

      CountdownRunnable(GettingStartedExtendEducateFragment fragment) {
        this.fragment = fragment;
      }
      @Override public void run() {
        fragment.remainingMillis -= DateUtils.SECOND_IN_MILLIS;

        // A 5000 ms start gives five runs: 4000, 3000, 2000 and 1000 repost, and the fifth reaches
        // 0 and shows the spinner.
        if(fragment.remainingMillis > 0) {
          fragment.handler.postDelayed(this, DateUtils.SECOND_IN_MILLIS);
        } else {
          fragment.handler.removeCallbacks(fragment.countdownRunnable);
          fragment.showSpinner();
        }
      }
    }
