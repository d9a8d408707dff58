/*
 * Hosts the app migration flow on one screen. Static helpers pack AppMigrationArguments into the
 * start intent. resolveDependencies reads the arguments back and passes them, with this activity,
 * to AppMigrationModule, which fills the presenter field. The AppMigrationPresentation methods
 * then swap a fragment into R.id.container through replaceFragment. The fragment in the container
 * gets the first chance to handle the back button.
 */
package com.bratelor.android.appmigration.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bratelor.android.R;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.appmigration.activity.di.module.AppMigrationModule;
import com.bratelor.android.appmigration.activity.presentation.AppMigrationPresentation;
import com.bratelor.android.appmigration.activity.presenter.AppMigrationPresenter;
import com.bratelor.android.appmigration.fragment.AppMigrationInfoFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationInviteeCompleteFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationNextStepsFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationProcessFragment;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.OnBackPressListener;
import com.bratelor.android.mvp.BasePresenterActivity;
import com.bratelor.android.util.NavigationAnimationService;

import javax.inject.Inject;

public class AppMigrationActivity extends BasePresenterActivity implements NavigationProvider, AppMigrationPresentation {

  /**
   * buildArgumentsBundle and getArguments both use this key, so the arguments survive the trip
   * through the intent only while the two agree on it.
   */
  private static final String KEY_ARGUMENTS = "key_arguments";

  @Inject
  AppMigrationPresenter presenter;
  @Inject
  NavigationAnimationService navigationAnimationService;

  public static Bundle buildArgumentsBundle(AppMigrationArguments arguments) {
    final Bundle extras = new Bundle();
    extras.putParcelable(KEY_ARGUMENTS, arguments);
    return extras;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, AppMigrationActivity.class);
  }

  /**
   * The intent from createIntent carries no arguments until this bundle is added, and getArguments
   * expects to find them.
   */
  public static void start(Activity caller, AppMigrationArguments arguments) {
    final Intent intent = createIntent(caller);
    intent.putExtras(buildArgumentsBundle(arguments));
    caller.startActivity(intent);
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    // The container fragment handles back first. The activity's default back handling runs only
    // when that fragment is not an OnBackPressListener or its onBackPressed returns false.
    if (!(fragment instanceof OnBackPressListener) || !((OnBackPressListener) fragment).onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Plays enter_rtl for this screen and hold for the screen beneath it as the activity opens.
    overridePendingTransition(R.anim.enter_rtl, R.anim.hold);
    setContentViewWithAppContainer(R.layout.activity_app_migration);
    registerPresenter(presenter);
  }

  @Override
  protected void resolveDependencies(ActivityComponent component) {
    super.resolveDependencies(component);
    AppMigrationArguments arguments = getArguments();
    // Builds the feature subcomponent with this activity as the AppMigrationPresentation and the
    // intent's arguments, then injects this activity through it.
    component.createAppMigrationComponent(new AppMigrationModule(this, arguments)).inject(this);
  }

  @Override
  public void showFragment(Fragment fragment) {
    // Passes false, so unlike the four show methods below, this replacement gets back animations
    // and a back-stack entry.
    replaceFragment(fragment, false);
  }

  @Override
  public void showInfo(AppMigrationArguments arguments) {
    replaceFragment(AppMigrationInfoFragment.newInstance(arguments), true);
  }

  @Override
  public void showInviteeComplete(AppMigrationArguments arguments) {
    replaceFragment(AppMigrationInviteeCompleteFragment.newInstance(arguments), true);
  }

  @Override
  public void showProcess(AppMigrationArguments arguments) {
    replaceFragment(AppMigrationProcessFragment.newInstance(arguments), true);
  }

  @Override
  public void showNextSteps(AppMigrationArguments arguments) {
    replaceFragment(AppMigrationNextStepsFragment.newInstance(arguments), true);
  }

  private AppMigrationArguments getArguments() {
    final Intent intent = getIntent();
    final Bundle extras = intent.getExtras();
    // Expects the extras that start or buildArgumentsBundle put on the intent. If the key is
    // absent, getParcelable returns null and the arguments factory later rejects it.
    return (AppMigrationArguments) extras.getParcelable(KEY_ARGUMENTS);
  }

  private void replaceFragment(Fragment fragment, boolean skipBackStack) {
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

    // When skipBackStack is true, the new fragment replaces the current one with no back
    // animations and no back-stack entry, so pressing back will not restore the fragment it
    // replaced.
    if (!skipBackStack) {
      fragmentTransaction = navigationAnimationService.applyBackAnimations(fragmentTransaction)
          .addToBackStack((String) null);
    }

    fragmentTransaction.replace(R.id.container, fragment)
        .commit();
  }
}
