/*
 * Hosts a header and two buttons whose clicks are forwarded to the injected WelcomeBackPresenter.
 * The presenter answers through the WelcomeBackPresentation methods here: showUserName fills the
 * header, setLoading toggles the progress dialog, and showSignedIn or showSignIn launch
 * GseV2Activity and close the current activity. hideProgress asks for confirmation before
 * presenter.abortSetup runs. Injection must finish before onCreate, because onCreate logs through
 * gseLogManager and registers the presenter.
 */
package com.bratelor.android.gse_v2.fragment.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.LoginStateHandler;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.fragment.common.di.module.WelcomeBackModule;
import com.bratelor.android.gse_v2.fragment.common.presentation.WelcomeBackPresentation;
import com.bratelor.android.gse_v2.fragment.common.presenter.WelcomeBackPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.NavigationAnimationService;

import javax.inject.Inject;

public class WelcomeBackFragment extends BasePresenterFragment implements LoginStateHandler, MaterialDialogFragment.MaterialDialogClickListener, WelcomeBackPresentation {

    public static final String TAG = WelcomeBackFragment.class.getName();

    /**
     * Filled by bindViews in onCreateView and read by showUserName, so the header can only be set
     * once the view has been created.
     */
    @BindView(R.id.id_welcome_back_fragment_welcomeheader_view) TextView welcomeBackHeader;

    @Inject GseLogManager gseLogManager;
    @Inject NavigationAnimationService navigationAnimationService;
    @Inject WelcomeBackPresenter presenter;

    public static Bundle newArguments() {
        return new Bundle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Smartlytics.trackScreen(getActivity(), "GSE:Setup Restart");
        gseLogManager.logFragmentEvent(this, "Entering Welcome Back screen");
        // Registering here ties the presenter to this fragment through BasePresenterFragment. A
        // null presenter at this point means injection has not run yet.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_back, container, false);
        bindViews(view);
        return view;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // The module supplies this fragment wherever the subcomponent needs a
        // WelcomeBackPresentation, which is how objects built in that graph can call back into
        // this screen.
        fragmentComponent.createWelcomeBackComponent(new WelcomeBackModule(this)).inject(this);
    }

    // Interface Methods
    @Override
    public void showSignedIn() {
        // Reopens the setup activity through startPersisted, unlike showSignIn, which starts it
        // with a new FullGseConfiguration. In both cases the current activity is then closed.
        GseV2Activity.startPersisted(getActivity());
        finishWithAnimation();
    }

    @Override
    public void showSignIn() {
        GseV2Activity.start(getActivity(), new FullGseConfiguration());
        finishWithAnimation();
    }

    @Override
    public void setLoading(boolean visible) {
        setProgressDialogVisible(visible);
    }

    @Override
    public void hideProgress() {
        // Shows the abort-setup confirmation dialog with this fragment as its click listener. Only
        // the positive button reaches presenter.abortSetup, and the negative button does nothing.
        MaterialDialogFragment.create(R.string.gsev2_abort_setup_dialog_header,
                R.string.gsev2_abort_setup_dialog_message,
                R.string.gsev2_abort_setup_dialog_abort,
                R.string.gsev2_abort_setup_dialog_cancel,
                this)
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showUserName(String userName) {
        String textToDisplay;
        // A null name falls back to the plain header string. Any non-null value is formatted into
        // the user header string as its argument.
        if (userName != null) {
            textToDisplay = getString(R.string.gsev2_restart_user_header, userName);
        }
        else {
            textToDisplay = getString(R.string.gsev2_restart_header_simple);
        }
        welcomeBackHeader.setText(textToDisplay);

    }

    //Button Click Methods
    @OnClick(2131887170)
    void onContinueSetupClick() {
        presenter.updateSignInState();
    }

    @OnClick(2131887171)
    void onStartOverClick() {
        // Starting over goes to presenter.hideLoading. The confirmation dialog only appears if the
        // presenter later calls hideProgress.
        presenter.hideLoading();
    }

    // Dialog Click Listener Methods
    @Override
    public void onPositiveClick(DialogInterface dialog) {
        presenter.abortSetup();
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
    }

    @Override
    public boolean isLoggedIn() {
        // Always reports logged out to LoginStateHandler callers, whatever the presenter's sign-in
        // state.
        return false;
    }

    //Private Methods
    private void finishWithAnimation() {
        // Finishes the host activity first, then hands that same activity to
        // navigationAnimationService for its exit animation.
        getActivity().finish();
        navigationAnimationService.finishWithAnimation(getActivity());
    }


}
