/*
 * Binds ClipVideoView's vxgVideoView field to the view with id vxg_video_view, and returns an
 * unbinder that clears the field. bind delegates to bindViews, which finds and casts the required
 * view. The InnerUnbinder keeps the target only until its first unbind.
 */
package com.bratelor.android.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ClipVideoView$$ViewBinder<T extends ClipVideoView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A layout without this id fails here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.vxg_video_view, "field 'vxgVideoView'");
    target.vxgVideoView = finder.castView(view, R.id.vxg_video_view, "field 'vxgVideoView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ClipVideoView> implements
      Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind throws, because the target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.vxgVideoView = null;
    }
  }
}
