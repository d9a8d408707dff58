/*
 * Connects GeofenceDebugToolsFragment to its inflated layout. bindViews resolves every required
 * child view by resource id into the fragment's fields and attaches debouncing click listeners
 * that call the four move handlers. The four direction views are also kept in an InnerUnbinder.
 * This lets unbind, which may run only once, detach their listeners even though the same pass
 * nulls the fragment's button fields.
 */
package com.bratelor.android.geofence;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.pages.view.BooleanElementView;

public class GeofenceDebugToolsFragment$$ViewBinder<T extends GeofenceDebugToolsFragment> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) { return bindViews(finder, (T) target, source); }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type, so binding either completes or stops at the first mismatch without returning an
    // unbinder.
    target.mockLocationSwitch = finder.castView((View) finder.findRequiredView(source, 2131886800, "field 'mockLocationSwitch'"), 2131886800, "field 'mockLocationSwitch'");
    View view;
    view = finder.findRequiredView(source, 2131886803, "field 'moveNorthButton' and method 'moveNorth'");
    target.moveNorthButton = finder.castView(view, 2131886803, "field 'moveNorthButton'");
    unbinder.moveNorthView = view;
    // Taps go through a debouncing listener, which filters clicks that arrive before the previous
    // click has been processed, so a quick double press does not issue two moves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.moveNorth();
      }
    });
    view = finder.findRequiredView(source, 2131886806, "field 'moveSouthButton' and method 'moveSouth'");
    target.moveSouthButton = finder.castView(view, 2131886806, "field 'moveSouthButton'");
    unbinder.moveSouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.moveSouth();
      }
    });
    view = finder.findRequiredView(source, 2131886804, "field 'moveEastButton' and method 'moveEast'");
    target.moveEastButton = finder.castView(view, 2131886804, "field 'moveEastButton'");
    unbinder.moveEastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.moveEast();
      }
    });
    view = finder.findRequiredView(source, 2131886805, "field 'moveWestButton' and method 'moveWest'");
    target.moveWestButton = finder.castView(view, 2131886805, "field 'moveWestButton'");
    unbinder.moveWestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.moveWest();
      }
    });
    // The labels, coordinate text and exit delay spinner get no listeners here; the fragment sets
    // up the spinner and colours the labels itself.
    target.directionButtonsLabel = finder.castView((View) finder.findRequiredView(source, 2131886807, "field 'directionButtonsLabel'"), 2131886807, "field 'directionButtonsLabel'");
    target.coordinatesTextLabel = finder.castView((View) finder.findRequiredView(source, 2131886801, "field 'coordinatesTextLabel'"), 2131886801, "field 'coordinatesTextLabel'");
    target.coordinatesText = finder.castView((View) finder.findRequiredView(source, 2131886802, "field 'coordinatesText'"), 2131886802, "field 'coordinatesText'");
    target.mpExitDelaySpinner = finder.castView((View) finder.findRequiredView(source, 2131886799, "field 'mpExitDelaySpinner'"), 2131886799, "field 'mpExitDelaySpinner'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GeofenceDebugToolsFragment> implements Unbinder {
    private T target;

    View moveNorthView;

    View moveSouthView;

    View moveEastView;

    View moveWestView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null at the end of a completed unbind, so calling unbind a second time
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mockLocationSwitch = null;
      // Each listener is removed through the stored view before the matching button field is
      // cleared, since the field alone would no longer reach the view afterwards.
      moveNorthView.setOnClickListener(null);
      target.moveNorthButton = null;
      moveSouthView.setOnClickListener(null);
      target.moveSouthButton = null;
      moveEastView.setOnClickListener(null);
      target.moveEastButton = null;
      moveWestView.setOnClickListener(null);
      target.moveWestButton = null;
      target.directionButtonsLabel = null;
      target.coordinatesTextLabel = null;
      target.coordinatesText = null;
      target.mpExitDelaySpinner = null;
    }
  }
}
