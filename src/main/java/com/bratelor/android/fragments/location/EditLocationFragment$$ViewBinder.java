/*
 * Binds the fragment's views from the inflated layout by resource id and wires the delete button's
 * click. bind and the base-typed bindViews and createUnbinder overrides cast the target to T and
 * route to the typed overloads, so a caller going through the base binder still gets this class's
 * fields bound. The typed bindViews lets the base binder bind its views first, then fills this
 * class's fields and returns the unbinder.
 */
package com.bratelor.android.fragments.location;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.widgets.TemperatureDisplaySelectView;

public class EditLocationFragment$$ViewBinder<T extends EditLocationFragment> extends LocationSettingsBaseFragment$$ViewBinder {
  @Override
  public Unbinder bindViews(Finder finder, LocationSettingsBaseFragment target, Object source) {
    // Delegates to the typed overload. The unchecked cast assumes the target really is a T.
    return bindViews(finder, (T) target, source);
  }

  @Override
  protected LocationSettingsBaseFragment$$ViewBinder.InnerUnbinder createUnbinder(LocationSettingsBaseFragment target) {
    return createUnbinder((T) target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The cast requires the base bindViews to return an
    // EditLocationFragment$$ViewBinder$InnerUnbinder, and the createUnbinder override below
    // produces one.
    EditLocationFragment$$ViewBinder$InnerUnbinder<T> innerUnbinder = (EditLocationFragment$$ViewBinder$InnerUnbinder<T>) super.bindViews(finder, target, source);
    // findRequiredView fails when the id is missing from source and names the field in that error.
    // castView checks that the view has the expected type.
    target.tempSelectView = (TemperatureDisplaySelectView) finder.castView((View) finder.findRequiredView(source, 2131689882, "field 'tempSelectView'"), 2131689882, "field 'tempSelectView'");
    target.hubsLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131689883, "field 'hubsLinearLayout'"), 2131689883, "field 'hubsLinearLayout'");
    target.modesLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131689884, "field 'modesLinearLayout'"), 2131689884, "field 'modesLinearLayout'");
    target.container = (BetterViewAnimator) finder.castView((View) finder.findRequiredView(source, 2131689879, "field 'container'"), 2131689879, "field 'container'");
    // The button is stored on the unbinder, not on the fragment, so clearViews can remove the
    // listener set on the next line.
    innerUnbinder.deleteButton = (View) finder.findRequiredView(source, 2131689885, "method 'onDeleteLocationClicked'");
    innerUnbinder.deleteButton.setOnClickListener(new EditLocationFragment$$ViewBinder$1(this, target));
    return innerUnbinder;
  }

  protected EditLocationFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new EditLocationFragment$$ViewBinder$InnerUnbinder<T>(target);
  }

}
