/*
 * Binds six fields of a DeviceRenameView by id and hooks debounced clicks on the clear and done
 * views to onClearClick and onDoneClick. castView converts each found view to its field's declared
 * type, so a layout view of the wrong class fails here with the field description in the error.
 * The unbinder keeps the two clickable views so it can detach their listeners, then nulls every
 * field; a second unbind throws.
 */
package com.bratelor.android.device_connect.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeviceRenameView$$ViewBinder<T extends DeviceRenameView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon_view, "field 'iconView'");
    // iconView is an ImageView, deviceNameView an EditText, doneButton a Button and viewWrapper a
    // ViewGroup, hence the casts; clearButton and titleView are plain Views and need none.
    target.iconView = finder.castView(view, R.id.icon_view, "field 'iconView'");
    view = finder.findRequiredView(source, R.id.device_name_edit, "field 'deviceNameView'");
    target.deviceNameView = finder.castView(view, R.id.device_name_edit, "field 'deviceNameView'");
    view = finder.findRequiredView(source, R.id.clear_button, "field 'clearButton' and method 'onClearClick'");
    target.clearButton = view;
    unbinder.clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    // The title is found without a cast, since its field is a plain View.
    target.titleView = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onDoneClick'");
    target.doneButton = finder.castView(view, R.id.done_button, "field 'doneButton'");
    unbinder.doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_wrapper, "field 'viewWrapper'");
    target.viewWrapper = finder.castView(view, R.id.view_wrapper, "field 'viewWrapper'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeviceRenameView> implements Unbinder {
    private T target;

    View clearButtonView;

    View doneButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a repeated call, because target is cleared only after the release below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own references, before the matching fields are
     * cleared.
     */
    protected void releaseViews(T target) {
      target.iconView = null;
      target.deviceNameView = null;
      clearButtonView.setOnClickListener(null);
      target.clearButton = null;
      target.titleView = null;
      doneButtonView.setOnClickListener(null);
      target.doneButton = null;
      target.viewWrapper = null;
    }
}
}
