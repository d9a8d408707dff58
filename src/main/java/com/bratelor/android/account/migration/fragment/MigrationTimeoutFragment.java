/*
 * Shows the migration timeout screen. The presenter reacts to the contact-support and retry
 * buttons, and to in-process broadcasts with action "action_migration_ui_update", which are passed
 * on to presenter.handleLaunchIntent. The receiver is registered in onCreate and unregistered in
 * onDestroy, so updates are handled for as long as the fragment exists, even when it has no view.
 * The presenter calls back to send a report by email, show a dialog, navigate to the error or
 * complete screens, and look up this app's own PackageInfo.
 */
package com.bratelor.android.account.migration.fragment;

import com.bratelor.android.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.google.common.base.Optional;
import com.bratelor.android.account.migration.fragment.di.module.MigrationTimeoutModule;
import com.bratelor.android.account.migration.fragment.presentation.MigrationTimeoutPresentation;
import com.bratelor.android.account.migration.fragment.presenter.MigrationTimeoutPresenter;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

import timber.log.Timber;

public class MigrationTimeoutFragment extends BasePresenterFragment implements MigrationTimeoutPresentation {

    @Inject
    MigrationTimeoutPresenter presenter;

    @Inject
    IntentManager intentManager;

    private NavigationProvider navigationProvider;

    /**
     * Matches only intents whose action is exactly this string. A sender must use the same action
     * to reach updateReceiver.
     */
    private IntentFilter updateFilter = new IntentFilter("action_migration_ui_update");

    // Forwards migration UI update broadcasts to the presenter.
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // presenter is read when a broadcast arrives, not when the receiver is created. This
            // field initializer can therefore run before injection has filled presenter.
            presenter.handleLaunchIntent(intent);
        }
    };

    public static MigrationTimeoutFragment newInstance() {
        return new MigrationTimeoutFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigationProvider = (NavigationProvider) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app
        // process are received. This registration is paired with the unregistration in onDestroy().
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateReceiver, updateFilter);
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.DEFAULT);
        showToolbar(false, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903240, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters the same receiver instance that onCreate registered, before super.onDestroy
        // runs, while getContext() is still available.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Setting this to null means that showRetry and showTimeoutDialog, if called after detach,
        // fail with a NullPointerException.
        navigationProvider = null;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        fragmentComponent.createMigrationTimeoutComponent(new MigrationTimeoutModule(this)).inject(this);

    }

    @Override
    public void showMessage(String report) {
        // The presenter's report text is sent by email, and the first argument comes from a string
        // resource.
        intentManager.sendEmail(getString(2131297734), report);
    }

    @Override
    public void close() {
        // Shows a dialog with only a positive button and sets no listener, so a tap on it does not
        // call back into this fragment.
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131296489)
                .setMessageRes(2131296488)
                .setPositiveButtonRes(2131297499)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public Optional<PackageInfo> getInstalledPackage() {
        PackageManager pm = getContext().getPackageManager();
        PackageInfo metaInfo = null;
        try {
            // Looks up this app's own package with flags 0, so only the basic PackageInfo fields
            // are requested.
            metaInfo = pm.getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Name not found exception in manifest version lookup");
        }
        // fromNullable turns a null metaInfo into an absent Optional, so callers must check
        // isPresent() before calling get().
        return Optional.fromNullable(metaInfo);
    }

    @Override
    public void showRetry() {
        // Replaces this screen with the migration error screen through the host's
        // NavigationProvider, so the fragment must be attached.
        navigationProvider.showFragment(MigrationErrorFragment.newInstance());
    }

    @Override
    public void showTimeoutDialog() {
        // Moves on to the migration complete screen rather than showing a dialog here, again
        // through the host's NavigationProvider.
        navigationProvider.showFragment(MigrationCompleteFragment.newInstance());
    }


    @Override
    public boolean onBackPressed() {
        // The presenter makes the whole back-press decision, and its result is returned unchanged.
        return presenter.handleBackPressed();
    }

    @OnClick(R.id.contact_support_button)
    public void onContactSupportClick() {
        presenter.shareSupportInfo();
    }

    @OnClick(R.id.retry_button)
    public void onRetryClick() {
        // The retry button only tells the presenter that the timeout was acknowledged, and any
        // retry is left to the presenter.
        presenter.onTimeoutAcknowledged();
    }


}
