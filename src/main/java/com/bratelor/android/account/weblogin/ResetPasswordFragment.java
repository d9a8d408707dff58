package com.bratelor.android.account.weblogin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.Validator;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;
import com.squareup.otto.Bus;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.rx.RetrofitObserver;

/**
 * Screen for choosing a new password using an access token. On success it finishes the host
 * activity with RESULT_OK.
 */
public final class ResetPasswordFragment extends BaseFragment {

  public static ResetPasswordFragment newInstance(String accessToken) {
    ResetPasswordFragment fragment = new ResetPasswordFragment();
    fragment.accessToken = accessToken;
    return fragment;
  }

  /**
   * Both fields are written to and read back from the saved-state bundle.
   */
  @State String accessToken;
  @State boolean isKeyboardShown;

  @BindView(R.id.request_reset_container) RelativeLayout container;
  @BindView(R.id.button_request_reset_password_sans_keyboard_container) FrameLayout resetButtonSansKeyboardContainer;
  @BindView(R.id.button_request_reset_password_sans_keyboard) Button resetButtonSansKeyboard;
  @BindView(R.id.button_request_reset_password_keyboard) Button resetButtonKeyboard;
  @BindView(R.id.edittext_password) EditText passwordEntry;
  @BindView(R.id.edittext_password_confirm) EditText passwordConfirmEntry;
  @BindView(R.id.input_layout_password) FloatingErrorTextInputLayout inputLayoutPassword;
  @BindView(R.id.input_layout_confirm_password) FloatingErrorTextInputLayout inputLayoutConfirmPassword;

  @Inject Bus bus;
  @Inject FenreRo fenreRo;
  @Inject SubscriptionManager subscriptionManager;
  @Inject InputMethodManager inputMethodManager;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2130903252, container, false);
    bindViews(view);

    // Each watcher validates only the field it is attached to, then refreshes both reset buttons.
    passwordEntry.addTextChangedListener(new ValidationWatcher(passwordEntry));
    passwordConfirmEntry.addTextChangedListener(new ValidationWatcher(passwordConfirmEntry));

    observeKeyboardVisibility();
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    Smartlytics.trackScreen(getActivity(), "Password Recovery");
    // Paired with unsubscribeAll in onPause, which runs on every pause.
    subscriptionManager.refresh();
  }

  @Override
  public void onPause() {
    super.onPause();
    subscriptionManager.unsubscribeAll();
  }

  @Override
  protected void inject(FragmentComponent component) {
    super.inject(component);
    component.injectResetPasswordFragment(this);
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.button_request_reset_password_sans_keyboard)
  void resetPasswordSansKeyboard() {
    submitPasswordReset();
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.button_request_reset_password_keyboard)
  void resetPasswordWithKeyboard() {
    submitPasswordReset();
  }

  /**
   * Checks run in a fixed order: both fields non-empty, then the first password valid, then the
   * two equal. Only when all pass is the request sent. Values are trimmed, so " abc " and "abc"
   * count as equal, and the trimmed values are what get submitted.
   */
  void submitPasswordReset() {
    final String password = passwordEntry.getText().toString().trim();
    final String confirmPassword = passwordConfirmEntry.getText().toString().trim();

    // Both fields ask to hide the keyboard, whichever of them currently holds it.
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(passwordEntry.getWindowToken(), 0);
    imm.hideSoftInputFromWindow(passwordConfirmEntry.getWindowToken(), 0);

    // A field that is empty after trimming counts as missing. The first empty field gets focus.
    if (getPassword().length() <= 0 || getConfirmPassword().length() <= 0) {
      showErrorDialog("Enter old and new passwords", getString(2131297142));

      if (getPassword().length() <= 0) {
        focusView(passwordEntry);
      } else {
        focusView(passwordConfirmEntry);
      }
    }
    else if (!Validator.isValidPassword(getPassword())) {
      showErrorDialog("Invalid password", getString(2131297592));
      focusView(passwordEntry);
    }
    else if (!passwordsMatch()) {
      showErrorDialog("Passwords do not match", getString(2131297140));
    } else {

      showProgress();

      // Added to the subscription manager so that onPause unsubscribes a request still in flight.
      subscriptionManager.add(fenreRo.resetPassword(accessToken, password, confirmPassword).
          compose(CommonSchedulers.ioTransform()).subscribe(new RetrofitObserver<Void>() {
        @Override
        public void onNext(Void aVoid) {
          hideProgress();
          // RESULT_OK tells the caller the reset went through.
          getActivity().setResult(Activity.RESULT_OK);
          getActivity().finish();
        }

        @Override
        public void onError(RetrofitError error) {
          hideProgress();

          // 410: the reset link was already used or has expired
          if (error.getCode() == 410) {
            // Code 410 gets this specific dialog, and the general error handling below still runs
            // for it.
            showErrorDialog("Failed to reset password - link expired/used", "This link has been previously used to reset the account's password. Please request a new one.");
          }

          reportRetrofitError(error, "Failed to reset password");
        }
      }));
    }
  }

  protected void showProgress() {
    showProgressDialog(getString(2131297699));
  }

  protected void hideProgress() {
    setProgressDialogVisible(false);
  }

  /**
   * Live check for the first field, run on each edit: empty, then format, then match. A mismatch
   * sets the error on the confirm field and does not move focus. Returns true only when all three
   * checks pass.
   */
  private boolean validatePassword() {
    boolean isValid = false;

    if (getPassword().length() <= 0) {
      inputLayoutPassword.setError(getString(2131296935));
      focusView(passwordEntry);
    } else {
      inputLayoutPassword.setErrorEnabled(false);

      if (!Validator.isValidPassword(getPassword())) {
        inputLayoutPassword.setError(getString(2131297596));
        focusView(passwordEntry);
      } else {
        inputLayoutPassword.setErrorEnabled(false);

        if (!passwordsMatch()) {
          inputLayoutConfirmPassword.setError(getString(2131297597));
        } else {
          inputLayoutConfirmPassword.setErrorEnabled(false);
          isValid = true;
        }
      }
    }

    return isValid;
  }

  /**
   * Same sequence for the confirm field. Here a mismatch also moves focus back to the confirm
   * field.
   */
  private boolean validateConfirmPassword() {
    boolean isValid = false;

    if (getConfirmPassword().length() <= 0) {
      inputLayoutConfirmPassword.setError(getString(2131297591));
      focusView(passwordConfirmEntry);
    } else {
      inputLayoutConfirmPassword.setErrorEnabled(false);

      if (!Validator.isValidPassword(getConfirmPassword())) {
        inputLayoutConfirmPassword.setError(getString(2131297596));
        focusView(passwordConfirmEntry);
      } else {
        inputLayoutConfirmPassword.setErrorEnabled(false);

        if (!passwordsMatch()) {
          inputLayoutConfirmPassword.setError(getString(2131297597));
          focusView(passwordConfirmEntry);
        } else {
          inputLayoutConfirmPassword.setErrorEnabled(false);
          isValid = true;
        }
      }
    }

    return isValid;
  }

  private boolean passwordsMatch() {
    return getPassword().equals(getConfirmPassword());
  }

  /**
   * Decides whether the reset buttons are enabled. Unlike the validators, it sets no error text
   * and moves no focus.
   */
  private boolean isFormValid() {
    return Validator.isValidPassword(getPassword()) && Validator.isValidPassword(getConfirmPassword()) && passwordsMatch();
  }

  private String getPassword() {
    return passwordEntry.getText().toString().trim();
  }

  private String getConfirmPassword() {
    return passwordConfirmEntry.getText().toString().trim();
  }

  /**
   * The keyboard is forced visible only if the view actually took focus.
   */
  private void focusView(View view) {
    if (view.requestFocus()) {
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  /**
   * Both buttons get identical styling because only one of them is shown at a time, depending on
   * the keyboard.
   */
  private void updateResetButtons() {
    boolean isLoginFormValid = isFormValid();

    resetButtonSansKeyboard.setBackgroundResource(isLoginFormValid ? 2130837606 : 2130837643);
    resetButtonSansKeyboard.setTextColor(ContextCompat.getColor(getActivity(), isLoginFormValid ? 2131689660 : 2131689729));
    resetButtonSansKeyboard.setEnabled(isLoginFormValid);

    resetButtonKeyboard.setBackgroundResource(isLoginFormValid ? 2130837606 : 2130837643);
    resetButtonKeyboard.setTextColor(ContextCompat.getColor(getActivity(), isLoginFormValid ? 2131689660 : 2131689729));
    resetButtonKeyboard.setEnabled(isLoginFormValid);
  }

  /**
   * With the keyboard shown, the container holding the sans-keyboard button is hidden and the
   * keyboard button shown, and the reverse when it hides.
   */
  private void observeKeyboardVisibility() {
    new KeyboardVisibilityHelper(container).setVisibilityChangeListener(new KeyboardVisibilityHelper.OnVisibilityChangeListener() {
      @Override
      public void onVisibilityChanged(boolean isShown) {
        updateResetButtons();
        isKeyboardShown = isShown;
        resetButtonSansKeyboardContainer.setVisibility(isShown ? View.GONE : View.VISIBLE);
        resetButtonKeyboard.setVisibility(isShown ? View.VISIBLE : View.GONE);
      }
    });
  }

  /**
   * Keeps the watched view so that one class can serve both inputs, switching on the view's id.
   */
  private class ValidationWatcher extends TextWatcherAdapter {
    private View view;

    private ValidationWatcher(View view) {
      this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
      switch (view.getId()) {
        case R.id.edittext_password:
          validatePassword();
          break;
        case R.id.edittext_password_confirm:
          validateConfirmPassword();
          break;
      }

      updateResetButtons();
    }
  }
}
