/*
 * Shows a first-name and last-name form during account migration and forwards every user event to
 * an injected presenter, which drives the screen back through the presentation methods this
 * fragment implements. Arguments travel in a bundle built by newInstance and are read in inject to
 * build the dependency module, so the bundle must be set before injection. Text, focus and
 * keyboard-visibility events reach the presenter as they happen, and both save buttons ask it to
 * submit. A back-navigation dialog routes its two buttons to the presenter's help and close paths,
 * and a saved name moves to the migration-complete screen through the host activity.
 */
package com.bratelor.android.account.migration.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.account.migration.fragment.di.module.ConfirmFullNameForMigrationModule;
import com.bratelor.android.account.migration.fragment.presentation.ConfirmFullNameForMigrationPresentation;
import com.bratelor.android.account.migration.fragment.presenter.ConfirmFullNameForMigrationPresenter;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.KeyboardUtil;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class ConfirmFullNameForMigrationFragment extends BasePresenterFragment implements ConfirmFullNameForMigrationPresentation,
                                                                                          MaterialDialogFragment.MaterialDialogClickListener {

    /**
     * Bundle key shared by createArguments and inject; changing it in only one of them would make
     * inject read null arguments.
     */
    private static String argumentsKey = "key_arguments";

    @Inject ConfirmFullNameForMigrationPresenter presenter;
    @Inject InputMethodManager inputMethodManager;
    @Inject FeatureToggle featureToggle;

    @BindView(R.id.floatingSaveButton) Button floatingSaveButton;
    @BindView(R.id.fragment_container) RelativeLayout fragmentContainer;

    @BindView(R.id.inputLayoutFirstName) FloatingErrorTextInputLayout inputLayoutFirstName;
    @BindView(R.id.firstNameEditText) EditText firstNameEditText;

    @BindView(R.id.inputLayoutLastName) FloatingErrorTextInputLayout inputLayoutLastName;
    @BindView(R.id.lastNameEditText) EditText lastNameEditText;

    @BindView(R.id.save_button) Button saveButton;
    @BindView(R.id.save_button_inactive) Button saveButtonInactive;
    @BindView(R.id.save_button_wrapper) View saveButtonWrapper;
    @BindView(R.id.scrollView) ScrollView scrollView;

    private NavigationProvider navigationProvider;

    private KeyboardVisibilityHelper keyboardVisibilityHelper;

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment; setInputsEnabled and onDestroyView share it to schedule and cancel the
     * runnable below.
     */
    private final Handler handler = new Handler();
    private final Runnable showSaveButtonRunnable = new Runnable() {
        @Override public void run() {
            saveButtonWrapper.setVisibility(View.VISIBLE);
        }
    };

    public static Bundle createArguments(ConfirmFullNameArguments confirmFullNameArguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(argumentsKey, confirmFullNameArguments);
        return bundle;
    }

    public static ConfirmFullNameForMigrationFragment newInstance(ConfirmFullNameArguments confirmFullNameArguments) {
        ConfirmFullNameForMigrationFragment fragment = new ConfirmFullNameForMigrationFragment();
        fragment.setArguments(createArguments(confirmFullNameArguments));
        return fragment;
    }

    @Override public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host activity must implement NavigationProvider or this cast throws
        // ClassCastException; the reference is kept only until onDetach and is used by
        // showNameSaved.
        navigationProvider = (NavigationProvider) getActivity();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_WHITE_ACCENT_NO_ICON_CHANGE);
        setToolbarTitleVisible(false);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_samsung_account_name, container, false);
        bindViews(view);

        // Starts with the inactive save button showing, so nothing can be submitted until the
        // presenter calls setSubmitEnabled(true).
        setSubmitEnabled(false);
        keyboardVisibilityHelper = new KeyboardVisibilityHelper(view);
        // The presenter itself receives keyboard show and hide events, and onDestroyView detaches
        // it again.
        keyboardVisibilityHelper.setVisibilityChangeListener(presenter);

        // Every edit, including programmatic ones from setFirstName, calls back into the
        // presenter. The editable is not passed along, so the presenter reads the value through
        // getFirstName.
        firstNameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override public void afterTextChanged(Editable editable) {
                presenter.onFirstNameChanged();
            }
        });
        firstNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                presenter.onFirstNameFocusChanged(hasFocus);
            }
        });

        lastNameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override public void afterTextChanged(Editable editable) {
                presenter.onLastNameChanged();
            }
        });
        lastNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                presenter.onLastNameFocusChanged(hasFocus);
            }
        });

        return view;
    }

    @Override public void onDestroyView() {
        firstNameEditText.setOnFocusChangeListener(null);
        lastNameEditText.setOnFocusChangeListener(null);
        keyboardVisibilityHelper.setVisibilityChangeListener((KeyboardVisibilityHelper.OnVisibilityChangeListener) null);
        keyboardVisibilityHelper = null;
        // Drops a pending show of saveButtonWrapper so the runnable cannot run after the view is
        // torn down.
        handler.removeCallbacks(showSaveButtonRunnable);
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputLayoutFirstName.setHintAnimationEnabled(true);
        inputLayoutLastName.setHintAnimationEnabled(true);
    }

    @Override public void onDetach() {
        super.onDetach();
        navigationProvider = null;
    }

    @Override protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // getArguments returns null when no bundle was set, so the fragment must be created
        // through newInstance or given createArguments output. The parcelable is handed to the
        // module together with this fragment.
        ConfirmFullNameArguments confirmFullNameArguments = getArguments().getParcelable(argumentsKey);
        fragmentComponent.createConfirmFullNameForMigrationComponent(new ConfirmFullNameForMigrationModule(this, confirmFullNameArguments)).inject(this);
    }

    @Override public boolean onBackPressed() {
        // The presenter's boolean is returned unchanged to the base fragment's back handling.
        return presenter.onContinue();
    }

    @Override public void setSubmitEnabled(boolean enabled) {
        // Exactly one of the two buttons is visible. Passing true shows saveButton and hides
        // saveButtonInactive with GONE, and false does the reverse.
        saveButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        saveButtonInactive.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.floatingSaveButton) void onFloatingSaveButtonClick() {
        presenter.onSubmit();
    }

    @OnClick(R.id.save_button) void onSaveButtonClick() {
        presenter.onSubmit();
    }

    /**
     * The negative button of the navigateBack dialog is its help-me choice, so it goes to the
     * presenter's help path.
     */
    @Override public void onNegativeClick(DialogInterface dialog) {
        presenter.onHelp();
    }

    /**
     * The positive button is the dialog's fine choice and closes through the presenter.
     */
    @Override public void onPositiveClick(DialogInterface dialog) {
        presenter.onClose();
    }

    @Override public void clearErrors() {
        inputLayoutFirstName.setErrorEnabled(false);
        inputLayoutLastName.setErrorEnabled(false);
    }

    @Override public String getFirstName() {
        // Surrounding whitespace is trimmed, so "  Ann " comes back as "Ann" and an entry of only
        // spaces comes back empty.
        return firstNameEditText.getText().toString().trim();
    }

    @Override public String getLastName() {
        return lastNameEditText.getText().toString().trim();
    }

    @Override public void showLoading() {
        // Loading here only hides the soft keyboard, using saveButtonWrapper as the view it is
        // hidden from; the progress dialog is shown separately by showLoadingMessage.
        KeyboardUtil.hideKeyboard(saveButtonWrapper);
    }

    @Override public void showLoadingMessage(int loadingStringRes) {
        showProgressDialog(getString(loadingStringRes));
    }

    @Override public void hideLoading() {
        setProgressDialogVisible(false);
    }

    @Override public void showNameSaved() {
        // Must run while the fragment is attached, since navigationProvider is set in onAttach and
        // cleared in onDetach.
        navigationProvider.showFragment(MigrationCompleteFragment.newInstance());
    }

    @Override public void navigateBack() {
        // The dialog reports its clicks to this fragment through setListener, which is why the
        // fragment implements MaterialDialogClickListener.
        new MaterialDialogFragment.Builder()
                    .setTitleRes(R.string.dialog_confirm_full_name_navigate_back_title)
                    .setMessageRes(R.string.dialog_confirm_full_name_navigate_back_msg)
                    .setNegativeButtonRes(R.string.dialog_confirm_full_name_navigate_back_help_me)
                    .setPositiveButtonRes(R.string.dialog_confirm_full_name_navigate_back_fine)
                    .setListener(this)
                    .build()
                    .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override public void setFirstNameErrorVisible(boolean visible) {
        inputLayoutFirstName.setErrorEnabled(visible);
    }

    @Override public void setLastNameErrorVisible(boolean visible) {
        inputLayoutLastName.setErrorEnabled(visible);
    }

    @Override public void showErrorMessage(int errorStringRes) {
        // The message is set on the first-name layout, so errors shown through this method appear
        // under the first-name field.
        inputLayoutFirstName.setError(getString(errorStringRes));
    }

    @Override public void showLastNameError(int errorStringRes) {
        inputLayoutLastName.setError(getString(errorStringRes));
    }

    @Override public void setFirstName(String firstName) {
        firstNameEditText.setText(firstName);
    }

    @Override public void setLastName(String lastName) {
        lastNameEditText.setText(lastName);
    }

    @Override public void showRequestError(RetrofitError error, String title, String message) {
        showRetrofitError(error, title, message);
    }

    @Override public void setSubmitVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the floating button's space in the layout while it is
        // hidden.
        floatingSaveButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override public void setInputsEnabled(boolean enabled) {
        // Cancelling first means the last call wins. Enable followed by disable before the next
        // loop pass leaves the wrapper GONE, because the posted show is removed and cannot run
        // afterwards. Two enables in a row leave only one pending show.
        handler.removeCallbacks(showSaveButtonRunnable);
        if (enabled) {
            // Shown on the next loop pass so the layout settles first
            handler.post(showSaveButtonRunnable);
        } else {
            saveButtonWrapper.setVisibility(View.GONE);
        }
    }
}
