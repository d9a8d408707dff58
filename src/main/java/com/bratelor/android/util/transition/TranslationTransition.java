/*
 * Animates a view's translationX and translationY from their values at the start of a scene change
 * to their values at the end. Both capture callbacks store the two translations under
 * class-prefixed keys. createAnimator reads the four floats back and plays an X and a Y animator
 * together on the end view. When either capture set is null, as for a view that only appears or
 * only disappears, no animator is returned.
 */
package com.bratelor.android.util.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.transition.Transition;
import android.support.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

public class TranslationTransition extends Transition {

  private static final String keyPrefix = TranslationTransition.class.getName();
  private static final String translationXKey = keyPrefix + "translation_x";
  private static final String translationYKey = keyPrefix + "translation_y";

  @Override
  public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
    if (startValues != null && endValues != null) {
      final View view = endValues.view;

      final float startTranslationX = (float) startValues.values.get(translationXKey);
      final float endTranslationX = (float) endValues.values.get(translationXKey);

      final float startTranslationY = (float) startValues.values.get(translationYKey);
      final float endTranslationY = (float) endValues.values.get(translationYKey);

      // Playing from the start translation to the end translation on the end view replays the
      // change; for example, a start of 0 and an end of 40 slides the view 40 px.
      final ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, startTranslationX, endTranslationX);
      final ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, startTranslationY, endTranslationY);

      final AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(translationXAnimator, translationYAnimator);

      return animatorSet;
    }

    return null;
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  /**
   * Every view is captured, whatever its type, so both keys are present whenever a capture set
   * exists.
   */
  private void captureValues(TransitionValues transitionValues) {
    transitionValues.values.put(translationXKey, transitionValues.view.getTranslationX());
    transitionValues.values.put(translationYKey, transitionValues.view.getTranslationY());
  }
}
