/*
 * Looks up the three views ZwaveRepairFragment needs by numeric id, casts them and assigns them to
 * its fields, and wires the start-repair button's click to startRepair. It returns an
 * InnerUnbinder that later reverses all of this.
 */
package com.bratelor.android.hub;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ZwaveRepairFragment$$ViewBinder<T extends ZwaveRepairFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    // The unbinder is created first so that the button view can be stored on it, which lets the
    // listener be removed on unbind.
    ZwaveRepairFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, 2131690052, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, 2131690052, "field 'progressBar'");
    // findRequiredView fails when the id is absent from source; the description string only names
    // the field and method in that error.
    view = (View) finder.findRequiredView(source, 2131690053, "field 'startRepairButton' and method 'startRepair'");
    target.startRepairButton = (Button) finder.castView(view, 2131690053, "field 'startRepairButton'");
    unbinder.startRepairView = view;
    view.setOnClickListener(new ZwaveRepairFragment$$ViewBinder$1(this, target));
    view = (View) finder.findRequiredView(source, 2131690056, "field 'serverMessageList'");
    target.serverMessageList = (ListView) finder.castView(view, 2131690056, "field 'serverMessageList'");
    return unbinder;
  }

  /**
   * Overridable hook for supplying an unbinder subclass.
   */
  protected ZwaveRepairFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ZwaveRepairFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
