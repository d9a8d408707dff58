/*
 * Shows a change-password form and sends it. submitChangePassword is reached from the submit
 * button through the view binder or from the keyboard's done action; it checks the three fields,
 * loads the current user and sends the change through fenreRo. The request's subscription goes to
 * subscriptionManager, which is unsubscribed in onPause and refreshed in onResume.
 * PasswordChangeObserver then finishes the activity or reports the error.
 */
package com.bratelor.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.FenreRo;

public final class ChangePasswordFragment extends BaseFragment implements TextView.OnEditorActionListener {

    /**
     * Set by ChangePasswordFragment$$ViewBinder and set back to null by its unbinder, so they are
     * only usable between those two calls.
     */
    TextView oldPasswordEntry;
    TextView newPasswordEntry;
    TextView confirmPasswordEntry;
    ProgressBar progress;

    /**
     * Filled by ChangePasswordFragment_MembersInjector; bus and the inherited eventBus get their
     * values from the same provider.
     */
    @Inject FenreRo fenreRo;
    @Inject Bus bus;
    @Inject SubscriptionManager subscriptionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_change_password, container, false);

        bindViews(root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        Smartlytics.trackScreen(getActivity(), "Change Password");

        subscriptionManager.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();

        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        bus.post(new ActionBarTitleEvent(getString(R.string.action_bar_title_change_password)));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitChangePassword();
            return true;
        }
        return false;
    }

    @Override
    protected void injectDependencies(ActivityComponent prefComponent) {
        super.injectDependencies(prefComponent);
        prefComponent.inject(this);
    }

    void submitChangePassword() {
        // Inputs are trimmed, so a field holding only spaces counts as empty and leading or
        // trailing spaces are never sent.
        String oldPassword = oldPasswordEntry.getText().toString().trim();
        String password = newPasswordEntry.getText().toString().trim();
        String confirm = confirmPasswordEntry.getText().toString().trim();

        // The keyboard is closed on every submit, valid or not, before any alert or progress is
        // shown.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(oldPasswordEntry.getWindowToken(),0);
        imm.hideSoftInputFromWindow(newPasswordEntry.getWindowToken(),0);
        imm.hideSoftInputFromWindow(confirmPasswordEntry.getWindowToken(),0);

        // Example: old "a", new "b", confirm "c" gives the mismatch alert, and an empty old or new
        // password gives the missing-password alert; confirm is only compared with the new
        // password.
        if (oldPassword.length() > 0 && password.length() > 0) {
            if (!password.equals(confirm)) {
                logErrorAndAlert("Passwords do not match", getString(R.string.change_password_match_error));
            } else {
                showProgress();

                // the password change needs the current user's username
                subscriptionManager.add(fenreRo.loadUser()
                        .flatMap(new ChangePasswordFragment$ChangePasswordFunc(this, oldPassword, password, confirm))
                        .compose(CommonSchedulers.<Void>ioTransform())
                        .subscribe(new ChangePasswordFragment$PasswordChangeObserver(this)));
            }
        } else {
            logErrorAndAlert("Enter old and new passwords", getString(R.string.change_password_null_passwords_error));
        }
    }

    private void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Package-visible so PasswordChangeObserver can call it; INVISIBLE keeps the bar's layout
     * space.
     */
    final void hideProgress() {
        progress.setVisibility(View.INVISIBLE);
    }
}
