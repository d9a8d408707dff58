/*
 * Looks up each required child view in the source, casts it and stores it in the matching fragment
 * field. It also wires the end button's click to finish the host activity. bind returns the
 * unbinder from createUnbinder, which later clears these same fields, so both classes must list
 * the same views.
 */
package com.bratelor.android.fragments.wayfinders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WayfinderFeatureFragment$$ViewBinder<T extends com.bratelor.android.fragments.wayfinders.WayfinderFeatureFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    WayfinderFeatureFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131690225, "field 'name'");
    target.title = finder.castView(view, 2131690225, "field 'name'");
    view = finder.findRequiredView(source, 2131690226, "field 'image'");
    target.image = finder.castView(view, 2131690226, "field 'image'");
    view = finder.findRequiredView(source, 2131690227, "field 'prompt'");
    target.prompt = finder.castView(view, 2131690227, "field 'prompt'");
    view = finder.findRequiredView(source, 2131690228, "field 'endButton' and method 'okButtonClick'");
    target.endButton = finder.castView(view, 2131690228, "field 'endButton'");
    // Kept on the unbinder so that unbind can remove the click listener set below.
    unbinder.endButtonView = view;
    // DebouncingOnClickListener forwards clicks to doClick and drops rapid repeats. The closure
    // holds target, which is why the unbinder clears this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finishActivity();
      }
    });
    view = finder.findRequiredView(source, 2131690229, "field 'topRoomsPopover'");
    target.topRoomsPopover = finder.castView(view, 2131690229, "field 'topRoomsPopover'");
    view = finder.findRequiredView(source, 2131690230, "field 'bottomRoomsPopover'");
    target.bottomRoomsPopover = finder.castView(view, 2131690230, "field 'bottomRoomsPopover'");
    view = finder.findRequiredView(source, 2131690231, "field 'firstRoutinesPopover'");
    target.firstRoutinesPopover = finder.castView(view, 2131690231, "field 'firstRoutinesPopover'");
    view = finder.findRequiredView(source, 2131690232, "field 'secondRoutinesPopover'");
    target.secondRoutinesPopover = finder.castView(view, 2131690232, "field 'secondRoutinesPopover'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply an unbinder that clears extra fields.
   */
  protected WayfinderFeatureFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new WayfinderFeatureFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
