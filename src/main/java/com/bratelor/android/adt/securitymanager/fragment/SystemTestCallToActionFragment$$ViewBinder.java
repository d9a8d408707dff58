/*
 * Connects a SystemTestCallToActionFragment to its inflated layout. bind/bindViews look up the
 * four required views, cast each one into its typed field, and attach a debounced click handler
 * that forwards the button tap to onSetUpSystemTestClick. The returned unbinder keeps the button
 * view so it can later remove that handler and null the fields. Unbinding twice is an error.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SystemTestCallToActionFragment$$ViewBinder<T extends SystemTestCallToActionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Each lookup fails immediately, naming the field in the quoted description, if the id is
   * missing from source or its view has the wrong type. A layout change therefore surfaces at bind
   * time, not at first use.
   */
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.systemTestImage = finder.castView(finder.findRequiredView(source, R.id.system_test_image, "field 'systemTestImage'"), R.id.system_test_image, "field 'systemTestImage'");
    target.systemTestTitle = finder.castView(finder.findRequiredView(source, R.id.system_test_title, "field 'systemTestTitle'"), R.id.system_test_title, "field 'systemTestTitle'");
    target.systemTestLongDescription = finder.castView(finder.findRequiredView(source, R.id.system_test_long_description, "field 'systemTestLongDescription'"), R.id.system_test_long_description, "field 'systemTestLongDescription'");
    View view;
    // The button is looked up once and the result is reused both for the typed field and for the
    // click listener. The description names both uses so that an error message points at each of
    // them.
    view = finder.findRequiredView(source, R.id.system_test_button, "field 'button' and method 'onSetUpSystemTestClick'");
    target.button = finder.castView(view, R.id.system_test_button, "field 'button'");
    // The unbinder holds this view so that clearFields can detach the listener even after
    // target.button has been nulled.
    unbinder.buttonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls
    // onSetUpSystemTestClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetUpSystemTestClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind; nulling target afterwards is what marks the bindings as
   * cleared.
   */
  protected static class InnerUnbinder<T extends SystemTestCallToActionFragment> implements Unbinder {
    private T target;

    View buttonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than silently clearing already-null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.systemTestImage = null;
      target.systemTestTitle = null;
      target.systemTestLongDescription = null;
      // Detaching the listener stops a late click from calling into a fragment whose views have
      // been released.
      buttonView.setOnClickListener(null);
      target.button = null;
    }
  }
}
