/*
 * Lets the user request a password-reset email. The email box suggests addresses from
 * DeviceEmailManager and can be prefilled from the intent. recoverPassword checks the entry, hides
 * the form and sends the request off the main thread. A success or a 403 leads to a dialog that
 * closes the screen; other errors restore the form and show an alert. onPause cancels a running
 * request and brings the form back.
 */
package com.bratelor.android.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.util.ActionBarUtil;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.Validator;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import fenrero.ErrorParser;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class ResetPasswordActivity extends BaseActivity implements TextView.OnEditorActionListener {
  private static final String PREPOP_EMAIL = "prepop_email";

  /**
   * Package-private, as are the view fields below, so the injection adapter and view injector in
   * this package can assign them directly.
   */
  @Inject ErrorParser errorParser;
  @Inject DeviceEmailManager emailManager;
  @Inject NavigationAnimationService navigationAnimationService;

  ViewGroup cardContainer;
  AutoCompleteTextView emailEntry;
  Button sendButton;
  ProgressBar progress;
  private Dialog mDialog;
  /**
   * Starts as an empty subscription so onPause can test it without a null check; recoverPassword
   * replaces it with the request's subscription.
   */
  private Subscription subscription = Subscriptions.empty();
  /**
   * Holds the most recently shown alert; each show replaces it, and onPause calls dismissAll on
   * whichever one is stored.
   */
  private SmartAlert smartAlert = SmartAlert.create();

  public static void navigateTo(final Context currentContext) {
    navigateTo(currentContext, null);
  }

  public static void navigateTo(final Context currentContext, final String email) {
    final Intent intent = new Intent(currentContext, ResetPasswordActivity.class);
    // The one-argument overload passes null, so no extra is added and the field starts empty.
    if (!Strings.isBlank(email)) {
      intent.putExtra(PREPOP_EMAIL, email);
    }

    currentContext.startActivity(intent);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_password);
    // The view fields are set by this call, after setContentView; touching them earlier would hit
    // null.
    ButterKnife.inject(this);
    ActionBarUtil.setActionBarString(getApplicationContext(), getActionBar(), getString(R.string.forgot_password));

    emailEntry.setOnEditorActionListener(this);

    emailEntry.setAdapter(emailManager.createEmailAdapter(this));

    final Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey(PREPOP_EMAIL)) {
      emailEntry.setText(extras.getString(PREPOP_EMAIL));
    }
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // Leaving by Back uses the slide-in-from-left and slide-out-to-right animations instead of the
    // default transition.
    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
  }

  // region Button Listeners

  void recoverPassword() {
    final String emailText = emailEntry.getText().toString().trim();

    final InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(emailEntry.getWindowToken(), 0);

    if (emailText.length() > 0) {
      if (Validator.validateEmail(emailText)) {
        startProgress();

        // we got a valid email entered in... let's call the server.
        hideInputForm();
        // The request runs on the io scheduler and its callbacks on the main thread, so they can
        // touch views; the subscription is kept so onPause can cancel it.
        subscription = fenreRo.resetPassword(emailText).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RetrofitObserver<Void>() {
              // Per-request flag, set by onNext or by a 403 in onError, that onEnd reads to decide
              // whether to show the email-sent dialog.
              boolean wasSuccessful = false;

              @Override public void onError(RetrofitError e) {
                Timber.e(e, "Error resetting password");
                stopProgress();

                // A 403 response is treated like success: the form stays hidden and wasSuccessful
                // is set. Any other failure, including one with no response, restores the form and
                // shows the message errorParser derives, with reset_password_failure as the
                // default text.
                if (e.getResponse() != null && e.getResponse().getStatus() == 403) {
                  wasSuccessful = true;
                } else {
                  showInputForm();
                  String message = getString(R.string.reset_password_failure);
                  message = errorParser.parseErrorMessage(e, message);
                  smartAlert = SmartAlert.error(ResetPasswordActivity.this, message).show();
                }
              }

              @Override
              public void onNext(Void aVoid) {
                stopProgress();
                wasSuccessful = true;
              }

              @Override
              public void onEnd() {
                super.onEnd();
                if (wasSuccessful) {
                  AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ResetPasswordActivity.this);
                  dialogBuilder.setTitle(getString(R.string.email_sent));
                  dialogBuilder.setMessage(getString(R.string.reset_password_instructions));
                  dialogBuilder.setPositiveButton(getString(R.string.dismiss), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                      // mDialog is assigned by show() before any click can be handled, so it is
                      // set by the time this runs.
                      mDialog.dismiss();
                      navigationAnimationService.dismissWithLeftToRightAnimation(ResetPasswordActivity.this);
                    }
                  });
                  mDialog = dialogBuilder.show();
                }
              }
            });
      } else {
        // not a valid email. Notify user and make them fix the situation.
        smartAlert = SmartAlert.errorResource(this, R.string.error_invalid_email).show();
      }
    } else {
      // blank value entered, no good.
      smartAlert = SmartAlert.errorResource(this, R.string.error_enter_email).show();
    }
  }

  @Override
  public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
    // Done on the keyboard submits like the send button; other actions return false so the view
    // keeps its default handling.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      recoverPassword();
      return true;
    }
    return false;
  }

  // endregion

  @Override public void onStart() {
    super.onStart();

    Smartlytics.screen("Forgot Password");
  }

  @Override protected void onDestroy() {
    if (mDialog != null && mDialog.isShowing()) {
      mDialog.dismiss();
    }
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        navigationAnimationService.dismissWithLeftToRightAnimation(this);
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onPause() {
    super.onPause();
    smartAlert.dismissAll();
    if (!subscription.isUnsubscribed()) {
      subscription.unsubscribe();
      // The cancelled request will not call back, so the form comes back for another try.
      stopProgress();
      showInputForm();
    }
  }

  private void hideInputForm() {
    // INVISIBLE rather than GONE keeps the form's space in the layout, so nothing shifts when it
    // is hidden and shown again.
    sendButton.setVisibility(View.INVISIBLE);
    cardContainer.setVisibility(View.INVISIBLE);
  }

  private void showInputForm() {
    sendButton.setVisibility(View.VISIBLE);
    cardContainer.setVisibility(View.VISIBLE);
  }

  private void startProgress() {
    progress.setVisibility(View.VISIBLE);
  }

  private void stopProgress() {
    progress.setVisibility(View.INVISIBLE);
  }
}
