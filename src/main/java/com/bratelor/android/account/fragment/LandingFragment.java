/*
 * Shows the logged-out landing screen and implements the presentation interface that
 * LandingFragmentPresenter drives. Link and button clicks go to the presenter, which calls back
 * into the show, navigate and progress methods. Account work such as sign-up, sign-in and sign-out
 * is handed to the injected AuthenticationPresentation. Screen swaps inside the host are posted on
 * the Otto bus as ChangeFragmentEvent, and moving to another activity finishes the current one.
 */
package com.bratelor.android.account.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.fragment.di.LandingModule;
import com.bratelor.android.account.fragment.presentation.LandingFragmentPresentation;
import com.bratelor.android.account.fragment.presenter.LandingFragmentPresenter;
import com.bratelor.android.account.samsung.fragment.ConfirmFullNameFragment;
import com.bratelor.android.account.samsung.fragment.SamsungAccountAlreadyExistFragment;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.RetrofitError;

/**
 * Landing destination of the app
 */
public class LandingFragment extends BasePresenterFragment implements LandingFragmentPresentation {
    /**
     * Set by inject through the landing component; onCreate passes it to registerPresenter, so
     * injection has to have happened before then.
     */
    @Inject LandingFragmentPresenter presenter;
    @Inject SamsungAccountManager samsungAccountManager;
    @Inject AuthenticationPresentation authenticationPresentation;
    @Inject Bus bus;
    @Inject IntentManager intentManager;
    @Inject GseLogManager gseLogManager;

    /**
     * Filled by bindViews in onCreateView and nulled again by the view binder's unbind;
     * showProgress hides it.
     */
    @BindView(R.id.fragment_container) View fragmentContainer;

    public static LandingFragment newInstance() {
        return new LandingFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Reapplied every time the options menu is created, so this screen keeps a transparent
        // toolbar with no title.
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        setToolbarTitleVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_logged_out, container, false);
        bindViews(view);
        return view;
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        // The base call runs first for inherited members; then a landing subcomponent, built with
        // a LandingModule bound to this fragment, fills the annotated fields.
        component.createLandingComponent(new LandingModule(this)).inject(this);
    }

    @Override
    public void showSignInFormView() {
        // Opens the privacy policy page, taking its URL and title from string resources, in an
        // embedded web page that slides up as a modal.
        intentManager.openEmbeddedWebPage(getActivity(),
                getString(R.string.url_bratelor_legal_privacy_policy),
                getString(R.string.legal_privacy_policy),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void showSignUpFormView() {
        intentManager.openEmbeddedWebPage(getActivity(),
                getString(R.string.url_bratelor_legal_terms_of_use),
                getString(R.string.legal_terms_of_use),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void showSamsungSignIn() {
        // Posts on the bus rather than touching the fragment manager; the subscriber to
        // ChangeFragmentEvent performs the swap to the login-flow decider.
        bus.post(new ChangeFragmentEvent(LoginFlowDeciderFragment.newInstance()));
    }

    @Override
    public void authenticate(AuthenticationCallback authenticationCallback) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void startSignUp(AuthenticationCallback authenticationCallback) {
        authenticationPresentation.startSignUp(authenticationCallback);
    }

    @Override
    public void authenticate(AuthenticationCallback authenticationCallback,
                                      String possibleUsername) {
        authenticationPresentation.authenticate(authenticationCallback, possibleUsername);
    }

    @Override
    public void signOut(AuthenticationCallback authenticationCallback) {
        authenticationPresentation.signOut(authenticationCallback);
    }


    @Override
    public void openAccountSettings() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void showProgressDialog(int resId) {
        authenticationPresentation.showProgressDialog(resId);
    }

    @Override
    public void hideProgressDialog() {
        authenticationPresentation.hideProgressDialog();
    }

    @Override
    public void showConfirmFullName(ConfirmFullNameArguments arguments) {
        // Starts the confirm-full-name screen inside a FragmentWrapperActivity, using arguments
        // packed by ConfirmFullNameFragment.createArguments. It then finishes this activity so
        // that pressing back does not return to the landing screen.
        FragmentWrapperActivity.start(getActivity(), ConfirmFullNameFragment.class,
                ConfirmFullNameFragment.createArguments(arguments), AncillaryActivity.Transition.SLIDE_IN);
        getActivity().finish();
    }

    @Override
    public void navigateToGse() {
        // getActivity returns null once the fragment is detached, so this assumes an attached
        // fragment. The activity is finished after the start so that the landing screen leaves the
        // back stack; navigateToPrimary follows the same order.
        Activity context = getActivity();
        GseV2Activity.start(context, new FullGseConfiguration());
        context.finish();
    }


    @Override
    public void navigateToPrimary() {
        Activity context = getActivity();
        PrimaryActivity.startDefault(context);
        context.finish();
    }

    @Override
    public void hideProgress() {
        // Hiding goes through the host activity, whereas showProgress only makes this fragment's
        // container invisible, which keeps its layout space.
        LoggedOutActivity.hideProgress(getActivity());
    }

    @Override
    public void showProgress() {
        fragmentContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void trackScreen(String screenName) {
        gseLogManager.logFragmentEvent(this, screenName);
    }

    @Override
    public void showNewUserScreen() {
        bus.post(new ChangeFragmentEvent(NewUserFragment.newInstance()));
    }

    @Override
    public void showAccountAlreadyExists(SamsungAccountAlreadyExistArguments arguments) {
        bus.post(new ChangeFragmentEvent(SamsungAccountAlreadyExistFragment.newInstance(arguments)));
    }

    @Override
    public void trackEvent(String key, String value) {
        Smartlytics.trackEvent(key, value);
    }

    @Override
    public void showError(RetrofitError error, String errorMessage) {
        // Both error paths pass their arguments unchanged to base-class helpers.
        reportRetrofitError(error, errorMessage);
    }

    @Override
    public void showErrorDetails(RetrofitError error, String defaultTitle, String defaultMessage) {
        showErrorDialog(error, defaultTitle, defaultMessage);
    }

    /**
     * The view binder calls these click methods directly by name, so renaming one means updating
     * the binder as well.
     */
    @OnClick(R.id.legal_policy_link)
    public void onLegalPolicyLinkClick() {
        presenter.showSignInForm();
    }


    @OnClick(R.id.legal_terms_link)
    public void onLegalTermsLinkClick() {
        presenter.showSignUpForm();
    }

    @OnClick(R.id.new_user_button)
    public void onNewUserClick() {
        presenter.onSignUpClicked();
    }

    @OnClick(R.id.smart_things_user_button)
    public void onBrateLorUserClick() {
        presenter.onSignInClicked();
    }
}
