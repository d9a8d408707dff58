/*
 * Keeps the views that got click listeners during binding. On unbind it nulls the fragment's view
 * fields and removes those listeners.
 */
package com.bratelor.android.imagechooser;

import android.view.View;

import butterknife.Unbinder;

public class ChooseImageSourceFragment$$ViewBinder$InnerUnbinder<T extends ChooseImageSourceFragment> implements Unbinder {
  private T target;

  View takePhotoViewRef;

  View chooseFromGalleryViewRef;

  View removeImageViewRef;

  protected ChooseImageSourceFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.progressView = null;
    target.contentView = null;

    removeImageViewRef.setOnClickListener(null);
    target.removeImageView = null;

    // The take-photo and gallery views have no fragment field, so only their listeners are
    // removed.
    takePhotoViewRef.setOnClickListener(null);

    chooseFromGalleryViewRef.setOnClickListener(null);
  }
}
