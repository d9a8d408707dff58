/*
 * Fills a fragment's view fields from a layout and wires four of those views to the fragment's
 * click handlers. bind looks up each view by resource id through the Finder, casts it to the
 * field's type and assigns it. For each clickable view it also stores the view in the unbinder, so
 * the listener can be removed later. The returned unbinder undoes these bindings, and
 * createUnbinder is the hook that chooses its type.
 */
package com.bratelor.android.account;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.widgets.FloatingErrorTextInputLayout;
import com.bratelor.android.widgets.TogglePasswordView;

public class CreateAccountFragment$$ViewBinder<T extends com.bratelor.android.account.CreateAccountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that the click views can be recorded on it as they are
    // bound.
    CreateAccountFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: the quoted text names the field in the error raised when no view with
    // this id exists. Plain View fields need no cast.
    view = finder.findRequiredView(source, 2131689833, "field 'container'");
    target.container = (View) view;
    view = finder.findRequiredView(source, 2131689850, "field 'bottomContainer'");
    target.bottomContainer = (View) view;
    view = finder.findRequiredView(source, 2131689835, "field 'scrollContainer'");
    target.scrollContainer = (View) view;
    view = finder.findRequiredView(source, 2131689839, "field 'fullNameEditText'");
    // castView checks the found view against the field's type, so a layout whose view has another
    // class fails here with the field named.
    target.fullNameEditText = (EditText) finder.castView(view, 2131689839, "field 'fullNameEditText'");
    view = finder.findRequiredView(source, 2131689838, "field 'fullNameLayout'");
    target.fullNameLayout = (com.bratelor.android.widgets.FloatingErrorTextInputLayout) finder.castView(view, 2131689838, "field 'fullNameLayout'");
    view = finder.findRequiredView(source, 2131689842, "field 'emailEditText'");
    target.emailEditText = (AutoCompleteTextView) finder.castView(view, 2131689842, "field 'emailEditText'");
    view = finder.findRequiredView(source, 2131689841, "field 'emailLayout'");
    target.emailLayout = (com.bratelor.android.widgets.FloatingErrorTextInputLayout) finder.castView(view, 2131689841, "field 'emailLayout'");
    view = finder.findRequiredView(source, 2131689845, "field 'confirmEmailEditText'");
    target.confirmEmailEditText = (AutoCompleteTextView) finder.castView(view, 2131689845, "field 'confirmEmailEditText'");
    view = finder.findRequiredView(source, 2131689844, "field 'confirmEmailLayout'");
    target.confirmEmailLayout = (com.bratelor.android.widgets.FloatingErrorTextInputLayout) finder.castView(view, 2131689844, "field 'confirmEmailLayout'");
    view = finder.findRequiredView(source, 2131689848, "field 'passwordEditText'");
    target.passwordEditText = (EditText) finder.castView(view, 2131689848, "field 'passwordEditText'");
    view = finder.findRequiredView(source, 2131689847, "field 'passwordLayout'");
    target.passwordLayout = (com.bratelor.android.widgets.FloatingErrorTextInputLayout) finder.castView(view, 2131689847, "field 'passwordLayout'");
    view = finder.findRequiredView(source, 2131689849, "field 'showHidePasswordToggle'");
    target.showHidePasswordToggle = (com.bratelor.android.widgets.TogglePasswordView) finder.castView(view, 2131689849, "field 'showHidePasswordToggle'");
    view = finder.findRequiredView(source, 2131689852, "field 'termsOfServiceLink' and method 'navigateToTermsOfService'");
    target.termsOfServiceLink = (TextView) finder.castView(view, 2131689852, "field 'termsOfServiceLink'");
    // Kept on the unbinder because unbindViews nulls the fragment field before it clears this
    // listener.
    unbinder.termsOfServiceView = view;
    // A debounced listener, so a second tap that arrives right after the first is ignored. doClick
    // forwards to the fragment handler named in the lookup text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.navigateToTermsOfService();
      }
    });
    view = finder.findRequiredView(source, 2131689853, "field 'privacyPolicyLink' and method 'navigateToPrivacyPolicy'");
    target.privacyPolicyLink = (TextView) finder.castView(view, 2131689853, "field 'privacyPolicyLink'");
    unbinder.privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.navigateToPrivacyPolicy();
      }
    });
    // Both create buttons get separate handlers on the fragment, but each of those handlers calls
    // the same signUp there.
    view = finder.findRequiredView(source, 2131689834, "field 'createButtonWithKeyboard' and method 'signupClickedKeyboard'");
    target.createButtonWithKeyboard = (Button) finder.castView(view, 2131689834, "field 'createButtonWithKeyboard'");
    unbinder.createButtonWithKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signupClickedKeyboard();
      }
    });
    view = finder.findRequiredView(source, 2131689851, "field 'createButtonSansKeyboard' and method 'signupClicked'");
    target.createButtonSansKeyboard = (Button) finder.castView(view, 2131689851, "field 'createButtonSansKeyboard'");
    unbinder.createButtonSansKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signupClicked();
      }
    });
    // The caller keeps this to clear every binding made above; the click views found here stay
    // referenced by it until then.
    return unbinder;
  }

  /**
   * Overridable so that a subclass binder can return an unbinder that also clears its own extra
   * fields.
   */
  protected CreateAccountFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CreateAccountFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
