/*
 * Shows a running app migration that an injected presenter drives through the presentation methods
 * below. Those methods update the status views, progress bar and next button, show or hide the
 * support and contact rows, and raise confirm dialogs whose buttons call back into the presenter.
 * onCreateView hands the container, content, progress, no-network and error views to a
 * DataAwareFragmentDelegate, which onResume and setCancelable drive. inject reads the arguments
 * stored by newInstance, while cancel reads the same key from the host activity's intent.
 * navigationProvider is the host activity cast, so that activity must implement
 * NavigationProvider.
 */
package com.bratelor.android.appmigration.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationProcessModule;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationProcessPresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationProcessPresenter;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.appmigration.view.AppMigrationStatusLayout;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

import fenrero.models.appmigration.AppMigrationStatus;

public class AppMigrationProcessFragment extends BasePresenterFragment implements AppMigrationProcessPresentation {

    /**
     * The key_arguments key is read back twice: in inject from these arguments, and in cancel from
     * the activity intent's extras.
     */
    public static Bundle buildArguments(AppMigrationArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_arguments", arguments);
        return bundle;
    }

    public static AppMigrationProcessFragment newInstance(AppMigrationArguments arguments) {
        AppMigrationProcessFragment fragment = new AppMigrationProcessFragment();
        fragment.setArguments(buildArguments(arguments));
        return fragment;
    }

    @Inject
    AppMigrationProcessPresenter presenter;
    @Inject
    DataAwareFragmentDelegate dataAwareDelegate;
    @Inject
    IntentManager intentManager;

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.error_state_view)
    ErrorStateView errorStateView;
    @BindView(R.id.next_button)
    Button nextButton;
    @BindView(R.id.no_network_view)
    NoNetworkView noNetworkView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.progress_view)
    View progressView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.status_layout)
    AppMigrationStatusLayout statusLayout;
    @BindView(R.id.link_support)
    View supportLink;
    @BindView(R.id.link_support_separator)
    View supportLinkSeparator;
    @BindView(R.id.contact_container)
    LinearLayout contactContainer;

    private NavigationProvider navigationProvider;

    /**
     * The presenter is registered here, after onCreateView has bound the views and set up the
     * delegate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity does not implement
        // NavigationProvider.
        navigationProvider = (NavigationProvider)getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view and set again in onCreateView. cancel dereferences it, so cancel
        // only works while the view exists.
        navigationProvider = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(2130903178, container, false);
        bindViews(view);
        // The presenter itself is the retry listener, so retry taps on the error view go straight
        // to it without passing through the fragment.
        errorStateView.setOnRetryClickListener(presenter);
        // this.container is the bound LinearLayout. Inside this method the parameter of the same
        // name shadows it, so the qualifier is needed.
        dataAwareDelegate.setViews(this.container, contentView, progressView, noNetworkView, errorStateView);
        // onAttach does not run again when only the view is recreated, so this assignment is what
        // restores the provider after onDestroyView.
        navigationProvider = (NavigationProvider)getActivity();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        dataAwareDelegate.onResume();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // Throws when the fragment has no arguments bundle, as happens when it was created without
        // newInstance.
        AppMigrationArguments savedArgs = getArguments().getParcelable("key_arguments");
        AppMigrationProcessModule module = new AppMigrationProcessModule(this, savedArgs);
        fragmentComponent.createAppMigrationProcessComponent(module).inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        showToolbar(false, false);
    }

    @Override
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    @OnClick(R.id.next_button)
    public void onNextClick() {
        presenter.onDidNotCompleteNextClicked();
    }

    @OnClick(R.id.link_support)
    public void onSupportLinkClick() {
        presenter.onHelpClicked();
    }

    @OnClick(R.id.email_container)
    public void onEmailClicked() {
        presenter.onContactClicked();
    }

    @OnClick(R.id.link_faq)
    public void onFaqLinkClick() {
        presenter.onFaqClicked();
    }

    /**
     * Enabled state, clickability, background and text colour all follow retry together. For
     * example, retry false disables the button and applies the second drawable and colour resource
     * of each pair.
     */
    @Override
    public void setRetryVisible(boolean retry) {
        nextButton.setEnabled(retry);
        nextButton.setClickable(retry);
        int buttonBackground = retry ? 2130837606 : 2130837644;
        nextButton.setBackgroundResource(buttonBackground);
        int textColor = retry ? 2131689837 : 2131689721;
        nextButton.setTextColor(ContextCompat.getColor(nextButton.getContext(), textColor));
    }

    @Override
    public void showProcessing() {
        // Pops the back stack at once. When there is nothing to pop, popBackStackImmediate returns
        // false and the host activity is finished instead.
        if(!getFragmentManager().popBackStackImmediate()) {
            getActivity().finish();
        }
    }

    @Override
    public void cancel() {
        // The arguments come from the host activity's intent, not from this fragment. If that
        // intent lacks key_arguments, the next screen receives null; if it has no extras at all,
        // getExtras is null and the next line throws.
        final Bundle extras = getActivity().getIntent().getExtras();
        final AppMigrationArguments args = extras.getParcelable("key_arguments");
        navigationProvider.showFragment(AppMigrationCompleteFragment.newInstance(args));
    }

    @Override
    public void setStepTitle(int completedStep) {
        // completedStep is used as a string resource id, because TextView.setText(int) looks the
        // text up as a resource.
        statusText.setText(completedStep);
    }

    @Override
    public void showStatus(AppMigrationStatus appMigrationStatus) {
        statusLayout.updateStatus(appMigrationStatus);
    }

    @Override
    public void setButtonText(int displayValue) {
        // displayValue sets the progress bar's position; no button text is changed here.
        progressBar.setProgress(displayValue);
    }

    @Override
    public void setStepMessage(int title, String phone) {
        // title is a format string resource, and phone fills its first argument.
        this.title.setText(getString(title, phone));
    }

    @Override
    public void finishProcess() {
        // Opens a URL taken from a string resource in whichever activity handles ACTION_VIEW.
        // startActivity throws ActivityNotFoundException if no activity does.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(2131296731))));
    }

    @Override
    public void trackEvent(String category, String action, String eventId) {
        Smartlytics.trackEvent(category, action, eventId);
    }

    @Override
    public void showContactSupport(String locationId, String timestamp) {
        // A support mail about this location's migration, stamped with the time it was asked for.
        intentManager.sendSupportRequest(locationId, timestamp);
    }

    @Override
    public void showErrorMessage(String message) {
        // The message is passed to openUrl, so it is opened as an address, not shown as text.
        intentManager.openUrl(message);
    }

    @Override
    public void showComplete() {
        // No listener is attached, so this dialog's button calls nothing in the presenter.
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131296678)
                .setMessageRes(2131296677)
                .setPositiveButtonRes(2131297429)
                .setCancelable(false)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void setButtonEnabled(boolean isEnabled) {
        // isEnabled decides whether the contact row is shown. GONE also removes the row's space
        // from the layout.
        contactContainer.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // The delegate shows the spinner alone, or the content in its place.
        dataAwareDelegate.setSpinnerVisible(cancelable);
    }

    @Override
    public void showCompletion() {
        // Only the positive button has an action, which calls onCloseClicked; the negative
        // callback is empty.
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131296666)
                .setMessageRes(2131296589)
                .setPositiveButtonRes(2131297428)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.onCloseClicked();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                    }
                })
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void setImage(int completionImg) {
        // completionImg is used as the dialog's message resource, not as an image.
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131296663)
                .setMessageRes(completionImg)
                .setPositiveButtonRes(2131297428)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showStepTwo() {
        // showStepTwo, showStepThree and showStepFour build the same kind of dialog: two buttons,
        // setCancelable(false), and each button calling one presenter method. In steps two and
        // three the negative button calls onStartMigrationClicked; in step four it calls
        // onEndNowClicked.
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131296592)
                .setMessageRes(2131296591)
                .setPositiveButtonRes(2131296590)
                .setNegativeButtonRes(2131296752)
                .setCancelable(false)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.disarmShm();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        presenter.onStartMigrationClicked();
                    }
                })
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showStepThree() {
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131296595)
                .setMessageRes(2131296594)
                .setPositiveButtonRes(2131296593)
                .setNegativeButtonRes(2131296752)
                .setCancelable(false)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.dismissIncidents();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        presenter.onStartMigrationClicked();
                    }
                })
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void setLoading(boolean loading) {
        // The support link and its separator always change visibility together here, so the
        // separator does not show without the link.
        supportLink.setVisibility(loading ? View.VISIBLE : View.GONE);
        supportLinkSeparator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStepFour() {
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131296600)
                .setMessageRes(2131296598)
                .setPositiveButtonRes(2131297527)
                .setNegativeButtonRes(2131296752)
                .setCancelable(false)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.onRetryClicked();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        presenter.onEndNowClicked();
                    }
                })
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }
}
