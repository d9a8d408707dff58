/*
 * Shows the screen for a Samsung account that already exists and carries out what its presenter
 * asks for. Arguments travel as a parcelable in the fragment's Bundle through newInstance.
 * injectDependencies reads them back and builds a subcomponent that fills every @Inject field,
 * presenter included; onCreate then hands that presenter to registerPresenter. The continue button
 * calls presenter.startSamsungSignIn. The presenter calls back through the presentation methods:
 * progress goes to authenticationPresentation, navigation starts an activity and finishes the
 * current one, and errors go to the base fragment's reporting.
 */
package com.bratelor.android.account.samsung.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule;
import com.bratelor.android.account.samsung.fragment.presentation.SamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.samsung.fragment.presenter.SamsungAccountAlreadyExistPresenter;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mvp.BasePresenterFragment;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class SamsungAccountAlreadyExistFragment
        extends BasePresenterFragment
        implements SamsungAccountAlreadyExistPresentation {

    /**
     * Set by the view binder during bindViews and cleared to null when the binder unbinds.
     */
    @BindView(R.id.username_text_view)
    TextView usernameTextView;

    /**
     * Package-visible so the members injector can assign them directly; filled by the subcomponent
     * in injectDependencies.
     */
    @Inject AuthenticationPresentation authenticationPresentation;
    @Inject GseLogManager gseLogManager;
    @Inject SamsungAccountManager accountManager;

    @Inject SamsungAccountAlreadyExistPresenter presenter;

    /**
     * buildArguments and injectDependencies must use this same key, or the arguments read back as
     * null.
     */
    private static String argumentsKey = "key_arguments";

    /**
     * A null arguments object is stored as is and read back as null in injectDependencies.
     */
    public static Bundle buildArguments(SamsungAccountAlreadyExistArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(argumentsKey, arguments);

        return bundle;
    }

    /**
     * Passing data through setArguments keeps it in the argument bundle, which Android restores
     * when it recreates the fragment.
     */
    public static SamsungAccountAlreadyExistFragment newInstance(SamsungAccountAlreadyExistArguments arguments) {
        SamsungAccountAlreadyExistFragment samsungAccountAlreadyExistFragment =
                new SamsungAccountAlreadyExistFragment();
        samsungAccountAlreadyExistFragment.setArguments(buildArguments(arguments));

        return samsungAccountAlreadyExistFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.samsung_account_already_exist_fragment, container, false);
        // After this call usernameTextView refers to the inflated view, which showTitle relies on.
        bindViews(v);

        return v;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // getArguments() returns null for a fragment built without arguments, and this line then
        // throws.
        SamsungAccountAlreadyExistArguments arguments =
                getArguments().getParcelable(argumentsKey);
        // The module receives this fragment and the parsed arguments; the resulting subcomponent
        // injects all @Inject fields of this fragment.
        fragmentComponent
                .createSamsungAccountAlreadyExistComponent(new SamsungAccountAlreadyExistModule(this, arguments))
                .inject(this);
    }

    /**
     * These authentication callbacks and openAccountSettings throw. The presenter must never call them on
     * this screen.
     */
    @Override
    public void authenticate(AuthenticationCallback callback) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void startSignUp(AuthenticationCallback callback) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void authenticate(AuthenticationCallback callback, String requestCode) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void signOut(AuthenticationCallback callback) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void openAccountSettings() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void showProgressDialog(int stringId) {
        // Progress dialogs are delegated rather than shown by this fragment.
        authenticationPresentation.showProgressDialog(stringId);
    }

    @Override
    public void hideProgressDialog() {
        authenticationPresentation.hideProgressDialog();
    }

    @Override
    public void showConfirmFullName(ConfirmFullNameArguments arguments) {
        // Opens the confirm-name screen in a wrapper activity with a slide-in transition, then
        // finishes the host activity so Back does not return here.
        FragmentWrapperActivity.start(getActivity(), ConfirmFullNameFragment.class,
                ConfirmFullNameFragment.createArguments(arguments), AncillaryActivity.Transition.SLIDE_IN);
        getActivity().finish();
    }

    @Override
    public void navigateToGse() {
        // The activity is read once so start and finish act on the same instance; if the fragment
        // is detached it is null and the start call fails.
        Activity activity = getActivity();
        GseV2Activity.start(activity, new FullGseConfiguration());
        activity.finish();
    }

    @Override
    public void navigateToPrimary() {
        Activity activity = getActivity();
        PrimaryActivity.startDefault(activity);
        activity.finish();
    }

    @Override
    public void showAlreadyExistDialog(String accessToken, String apiServerUrl, String userId) {
        // No dialog is shown here; the token, server URL and user id go to the account manager,
        // with this fragment passed as the last argument.
        accountManager.requestAccessToken(accessToken, apiServerUrl, userId, this);
    }

    @Override
    public void setEmail(String email) {
        // The email is only logged as an event for this fragment, not shown.
        gseLogManager.logFragmentEvent(this, email);
    }

    @Override
    public void showAccountDetails(String email, String phoneNumber) {
        // Email and phone number go to analytics tracking, not to the view.
        Smartlytics.trackEvent(email, phoneNumber);
    }

    @Override
    public void showTitle(String message) {
        // Called before bindViews or after unbind, usernameTextView is null and this throws.
        usernameTextView.setText(message);
    }

    @Override
    public void showError(RetrofitError error, String email) {
        // Error display is left to the base fragment's reporting.
        reportRetrofitError(error, email);
    }

    @Override
    public void showErrorWithMessage(RetrofitError error, String message, String email) {
        showErrorDialog(error, message, email);
    }

    @OnClick(R.id.continue_button)
    void continueClicked() {
        // The button is this screen's entry point into the Samsung sign-in flow.
        presenter.startSamsungSignIn();
    }
}
