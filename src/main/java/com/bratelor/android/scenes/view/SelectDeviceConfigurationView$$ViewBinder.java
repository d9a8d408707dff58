/*
 * Binds a SelectDeviceConfigurationView's check box, icon and name views onto its fields, each
 * required and cast to its field type. The returned unbinder nulls the three fields and then its
 * own target, so a second unbind throws.
 */
package com.bratelor.android.scenes.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SelectDeviceConfigurationView$$ViewBinder<T extends SelectDeviceConfigurationView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887669, "field 'checkBox'");
    target.checkBox = finder.castView(view, 2131887669, "field 'checkBox'");
    view = finder.findRequiredView(source, 2131887668, "field 'icon'");
    target.icon = finder.castView(view, 2131887668, "field 'icon'");
    view = finder.findRequiredView(source, 2131887670, "field 'name'");
    target.name = finder.castView(view, 2131887670, "field 'name'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can return an unbinder that releases more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectDeviceConfigurationView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Only the field references are cleared; a listener set through setOnCheckChangeListener stays
     * on the check box.
     */
    protected void releaseViews(T target) {
      target.checkBox = null;
      target.icon = null;
      target.name = null;
    }
  }
}
