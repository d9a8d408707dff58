/*
 * Fragment screen where the user confirms an account migration by entering a password for the
 * displayed email. Text changes, focus, editor actions and button taps are forwarded to
 * AuthorizeMigrationPresenter, which drives the screen back through the
 * AuthorizeMigrationPresentation callbacks implemented here: errors, loading, button state,
 * dialogs, and moving to the next fragment through the host NavigationProvider. A
 * KeyboardVisibilityHelper swaps between a top and a bottom confirm button as the soft keyboard
 * shows and hides. The helper and the password listeners are set up in onCreateView and removed in
 * onDestroyView, while the presenter is registered once in onCreate.
 */
package com.bratelor.android.account.migration.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.migration.activity.MigrationActivity;
import com.bratelor.android.account.migration.fragment.di.module.AuthorizeMigrationModule;
import com.bratelor.android.account.migration.fragment.presentation.AuthorizeMigrationPresentation;
import com.bratelor.android.account.migration.fragment.presenter.AuthorizeMigrationPresenter;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.KeyboardUtil;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AuthorizeMigrationFragment extends BasePresenterFragment
      implements AuthorizeMigrationPresentation, MaterialDialogFragment.MaterialDialogClickListener {

   /**
    * Set by AuthorizeMigrationFragment_MembersInjector when inject runs the migration
    * subcomponent.
    */
   @Inject AuthenticationPresentation authenticationPresentation;
   @Inject Bus bus;
   @Inject AuthorizeMigrationPresenter presenter;

   /**
    * Package-private so AuthorizeMigrationFragment$$ViewBinder can assign them; they hold views
    * only between binding and unbind, which nulls them.
    */
   @BindView(R.id.authorize_container) View container;
   @BindView(R.id.txtEmail) TextView emailView;
   @BindView(R.id.til_password) FloatingErrorTextInputLayout inputLayoutPassword;
   @BindView(R.id.edit_text_password) EditText passwordView;
   @BindView(R.id.button_confirm) Button confirmAuthorization;
   @BindView(R.id.button_confirm_bottom) Button confirmAuthorizationBottom;

   /**
    * The host activity, cast in onAttach and cleared in onDetach; a host that does not implement
    * NavigationProvider fails with ClassCastException on attach.
    */
   private NavigationProvider navigationProvider;
   /**
    * Non-null only between onCreateView and onDestroyView; onStart and onStop call it without a
    * null check, so they rely on that window.
    */
   private KeyboardVisibilityHelper keyboardVisibilityHelper;

   /**
    * These single instances are reused across view recreations; each onCreateView adds them and
    * each onDestroyView removes them, so old views stop calling the presenter.
    */
   private ValidationWatcher validationWatcher = new ValidationWatcher();
   private TextView.OnEditorActionListener editorActionListener = new EditorActionListener();

   /**
    * The Handler binds to the looper of the thread that constructs the fragment, and posted
    * runnables run there.
    */
   private final Handler handler = new Handler();
   /**
    * Restores the top confirm button and hides the bottom one once the keyboard has closed;
    * onDestroyView cancels it so a queued run does not reach the views after teardown.
    */
   private final Runnable showButtonsRunnable = new Runnable() {
      @Override
      public void run() {
         confirmAuthorization.setVisibility(View.VISIBLE);
         confirmAuthorizationBottom.setVisibility(View.GONE);
      }
   };

   /**
    * Takes no arguments; the email is supplied later through setEmail.
    */
   public static AuthorizeMigrationFragment newInstance() {
      return new AuthorizeMigrationFragment();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      navigationProvider = (NavigationProvider) getActivity();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registered in onCreate, which runs once per fragment instance, rather than once per
      // created view.
      registerPresenter(presenter);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);

      setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_WHITE_ACCENT_NO_ICON_CHANGE);
      setToolbarVisible(false);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Views must be bound before setupKeyboardListener, which reads container, and before any
      // listener is attached to passwordView.
      View view = inflater.inflate(2130903180, container, false);
      bindViews(view);
      setupKeyboardListener();

      // One watcher serves as both text and focus listener, and each path reports the trimmed
      // password to the presenter.
      passwordView.addTextChangedListener(validationWatcher);
      passwordView.setOnFocusChangeListener(validationWatcher);
      passwordView.setOnEditorActionListener(editorActionListener);

      return view;
   }

   @Override
   public void onDetach() {
      super.onDetach();
      navigationProvider = null;
   }

   @Override
   public void onStart() {
      super.onStart();
      // Listening restarts on every start and stops in onStop, so keyboard changes while the
      // fragment is stopped do not toggle the buttons.
      keyboardVisibilityHelper.restartListening();
   }

   @Override
   public void onStop() {
      super.onStop();
      keyboardVisibilityHelper.stopListening();
      // Closes the soft keyboard attached to the password field whenever the fragment stops.
      KeyboardUtil.hideKeyboard(passwordView);
   }

   @Override
   public void onDestroyView() {
      // Every listener attached in onCreateView is detached and the pending restore is cancelled;
      // the helper is dropped so the next onCreateView builds a fresh one for the new container.
      passwordView.removeTextChangedListener(validationWatcher);
      passwordView.setOnFocusChangeListener(null);
      passwordView.setOnEditorActionListener(null);
      handler.removeCallbacks(showButtonsRunnable);
      keyboardVisibilityHelper.setVisibilityChangeListener(null);
      keyboardVisibilityHelper = null;

      super.onDestroyView();
   }

   @Override
   protected void inject(FragmentComponent fragmentComponent) {
      super.inject(fragmentComponent);

      // A module built around this fragment creates the subcomponent, which then fills this
      // fragment's @Inject fields after the base-class injection.
      fragmentComponent.createAuthorizeMigrationComponent(new AuthorizeMigrationModule(this))
            .inject(this);
   }

   @OnClick(R.id.button_forgot_password) void onClickForgotPassword() {
      presenter.onHelp();
   }

   /**
    * Both confirm buttons submit the same trimmed password; for example, "  abc " is sent as
    * "abc". Only one of the two buttons is visible at a time, depending on the keyboard.
    */
   @OnClick(R.id.button_confirm) void onClickConfirm() {
      presenter.login(passwordView.getText().toString().trim());
   }

   @OnClick(R.id.button_confirm_bottom) void onClickConfirmBottom() {
      presenter.login(passwordView.getText().toString().trim());
   }

   @Override
   public void startSignUp(AuthenticationCallback authenticationCallback) {
      // Not implemented
   }

   @Override
   public void openAccountSettings() {
      // Not implemented
   }

   @Override
   public void authenticate(AuthenticationCallback authenticationCallback, String message) {
      // Not implemented
   }

   @Override
   public void authenticate(AuthenticationCallback authenticationCallback) {
      // Delegates to the injected AuthenticationPresentation with the caller's callback.
      authenticationPresentation.authenticate(authenticationCallback);
   }

   @Override
   public void signOut(AuthenticationCallback authenticationCallback) {
      // Not implemented
   }

   @Override
   public void showProgressDialog(int mode) {
      authenticationPresentation.showProgressDialog(mode);
   }

   @Override
   public void hideProgressDialog() {
      authenticationPresentation.hideProgressDialog();
   }

   @Override
   public void clearError() {
      inputLayoutPassword.setErrorEnabled(false);
   }

   @Override
   public void showSignInPrompt() {
      // Clearing the field fires the text watcher, which reports the now-empty password to the
      // presenter.
      passwordView.setText(null);
   }

   @Override
   public void showErrorText(String message) {
      // Both confirm buttons stay disabled after the alert until a later setSubmitEnabled(true)
      // enables them again.
      showErrorAlert(message);
      confirmAuthorization.setEnabled(false);
      confirmAuthorizationBottom.setEnabled(false);
   }

   @Override
   public void navigateBack() {
      getActivity().finish();
   }

   @Override
   public void hideLoading() {
      MigrationActivity.start(getActivity());
   }

   @Override
   public void showConfirmFullName(ConfirmFullNameArguments arguments) {
      navigationProvider.showFragment(ConfirmFullNameForMigrationFragment.newInstance(arguments));
   }

   @Override
   public void showHelp() {
      // Starts ResetPasswordV2Activity with the trimmed email currently displayed on this screen.
      String email = emailView.getText().toString().trim();
      ResetPasswordV2Activity.start(getActivity(), email);
   }

   @Override
   public void navigateToConfirmName() {
      // Hides the keyboard before this screen is replaced through host navigation.
      KeyboardUtil.hideKeyboard(passwordView);

      navigationProvider.showFragment(MigrationCompleteFragment.newInstance());
   }

   @Override
   public void showSamsungAccountAlreadyExist(SamsungAccountAlreadyExistArguments arguments) {
      navigationProvider.showFragment(MigrationSamsungAccountAlreadyExistFragment.newInstance(arguments));
   }

   @Override
   public void showConfirmAccountPrompt() {
      // Passes the presenter itself as the AuthenticationCallback, so authentication results
      // return straight to it.
      authenticationPresentation.authenticate(presenter);
   }

   @Override
   public void setEmail(String email) {
      emailView.setText(email);
   }

   @Override
   public void dismissDialog() {
      // Shows a two-button dialog with this fragment as listener: the negative button leads to
      // presenter.onSkip and the positive button to presenter.onContinue.
      new MaterialDialogFragment.Builder()
            .setTitleRes(2131296483)
            .setMessageRes(2131296480)
            .setNegativeButtonRes(2131296481)
            .setPositiveButtonRes(2131296482)
            .setListener(this)
            .build()
            .show(getFragmentManager(), MaterialDialogFragment.TAG);
   }

   @Override
   public void showErrorMessage(int strResId) {
      // Shows the message inline on the password layout and re-enables the field so another
      // password can be entered.
      inputLayoutPassword.setError(getString(strResId));
      passwordView.setEnabled(true);
   }

   @Override
   public void setLoading(boolean loading) {
      setProgressDialogVisible(loading);
   }

   @Override
   public void setSubmitEnabled(boolean enabled) {
      // Background and text color both follow the flag and are applied identically to both
      // buttons, so they match whichever one is visible.
      int confirmButtonResource = enabled
            ? 2130837606
            : 2130837643;

      int textColor = enabled
            ? 2131689660
            : 2131689729;

      // Resolves the color resource to an int through the activity context, so getActivity must be
      // non-null when this runs.
      int buttonTextColor = ContextCompat.getColor(getActivity(), textColor);

      confirmAuthorization.setBackgroundResource(confirmButtonResource);
      confirmAuthorizationBottom.setBackgroundResource(confirmButtonResource);

      confirmAuthorization.setTextColor(buttonTextColor);
      confirmAuthorizationBottom.setTextColor(buttonTextColor);

      confirmAuthorization.setEnabled(enabled);
      confirmAuthorizationBottom.setEnabled(enabled);
   }

   @Override
   public boolean onBackPressed() {
      // The presenter's return value decides whether the back press is consumed.
      return presenter.onBackPressed();
   }

   private void setupKeyboardListener() {
      // The guard keeps one helper for each view lifetime.
      if (keyboardVisibilityHelper == null) {
         keyboardVisibilityHelper = new KeyboardVisibilityHelper(container);

         keyboardVisibilityHelper.setVisibilityChangeListener(new KeyboardVisibilityHelper.OnVisibilityChangeListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
               // Any pending restore is cancelled first, so a quick hide followed by a show cannot
               // bring the top button back while the keyboard is open.
               handler.removeCallbacks(showButtonsRunnable);
               if (visible) {
                  confirmAuthorization.setVisibility(View.GONE);
                  confirmAuthorizationBottom.setVisibility(View.VISIBLE);
               } else {
                  // Restoring is posted to the next message-loop turn rather than done inline.
                  handler.post(showButtonsRunnable);
               }
            }
         });
      }
   }

   @Override
   public void onNegativeClick(DialogInterface dialog) {
      presenter.onSkip();
   }

   @Override
   public void onPositiveClick(DialogInterface dialog) {
      presenter.onContinue();
   }

   private class ValidationWatcher extends TextWatcherAdapter implements View.OnFocusChangeListener {
      @Override
      public void afterTextChanged(Editable editable) {
         // Reads the field rather than the Editable and passes the trimmed text to
         // presenter.onEmailChanged on every edit.
         String password = passwordView.getText().toString().trim();
         presenter.onEmailChanged(password);
      }

      @Override
      public void onFocusChange(View view, boolean focused) {
         String password = passwordView.getText().toString().trim();
         // Each focus gain or loss reports the new focus state together with the current trimmed
         // password.
         presenter.onPasswordFocusChanged(focused, password);
      }
   }

   private class EditorActionListener implements TextView.OnEditorActionListener {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
         String password = passwordView.getText().toString().trim();
         // The presenter's result decides whether the editor action, such as the keyboard's done
         // key, is consumed; false lets the default handling run.
         return presenter.onPasswordAction(actionId, password);
      }
   }
}
