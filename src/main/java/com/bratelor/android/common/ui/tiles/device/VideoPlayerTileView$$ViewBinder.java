/*
 * Connects VideoPlayerTileView's streamVideoView field to the required child view found in the
 * source and returns an Unbinder that clears it again. bind() fails with the quoted field
 * description if the view is missing; unbind() may be called once and throws on a second call,
 * since it drops its target after clearing the field.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class VideoPlayerTileView$$ViewBinder<T extends VideoPlayerTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887777, "field 'streamVideoView'");
    target.streamVideoView = finder.castView(view, 2131887777, "field 'streamVideoView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VideoPlayerTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.streamVideoView = null;
    }
  }
}
