/*
 * Wires the confirm-full-name fragment to its inflated layout. bind looks up each required view by
 * resource id and casts it into the matching field of the target. It also attaches debounced click
 * listeners that route both save buttons to the fragment's click methods. The two clicked views
 * are kept on the returned InnerUnbinder, whose unbind detaches those listeners and nulls every
 * bound field; a second unbind throws.
 */
package com.bratelor.android.account.migration.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.widgets.FloatingErrorTextInputLayout;

public class ConfirmFullNameForMigrationFragment$$ViewBinder<T extends ConfirmFullNameForMigrationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found, since unbindViews later relies on both references being set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // string names the field and method for that failure message.
    view = finder.findRequiredView(source, 2131886691, "field 'floatingSaveButton' and method 'onFloatingSaveButtonClick'");
    target.floatingSaveButton = finder.castView(view, 2131886691, "field 'floatingSaveButton'");
    unbinder.floatingSaveButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap triggers the
    // handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFloatingSaveButtonClick();
      }
    });
    view = finder.findRequiredView(source, 2131886676, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, 2131886676, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, 2131886681, "field 'inputLayoutFirstName'");
    target.inputLayoutFirstName = finder.castView(view, 2131886681, "field 'inputLayoutFirstName'");
    view = finder.findRequiredView(source, 2131886682, "field 'firstNameEditText'");
    target.firstNameEditText = finder.castView(view, 2131886682, "field 'firstNameEditText'");
    view = finder.findRequiredView(source, 2131886686, "field 'inputLayoutLastName'");
    target.inputLayoutLastName = finder.castView(view, 2131886686, "field 'inputLayoutLastName'");
    view = finder.findRequiredView(source, 2131886683, "field 'lastNameEditText'");
    target.lastNameEditText = finder.castView(view, 2131886683, "field 'lastNameEditText'");
    view = finder.findRequiredView(source, 2131886688, "field 'saveButton' and method 'onSaveButtonClick'");
    target.saveButton = finder.castView(view, 2131886688, "field 'saveButton'");
    unbinder.saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveButtonClick();
      }
    });
    view = finder.findRequiredView(source, 2131886689, "field 'saveButtonInactive'");
    target.saveButtonInactive = finder.castView(view, 2131886689, "field 'saveButtonInactive'");
    view = finder.findRequiredView(source, 2131886687, "field 'saveButtonWrapper'");
    // saveButtonWrapper is declared as a plain View, so the found view is assigned without a
    // castView call.
    target.saveButtonWrapper = view;
    view = finder.findRequiredView(source, 2131886677, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131886677, "field 'scrollView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the two views whose click listeners bind installed; the
   * target reference going null is what marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends ConfirmFullNameForMigrationFragment> implements Unbinder {
    private T target;

    View floatingSaveButtonView;

    View saveButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind would find target null, and this check turns that into an explicit error
      // instead of a NullPointerException inside unbindViews.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    /**
     * Click listeners are cleared on the views saved during bind, then each field that bind set is
     * nulled so the fragment stops referencing the old layout.
     */
    protected void unbindViews(T target) {
      floatingSaveButtonView.setOnClickListener(null);
      target.floatingSaveButton = null;
      target.fragmentContainer = null;
      target.inputLayoutFirstName = null;
      target.firstNameEditText = null;
      target.inputLayoutLastName = null;
      target.lastNameEditText = null;
      saveButtonView.setOnClickListener(null);
      target.saveButton = null;
      target.saveButtonInactive = null;
      target.saveButtonWrapper = null;
      target.scrollView = null;
    }
  }
}
