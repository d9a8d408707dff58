/*
 * Binds the sign-up fragment's views and click handlers to a CreateAccountFragment, and returns an
 * Unbinder that undoes that binding. bindViews looks up each view by id from the source and stores
 * it in the matching target field. Four of those views, the two links and the two create buttons,
 * also get a click listener that calls a fragment method. Those four views are also kept in the
 * InnerUnbinder, so unbind can detach their listeners after the fragment fields are set to null.
 * Call unbind only once per bind; a second call throws.
 */
package com.bratelor.android.account.bratelor;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;

public class CreateAccountFragment$$ViewBinder<T extends CreateAccountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Delegates to bindViews so that subclasses overriding createUnbinder still go through the
    // same binding steps.
    return bindViews(finder, target, source);
  }

  /**
   * Each findRequiredView call fails with the given description if the id is absent from the
   * source, so the layout must contain every one of these ids; castView then checks the found view
   * against the field's declared type.
   */
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the clickable views can be recorded in it as
    // they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.container = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.bottomContainer = finder.findRequiredView(source, R.id.bottom_container, "field 'bottomContainer'");
    target.scrollContainer = finder.findRequiredView(source, R.id.scroll_container, "field 'scrollContainer'");
    target.fullNameEditText = finder.castView(finder.findRequiredView(source, R.id.full_name, "field 'fullNameEditText'"), R.id.full_name, "field 'fullNameEditText'");
    target.fullNameLayout = finder.castView(finder.findRequiredView(source, R.id.full_name_layout, "field 'fullNameLayout'"), R.id.full_name_layout, "field 'fullNameLayout'");
    target.emailEditText = finder.castView(finder.findRequiredView(source, R.id.email, "field 'emailEditText'"), R.id.email, "field 'emailEditText'");
    target.emailLayout = finder.castView(finder.findRequiredView(source, R.id.email_layout, "field 'emailLayout'"), R.id.email_layout, "field 'emailLayout'");
    target.confirmEmailEditText = finder.castView(finder.findRequiredView(source, R.id.confirm_email, "field 'confirmEmailEditText'"), R.id.confirm_email, "field 'confirmEmailEditText'");
    target.confirmEmailLayout = finder.castView(finder.findRequiredView(source, R.id.confirm_email_layout, "field 'confirmEmailLayout'"), R.id.confirm_email_layout, "field 'confirmEmailLayout'");
    target.passwordEditText = finder.castView(finder.findRequiredView(source, R.id.password, "field 'passwordEditText'"), R.id.password, "field 'passwordEditText'");
    target.passwordLayout = finder.castView(finder.findRequiredView(source, R.id.password_layout, "field 'passwordLayout'"), R.id.password_layout, "field 'passwordLayout'");
    // One local is reused for the four clickable views; each is stored in the unbinder right away,
    // because the local is overwritten by the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.terms_of_service_link, "field 'termsOfServiceLink' and method 'navigateToTermsOfService'");
    target.termsOfServiceLink = finder.castView(view, R.id.terms_of_service_link, "field 'termsOfServiceLink'");
    unbinder.termsOfServiceView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap on a create button starts only one sign-up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToTermsOfService();
      }
    });
    view = finder.findRequiredView(source, R.id.privacy_policy_link, "field 'privacyPolicyLink' and method 'navigateToPrivacyPolicy'");
    target.privacyPolicyLink = finder.castView(view, R.id.privacy_policy_link, "field 'privacyPolicyLink'");
    unbinder.privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToPrivacyPolicy();
      }
    });
    view = finder.findRequiredView(source, R.id.create_account_button_with_keyboard, "field 'createButtonWithKeyboard' and method 'signupClickedKeyboard'");
    target.createButtonWithKeyboard = finder.castView(view, R.id.create_account_button_with_keyboard, "field 'createButtonWithKeyboard'");
    unbinder.keyboardSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signupClickedKeyboard();
      }
    });
    view = finder.findRequiredView(source, R.id.create_account_button_sans_keyboard, "field 'createButtonSansKeyboard' and method 'signupClicked'");
    target.createButtonSansKeyboard = finder.castView(view, R.id.create_account_button_sans_keyboard, "field 'createButtonSansKeyboard'");
    unbinder.plainSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signupClicked();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass whose clearFields also clears
   * their own bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind, plus the four views whose click listeners must be removed.
   */
  protected static class InnerUnbinder<T extends CreateAccountFragment> implements Unbinder {
    private T target;

    View termsOfServiceView;

    View privacyPolicyView;

    View keyboardSignupView;

    View plainSignupView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind fails instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Every field set in bindViews is set back to null here, and the four stored views have their
     * click listeners removed so they no longer call into the target.
     */
    protected void clearFields(T target) {
      target.container = null;
      target.bottomContainer = null;
      target.scrollContainer = null;
      target.fullNameEditText = null;
      target.fullNameLayout = null;
      target.emailEditText = null;
      target.emailLayout = null;
      target.confirmEmailEditText = null;
      target.confirmEmailLayout = null;
      target.passwordEditText = null;
      target.passwordLayout = null;
      termsOfServiceView.setOnClickListener(null);
      target.termsOfServiceLink = null;
      privacyPolicyView.setOnClickListener(null);
      target.privacyPolicyLink = null;
      keyboardSignupView.setOnClickListener(null);
      target.createButtonWithKeyboard = null;
      plainSignupView.setOnClickListener(null);
      target.createButtonSansKeyboard = null;
    }
  }
}
