/*
 * Binds a SmartAlertDialog's icon view and message view from its inflated content view into the
 * dialog's fields, then returns a single-use unbinder that sets both back to null. The class is
 * final and creates its InnerUnbinder directly, with no overridable hooks.
 */
package com.bratelor.android.common.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class SmartAlert$SmartAlertDialog$$ViewBinder<T extends SmartAlert.SmartAlertDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView fails when the content layout lacks either id, so both fields are non-null
    // once bind returns.
    view = finder.findRequiredView(source, R.id.notification_image, "field 'notificationImage'");
    target.notificationImage = finder.castView(view, R.id.notification_image, "field 'notificationImage'");
    view = finder.findRequiredView(source, R.id.notification_text, "field 'notificationText'");
    target.notificationText = finder.castView(view, R.id.notification_text, "field 'notificationText'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends SmartAlert.SmartAlertDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The field is read into a local once. A null value means unbind already ran, so a second
      // call throws IllegalStateException.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.notificationImage = null;
      target.notificationText = null;

      this.target = null;
    }
  }
}
