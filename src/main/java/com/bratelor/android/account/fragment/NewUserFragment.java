/*
 * Shows a new-user screen with three actions, each forwarded to the presenter as cancel, signIn or
 * openLink. The presenter answers through the presentation methods, which start the logged-out
 * activity, open a store through IntentManager, show an alert, or post a ChangeFragmentEvent on
 * the bus that swaps in the login-decider or account-exists fragment. A screen view is tracked
 * when the fragment is created, and URL authentication is delegated to the injected
 * AuthenticationPresentation.
 */
package com.bratelor.android.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.fragment.di.NewUserModule;
import com.bratelor.android.account.fragment.presentation.NewUserPresentation;
import com.bratelor.android.account.fragment.presenter.NewUserPresenter;
import com.bratelor.android.account.samsung.fragment.SamsungAccountAlreadyExistFragment;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class NewUserFragment extends BasePresenterFragment implements NewUserPresentation {
    @Inject Bus bus;
    @Inject NewUserPresenter presenter;
    @Inject AuthenticationPresentation authentication;

    @Inject IntentManager intentManager;

    public static NewUserFragment newInstance() {
        return new NewUserFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is registered before any view exists.
        registerPresenter(presenter);
        // Tracked in onCreate, so it is recorded once per fragment instance rather than on each
        // view recreation.
        Smartlytics.trackScreen(getActivity(), "New User Screen View");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_user, container, false);
        // Binding attaches the three click handlers; the binder keeps no view fields here.
        bindViews(rootView);
        return rootView;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // The module receives this fragment, and the subcomponent then fills the @Inject fields.
        fragmentComponent.createNewUserComponent(new NewUserModule(this)).inject(this);
    }

    //region NewUser Presentation
    @Override
    public void onNextStep() {
        // Starts the logged-out activity without finishing the host.
        LoggedOutActivity.start(getActivity());
    }

    @Override
    public void onCancel() {
        // The store is opened through the intent manager using the host activity.
        intentManager.openOneConnectStore(getActivity());
    }

    @Override
    public void onComplete() {
        // A fresh decider fragment is built on each completion and handed to the bus subscriber to
        // swap in.
        bus.post(new ChangeFragmentEvent(LoginFlowDeciderFragment.newInstance()));
    }

    @Override
    public void showAccountAlreadyExists(SamsungAccountAlreadyExistArguments arguments) {
        bus.post(new ChangeFragmentEvent(SamsungAccountAlreadyExistFragment.newInstance(arguments)));
    }
    //endregion

    //region Authentication Presentation
    @Override
    public void authenticate(AuthenticationCallback authenticationCallback, String url) {
        authentication.authenticate(authenticationCallback, url);
    }

    @Override
    public void showMessageRes(int messageResId) {
        // The resource id is resolved to text here before it is shown as an info alert.
        showInfoAlert(getString(messageResId));
    }
    //endregion

    @OnClick(2131887193) public void onGetNewAppButtonClick() {
        presenter.cancel();
    }

    @OnClick(2131887025) public void onBrateLorNewUserClick() {
        presenter.signIn();
    }

    @OnClick(2131887026) void onSupportLinkClick() {
        // The link text comes from a string resource, and the presenter decides how to open it.
        presenter.openLink(getString(R.string.new_user_definition_link));
    }
}
