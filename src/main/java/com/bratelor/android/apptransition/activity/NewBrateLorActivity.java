/*
 * Runs a screen whose fragments all go into one content container and whose back, up and dialog
 * events are handed to NewBrateLorPresenter. resolveDependencies reads the location arguments from
 * the launching intent and builds a subcomponent that injects the presenter and the animation
 * service. onCreate sets the layout and toolbar and then registers the presenter, so injection
 * must already be done by then. The presenter calls back into showStartFragment, showConfirmDialog
 * or closeScreen, and each of these ends in replaceFragment, a dialog or finish.
 */
package com.bratelor.android.apptransition.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bratelor.android.R;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.apptransition.activity.di.module.NewBrateLorModule;
import com.bratelor.android.apptransition.activity.presentation.NewBrateLorPresentation;
import com.bratelor.android.apptransition.activity.presenter.NewBrateLorPresenter;
import com.bratelor.android.apptransition.fragment.NewBrateLorStartFragment;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterActivity;
import com.bratelor.android.util.NavigationAnimationService;

import javax.inject.Inject;

/**
 * Hosts the new-app transition screen. The presenter makes the navigation decisions and calls back
 * through NewBrateLorPresentation.
 */
public class NewBrateLorActivity extends BasePresenterActivity
  implements NavigationProvider, NewBrateLorPresentation {

    @Inject NewBrateLorPresenter presenter;
    @Inject NavigationAnimationService navigationAnimationService;

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when the presenter returns false. As the presenter
        // is written, it opens the confirm dialog and returns true on every call, so a back press
        // never pops or finishes directly.
        if (!presenter.handleBackNavigation()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(2130968606, 2130968602);
        setContentViewWithAppContainer(2130903084);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT_CLOSE_ICON);
        showToolbar(true);

        // The presenter must be non-null here, since onBackPressed and both dialog callbacks
        // dereference it.
        registerPresenter(presenter);
    }

    @Override
    protected void resolveDependencies(final ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);

        // The intent must carry a Parcelable extra under this key. If it is absent, the arguments
        // factory rejects the null when the presenter is built. Its value becomes the presenter's
        // locationId.
        GenericLocationArguments locationArguments = getIntent().getExtras().getParcelable("key_arguments");

        // The module receives this activity as the presentation, so the presenter built in this
        // subcomponent calls back into this same instance.
        activityComponent
          .createNewBrateLorComponent(new NewBrateLorModule(this, locationArguments))
          .injectNewBrateLorActivity(this);
    }

    @Override
    public void showFragment(final Fragment fragment) {
        // This is a non-root fragment, so it gets the back animations and a back-stack entry.
        replaceFragment(fragment, false);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showConfirmDialog() {
        MaterialDialogFragment.create(
          2131296770,
          2131296769,
          2131297156,
          2131297078,
          new MaterialDialogFragment.MaterialDialogClickListener() {
              @Override
              public void onPositiveClick(final DialogInterface dialog) {
                  presenter.confirmExit();
              }

              @Override
              public void onNegativeClick(final DialogInterface dialog) {
                  presenter.cancelExit();
              }
          }
        ).show(getSupportFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showStartFragment(final String locationId) {
        Fragment fragment = NewBrateLorStartFragment
          .newInstance(new GenericLocationArguments(locationId));
        // The start fragment is the root: it replaces the container's content with no animation
        // and no back-stack entry.
        replaceFragment(fragment, true);
    }

    /**
     * If rootFragment is false, the transaction gets the back animations and a back-stack entry
     * with a null name. If it is true, it is a plain replace. Either way the fragment takes the
     * place of whatever is in activity_content_container.
     */
    private void replaceFragment(final Fragment fragment, final boolean rootFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (!rootFragment) {
            // applyBackAnimations returns the transaction to keep building on, so the result is
            // reassigned and the rest of the chain uses it.
            transaction = navigationAnimationService.applyBackAnimations(transaction).addToBackStack((String) null);
        }

        transaction
          .replace(R.id.activity_content_container, fragment)
          .commit();
    }

}
