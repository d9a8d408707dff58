/*
 * Shows a form for the user's first and last name and forwards every user event to the injected
 * presenter: text edits, focus changes, keyboard visibility, save, skip and back. The presenter
 * drives the screen back through the presentation methods. The presenter's module is built from
 * arguments that must have been stored with createArguments. onCreateView binds views, starts with
 * save inactive and installs the listeners, and onDestroyView removes the focus, keyboard and
 * pending-post hooks. Leaving the screen starts GseV2Activity or PrimaryActivity and finishes the
 * current activity.
 */
package com.bratelor.android.account.samsung.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.transition.TransitionManager;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule;
import com.bratelor.android.account.samsung.fragment.presentation.ConfirmFullNamePresentation;
import com.bratelor.android.account.samsung.fragment.presenter.ConfirmFullNamePresenter;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.KeyboardUtil;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.TextFormatter;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class ConfirmFullNameFragment extends BasePresenterFragment implements
        ConfirmFullNamePresentation, MaterialDialogFragment.MaterialDialogClickListener {

    /**
     * createArguments and injectDependencies both use this key; they must agree on it for the
     * arguments to be found.
     */
    private static String argumentsKey = "key_arguments";

    @Inject ConfirmFullNamePresenter presenter;
    @Inject InputMethodManager inputMethodManager;

    @BindView(R.id.floating_save_button) View floatingSaveButton;
    @BindView(R.id.fragment_container) RelativeLayout fragmentContainer;
    @BindView(R.id.input_layout_first_name) FloatingErrorTextInputLayout inputLayoutFirstName;
    @BindView(R.id.first_name_edit_text) EditText firstNameEditText;
    @BindView(R.id.input_layout_last_name) FloatingErrorTextInputLayout inputLayoutLastName;
    @BindView(R.id.last_name_edit_text) EditText lastNameEditText;
    @BindView(R.id.save_button) View saveButton;
    @BindView(R.id.save_button_inactive) View saveButtonInactive;
    @BindView(R.id.save_button_wrapper) View saveButtonWrapper;
    @BindView(R.id.scroll_view) ScrollView scrollView;
    @BindView(R.id.skip_link_container) TextView skipLinkContainer;

    private KeyboardVisibilityHelper keyboardVisibilityHelper;

    /**
     * Handler() binds to the looper of the thread that constructs the fragment, and it is used
     * only to post the save-wrapper reveal.
     */
    private final Handler handler = new Handler();
    /**
     * Posted by setInputEnabled(true) and removed both there and in onDestroyView, so it never
     * runs after the view is destroyed.
     */
    private final Runnable showSaveButtonRunnable = new Runnable() {
        @Override
        public void run() {
            saveButtonWrapper.setVisibility(View.VISIBLE);
        }
    };

    public static Bundle createArguments(ConfirmFullNameArguments arguments) {
        Bundle arg = new Bundle();
        // The arguments object is stored as a Parcelable and read back under the same key in
        // injectDependencies.
        arg.putParcelable(argumentsKey, arguments);
        return arg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_full_name, container, false);
        bindViews(view);

        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        showToolbar(false, false);
        // Initial state: the inactive save button is shown and the active one is gone, until the
        // presenter enables it.
        setNextEnabled(false);
        
        keyboardVisibilityHelper = new KeyboardVisibilityHelper(view);
        // The presenter itself is the listener for keyboard show and hide changes.
        keyboardVisibilityHelper.setVisibilityChangeListener(presenter);

        firstNameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The watcher passes no text along; the presenter is only told that the field
                // changed.
                presenter.onFirstNameChanged();
            }
        });

        firstNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                presenter.onFirstNameFocusChanged(hasFocus);
            }
        });

        lastNameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.onLastNameChanged();
            }
        });

        lastNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                presenter.onLastNameFocusChanged(hasFocus);
            }
        });

        setupSkipLinkText();

        return view;
    }

    private void setupSkipLinkText() {
        String skipLinkText = getString(R.string.get_started_activity_edit_view_skip_link_text);
        // The link's text from the layout is read and then replaced by a version in which the
        // skip_link_text resource part is colored with the accent color.
        String skipLinkContent = skipLinkContainer.getText().toString();

        skipLinkContainer.setText(TextFormatter.colorText(skipLinkContent, skipLinkText,
                ColorUtil.getAccentColor(getContext())));
    }

    @Override
    public void onDestroyView() {
        // The focus listeners, the keyboard listener and any pending save-wrapper post are all
        // removed before super.onDestroyView.
        firstNameEditText.setOnFocusChangeListener(null);
        lastNameEditText.setOnFocusChangeListener(null);
        keyboardVisibilityHelper.setVisibilityChangeListener(null);
        keyboardVisibilityHelper = null;
        handler.removeCallbacks(showSaveButtonRunnable);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inputLayoutFirstName.setHintAnimationEnabled(true);
        inputLayoutLastName.setHintAnimationEnabled(true);
    }

    @Override
    protected void injectDependencies(FragmentComponent graph) {
        super.injectDependencies(graph);

        // getArguments() is null for a fragment not created with createArguments, and this line
        // then fails.
        ConfirmFullNameArguments arguments = getArguments().getParcelable(argumentsKey);
        graph.createConfirmFullNameComponent(
                new ConfirmFullNameModule(this, arguments)).inject(this);
    }

    @Override
    public boolean onBackPressed() {
        // The presenter decides whether back is consumed, and its result is returned unchanged.
        return presenter.onBackPressed();
    }

    @Override
    public void navigateToGse() {
        Activity activity = getActivity();
        GseV2Activity.start(activity, new FullGseConfiguration());
        // The activity is finished after the next one is started, so pressing back does not return
        // to this screen.
        activity.finish();
    }

    @Override
    public void navigateToPrimary() {
        Activity activity = getActivity();
        PrimaryActivity.startDefault(activity);
        activity.finish();
    }

    @Override
    public void showConfirmFullName(ConfirmFullNameArguments arguments) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        // Exactly one of the two save buttons is visible: true shows the active one and hides the
        // inactive one, and false does the reverse.
        saveButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        saveButtonInactive.setVisibility(!enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getFirstName() {
        // Values are trimmed, so "  abc " gives "abc" and whitespace-only input gives an empty
        // string.
        return firstNameEditText.getText().toString().trim();
    }

    @Override
    public String getLastName() {
        return lastNameEditText.getText().toString().trim();
    }

    @Override
    public void showProgress() {
        // Only hides the soft keyboard; the progress dialog is shown separately by
        // showProgressMessage.
        KeyboardUtil.hideKeyboard(saveButtonWrapper);
    }

    @Override
    public void showConfirmDialog(int titleRes, int messageRes, int positiveButtonRes, int negativeButtonRes) {
        // This fragment is the dialog's click listener, and both of its click callbacks are empty,
        // so neither button triggers any action here.
        MaterialDialogFragment.create(
                titleRes,
                messageRes,
                positiveButtonRes,
                negativeButtonRes,
                this).show(
                getActivity().getSupportFragmentManager(),
                MaterialDialogFragment.TAG);
    }

    @Override
    public void setFirstNameErrorShown(boolean isShown) {
        // Toggles the error area; the error text itself is set by showFirstNameError from a string
        // resource.
        inputLayoutFirstName.setErrorEnabled(isShown);
    }

    @Override
    public void setLastNameErrorShown(boolean isShown) {
        inputLayoutLastName.setErrorEnabled(isShown);
    }

    @Override
    public void showFirstNameError(int errorRes) {
        inputLayoutFirstName.setError(getString(errorRes));
    }

    @Override
    public void showLastNameError(int errorRes) {
        inputLayoutLastName.setError(getString(errorRes));
    }

    @Override
    public void setFirstName(String firstName) {
        firstNameEditText.setText(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        lastNameEditText.setText(lastName);
    }

    @Override
    public void showErrorDialog(RetrofitError error, String title, String message) {
        showRetrofitError(error, title, message);
    }

    @Override public void setSubmitVisible(boolean submitVisible) {
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        floatingSaveButton.setVisibility(submitVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override public void setInputEnabled(boolean inputEnabled) {
        // Any pending reveal is cancelled first, so the last call wins: true followed by false
        // before the post runs leaves the wrapper gone. Showing is posted to the message queue,
        // while hiding happens immediately.
        handler.removeCallbacks(showSaveButtonRunnable);
        if (inputEnabled) {
            handler.post(showSaveButtonRunnable);
        } else {
            saveButtonWrapper.setVisibility(View.GONE);
        }
    }

    @Override public void showSkipButton() {
        // Animates the visibility change within the link's parent layout.
        TransitionManager.beginDelayedTransition((ViewGroup) skipLinkContainer.getParent());
        skipLinkContainer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.save_button)
    void onSaveButtonClick() {
        // Both save buttons lead to the same presenter call.
        presenter.onNextClicked();
    }

    @OnClick(R.id.floating_save_button)
    void onFloatingSaveButtonClick() {
        presenter.onNextClicked();
    }

    @OnClick(R.id.skip_link_container)
    void onSkipLinkClick() {
        presenter.onSkipClicked();
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) { /* Do Not Care */ }

    @Override
    public void onNegativeClick(DialogInterface dialog) { /* Do Not Care */ }

    @Override
    public void showProgressMessage(int progressTextResourceId) {
        BaseActivity.get(getActivity()).showProgressDialog(getString(progressTextResourceId));
    }

    @Override
    public void hideProgress() {
        // Hides, through the host BaseActivity, the dialog opened by showProgressMessage.
        BaseActivity.get(getActivity()).showProgressDialog(false);
    }
}
