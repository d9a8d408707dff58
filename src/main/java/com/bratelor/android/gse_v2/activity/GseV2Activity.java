/*
 * Hosts onboarding modules as fragments swapped in one container and forwards user actions to an
 * injected presenter. Static helpers pack a configuration, or a flag asking for the persisted one,
 * into intent extras. resolveDependencies reads them back to build the component that injects the
 * presenter. The presenter drives the screen through showModule, showAbortDialog, showExitPrompt
 * and finishGse, while back presses, dialog clicks and module data flow back to it. The current
 * module is whatever fragment fills containerId, and the abort dialog's visibility is found by its
 * fragment tag.
 */
package com.bratelor.android.gse_v2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.account.samsung.fragment.ConfirmFullNameFragment;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module;
import com.bratelor.android.gse_v2.activity.presentation.GseV2Presentation;
import com.bratelor.android.gse_v2.activity.presenter.GseV2Presenter;
import com.bratelor.android.gse_v2.fragment.common.WelcomeBackFragment;
import com.bratelor.android.gse_v2.module.Module;
import com.bratelor.android.gse_v2.module.ModuleConductor;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleAnimationHelper;
import com.bratelor.android.gse_v2.module.navigation.ModuleInfo;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;
import com.bratelor.android.gse_v2.provider.CurrentModuleProvider;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mvp.BasePresenterActivity;

import javax.inject.Inject;

/**
 * Activity for hosting GSE Modules. GSE Modules are displayed as fragments in this Activity.
 */
public class GseV2Activity extends BasePresenterActivity implements
    MaterialDialogFragment.MaterialDialogClickListener,
    GseV2Presentation,
    ModuleConductor, AbortDialogVisibilityProvider, CurrentModuleProvider{

    /**
     * Filled by component injection in resolveDependencies; every back press, positive dialog
     * click and module data call is delegated to it.
     */
    @Inject GseV2Presenter presenter;

    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;

    /**
     * The single fragment slot that showModule replaces and getCurrentModule reads.
     */
    private int containerId = R.id.gse_module_container;

    private static final String KEY_CONFIGURATION = "key_gse_configuration";

    private static final String KEY_USE_PERSISTED = "key_use_persisted";

    /**
     * Stores flag 0, so resolveDependencies passes the given configuration on with usePersisted
     * false.
     */
    public static Bundle buildArguments(final GseConfiguration configuration) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_CONFIGURATION, configuration);
        arguments.putByte(KEY_USE_PERSISTED, (byte)0);

        return arguments;
    }

    /** @return the arguments bundle to indicate this activity should use the persisted configuration */
    public static Bundle buildPersistedArguments() {
        Bundle arguments = new Bundle();
        // Stores null, so the configuration read in resolveDependencies is null, and flag 1
        // becomes usePersisted true.
        arguments.putSerializable(KEY_CONFIGURATION, null);
        arguments.putByte(KEY_USE_PERSISTED, (byte)1);

        return arguments;
    }

    /**
     * Check if GSE is in progress.
     */
    public static boolean isInProgress(final Context context) {
        return GseStateManager.checkConfigured(context);
    }

    /**
     * True for this activity itself, or for a FragmentWrapperActivity whose R.id.fragment_content
     * fragment is a WelcomeBackFragment or ConfirmFullNameFragment; any other activity, or an
     * empty content slot, gives false.
     */
    public static boolean isOnboardingVisible(final Activity activity) {
        if (activity instanceof GseV2Activity) {
            return true;
        }

        if (activity instanceof FragmentWrapperActivity) {
            Fragment fragment = BaseActivity.get(activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_content);

            return (fragment instanceof WelcomeBackFragment) || (fragment instanceof ConfirmFullNameFragment);
        } else {
            return false;
        }
    }

    public static void start(final Activity startingActivity, final GseConfiguration configuration) {
        final Intent intent = new Intent(startingActivity, GseV2Activity.class);
        intent.putExtras(buildArguments(configuration));
        startingActivity.startActivity(intent);
    }

    /** start the Gse Activity using the persisted configuration */
    public static void startPersisted(final Activity startingActivity) {
        final Intent intent = new Intent(startingActivity, GseV2Activity.class);
        intent.putExtras(buildPersistedArguments());
        startingActivity.startActivity(intent);
    }

    public static void showWelcomeBack(final Activity startingActivity) {
        FragmentWrapperActivity.start(startingActivity, WelcomeBackFragment.class, WelcomeBackFragment.newArguments(), AncillaryActivity.Transition.NONE);
    }

    @Override
    public void onBackPressed() {
        // The presenter gets the first chance at the press; only when it reports the press
        // unhandled does the default Activity behaviour run.
        boolean handled = presenter.handleNavigateBack();
        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which requires drawer_layout to be in
        // it, and the drawer must be bound before its lock mode is set. Locking the drawer closed
        // at the start edge keeps it from being swiped open here.
        setContentViewWithAppContainer(R.layout.gse_single_module_container);
        ButterKnife.bind(this);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT_CLOSE_ICON);
        showToolbar(false, false);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, AppContainer.startGravity);

        // Registered last, after the views and toolbar are ready.
        registerPresenter(presenter);
    }

    @Override
    protected void resolveDependencies(final ActivityComponent component) {
        super.resolveDependencies(component);
        final Bundle arguments = getIntent().getExtras();
        final GseConfiguration configuration = (GseConfiguration) arguments.getSerializable(KEY_CONFIGURATION);
        // Bundle.getByte returns 0 for a missing key, so extras built without the flag act like
        // buildArguments. For example, buildPersistedArguments stores 1, which gives usePersisted
        // true and a null configuration.
        final boolean usePersisted = arguments.getByte(KEY_USE_PERSISTED) == 1;

        component
            .createGseV2Component(new GseV2Module(this, this, configuration, usePersisted, false))
            .inject(this);
    }

    @Override
    public void showExitPrompt() {
        // Shows no prompt here: it opens the primary screen on its THINGS section and closes this
        // activity.
        PrimaryActivity.startWithIntent(this, PrimaryActivity.PrimaryNavigationIntent.THINGS);
        finish();
    }

    @Override
    public void finishGse() {
        // Returns to the primary screen with its default section and closes this activity.
        PrimaryActivity.start(this);
        finish();
    }

    @Override
    public void showAbortDialog(@StringRes final int title, @StringRes final int message, @StringRes final int positive, @StringRes final int negative) {
        // Shown under MaterialDialogFragment.TAG, which isShowing looks up to report the dialog as
        // visible; this activity receives both button clicks.
        MaterialDialogFragment.create(title, message, positive, negative, this)
            .show(getSupportFragmentManager(), MaterialDialogFragment.TAG);
    }

    /**
     * Declining does nothing more, so the current module stays in place.
     */
    @Override
    public void onNegativeClick(final DialogInterface dialog) {

    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        // Confirming hands the abort to the presenter, whose aborted state isDismissed later
        // reports.
        presenter.abortGse();
    }

    @Override
    public void showModule(ModuleInfo moduleInfo) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A module already in the container means a move between modules, which slides; the first
        // module gets the uniform animation instead.
        if (getCurrentModule().isPresent()) {
            ModuleAnimationHelper.applySlideAnimations(transaction);
        } else {
            ModuleAnimationHelper.applyUniformAnimations(transaction);
        }

        transaction.replace(containerId, moduleInfo.getFragment(), moduleInfo.getTag())
            .commit();
        // Runs the commit at once, so getCurrentModule sees the new fragment as soon as this
        // method returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void handleModuleData(ModuleData moduleData) {
        presenter.handleModuleData(moduleData);
    }

    @Override
    public Optional<Module> getCurrentModule() {
        // Any fragment in containerId is cast to Module. An empty container gives an absent
        // Optional, which showModule uses to spot the first module.
        return Optional.fromNullable((Module)getSupportFragmentManager().findFragmentById(containerId));
    }

    @Override
    public boolean isShowing() {
        return getSupportFragmentManager().findFragmentByTag(MaterialDialogFragment.TAG) != null;
    }

    @Override
    public boolean isDismissed() {
        // Reports the presenter's aborted state, not whether the dialog is open.
        return presenter.isAborted();
    }
}
