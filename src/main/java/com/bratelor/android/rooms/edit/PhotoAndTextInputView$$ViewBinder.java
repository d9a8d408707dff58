/*
 * Connects a PhotoAndTextInputView to its inflated layout: the image, text input and title views
 * fill the view's fields after a type check, and the photo selection area gets a debounced click
 * listener that calls onPhotoSelectClicked. The photo selection view has no field on the target,
 * so the returned unbinder keeps it in order to detach the listener. Unbinding nulls the three
 * fields and removes that listener, and it works only once; a second call throws. createUnbinder
 * is the point where a subclass can supply its own InnerUnbinder.
 */
package com.bratelor.android.rooms.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class PhotoAndTextInputView$$ViewBinder<T extends PhotoAndTextInputView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = (View) finder.findRequiredView(source, R.id.hub_image, "field 'photoView'");
    target.photoView = (ImageView) finder.castView(view, R.id.hub_image, "field 'photoView'");
    view = (View) finder.findRequiredView(source, R.id.hub_name, "field 'textInputView'");
    target.textInputView = (EditText) finder.castView(view, R.id.hub_name, "field 'textInputView'");
    view = (View) finder.findRequiredView(source, R.id.hub_title, "field 'titleView'");
    target.titleView = (TextView) finder.castView(view, R.id.hub_title, "field 'titleView'");
    // Required: a missing photo selection view fails the bind.
    view = (View) finder.findRequiredView(source, R.id.hub_photo_selection, "method 'onPhotoSelectClicked'");
    unbinder.photoSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhotoSelectClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PhotoAndTextInputView> implements Unbinder {
    private T target;
    View photoSelectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Null target marks an unbinder that already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      this.target = null;
    }

    protected void unbind(T target) {
      target.photoView = null;
      target.textInputView = null;
      target.titleView = null;
      // The listener's lambda holds the target, so detaching it releases the view.
      photoSelectView.setOnClickListener(null);
    }
  }
}
