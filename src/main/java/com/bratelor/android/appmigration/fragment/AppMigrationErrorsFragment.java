/*
 * Lists app-migration errors for a location and acts as the view for AppMigrationErrorsPresenter.
 * Arguments packed by createArguments are read in setupComponent to build the module that injects
 * the adapter, presenter, DataAwareFragmentDelegate and IntentManager; onCreate then sets the
 * presenter as the adapter's listener and registers it. onCreateView binds the views, attaches the
 * adapter and hands the container, list, progress, no-network and error views to the delegate,
 * which switches between them, and onDestroyView undoes that. The presenter pushes error items,
 * banner status and dialogs back through the presentation methods, and dialog, banner and retry
 * taps return to it.
 */
package com.bratelor.android.appmigration.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.activity.AppMigrationActivity;
import com.bratelor.android.appmigration.adapter.AppMigrationErrorsAdapter;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationErrorsModule;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationErrorPresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationErrorsPresenter;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;
import com.bratelor.android.appmigration.model.BaseErrorItemType;
import com.bratelor.android.appmigration.view.AppMigrationBannerView;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.account.Account;
import fenrero.models.appmigration.AppMigrationStatus;

public class AppMigrationErrorsFragment extends BasePresenterFragment implements
        MigrationSummaryDialogFragment.MigrationDialogClickListener,
        AppMigrationErrorPresentation {

    @BindView(R.id.migration_banner_view) AppMigrationBannerView appMigrationBannerView;
    @BindView(R.id.render_container) FrameLayout container;

    @BindView(R.id.json_render_view) View progressView;
    @BindView(R.id.state_error) ErrorStateView errorStateView;
    @BindView(R.id.state_no_network) NoNetworkView noNetworkView;
    @BindView(R.id.json_recyclerview) RecyclerView recyclerView;

    @Inject AppMigrationErrorsAdapter adapter;
    @Inject AppMigrationErrorsPresenter presenter;
    @Inject DataAwareFragmentDelegate delegate;
    @Inject IntentManager intentManager;

    public static Bundle createArguments(final AppMigrationErrorsArgument argument) {
        Bundle bundle = new Bundle();
        // The key is a literal both here and in setupComponent; the two must stay equal or the
        // argument comes back null.
        bundle.putParcelable("arguments", argument);
        return bundle;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adapter and presenter must both be injected by this point, since the presenter is set to
        // receive the adapter's item events.
        adapter.setListener(presenter);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appmigration_errors, container, false);
        // Views are bound inside onCreateView, before the view is returned, because the setup
        // calls that follow use the bound fields immediately.
        bindViews(view);
        setupRecyclerView();
        // The presenter handles both the banner button and the error view's retry action.
        appMigrationBannerView.setAppMigrationBannerViewButtonListener(presenter);
        errorStateView.setOnRetryClickListener(presenter);
        // this.container is the bound FrameLayout, not this method's container parameter, which is
        // the parent ViewGroup.
        delegate.setViews(this.container, recyclerView, progressView, noNetworkView, errorStateView);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The adapter and delegate are injected fields that outlive the view, so the adapter is
        // detached and the delegate's views are cleared before super.onDestroyView to drop their
        // references to the old hierarchy.
        recyclerView.setAdapter(null);
        delegate.clearViews();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every row is rebound on each resume, even when the items have not changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setupComponent(final FragmentComponent fragmentComponent) {
        super.setupComponent(fragmentComponent);
        AppMigrationErrorsArgument argument = getArguments().getParcelable("arguments");
        // getArguments() must be non-null, meaning the fragment was created with a bundle from
        // createArguments.
        fragmentComponent.createAppMigrationErrorsComponent(new AppMigrationErrorsModule(argument, this)).inject(this);
    }

    @Override
    public void navigateToSupport(final String locationId,
                                  final String locationTitle,
                                  final Account.Role role,
                                  final AppMigrationStatus locationStatus) {
        // Packs the location id, title, role and status into AppMigrationArguments and opens
        // AppMigrationActivity with them.
        AppMigrationArguments arguments = new AppMigrationArguments(locationId, locationTitle, role, locationStatus);
        AppMigrationActivity.start(getActivity(), arguments);
    }

    @Override
    public void closeScreen() {
        Intent intent = PrimaryActivity.createIntent(getContext(), PrimaryActivity.PrimaryNavigationIntent.DASHBOARD);
        // FLAG_ACTIVITY_SINGLE_TOP prevents a duplicate only when PrimaryActivity is already on
        // top; the current activity is not finished here.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getContext().startActivity(intent);
    }

    @Override
    public void openFaq() {
        // A plain ACTION_VIEW intent opens the FAQ in an external app rather than an embedded
        // page, and startActivity throws if no app can handle the URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.migration_unavailable_faq_url))));
    }

    @Override
    public void openLocationSettings(final String locationId) {
        intentManager.openLocationSettings(getContext(), locationId);
    }

    private void setupRecyclerView() {
        final LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(llm);
    }

    @Override
    public void trackEvent(final String label, final String action, final String category) {
        Smartlytics.trackEvent(label, action, category);
    }

    @Override
    public void showErrors(final List<BaseErrorItemType> errorItemTypeList) {
        // The items are handed to the adapter before the delegate switches to CONTENT, so the list
        // is already filled when it becomes visible.
        adapter.setItems(errorItemTypeList);
        delegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void setTitle(final String title) {
        // This fragment is passed as the listener, so the result comes back through
        // onPositiveClick or onNegativeClick.
        MigrationSummaryDialogFragment.newInstance(title, this).show(getFragmentManager(), MigrationSummaryDialogFragment.CLASS_NAME);
    }

    @Override
    public void showProgress() {
        // Builds an OK/Cancel dialog whose title is given by a raw resource id; only OK reaches
        // the presenter, through onSupportLinkClick, and Cancel does nothing.
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131296738)
                .setMessage(getString(R.string.app_migration_error_screen_dialog_message_3))
                .setPositiveButtonRes(R.string.ok)
                .setNegativeButtonRes(R.string.cancel)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.onSupportLinkClick();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {

                    }
                })
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void setStatus(final AppMigrationStatus.Status status, boolean expanded) {
        // The banner is made visible before it gets the status; the middle argument is always true
        // here, and expanded comes from the caller.
        appMigrationBannerView.setVisibility(View.VISIBLE);
        appMigrationBannerView.setStatus(status, true, expanded);
    }

    @Override
    public void onPositiveClick(final DialogInterface dialog) {
        // The summary dialog's positive choice is forwarded to the presenter's
        // onContactSupportClick.
        presenter.onContactSupportClick();
    }

    /**
     * The summary dialog's negative choice is ignored.
     */
    @Override
    public void onNegativeClick(final DialogInterface dialog) {

    }

    @Override
    public void onLinkClick() {
        // Link taps reported through one of the implemented listener interfaces go to the
        // presenter's onViewStatusClick.
        presenter.onViewStatusClick();
    }
}
