/*
 * Binds LiveStreamVideoActivity's streamVideoView field to the view with id liveStream_video_view,
 * and returns an unbinder that clears it. bind delegates to bindViews, which finds and casts the
 * required view. The InnerUnbinder holds the target until unbind runs once.
 */
package com.bratelor.android.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LiveStreamVideoActivity$$ViewBinder<T extends LiveStreamVideoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The field is filled from the liveStream_video_view id; a layout without that id fails at
    // this lookup.
    view = finder.findRequiredView(source, R.id.liveStream_video_view, "field 'streamVideoView'");
    target.streamVideoView = finder.castView(view, R.id.liveStream_video_view, "field 'streamVideoView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LiveStreamVideoActivity> implements
      Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind the target is null, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.streamVideoView = null;
    }
  }
}
