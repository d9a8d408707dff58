/*
 * Shows a screen where the user enters an email and asks the server to send a password-reset
 * message. Each edit re-validates the field and restyles two send buttons: one is shown while the
 * soft keyboard is up and the other while it is down, with keyboard state reported by a layout
 * listener. Either button, or the keyboard's done action, runs requestPasswordReset. That method
 * checks connectivity and the email, then sends the request on a subscription owned by
 * subscriptionManager. Success, or a 400 error, opens a dialog whose OK button closes the
 * activity, and the email and keyboard flag survive recreation through the saved-state fields.
 */
package com.bratelor.android.account.weblogin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.Validator;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class ForgotPasswordFragment extends BaseFragment implements TextView.OnEditorActionListener, MaterialDialogFragment.MaterialDialogClickListener {

    private static final String TAG = ForgotPasswordFragment.class.getName();

    @BindView(R.id.forgot_password_container) RelativeLayout container;
    @BindView(R.id.send_button_sans_keyboard_container) FrameLayout sendButtonSansKeyboardContainer;
    @BindView(R.id.forgot_password_input_layout_email) FloatingErrorTextInputLayout inputLayoutEmail;
    @BindView(R.id.forgot_password_email) AutoCompleteTextView emailEntry;
    @BindView(R.id.send_button_with_keyboard) Button sendButtonWithKeyboard;
    @BindView(R.id.send_button_sans_keyboard) Button sendButtonSansKeyboard;

    @Inject DeviceEmailManager deviceEmailManager;
    @Inject NavigationAnimationService navigationAnimationService;
    @Inject FenreRo fenreRo;
    @Inject SubscriptionManager subscriptionManager;

    /**
     * Both fields are saved and restored across recreation, and email also carries the value
     * passed to newInstanceWithEmail into the view.
     */
    @State String email;
    @State boolean isKeyboardShown;

    private SmartAlert alert = SmartAlert.create();

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    /**
     * The preset email is copied into the field when the view is created, and it survives
     * recreation because it is a saved-state field.
     */
    public static ForgotPasswordFragment newInstanceWithEmail(final String email) {
        final ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.email = email;
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view =  inflater.inflate(R.layout.fragment_forgot_password, container, false);

        bindViews(view);

        // Null means there is no preset or saved email, so the field is left as the layout defines
        // it.
        if (email != null) {
            emailEntry.setText(email);
        }

        // Added after setText, so filling in the preset email does not run validation and show
        // inline errors on a freshly opened screen.
        emailEntry.addTextChangedListener(new EmailTextWatcher(emailEntry));
        emailEntry.setOnEditorActionListener(this);
        // Suggests addresses from deviceEmailManager as the user types; onDestroyView removes the
        // adapter again.
        emailEntry.setAdapter(deviceEmailManager.createAdapter(getActivity()));

        registerKeyboardListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Smartlytics.trackScreen(getActivity(), "Forgot Password");
        subscriptionManager.refresh();
    }

    @Override
    public void onPause() {
        // Dropping subscriptions on pause abandons any reset request still in flight, so its
        // callbacks never run; the progress dialog is hidden for the same reason.
        subscriptionManager.unsubscribeAll();
        hideProgress();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        emailEntry.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        boolean handled = false;
        // Only the done action starts a request; returning false leaves every other action to its
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            requestPasswordReset();
            handled = true;
        }
        return handled;
    }

    @OnClick(R.id.send_button_with_keyboard)
    void clickKeyboardButtonRecoverPassword() {
        requestPasswordReset();
    }

    @OnClick(R.id.send_button_sans_keyboard)
    void clickSansKeyboardButtonRecoverPassword() {
        requestPasswordReset();
    }

    /**
     * Runs its checks in order: connectivity, then blank, then format. Each failure shows an error
     * alert and returns without sending. The keyboard is hidden after the connectivity check, so
     * it also closes for a blank or badly formed email.
     */
    private void requestPasswordReset() {

        if (!NetworkConnectivity.isConnected(getContext())) {
            alert = SmartAlert.errorResource(getActivity(), R.string.restler_error_connection).show();
            return;
        }

        // Trimmed so that surrounding spaces are not sent, and a field holding only spaces counts
        // as blank.
        final String emailText = emailEntry.getText().toString().trim();

        // close the keyboard
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(emailEntry.getWindowToken(), 0);

        if (emailText.length() <= 0) {
            alert = SmartAlert.errorResource(getActivity(), R.string.forgot_password_enter_email).show();
            return;
        }

        if (!Validator.isValidEmail(emailText)) {
            alert = SmartAlert.errorResource(getActivity(), R.string.forgot_password_bad_email).show();
            return;
        }

        // Progress is shown before subscribing and hidden in both callbacks, so it closes on
        // success and on any error.
        showProgress();
        subscriptionManager.add(
                fenreRo.requestResetPassword(emailText)
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(new RetrofitObserver<Void>() {
                            @Override
                            public void onNext(final Void response) {
                                hideProgress();
                                showResetDialog();
                            }

                            @Override
                            public void onError(final RetrofitError error) {
                                Timber.d(error, "Error resetting password");
                                hideProgress();

                                // a 400 response still shows the confirmation dialog
                                if (error.getCode() == 400) {
                                    showResetDialog();
                                } else {
                                    // Every status other than 400 goes to the base fragment's
                                    // error reporting instead of the dialog.
                                    reportRetrofitError(error, "Error resetting password");
                                }
                            }
                        }));
    }

    /**
     * Registers this fragment as the listener, so pressing OK leads to onPositiveClick, which
     * closes the activity.
     */
    private void showResetDialog() {
        new MaterialDialogFragment.Builder()
            .setTitleRes(R.string.reset_password)
            .setMessageRes(R.string.forgot_password_sent)
            .setPositiveButtonRes(R.string.ok)
            .setListener(this)
            .build()
            .show(getActivity().getSupportFragmentManager(), TAG);
    }

    private boolean isValidEmail(final String email) {
        return Validator.isValidEmail(email);
    }

    /**
     * Trims the text before validating it, while validateEmailField checks the untrimmed text.
     */
    private boolean isEmailFieldValid() {
        return isValidEmail(emailEntry.getText().toString().trim());
    }

    protected void showProgress() {
        showProgressDialog(getString(R.string.progress_please_wait));
    }

    protected void hideProgress() {
        setProgressDialogVisible(false);
    }

    /**
     * Shows an inline error for blank or badly formed text and moves focus to the field with the
     * keyboard forced open; a valid email clears the error. It returns whether the text passed,
     * but the watcher ignores the result.
     */
    private boolean validateEmailField() {
        boolean isEmailFieldValid = false;
        final String emailText = emailEntry.getText().toString();

        if (emailText.length() <= 0) {
            inputLayoutEmail.setError(getString(R.string.invalid_email_blank));
            focusViewWithSoftInput(inputLayoutEmail);
        } else if (!isValidEmail(emailText)) {
            inputLayoutEmail.setError(getString(R.string.invalid_email));
            focusViewWithSoftInput(inputLayoutEmail);
        } else {
            inputLayoutEmail.setErrorEnabled(false);
            isEmailFieldValid = true;
        }

        return isEmailFieldValid;
    }

    /**
     * The soft-input mode changes only if the view actually took focus, so a view that cannot take
     * focus leaves the window alone.
     */
    private void focusViewWithSoftInput(final View view) {
        boolean focused = view.requestFocus();
        if (focused) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * With the keyboard up, the with-keyboard button shows only for a valid email and the other
     * button is hidden. With the keyboard down, the sans-keyboard button shows either way. Both
     * buttons take their styling and enabled state from the same check. For example, keyboard up
     * with an invalid email leaves neither button visible.
     */
    private void updateSendButtons() {
        final boolean isEmailValid = isEmailFieldValid();

        sendButtonWithKeyboard.setVisibility(isKeyboardShown && isEmailValid ? View.VISIBLE : View.INVISIBLE);
        sendButtonSansKeyboard.setVisibility(isKeyboardShown ? View.INVISIBLE : View.VISIBLE);

        sendButtonSansKeyboard.setBackgroundResource(isEmailValid ? R.drawable.selector_button_blue : R.drawable.selector_button_blue_disabled);
        sendButtonSansKeyboard.setTextColor(ContextCompat.getColor(getActivity(), isEmailValid ? R.color.white : R.color.blue_text_disabled));
        sendButtonSansKeyboard.setEnabled(isEmailValid);

        sendButtonWithKeyboard.setBackgroundResource(isEmailValid ? R.drawable.selector_button_blue : R.drawable.selector_button_blue_disabled);
        sendButtonWithKeyboard.setTextColor(ContextCompat.getColor(getActivity(), isEmailValid ? R.color.white : R.color.blue_text_disabled));
        sendButtonWithKeyboard.setEnabled(isEmailValid);
    }

    private void registerKeyboardListener() {
        // isKeyboardShown changes only through this callback or through restore, so it stays false
        // or at its restored value until the first change arrives.
        new KeyboardVisibilityHelper(container).setVisibilityChangeListener(new KeyboardVisibilityHelper.OnVisibilityChangeListener() {
            @Override
            public void onVisibilityChanged(final boolean isKeyboardShown) {
                ForgotPasswordFragment.this.isKeyboardShown = isKeyboardShown;
                updateSendButtons();
            }
        });
    }

    @Override
    public void onPositiveClick(final DialogInterface di) {
        // Reached from the reset dialog's OK button; closes the hosting activity with its
        // animation.
        navigationAnimationService.finishWithAnimation(getActivity());
    }

    /**
     * Does nothing, and the dialog built in showResetDialog sets no negative button.
     */
    @Override
    public void onNegativeClick(final DialogInterface di) {
    }

    @Override
    protected void inject(final FragmentComponent component) {
        super.inject(component);
        component.injectForgotPasswordFragment(this);
    }

    private class EmailTextWatcher extends TextWatcherAdapter {

        private View view;

        private EmailTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The buttons update on every edit, before validation sets or clears the inline error.
            updateSendButtons();
            // The switch validates only when the watched view is the email field, which is the one
            // view this watcher is attached to here.
            switch (view.getId()) {
            case R.id.forgot_password_email:
                validateEmailField();
                break;
            }
        }
    }
}
