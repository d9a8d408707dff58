/*
 * Binds LearnMoreDialogFragment's view fields to views found by id in its layout. It wires three
 * click handlers through Butter Knife's debouncing listeners. bind returns an InnerUnbinder that
 * remembers the clickable views, so unbind can detach their listeners and null the fragment's
 * fields. Each bind allows one unbind.
 */
package com.bratelor.android.fragments.recommender;

import android.view.View;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LearnMoreDialogFragment$$ViewBinder<T extends LearnMoreDialogFragment> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout, and castView fails if the view
    // has the wrong type. The description strings only label those failures.
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.learn_more_title, "field 'title'"), R.id.learn_more_title, "field 'title'");
    target.bodyView = finder.castView(finder.findRequiredView(source, R.id.learn_more_body, "field 'body'"), R.id.learn_more_body, "field 'body'");
    view = finder.findRequiredView(source, R.id.learn_more_button, "field 'button' and method 'onLearnMoreClicked'");
    target.learnMoreButton = finder.castView(view, R.id.learn_more_button, "field 'button'");
    // The uncast view is kept in the unbinder so its listener can still be removed after the
    // fragment field is cleared.
    unbinder.learnMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLearnMoreClicked();
      }
    });
    target.thumbnailView = finder.castView(finder.findRequiredView(source, R.id.learn_more_thumbnail, "field 'thumbnail'"), R.id.learn_more_thumbnail, "field 'thumbnail'");
    // Clicking this view calls playVideo, whatever name appears in the description string.
    view = finder.findRequiredView(source, R.id.learn_more_play, "field 'play' and method 'onPlayClicked'");
    target.playView = finder.castView(view, R.id.learn_more_play, "field 'play'");
    unbinder.playButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.playVideo();
      }
    });
    view = finder.findRequiredView(source, R.id.dismiss_button, "field 'dismissButton' and method 'onDismissClicked'");
    // No castView is needed here because the field is a plain View.
    target.dismissButton = view;
    unbinder.dismissButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onDismissClicked();
      }
    });
    return unbinder;
  }

  /** Creates a unbinder bound to the views in {@code target}. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Unbinds views for {@code target}. */
  public static class InnerUnbinder<T extends LearnMoreDialogFragment> implements Unbinder {
    private T target;

    View learnMoreButton;

    View playButton;

    View dismissButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Listeners are removed through the views stored at bind time, not through the fragment's
     * fields, which are nulled in the same pass.
     */
    protected void clearBindings(T target) {
      target.titleView = null;
      target.bodyView = null;
      learnMoreButton.setOnClickListener(null);
      target.learnMoreButton = null;
      target.thumbnailView = null;
      playButton.setOnClickListener(null);
      target.playView = null;
      dismissButton.setOnClickListener(null);
      target.dismissButton = null;
    }
  }
}
