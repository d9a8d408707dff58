/*
 * Finds the dialog's views in the inflated layout, assigns them to the fragment's fields, and
 * wires the done and close buttons to the fragment's click handlers. bind returns an InnerUnbinder
 * that keeps both clickable views, so that unbind can detach their listeners and null the fields.
 * A second unbind call throws.
 */
package com.bratelor.android.fragments.dialogs;

import android.support.compat.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.widgets.ColorSelectorView;

public class ColorPickerDialogFragment$$ViewBinder<T extends ColorPickerDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can supply its own InnerUnbinder that also
    // clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the view is absent, so each
    // looked-up view must exist in the layout.
    view = finder.findRequiredView(source, 2131886661, "field 'doneButton' and method 'onDoneButtonClick'");
    target.doneButton = view;
    unbinder.view2131886661 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onDoneButtonClick is not run
    // twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClick();
      }
    });
    target.colorList = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, 2131886663, "field 'colorList'"), 2131886663, "field 'colorList'");
    target.colorSelectorView = finder.<ColorSelectorView>castView(finder.<View>findRequiredView(source, 2131886662, "field 'colorSelectorView'"), 2131886662, "field 'colorSelectorView'");
    target.titleView = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
    // The close button has no field on the fragment, so only the unbinder holds it, in order to
    // clear its listener later.
    view = finder.findRequiredView(source, com.bratelor.android.R.id.close_button, "method 'onCloseButtonClick'");
    unbinder.closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /** Unbinder that clears the click listeners and nulls out the bound fields. */
  protected static class InnerUnbinder<T extends ColorPickerDialogFragment> implements Unbinder {
    View view2131886661;
    View closeButtonView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so any later call
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the two click listeners and nulls the four view fields. The views stay referenced by
     * this unbinder, but nothing routes back into the fragment.
     */
    protected void unbind(T target) {
      view2131886661.setOnClickListener(null);
      target.doneButton = null;
      target.colorList = null;
      target.colorSelectorView = null;
      target.titleView = null;
      closeButtonView.setOnClickListener(null);
    }
  }
}
