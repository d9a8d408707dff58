/*
 * An image view whose visibility is driven by a one-flag ViewModel, fading in or out as it is
 * shown or hidden.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MultiClickableImageView extends AppCompatImageView {
  public static class ViewModel {
    public final boolean visible;

    public ViewModel(boolean visible) {
      this.visible = visible;
    }
  }

  public MultiClickableImageView(Context context) {
    super(context);
  }

  public MultiClickableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MultiClickableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void applyModel(ViewModel model) {
    final Transition fade = new Fade();
    fade.addTarget(this);
    // The fade must begin on the parent before the visibility change so the transition framework
    // captures both states. The cast assumes the parent is a ViewGroup, and the Fade targets only
    // this view.
    TransitionManager.beginDelayedTransition((ViewGroup)getParent(), fade);
    setVisibility(model.visible ? View.VISIBLE : View.GONE);
  }

}
