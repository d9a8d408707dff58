/*
 * Butter Knife binder for HubConnectionScreenFragment. bindViews finds the play button, the error
 * view and the texture view in the inflated layout and stores them in the fragment's fields. It
 * also attaches click listeners that call onPlayButtonClick, onVideoClick and
 * onContinueButtonClick. The returned InnerUnbinder keeps each clickable view so unbind can detach
 * its listener and null the fragment's fields. findRequiredView throws when a view is missing, so
 * the layout must contain all four views.
 */
package com.bratelor.android.gse_v2.fragment.common;

import android.view.TextureView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HubConnectionScreenFragment$$ViewBinder<T extends HubConnectionScreenFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The play button becomes both a field and a click target. The unbinder keeps its own
    // reference so it can remove the listener later.
    view = (View) finder.findRequiredView(source, 2131886854, "field 'playButton' and method 'onPlayButtonClick'");
    target.playButton = view;
    unbinder.playButtonView = view;
    // A debouncing listener, so a quick repeat tap does not run the handler a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v) {
        target.onPlayButtonClick();
      }
    });
    target.videoErrorView = (View) finder.findRequiredView(source, 2131886855, "field 'videoErrorView'");
    // The view is first found as a plain View for the listener, then cast for the field. castView
    // throws, naming the field, if it is not a TextureView.
    view = (View) finder.findRequiredView(source, 2131886853, "field 'videoTextureView' and method 'onVideoClick'");
    target.videoTextureView = (TextureView) finder.castView(view, 2131886853, "field 'videoTextureView'");
    unbinder.videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v) {
        target.onVideoClick();
      }
    });
    // The continue button is bound only for its click and has no field on the fragment, so only
    // the unbinder keeps a reference to it.
    view = (View) finder.findRequiredView(source, 2131886851, "method 'onContinueButtonClick'");
    unbinder.continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v) {
        target.onContinueButtonClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass can return its own InnerUnbinder with extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment> implements Unbinder {
    private T target;

    View playButtonView;

    View videoView;

    View continueButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing twice. target is nulled only after clearing, so
      // this check detects the repeat.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Removing the listeners drops the views' links back to the fragment. Nulling the fields stops
     * the fragment from holding the old view tree.
     */
    protected void clearBindings(T target) {
      playButtonView.setOnClickListener(null);
      target.playButton = null;
      target.videoErrorView = null;
      videoView.setOnClickListener(null);
      target.videoTextureView = null;
      continueButtonView.setOnClickListener(null);
    }
  }
}
