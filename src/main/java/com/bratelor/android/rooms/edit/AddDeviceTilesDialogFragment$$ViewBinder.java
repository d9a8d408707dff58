/*
 * Binds the add-device-tiles dialog's views and its done-button click, and returns an unbinder
 * that undoes this. bind forwards to bindViews, which finds each required view in the source
 * through the Finder, stores it on the target and attaches a debouncing listener that calls
 * onDoneButtonClick. The returned InnerUnbinder must be unbound once, when the fragment's views go
 * away, and this sets the four view fields back to null.
 */
package com.bratelor.android.rooms.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AddDeviceTilesDialogFragment$$ViewBinder<T extends AddDeviceTilesDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);

    // findRequiredView fails when the id is missing from the inflated layout, and the description
    // string names the field in that error; castView converts the view to the field's declared
    // type.
    target.deviceCountView = finder.castView(finder.findRequiredView(source, R.id.device_count, "field 'deviceCountView'"), R.id.device_count, "field 'deviceCountView'");
    View view;
    view = finder.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onDoneButtonClick'");
    target.doneButton = view;
    // The unbinder keeps its own reference to the button so releaseViews can remove the click
    // listener set below.
    innerUnbinder.doneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClick();
      }
    });
    target.progressView = finder.findRequiredView(source, R.id.add_tiles_progress, "field 'progressView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");

    return innerUnbinder;
  }

  /**
   * Overridable so a subclass binder can supply an unbinder that releases more views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddDeviceTilesDialogFragment> implements Unbinder {
    private T target;

    View doneButton;


    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.deviceCountView = null;
      doneButton.setOnClickListener(null);
      target.doneButton = null;
      target.progressView = null;
      target.recyclerView = null;
    }
  }
}
