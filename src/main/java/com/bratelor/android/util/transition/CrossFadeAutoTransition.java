/*
 * Fades views in and out while animating their bounds changes, with both transitions starting at
 * the same moment.
 */
package com.bratelor.android.util.transition;

import android.support.transition.ChangeBounds;
import android.support.transition.Fade;
import android.support.transition.TransitionSet;

/**
 * Runs a Fade and a ChangeBounds transition together.
 */
public class CrossFadeAutoTransition extends TransitionSet {

  public CrossFadeAutoTransition() {
    // ORDERING_TOGETHER makes the Fade and the ChangeBounds run at the same time, so neither waits
    // for the other.
    setOrdering(ORDERING_TOGETHER);
    addTransition(new Fade())
        .addTransition(new ChangeBounds());
  }

}
