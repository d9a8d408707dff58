/*
 * Shows the migration screen for an account that already exists. It puts a message into a text
 * view, starts sign-in from the continue button and asks, in a two-button dialog, whether to
 * create an account or skip. The arguments parcelable given to newInstance is stored under the key
 * "arguments" and read back in injectComponent, where it builds the module together with this
 * fragment. The presenter drives the screen through the presentation callbacks. This fragment is
 * also the dialog's click listener and routes the positive and negative choices back to the
 * presenter. The presenter also decides how back presses are handled.
 */
package com.bratelor.android.account.migration.fragment;

import com.bratelor.android.R;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.account.migration.fragment.di.module.MigrationSamsungAccountAlreadyExistModule;
import com.bratelor.android.account.migration.fragment.presentation.MigrationSamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.migration.fragment.presenter.MigrationSamsungAccountAlreadyExistPresenter;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;

import javax.inject.Inject;

public class MigrationSamsungAccountAlreadyExistFragment extends BasePresenterFragment
    implements
    MigrationSamsungAccountAlreadyExistPresentation,
    MaterialDialogFragment.MaterialDialogClickListener {

    public static Bundle createArguments(SamsungAccountAlreadyExistArguments arguments) {
        Bundle args = new Bundle();
        // The key must match the one read in injectComponent. A fragment built with its plain
        // constructor has no arguments bundle, so getArguments() returns null there and injection
        // fails.
        args.putParcelable("arguments", arguments);
        return args;
    }

    public static MigrationSamsungAccountAlreadyExistFragment newInstance(SamsungAccountAlreadyExistArguments arguments) {
        MigrationSamsungAccountAlreadyExistFragment fragment = new MigrationSamsungAccountAlreadyExistFragment();
        fragment.setArguments(createArguments(arguments));
        return fragment;
    }

    @Inject
    MigrationSamsungAccountAlreadyExistPresenter presenter;

    @Inject
    SamsungAccountManager samsungAccountManager;

    @BindView(R.id.username_text_view)
    TextView usernameTextView;

    private NavigationProvider navigationProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigationProvider = (NavigationProvider) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is registered once per fragment instance in onCreate, before any view
        // exists.
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_WHITE_ACCENT_NO_ICON_CHANGE);
        showToolbar(false, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903236, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationProvider = null;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);

        // Reads the key written by createArguments. If the bundle has no such entry the value is
        // null, and it is passed to the module unchanged.
        SamsungAccountAlreadyExistArguments arguments = getArguments().getParcelable("arguments");
        fragmentComponent.createMigrationSamsungAccountAlreadyExistComponent(new MigrationSamsungAccountAlreadyExistModule(this, arguments)).inject(this);
    }

    @Override
    public void showErrorMessage(int messageResource) {
        showErrorAlert(getString(messageResource));
    }

    @Override
    public void showAccountDetails(String username, String accessToken, String userId) {
        // Nothing is displayed here. The three values and this fragment are forwarded to the
        // injected account manager's requestAccessToken.
        samsungAccountManager.requestAccessToken(username, accessToken, userId, this);
    }

    @Override
    public void hideProgress() {
        // Finishes the host activity, which ends this screen together with it.
        getActivity().finish();
    }

    @Override
    public void showMessage(String message) {
        // Writes into the view bound by the view binder. This works only while the view is bound,
        // because onUnbind sets the field to null.
        usernameTextView.setText(message);
    }

    @Override
    public void navigateNext() {
        // Because this fragment is set as the listener, the dialog's buttons come back through
        // onPositiveClick and onNegativeClick. The dialog is shown on the fragment manager under
        // MaterialDialogFragment.TAG.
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
    public void showSignInButton() {
        // Only hides the progress dialog; no view visibility is changed here.
        setProgressDialogVisible(false);
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        presenter.onCreateAccountClick();
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        presenter.onSkipClick();
    }

    @Override
    public void close() {
        // close moves forward to the migration complete screen through the host's
        // NavigationProvider, so it needs the fragment to be attached.
        navigationProvider.showFragment(MigrationCompleteFragment.newInstance());
    }

    @OnClick(R.id.samsung_account_continue_button)
    public void onContinueClick() {
        presenter.startSamsungSignIn();
    }

    @Override
    public boolean onBackPressed() {
        // The presenter makes the whole back-press decision, and its result is returned unchanged.
        return presenter.handleBack();
    }
}
