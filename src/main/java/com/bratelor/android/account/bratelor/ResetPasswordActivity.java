/*
 * Shows a form where the user types an email address and asks the backend to send a password
 * reset. onCreate binds the views and prefills the address from the "prepop_email" extra. It keeps
 * the send button visible only while the trimmed text passes Validator.isValidEmail.
 * recoverPassword, reached from the button or the keyboard's Done action, checks connectivity and
 * the address, then sends the request through fenreRo. It registers the subscription with
 * subscriptionManager so onStop cancels it. Success opens an info dialog whose OK button closes
 * the screen.
 */
package com.bratelor.android.account.bratelor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.Validator;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class ResetPasswordActivity extends BaseActivity implements TextView.OnEditorActionListener {

  @Inject FenreRo fenreRo;
  @Inject SubscriptionManager subscriptionManager;
  @Inject NavigationAnimationService navigationAnimationService;
  @Inject DeviceEmailManager deviceEmailManager;

  @BindView(R.id.email_entry) AutoCompleteTextView emailEntry;
  @BindView(R.id.send_button) Button sendButton;
  @BindView(R.id.progress) ProgressBar progress;
  /**
   * Kept so onDestroy can dismiss a dialog that is still on screen when the activity goes away.
   */
  private Dialog dialog;
  /**
   * Starts as an empty SmartAlert so onDestroy can call dismissAll without a null check; each
   * error message replaces it with the alert just shown.
   */
  private SmartAlert alert = SmartAlert.create();

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    setContentViewWithAppContainer(R.layout.activity_reset_password);
    ButterKnife.bind(this);
    ActionBarTitleStyler.applyStyledTitleRes(this, getSupportActionBar(), R.string.title_reset_account);

    emailEntry.setOnEditorActionListener(this);
    emailEntry.setAdapter(deviceEmailManager.createAdapter(this));

    Bundle extras = getIntent().getExtras();
    // The extra is read only when present, so a launch without extras leaves the field empty.
    if (extras != null && extras.containsKey("prepop_email")) {
      emailEntry.setText(extras.getString("prepop_email"));
    }

    // setText above runs before the watcher is added, so the first visibility is set here by hand.
    // INVISIBLE rather than GONE keeps the button's space in the layout.
    sendButton.setVisibility(isEmailEntryValid()? View.VISIBLE : View.INVISIBLE);
    emailEntry.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        sendButton.setVisibility(isEmailEntryValid()? View.VISIBLE : View.INVISIBLE);
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    Smartlytics.trackScreen(this, "Forgot Password V1");
    subscriptionManager.refresh();
  }

  @Override protected void onStop() {
    subscriptionManager.unsubscribeAll();
    // A cancelled request never reports back, so the send button comes back for another try.
    hideProgress();
    sendButton.setVisibility(isEmailEntryValid()? View.VISIBLE : View.INVISIBLE);
    super.onStop();
  }

  @Override protected void onDestroy() {
    // Clears the adapter that was built with this activity in onCreate.
    emailEntry.setAdapter(null);
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    alert.dismissAll();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow finishes through navigationAnimationService and consumes the event;
      // other items go to the base class.
      case android.R.id.home:
        navigationAnimationService.finishWithAnimation(this);
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // Done on the keyboard runs the same path as the send button, even while the button is hidden,
    // so recoverPassword repeats its own checks.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      recoverPassword();
      return true;
    }
    return false;
  }

  @Override
  public void onBackPressed() {
    // The slide transition set after super applies to the exit that back triggers.
    super.onBackPressed();

    this.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
  }

  @Override
  protected boolean shouldCheckLoginState() {
    return false;
  }

  @Override
  protected void resolveDependencies(ActivityComponent component) {
    super.resolveDependencies(component);
    // Fills the four @Inject fields of this class after the base activity's own injection.
    component.injectResetPasswordActivity(this);
  }

  @OnClick(R.id.send_button)
  @SuppressWarnings({"ConstantConditions", "unused"})
  void recoverPassword() {

    //check for internet connection
    if (!NetworkConnectivity.isConnected(getApplicationContext())) {
      // Connectivity is checked before the address is read or the keyboard hidden, so a tap while
      // offline leaves the keyboard up.
      alert = SmartAlert.errorResource(this, R.string.error_make_sure_online).show();
      return;
    }

    String email = emailEntry.getText().toString().trim();

    InputMethodManager inputManager = (InputMethodManager)
        getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.hideSoftInputFromWindow(emailEntry.getWindowToken(), 0);

    // Empty and badly formed addresses get separate messages; only text that passes both checks
    // reaches the network.
    if (email.length() <= 0) {
      alert = SmartAlert.errorResource(this, R.string.error_fill_out_email).show();
      return;
    }

    if (!isValidEmail(email)) {
      alert = SmartAlert.errorResource(this,  R.string.error_enter_valid_email).show();
      return;
    }

    // The button is hidden while the request runs, though Done on the keyboard can still reach
    // this method.
    showProgress();
    hideSendButton();

    // Adding the subscription to subscriptionManager ties it to onStop, which unsubscribes
    // everything.
    subscriptionManager.add(
        fenreRo.requestResetPassword(email)
            .compose(CommonSchedulers.ioTransform())
            .subscribe(new RetrofitObserver<Void>() {
              @Override
              public void onNext(Void aVoid) {
                handleSuccess(aVoid);
              }

              @Override
              public void onError(RetrofitError error) {
                Timber.d(error, "Error resetting password");
                hideProgress();

                int code = error.getCode();
                if (code == 400) {
                  // A 400 response still shows the success dialog, without an error message
                  showResetSuccessDialog();
                } else {
                  handleError(error, "Error resetting password");
                }
              }

              public void handleSuccess(Void aVoid) {
                hideProgress();
                showResetSuccessDialog();
              }
            })
    );
  }

  private void showResetSuccessDialog() {
    // The dialog is stored as soon as show() returns, before any click can run, so the OK
    // handler's dialog.dismiss() finds it set.
    dialog = new AlertDialog.Builder(this)
        .setTitle(R.string.dlg_title_info)
        .setMessage(R.string.dlg_message_reset_password)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int which) {
            dialog.dismiss();
            navigationAnimationService.finishWithAnimation(ResetPasswordActivity.this);
          }
        }).show();
  }

  private boolean isValidEmail(String email) {
    return Validator.isValidEmail(email);
  }

  private boolean isEmailEntryValid() {
    // Reads and trims the field each time, so the check matches what recoverPassword would send.
    return isValidEmail(emailEntry.getText().toString().trim());
  }

  private void hideSendButton() {
    sendButton.setVisibility(View.INVISIBLE);
  }

  private void showProgress() {
    progress.setVisibility(View.VISIBLE);
  }

  private void hideProgress() {
    progress.setVisibility(View.INVISIBLE);
  }
}
