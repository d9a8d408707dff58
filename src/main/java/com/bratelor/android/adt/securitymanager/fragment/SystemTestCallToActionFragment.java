/*
 * Shows a single call-to-action screen: image, title, long description and one button, filled by
 * an injected presenter through the presentation setters. The CallToAction comes from the fragment
 * arguments and is handed to a DI module together with the fragment during injection. The button
 * tap, toolbar close state and dialog choices are forwarded to the presenter. The presenter in
 * turn drives the views, opens a web page, finishes the host activity or raises a retry/exit
 * dialog.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SystemTestCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SystemTestCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SystemTestCallToActionPresenter;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.recommendation.CallToAction;

public class SystemTestCallToActionFragment extends BasePresenterFragment implements SystemTestCallToActionPresentation, MaterialDialogFragment.MaterialDialogClickListener {

    /**
     * The Bundle key shared by createArguments and injectDependencies. Both must use the same key
     * or the module receives null.
     */
    private static final String ARGUMENT_CALL_TO_ACTION = "call_to_action";

    @Inject SystemTestCallToActionPresenter presenter;
    @Inject Bus bus;
    @Inject IntentManager intentManager;
    @Inject Picasso picasso;

    @BindView(R.id.system_test_image) ImageView systemTestImage;
    @BindView(R.id.system_test_title) TextView systemTestTitle;
    @BindView(R.id.system_test_long_description) TextView systemTestLongDescription;
    @BindView(R.id.system_test_button) Button button;

    /**
     * The fragment must be given this bundle as its arguments before it is attached.
     * injectDependencies reads it back, and getArguments() is null for a fragment that never had
     * arguments set.
     */
    public static Bundle createArguments(CallToAction callToAction) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENT_CALL_TO_ACTION, callToAction);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the framework, which adds
        // the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_system_test_call_to_action, container, false);
        bindViews(view);
        return view;
    }

    /**
     * Returns true unconditionally; how that result is acted on is decided by the base class.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * The base injection runs first. Then a subcomponent is built from a module that holds both
     * this fragment, as the presentation, and the CallToAction, and that subcomponent injects the
     * fragment's own fields.
     */
    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // If the key is absent the cast yields null, and the module is constructed with a null
        // CallToAction.
        CallToAction callToAction = (CallToAction) getArguments().getSerializable(ARGUMENT_CALL_TO_ACTION);
        fragmentComponent.createSystemTestCallToActionComponent(new SystemTestCallToActionModule(this, callToAction))
                .inject(this);
    }

    @Override
    public void setImageUrl(String url) {
        // Picasso loads asynchronously. systemTestImage must already be bound, so this only works
        // after onCreateView.
        picasso.load(url).into(systemTestImage);
    }

    @Override
    public void hide() {
        // Finishes the whole host activity, not just this fragment. getActivity() is null once the
        // fragment is detached.
        getActivity().finish();
    }

    @Override
    public void setTitleAndMessage(String title, String url) {
        // Opens a CanopyWebViewFragment page in a new screen with a slide-in transition. url is
        // used both as the page key and as the page's first argument, and title as its second
        // argument.
        intentManager.openFragmentPage(getActivity(),
                url,
                CanopyWebViewFragment.class,
                CanopyWebViewFragment.createArguments(url, title),
                AncillaryActivity.Transition.SLIDE_IN);
    }

    /**
     * The exit choice from the dialog built in showButton; it is reported to the presenter as a
     * close.
     */
    @Override public void onNegativeClick(DialogInterface dialogInterface) {
        presenter.onClose();
    }

    /**
     * The retry choice from the same dialog.
     */
    @Override public void onPositiveClick(DialogInterface dialogInterface) {
        presenter.onRetry();
    }

    /**
     * This is the target the ViewBinder's debounced button listener calls.
     */
    @OnClick(R.id.system_test_button)
    public void onSetUpSystemTestClick() {
        presenter.onActionClicked();
    }

    @Override
    public void setButtonText(String text) {
        button.setText(text);
    }

    @Override
    public void setSubtitle(String text) {
        systemTestLongDescription.setText(text);
    }

    @Override
    public void setTitle(String text) {
        systemTestTitle.setText(text);
    }

    @Override
    public void setVisible(boolean visible) {
        // The close-icon theme and setHomeEnabled always change together, so close is offered
        // only when visible is true.
        ToolbarConstructor.ToolbarThemes theme = visible ? ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT_CLOSE_ICON : ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT;
        setToolbarStyle(theme);
        setHomeEnabled(visible);
    }

    @Override
    public void showButton() {
        // Despite its name, this shows a confirmation dialog with retry as the positive button and
        // exit as the negative button. Because this fragment is the dialog's listener, the choice
        // comes back through onPositiveClick or onNegativeClick.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.common_ststhings_are_you_sure)
                .setMessageRes(R.string.recommendation_system_test_exiting_dialog_message)
                .setPositiveButtonRes(R.string.common_retry)
                .setNegativeButtonRes(R.string.common_exit)
                .setListener(this)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }
}
