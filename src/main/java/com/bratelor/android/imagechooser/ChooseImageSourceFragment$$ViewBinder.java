/*
 * Finds five views by id in the inflated source and stores three of them in the fragment's fields.
 * It also attaches click listeners that forward to removeImage, takePhoto and chooseFromGallery.
 * The returned unbinder keeps the listener views so that unbind can reverse this.
 */
package com.bratelor.android.imagechooser;

import android.view.View;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ChooseImageSourceFragment$$ViewBinder<T extends ChooseImageSourceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ChooseImageSourceFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, and the description text names the field or
    // method in that error.
    view = (View) finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progressView = view;

    view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.contentView = view;

    // The remove-image view is both a field and a click target, so it goes to the fragment and to
    // the unbinder.
    view = (View) finder.findRequiredView(source, R.id.remove_image, "field 'removeImageView' and method 'removeImage'");
    target.removeImageView = view;
    unbinder.removeImageViewRef = view;
    view.setOnClickListener(new ChooseImageSourceFragment$$ViewBinder$1(this, target));

    view = (View) finder.findRequiredView(source, R.id.take_photo, "method 'takePhoto'");
    unbinder.takePhotoViewRef = view;
    view.setOnClickListener(new ChooseImageSourceFragment$$ViewBinder$2(this, target));

    view = (View) finder.findRequiredView(source, R.id.choose_gallery, "method 'chooseFromGallery'");
    unbinder.chooseFromGalleryViewRef = view;
    view.setOnClickListener(new ChooseImageSourceFragment$$ViewBinder$3(this, target));

    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder subclass.
   */
  protected ChooseImageSourceFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ChooseImageSourceFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
