/*
 * Assigns the name-confirmation fragment's fields from views found by id in the inflated layout,
 * and attaches click listeners that forward to the fragment's handler methods. bindViews fills
 * every field and returns an InnerUnbinder that keeps the three clickable views. Calling unbind on
 * it detaches those listeners and nulls every bound field, so the fragment stops referencing the
 * old views. unbind works once per bind; a second call throws.
 */
package com.bratelor.android.account.samsung.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;

public class ConfirmFullNameFragment$$ViewBinder<T extends ConfirmFullNameFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the description string when the id is missing from the layout,
    // so every binding here is mandatory.
    view = finder.findRequiredView(source, R.id.floating_save_button, "field 'floatingSaveButton' and method 'onFloatingSaveButtonClick'");
    target.floatingSaveButton = view;
    unbinder.floatingSaveButtonView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingSaveButtonClick();
      }
    });
    // castView checks the found view against the field's declared type and reports the description
    // on a mismatch.
    target.fragmentContainer = finder.castView(finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'"), R.id.fragment_container, "field 'fragmentContainer'");
    target.inputLayoutFirstName = finder.castView(finder.findRequiredView(source, R.id.input_layout_first_name, "field 'inputLayoutFirstName'"), R.id.input_layout_first_name, "field 'inputLayoutFirstName'");
    target.firstNameEditText = finder.castView(finder.findRequiredView(source, R.id.first_name_edit_text, "field 'firstNameEditText'"), R.id.first_name_edit_text, "field 'firstNameEditText'");
    target.inputLayoutLastName = finder.castView(finder.findRequiredView(source, R.id.input_layout_last_name, "field 'inputLayoutLastName'"), R.id.input_layout_last_name, "field 'inputLayoutLastName'");
    target.lastNameEditText = finder.castView(finder.findRequiredView(source, R.id.last_name_edit_text, "field 'lastNameEditText'"), R.id.last_name_edit_text, "field 'lastNameEditText'");
    view = finder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onSaveButtonClick'");
    target.saveButton = view;
    unbinder.saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick();
      }
    });
    // These two fields are plain View, so no cast is needed.
    target.saveButtonInactive = finder.findRequiredView(source, R.id.save_button_inactive, "field 'saveButtonInactive'");
    target.saveButtonWrapper = finder.findRequiredView(source, R.id.save_button_wrapper, "field 'saveButtonWrapper'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.skip_link_container, "field 'skipLinkContainer' and method 'onSkipLinkClick'");
    // The field receives the TextView cast, while the unbinder keeps the same view as a plain View
    // for removing its listener.
    target.skipLinkContainer = finder.castView(view, R.id.skip_link_container, "field 'skipLinkContainer'");
    unbinder.skipLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipLinkClick();
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConfirmFullNameFragment> implements Unbinder {
    private T target;

    /**
     * Only views that received click listeners are kept, since unbindViews must detach those
     * listeners.
     */
    View floatingSaveButtonView;

    View saveButtonView;

    View skipLinkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, and it is set only after the first
      // unbind completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // Listeners are detached first so the views no longer reach the fragment through the
      // anonymous click listeners; then each bound field is nulled.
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
      skipLinkView.setOnClickListener(null);
      target.skipLinkContainer = null;
    }
  }
}
