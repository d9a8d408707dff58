/*
 * Binds ClipVideoActivity's clipVideoView field to the view with id clip_video_view, and returns
 * an unbinder that clears the field again. bind delegates to bindViews, which finds the required
 * view through the Finder and casts it to the field's type. The returned InnerUnbinder holds the
 * target until unbind is called.
 */
package com.bratelor.android.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ClipVideoActivity$$ViewBinder<T extends ClipVideoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent; the description string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.clip_video_view, "field 'clipVideoView'");
    target.clipVideoView = finder.castView(view, R.id.clip_video_view, "field 'clipVideoView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ClipVideoActivity> implements
      Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is set to null after the first unbind, so a second call throws instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.clipVideoView = null;
    }
  }
}
