/*
 * A screen that collects an email address and passes every user action to an injected presenter,
 * which calls back through the presentation interface to change views, navigate or authenticate.
 * onCreateView inflates and binds the layout, then wires the email field's text, focus and
 * editor-action events and the keyboard visibility changes to the presenter, while both continue
 * buttons call presenter.submit. Navigation methods start another activity and finish this one,
 * and in-place screen swaps post a ChangeFragmentEvent on the bus. Authentication work goes to one
 * of two injected AuthenticationPresentation instances, and four interface methods that have no
 * role here throw UnsupportedOperationException. A Handler defers showing the continue wrapper,
 * and onDestroyView removes that pending task along with the listeners.
 */
package com.bratelor.android.account.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentModule;
import com.bratelor.android.account.fragment.presentation.LoginFlowDeciderFragmentPresentation;
import com.bratelor.android.account.fragment.presenter.LoginFlowDeciderFragmentPresenter;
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
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.KeyboardUtil;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class LoginFlowDeciderFragment extends BasePresenterFragment implements LoginFlowDeciderFragmentPresentation {
    /**
     * registerPresenter in onCreate reads this field, so injection must have completed before
     * onCreate runs.
     */
    @Inject LoginFlowDeciderFragmentPresenter presenter;
    @Inject AuthenticationPresentation authentication;
    /**
     * A second instance of the same type, used only by authenticateAlternate; every other
     * authentication call goes to authentication.
     */
    @Inject AuthenticationPresentation authenticationAlternate;
    @Inject SamsungAccountManager samsungAccountManager;
    @Inject Bus bus;
    @Inject GseLogManager gseLogManager;
    @Inject DeviceEmailManager deviceEmailManager;

    /**
     * The bound views are null until bindViews runs in onCreateView and again after unbinding, so
     * presentation callbacks that touch them need a live view.
     */
    @BindView(R.id.input_layout_email) FloatingErrorTextInputLayout inputLayoutEmail;
    @BindView(R.id.imeil) AutoCompleteTextView emailText;
    @BindView(R.id.floatingSaveButton) View floatingContinueButton;
    /**
     * Bound by a raw id; the binder attaches this view's click listener under the same id.
     */
    @BindView(2131886847) View continueButton;
    @BindView(R.id.textView) View continueButtonInactive;
    @BindView(R.id.btnContinueWrapper) View continueButtonWrapper;
    @BindView(R.id.fragmentContainer) View fragmentContainer;

    /**
     * Created for each view in onCreateView and released in onDestroyView.
     */
    private KeyboardVisibilityHelper keyboardVisibilityHelper;

    /**
     * Created on the constructing thread's looper, so posted tasks run on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Posted by setSigningIn(true) so the wrapper appears on a later pass of the message loop;
     * setSigningIn and onDestroyView both remove it, so it never runs against a released view.
     */
    private final Runnable showContinueButtonTask = new Runnable() {
        @Override
        public void run() {
            continueButtonWrapper.setVisibility(View.VISIBLE);
        }
    };

    public static LoginFlowDeciderFragment newInstance() {
        return new LoginFlowDeciderFragment();
    }

    //region Fragment Lifecycle
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens once per fragment instance, before any view exists.
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        setHomeEnabled(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container, which adds the returned view
        // itself.
        final View fragmentView = inflater.inflate(R.layout.fragment_login_decider_samsung_account, container, false);
        bindViews(fragmentView);
        // Called right after binding so the first frame shows continueButtonInactive and hides
        // continueButton.
        setLoading(false);
        keyboardVisibilityHelper = new KeyboardVisibilityHelper(fragmentView);
        // The presenter receives keyboard show and hide changes; onDestroyView detaches it before
        // the helper is dropped.
        keyboardVisibilityHelper.setVisibilityChangeListener(presenter);
        // Suggestions come from the adapter that the device email manager builds for this context.
        emailText.setAdapter(deviceEmailManager.createAdapter(getContext()));
        emailText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including programmatic ones, asks the presenter to recompute the
                // screen state.
                presenter.refreshState();
            }
        });
        emailText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                presenter.onFocusChanged(hasFocus);
            }
        });
        emailText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The presenter's boolean tells the platform whether the action was consumed;
                // false lets the default editor handling run.
                return presenter.handleEditorAction(actionId);
            }
        });

        return fragmentView;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // The module receives this fragment, and the resulting subcomponent fills the @Inject
        // fields through the members injector.
        fragmentComponent.createLoginFlowDeciderFragmentComponent(new LoginFlowDeciderFragmentModule(this)).inject(this);
    }

    @Override
    public void onDestroyView() {
        // Listeners are cleared before super so no focus or keyboard callback reaches the
        // presenter once the views are gone.
        emailText.setOnFocusChangeListener(null);
        keyboardVisibilityHelper.setVisibilityChangeListener(null);
        // This hides the soft keyboard from the email layout before the view is torn down.
        showSamsungSignIn();
        keyboardVisibilityHelper = null;
        // A still-pending show task is removed so it cannot touch continueButtonWrapper after the
        // views are released.
        handler.removeCallbacks(showContinueButtonTask);
        super.onDestroyView();
    }
    //endregion

    //region Authentication Presentation
    @Override
    public void authenticate(AuthenticationCallback authenticationCallback) {
        // Not supported on this screen; any caller gets UnsupportedOperationException, as with
        // openAccountSettings, startSignUp and signOut.
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void openAccountSettings() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void authenticate(AuthenticationCallback authenticationCallback, String url) {
        // The URL-taking overload is the supported path and passes straight through to the
        // injected authentication.
        authentication.authenticate(authenticationCallback, url);
    }

    @Override
    public void startSignUp(AuthenticationCallback authenticationCallback) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void signOut(AuthenticationCallback authenticationCallback) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void showProgressDialog(int messageResId) {
        // The progress dialog is owned by the authentication delegate, not by this fragment.
        authentication.showProgressDialog(messageResId);
    }

    @Override
    public void hideProgressDialog() {
        authentication.hideProgressDialog();
    }
    //endregion

    //region LoginFlowDecider Presentation
    @Override
    public void showConfirmFullName(ConfirmFullNameArguments args) {
        // Opens a wrapper activity hosting the name-confirmation fragment with the given
        // arguments, then finishes the host so it is removed from the back stack.
        FragmentWrapperActivity.start(getActivity(), ConfirmFullNameFragment.class,
                ConfirmFullNameFragment.createArguments(args),
                AncillaryActivity.Transition.SLIDE_IN);
        getActivity().finish();
    }

    @Override
    public void navigateToGse() {
        // getActivity() is read once and assumed non-null, so this runs only while the fragment is
        // attached.
        final Activity activity = getActivity();
        GseV2Activity.start(activity, new FullGseConfiguration());
        activity.finish();
    }

    @Override
    public void navigateToPrimary() {
        final Activity activity = getActivity();
        PrimaryActivity.startDefault(activity);
        activity.finish();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The two views are mutually exclusive: true shows continueButton and hides
        // continueButtonInactive, and false does the reverse.
        continueButton.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        continueButtonInactive.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearErrors() {
        // Starts the logged-out activity without finishing the current one.
        LoggedOutActivity.start(getActivity());
    }

    @Override
    public String getStoredEmail() {
        // TextUtils.isEmpty also accepts null, giving ""; otherwise the text is trimmed, so "  abc
        // " becomes "abc".
        return TextUtils.isEmpty(emailText.getText()) ? "" : emailText.getText().toString().trim();
    }

    @Override
    public void showSamsungSignIn() {
        KeyboardUtil.hideKeyboard(inputLayoutEmail);
    }

    @Override
    public void showNewUserScreen() {
        // INVISIBLE hides the container but keeps its layout space.
        fragmentContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessage(String message) {
        // The message goes to the log manager as a fragment event and is not shown on screen.
        gseLogManager.logFragmentEvent(this, message);
    }

    @Override
    public void showAccountAlreadyExists(SamsungAccountAlreadyExistArguments arguments) {
        // The replacement fragment is built here; whichever bus subscriber handles
        // ChangeFragmentEvent performs the swap.
        bus.post(new ChangeFragmentEvent(SamsungAccountAlreadyExistFragment.newInstance(arguments)));
    }

    @Override
    public void logEvent(String eventName, String description) {
        // Forwards the name and description to the static analytics tracker.
        Smartlytics.trackEvent(eventName, description);
    }

    @Override
    public void setSignInEnabled(boolean enabled) {
        // Toggles whether the email layout reserves and shows its error area.
        inputLayoutEmail.setErrorEnabled(enabled);
    }

    @Override
    public void showToast(int messageRes) {
        // The resource string is shown as the email field's inline error.
        inputLayoutEmail.setError(getString(messageRes));
    }

    @Override
    public void setSigningIn(boolean enabled) {
        // Any pending show is cancelled first, so the last call wins; for example, true followed
        // by false before the loop runs leaves the wrapper GONE.
        handler.removeCallbacks(showContinueButtonTask);
        if (!enabled) {
            continueButtonWrapper.setVisibility(View.GONE);
        } else {
            handler.post(showContinueButtonTask);
        }
    }

    @Override
    public void showAccountMessage(String eventName, String description) {
        // Shown through the base class's alert helper.
        showAlert(eventName, description);
    }

    @Override
    public void showError(RetrofitError error, String eventName) {
        // Handed to the base class's error reporting helper.
        reportRetrofitError(error, eventName);
    }

    @Override
    public void logErrorEvent(RetrofitError error, String eventName, String errorMessage) {
        // Handed to the base class's helper that shows the error with the given message.
        showRetrofitError(error, eventName, errorMessage);
    }

    @Override public void setProgressVisible(boolean visible) {
        // INVISIBLE rather than GONE, so hiding the floating button does not shift the layout.
        floatingContinueButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void authenticateAlternate(AuthenticationCallback callback, String url) {
        // This is the only method that uses the second authentication instance.
        authenticationAlternate.authenticate(callback, url);
    }
    //endregion

    @OnClick(2131886945) void onFloatingSaveButtonClick() {
        // Both continue buttons lead to the same presenter.submit call.
        presenter.submit();
    }

    @OnClick(2131886847) void onContinueButtonClick() {
        presenter.submit();
    }
}
