/*
 * Animates a ChildScalingLayout from its old scale to its new one when a scene changes. Both
 * capture callbacks record the layout's getScale() under a class-specific key, and createAnimator
 * turns the two recorded scales into scale and translation animators that play together. Views
 * that are not a ChildScalingLayout get no recorded value and no animator.
 */
package com.bratelor.android.util.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.transition.Transition;
import android.support.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.widgets.ChildScalingLayout;

public class ChildScalingTransition extends Transition {
  /**
   * The class-name prefix keeps these keys from clashing with other transitions' entries in the
   * shared values map.
   */
  private static final String keyPrefix = ChildScalingTransition.class.getName();
  private static final String scaleKey = keyPrefix + "scale";

  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
    if (startValues == null || endValues == null) {
      return null;
    }

    if (!(endValues.view instanceof ChildScalingLayout)) {
      return null;
    }

    final ChildScalingLayout layout = (ChildScalingLayout) endValues.view;
    // The measurement uses the first child, so the layout must have at least one child when the
    // animator is built.
    final View child0 = layout.getChildAt(0);

    final float oldScale = (float) startValues.values.get(scaleKey);
    final float newScale = (float) endValues.values.get(scaleKey);

    final float oldHeight = child0.getHeight() * oldScale;
    final float newHeight = child0.getHeight() * newScale;

    // The layout is already drawn at newScale, so starting from oldScale / newScale makes it look
    // as it did before; for example, old 0.5 and new 1.0 give 0.5, which grows to 1.
    final float scaleRatio = oldScale / newScale;

    layout.setPivotX((float) layout.getWidth() / 2f);
    // A top-centre pivot keeps the top edge in place while the layout scales.
    layout.setPivotY(0f);

    final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(layout, View.SCALE_X, scaleRatio, 1f);
    final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(layout, View.SCALE_Y, scaleRatio, 1f);
    // The offset starts at half the height change, times the ratio, and eases to 0; for example,
    // child height 200, old 0.5 and new 1.0 give heights 100 and 200, so (200 - 100) / 2 * 0.5 =
    // 25 px.
    final ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(layout, View.TRANSLATION_Y, (newHeight - oldHeight) / 2f * scaleRatio, 0f);

    final AnimatorSet animator = new AnimatorSet();
    animator.playTogether(scaleXAnimator, scaleYAnimator, translationYAnimator);

    return animator;
  }

  private void captureValues(final TransitionValues transitionValues) {
    final View view = transitionValues.view;

    if (view instanceof ChildScalingLayout) {
      final ChildScalingLayout layout = (ChildScalingLayout) view;
      transitionValues.values.put(scaleKey, layout.getScale());
    }
  }
}
