/*
 * Screen for changing the account password, driven by an injected ChangePasswordPresenter.
 * Dependencies are injected in injectComponent, the presenter is registered in onCreate, and
 * onCreateView inflates the layout and binds the three password inputs, the progress container and
 * the button. Pressing the button or the keyboard's Done action passes the trimmed entries to the
 * presenter, which calls back through the ChangePasswordPresentation methods below.
 */
package com.bratelor.android.myaccount.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.myaccount.fragment.di.module.ChangePasswordModule;
import com.bratelor.android.myaccount.fragment.presentation.ChangePasswordPresentation;
import com.bratelor.android.myaccount.fragment.presenter.ChangePasswordPresenter;
import com.bratelor.android.pages.view.PasswordInputElementView;

import javax.inject.Inject;

import fenrero.RetrofitError;

public final class ChangePasswordFragment extends BasePresenterFragment implements TextView.OnEditorActionListener, ChangePasswordPresentation {

    @Inject ChangePasswordPresenter presenter;
    @Inject InputMethodManager inputMethodManager;

    @BindView(R.id.current_password) PasswordInputElementView oldPasswordEntry;
    @BindView(R.id.new_password) PasswordInputElementView newPasswordEntry;
    @BindView(R.id.confirm_password) PasswordInputElementView confirmPasswordEntry;
    @BindView(R.id.progress_container) View progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs presenter to have been injected by this point, otherwise a null reference is
        // registered.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Must run before any use of the @BindView fields, which stay null until then.
        bindViews(view);
        return view;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        fragmentComponent.injectBaseFragment(this);
        fragmentComponent.createChangePasswordComponent(new ChangePasswordModule(this)).inject(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the Done action is consumed; returning false for any other action leaves it to the
        // framework.
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            changePasswordClicked();
            handled = true;
        }
        return handled;
    }

    @OnClick(R.id.change_password)
    void changePasswordClicked() {
        // Trimming means an entry made only of spaces reaches the presenter as an empty string.
        presenter.changePassword(oldPasswordEntry.getValue().trim(), newPasswordEntry.getValue().trim(), confirmPasswordEntry.getValue().trim());
    }

    /*
    * Presentation Implementation
    * */

    @Override
    public void showProgress() {
        // getView() is null before onCreateView and after the view is destroyed, so the keyboard
        // is hidden only while a view exists.
        if(getView() != null)
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void hideProgress() {
        // Reports RESULT_OK to the caller and closes the hosting activity; getActivity() is
        // dereferenced directly, so the fragment must be attached.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showMessage(String message, Object... args) {
        // The message text is sent to Smartlytics as a screen name.
        Smartlytics.trackScreen(getActivity(), message);
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) {
        // Note the argument order: newPassword goes to showAlert first and oldPassword second.
        showAlert(newPassword, oldPassword);
    }

    @Override
    public void showError(RetrofitError error, String message) {
        reportRetrofitError(error, message);
    }

    @Override
    public void close() {
        // close and clearErrors toggle the same progress container, VISIBLE here and INVISIBLE in
        // clearErrors, which still keeps its layout space.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearErrors() {
        progress.setVisibility(View.INVISIBLE);
    }
}
