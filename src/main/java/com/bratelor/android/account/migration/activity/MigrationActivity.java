/*
 * Hosts the migration flow as one screen whose content_frame shows one fragment at a time. The
 * injected presenter drives it through the MigrationPresentation methods, and each of them swaps
 * the fragment in content_frame. showFragment adds an animated back-stack entry, while the named
 * show methods replace the fragment without one. Back presses go first to the current fragment if
 * it listens for them.
 */
package com.bratelor.android.account.migration.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bratelor.android.R;
import com.bratelor.android.account.migration.activity.di.module.MigrationModule;
import com.bratelor.android.account.migration.activity.presentation.MigrationPresentation;
import com.bratelor.android.account.migration.activity.presenter.MigrationPresenter;
import com.bratelor.android.account.migration.fragment.MigrationCompleteFragment;
import com.bratelor.android.account.migration.fragment.MigrationErrorFragment;
import com.bratelor.android.account.migration.fragment.MigrationInfoFragment;
import com.bratelor.android.account.migration.fragment.MigrationTimeoutFragment;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.OnBackPressListener;
import com.bratelor.android.mvp.BasePresenterActivity;
import com.bratelor.android.util.NavigationAnimationService;

import javax.inject.Inject;

public class MigrationActivity extends BasePresenterActivity implements MigrationPresentation, NavigationProvider {

    @Inject MigrationPresenter presenter;
    @Inject NavigationAnimationService navigationAnimationService;

    /**
     * A plain intent with no flags; start launches it from the given activity without checking it
     * for null.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MigrationActivity.class);
    }

    public static void start(Activity context) {
        context.startActivity(createIntent(context));
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing
     * MigrationActivity in the task. A null context does nothing.
     */
    public static void startClearTop(Activity context) {
        if (context != null) {
            Intent intent = new Intent(context, MigrationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance. The default handling (popping the back stack or
        // finishing) runs only when the fragment is not an OnBackPressListener or its
        // onBackPressed returns false.
        Fragment fragment = getCurrentFragment();
        if ((!(fragment instanceof OnBackPressListener) || !((OnBackPressListener) fragment).onBackPressed())) {
            super.onBackPressed();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the slide animations to the transition that opened this activity.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        setContentViewWithAppContainer(R.layout.activity_container);
        // registerPresenter needs presenter to be set already, so resolveDependencies must have
        // run before this line.
        registerPresenter(presenter);
    }

    @Override protected void resolveDependencies(ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);
        // Builds a migration subcomponent whose module holds this activity and injects into it,
        // which fills the presenter and navigationAnimationService fields.
        activityComponent.createMigrationComponent(new MigrationModule(this)).inject(this);
    }

    /**
     * Returning false opts this screen out of the base class's login-state check.
     */
    @Override protected boolean shouldCheckLoginState() {
        return false;
    }

    @Override public void showFragment(Fragment fragment) {
        // Passing false means the replace is animated and added to the back stack, so Back returns
        // to the previous fragment.
        replaceFragment(fragment, false);
    }

    @Override public void showWelcome() {
        // Shows MigrationCompleteFragment; the named show methods all pass true, which gives no
        // animation and no back-stack entry.
        replaceFragment(MigrationCompleteFragment.newInstance(), true);
    }

    @Override public void showAuthorizeMigration() {
        replaceFragment(MigrationErrorFragment.newInstance(), true);
    }

    @Override public void showMigrationComplete() {
        replaceFragment(MigrationInfoFragment.newInstance(), true);
    }

    @Override public void showSamsungAccountExists() {
        replaceFragment(MigrationTimeoutFragment.newInstance(), true);
    }

    private Fragment getCurrentFragment() {
        // Returns the fragment currently in content_frame, or null before the first replace.
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    // when addToBackStack is false the transaction is animated and pushed onto the back stack
    private void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!addToBackStack) {
            ft = navigationAnimationService.applyBackAnimations(ft).addToBackStack(null);
        }
        // commit is asynchronous, so getCurrentFragment can still return the old fragment right
        // after this call.
        ft.replace(R.id.content_frame, fragment).commit();
    }
}
