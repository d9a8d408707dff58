/*
 * Binds DetectedActivityView's badge, name and time fields to child views by ID and returns an
 * unbinder that nulls all three. bind casts the untyped target and passes it to bindFields. Each
 * required lookup throws, naming the field, if its view is absent or castView finds the wrong
 * type.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DetectedActivityView$$ViewBinder<T extends DetectedActivityView> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFields(finder, (T) target, source);
  }

  /**
   * Fields are assigned in this order. A failed lookup stops at that field, leaving earlier ones
   * set and returning no unbinder.
   */
  public Unbinder bindFields(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.alarmBadgeView = (AlarmBadgeView) finder.castView((View) finder.findRequiredView(source, 2131887450, "field 'alarmBadgeView'"), 2131887450, "field 'alarmBadgeView'");
    target.alarmName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131887451, "field 'alarmName'"), 2131887451, "field 'alarmName'");
    target.alarmTime = (TextView) finder.castView((View) finder.findRequiredView(source, 2131887452, "field 'alarmTime'"), 2131887452, "field 'alarmTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DetectedActivityView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: the target reference is cleared, so a second call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.alarmBadgeView = null;
      target.alarmName = null;
      target.alarmTime = null;
    }
  }
}
