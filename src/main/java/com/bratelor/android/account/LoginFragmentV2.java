/*
 * Shows the email and password login form and carries out sign-in. ValidationWatcher and
 * KeyboardVisibilityListener keep the two login buttons' style and visibility in line with the
 * entered text and the keyboard state. A login tap runs attemptLogin, which chains fenreRo.login
 * into a location lookup and passes the result to LoginObserver; that observer then loads the
 * account owner. Every network subscription goes through subscriptionManager, which onPause
 * releases and onResume refreshes, so a login still running at pause is dropped and the form is
 * restored.
 */
package com.bratelor.android.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ActionBarVisibilityEvent;
import com.bratelor.android.activities.events.AddAccountEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.Validator;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;
import com.bratelor.android.widgets.TogglePasswordView;
import com.squareup.otto.Bus;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import fenrero.FenreRo;
import fenrero.models.oauth.Authorization;

public final class LoginFragmentV2 extends BaseFragment implements TextView.OnEditorActionListener {

  @Inject
  Bus eventBus;

  @Inject
  GseLogManager gseLogManager;

  /**
   * Root layout passed to KeyboardVisibilityHelper to detect keyboard visibility.
   */
  RelativeLayout container;

  FloatingErrorTextInputLayout usernameInputLayout;

  FloatingErrorTextInputLayout passwordInputLayout;

  /**
   * Holds the login button used while the keyboard is hidden. updateKeyboardLayout shows or hides
   * this container, not the button inside it.
   */
  FrameLayout loginButtonSansKeyboardContainer;

  /**
   * Both buttons lead to attemptLogin. This one sits in the container shown without the keyboard;
   * loginButtonKeyboard appears only while the keyboard is up and both fields are filled.
   */
  Button loginButtonSansKeyboard;
  Button loginButtonKeyboard;
  AutoCompleteTextView usernameEntry;
  EditText passwordEntry;
  TextView forgotPasswordView;

  TogglePasswordView showHidePasswordToggle;

  /**
   * The last state reported by KeyboardVisibilityListener. It starts false and is read by
   * updateKeyboardLayout.
   */
  boolean keyboardShown;

  private KeyboardVisibilityHelper keyboardVisibilityHelper;

  @Inject FenreRo fenreRo;
  @Inject InputMethodManager inputMethodManager;
  @Inject DeviceEmailManager deviceEmailManager;
  @Inject NavigationAnimationService navigationAnimationService;
  @Inject LocationManager locationManager;
  @Inject SubscriptionManager subscriptionManager;
  @Inject FeatureManager featureManager;
  @Inject FeatureToggle featureToggle;

  /**
   * One watcher serves both fields for text and focus changes, so onDestroyView() must detach this same
   * instance from both.
   */
  private LoginFragmentV2$ValidationWatcher validationWatcher = new LoginFragmentV2$ValidationWatcher(this);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    gseLogManager.log(this, "Entering Login screen");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without attaching to the parent; the fragment framework attaches the returned view.
    View view = inflater.inflate(2130903200, container, false);
    bindViews(view);
    // The password field's IME action submits the form through onEditorAction.
    passwordEntry.setOnEditorActionListener(this);
    usernameEntry.addTextChangedListener(validationWatcher);
    passwordEntry.addTextChangedListener(validationWatcher);
    usernameEntry.setOnFocusChangeListener(validationWatcher);
    passwordEntry.setOnFocusChangeListener(validationWatcher);
    // Offers device email addresses as suggestions for the username.
    usernameEntry.setAdapter(deviceEmailManager.createAdapter(getActivity()));

    // Links the show/hide toggle to passwordEntry, so this must come after the views are bound.
    showHidePasswordToggle.setPasswordEditText(passwordEntry);

    eventBus.post(new ActionBarVisibilityEvent(true));

    // The helper is created once per view. onDestroyView() nulls it, so a recreated view gets a new helper on
    // the new container.
    setupKeyboardListener();

    return view;
  }

  /**
   * Mirrors onCreateView by removing the text watchers, the focus and editor-action listeners and
   * the adapter added there, before the views are released.
   */
  @Override public void onDestroyView() {
    usernameEntry.removeTextChangedListener(validationWatcher);
    passwordEntry.removeTextChangedListener(validationWatcher);
    usernameEntry.setOnFocusChangeListener(null);
    passwordEntry.setOnFocusChangeListener(null);
    passwordEntry.setOnEditorActionListener(null);
    usernameEntry.setAdapter(null);

    keyboardVisibilityHelper.setOnVisibilityChangeListener(null);
    keyboardVisibilityHelper = null;

    super.onDestroyView();
  }

  /**
   * Passes the trimmed username to ResetPasswordV2Activity, then applies the forward transition to
   * the current activity.
   */
  void resetPassword() {
    final String username = usernameEntry.getText().toString().trim();
    ResetPasswordV2Activity.start(getActivity(), username);
    navigationAnimationService.applyForwardTransition(getActivity());
  }

  /**
   * The two button handlers share attemptLogin, so the buttons differ only in where they are
   * shown.
   */
  void handleLoginKeyboard() {
    attemptLogin();
  }

  void handleLoginSansKeyboard() {
    attemptLogin();
  }

  /**
   * The fields are disabled and the keyboard hidden before the check, which is why the else branch
   * re-enables them. Both inputs are trimmed, so a password of only spaces counts as empty and
   * surrounding spaces are never sent.
   */
  private void attemptLogin() {
    final String username = usernameEntry.getText().toString().trim();
    final String password = passwordEntry.getText().toString().trim();

    setFieldsEnabled(false);
    inputMethodManager.hideSoftInputFromWindow(usernameEntry.getWindowToken(), 0);

    // Only emptiness is checked here. Email format and password rules are checked by
    // validateUsername and validatePassword when focus leaves a field.
    if (username.length() > 0 && password.length() > 0) {
      showLoginProgress();
      hideForgotPassword();

      // Captured now so that LoginObserver can navigate from this activity and finish it when the
      // result arrives.
      final FragmentActivity activity = getActivity();

      // Keeps the authorization from the login call until the location has been loaded
      final AtomicReference<Authorization> authorizationRef = new AtomicReference<>();

      // Login and location loading form one chain. The observer receives only the location and
      // reads the authorization back from authorizationRef. The subscription is added to
      // subscriptionManager so that onPause() releases it.
      subscriptionManager.add(fenreRo.login(username, password)
          .flatMap(new LoginFragmentV2$AuthorizationToLocation(this, authorizationRef))
          .compose(CommonSchedulers.ioTransform())
          .subscribe(new LoginFragmentV2$LoginObserver(this, username, authorizationRef, activity)));
    } else {
      // The fields are re-enabled so the user can fill in what is missing.
      showErrorMessage(getString(2131165519));
      setFieldsEnabled(true);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    Smartlytics.trackScreen("Login", new Object[0]);
    // Requests the keyboard for the username field each time the fragment starts; onStop hides it
    // again.
    inputMethodManager.showSoftInput(usernameEntry, InputMethodManager.SHOW_IMPLICIT);
  }

  @Override
  public void onStop() {
    super.onStop();
    inputMethodManager.hideSoftInputFromWindow(usernameEntry.getWindowToken(), 0);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Pairs with unsubscribe in onPause(), which releases the subscriptions added in attemptLogin and
    // loadAccountOwner.
    subscriptionManager.refresh();
    eventBus.post(new ActionBarTitleEvent(null));
  }

  @Override
  public void onPause() {
    super.onPause();
    subscriptionManager.unsubscribeAll();
    // A login dropped here never calls back, so the form is restored for another try.
    hideLoginProgress();
    showForgotPassword();
    setFieldsEnabled(true);
  }

  @Override protected void injectDependencies(ActivityComponent activityComponent) {
    super.injectDependencies(activityComponent);
    activityComponent.inject(this);
  }

  /**
   * Only IME_ACTION_DONE submits and consumes the event. Returning false for other actions leaves
   * them to the default handling.
   */
  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean isActionDone = false;
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      attemptLogin();
      isActionDone = true;
    }
    return isActionDone;
  }

  private void hideForgotPassword() {
    // INVISIBLE keeps the view's layout space, so the surrounding views do not move while a login
    // is in progress.
    forgotPasswordView.setVisibility(View.INVISIBLE);
  }

  final void showForgotPassword() {
    forgotPasswordView.setVisibility(View.VISIBLE);
  }

  private boolean hasUsername(final String username) {
    return username.length() > 0;
  }

  private boolean hasPassword(final String password) {
    return password.length() > 0;
  }

  /**
   * Trims the same way attemptLogin does, so the button state matches what a login attempt would
   * accept; for example, '  ' in either field counts as not entered.
   */
  private boolean areCredentialsEntered() {
    final String username = usernameEntry.getText().toString().trim();
    final String password = passwordEntry.getText().toString().trim();
    return hasUsername(username) && hasPassword(password);
  }

  private void showLoginProgress() {
    showProgressDialog(getString(2131165832));
  }

  final void hideLoginProgress() {
    hideProgressDialog(false);
  }

  /**
   * Unless the OLD_GSE_SCREENS_ONLY toggle is on, the full GseV2 flow starts from the given
   * activity. Otherwise GSEActivity is started through this fragment.
   */
  void openGseScreen(Activity activity) {
    if(!featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
      GseV2Activity.start(activity, new FullGseConfiguration());
      return;
    }

    final Intent gseIntent = new Intent(activity, GSEActivity.class);
    startActivity(gseIntent);
  }

  /**
   * Only the two text fields change here. The buttons' enabled state comes from
   * updateButtonStyles.
   */
  void setFieldsEnabled(final boolean enabled) {
    usernameEntry.setEnabled(enabled);
    passwordEntry.setEnabled(enabled);
  }

  /**
   * Added to subscriptionManager like the login subscription, so onPause releases it. Its result
   * only feeds analytics.
   */
  final void loadAccountOwner() {
    subscriptionManager.add(fenreRo.loadPrimaryAccount()
        .compose(CommonSchedulers.ioTransform())
        .subscribe(new LoginFragmentV2$AccountOwnerObserver(this)));
  }

  /**
   * Posts the account details on the bus for other components to handle. LoginObserver passes null
   * as the password.
   */
  void postAddAccountEvent(final String username, final String password, final Authorization authorization) {
    eventBus.post(new AddAccountEvent(username, password, authorization));
  }

  /**
   * Returns true only for a non-empty, valid email. Empty and invalid input set different error
   * messages, and a valid entry turns the error display off. A null usernameEntry, as unbind()
   * leaves it, returns false and shows nothing.
   */
  final boolean validateUsername() {
    boolean isValid = false;

    if (usernameEntry != null) {
      final String username = usernameEntry.getText().toString().toLowerCase().trim();

      if (username.length() <= 0) {
        usernameInputLayout.setError(getString(2131165434));
      } else {
        if (!Validator.isValidEmail(username)) {
          usernameInputLayout.setError(getString(2131165438));
        } else {
          usernameInputLayout.setErrorEnabled(false);
          isValid = true;
        }
      }
    }

    return isValid;
  }

  /**
   * Works like validateUsername but for the password field: empty and invalid input get separate
   * messages, and a valid entry clears the error.
   */
  final boolean validatePassword() {
    boolean isValid = false;

    if (passwordEntry != null) {
      final String password = passwordEntry.getText().toString().toLowerCase().trim();

      if (password.length() <= 0) {
        passwordInputLayout.setError(getString(2131165444));
      } else {
        if (!Validator.isValidPassword(password)) {
          passwordInputLayout.setError(getString(2131165442));
        } else {
          passwordInputLayout.setErrorEnabled(false);
          isValid = true;
        }
      }
    }

    return isValid;
  }

  /**
   * Both buttons get the same background, text colour and enabled state from one
   * areCredentialsEntered result; the negated conditions for the keyboard button pick the same
   * resources. With either field blank, both buttons are disabled, so a tap cannot start a login.
   */
  final void updateButtonStyles() {
    final boolean areCredentialsEntered = areCredentialsEntered();

    loginButtonSansKeyboard.setBackgroundResource(areCredentialsEntered ? 2130837589 : 2130837633);
    loginButtonSansKeyboard.setTextColor(ContextCompat.getColorStateList(getActivity(), areCredentialsEntered ? 2131558509 : 2131558565));
    loginButtonSansKeyboard.setEnabled(areCredentialsEntered);

    loginButtonKeyboard.setBackgroundResource(!areCredentialsEntered ? 2130837633 : 2130837589);
    loginButtonKeyboard.setTextColor(ContextCompat.getColorStateList(getActivity(), !areCredentialsEntered ? 2131558565 : 2131558509));
    loginButtonKeyboard.setEnabled(areCredentialsEntered);
  }

  /**
   * With the keyboard down, the container is shown and the keyboard button is hidden. With the
   * keyboard up, the container is hidden and the keyboard button appears only once both fields
   * hold text. For example, keyboard up, username filled and password empty shows no login button.
   */
  final void updateKeyboardLayout() {
    loginButtonSansKeyboardContainer.setVisibility(keyboardShown ? View.GONE : View.VISIBLE);
    if (keyboardShown) {
      final boolean areCredentialsEntered = areCredentialsEntered();
      loginButtonKeyboard.setVisibility(!areCredentialsEntered ? View.GONE : View.VISIBLE);
    } else {
      loginButtonKeyboard.setVisibility(View.GONE);
    }
  }

  private void setupKeyboardListener() {
    // The null check avoids a second helper on the same container if this runs again before
    // onDestroyView.
    if (keyboardVisibilityHelper == null) {
      keyboardVisibilityHelper = new KeyboardVisibilityHelper(container);
      keyboardVisibilityHelper.setOnVisibilityChangeListener(new LoginFragmentV2$KeyboardVisibilityListener(this));
    }
  }
}
