/*
 * Connects a LiveStreamVideoView's fields to the views in its inflated layout and hooks the
 * quality close control to the view's qualityClosePressed handler. bind looks up each required
 * view through the Finder and casts it where the field type needs it. It returns an InnerUnbinder
 * that keeps the close control so its listener can be removed later. Calling unbind on that object
 * nulls the four view fields and detaches the click listener, and it can succeed only once per
 * bind.
 */
package com.bratelor.android.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LiveStreamVideoView$$ViewBinder<T extends LiveStreamVideoView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it can hold the close control found below; a
    // subclass can supply its own through createUnbinder.
    InnerUnbinder<T> unbinder =  createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vxgvv_video_view, "field 'vxgVideoView'");
    target.vxgVideoView = finder.castView(view, R.id.vxgvv_video_view, "field 'vxgVideoView'");
    view = finder.findRequiredView(source, R.id.lvv_quality_container, "field 'qualityContainerView'");
    target.qualityContainerView = view;
    view = finder.findRequiredView(source, R.id.vq_video_quality_recycler, "field 'qualityRecyclerView'");
    target.qualityRecyclerView = finder.castView(view, R.id.vq_video_quality_recycler, "field 'qualityRecyclerView'");
    view = finder.findRequiredView(source, R.id.vq_video_quality_progress, "field 'qualityProgressBar'");
    target.qualityProgressBar = finder.castView(view, R.id.vq_video_quality_progress, "field 'qualityProgressBar'");
    // The close control is kept only on the unbinder, not on the target, because only its click
    // listener needs undoing later.
    view = finder.findRequiredView(source, R.id.vq_video_quality_close, "method 'qualityClosePressed'");
    unbinder.qualityCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam hands the clicked view to the handler typed as an ImageButton, which is the
        // parameter type qualityClosePressed declares.
        target.qualityClosePressed(finder.<ImageButton>castParam(p0, "doClick", 0, "qualityClosePressed", 0));
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LiveStreamVideoView> implements Unbinder {
    private T target;

    View qualityCloseButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: a second unbind finds it null and throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.vxgVideoView = null;
      target.qualityContainerView = null;
      target.qualityRecyclerView = null;
      target.qualityProgressBar = null;

      qualityCloseButton.setOnClickListener(null);
    }
  }
}
