/*
 * Hosts the forgot-password and reset-password screens in one container, picking the fragment to
 * show from the launching intent's extras. start builds that intent, and onCreate reads it and
 * installs a fragment only on a fresh launch. The up and back handlers route through the injected
 * NavigationAnimationService. resolveDependencies fills that service in after the base class's own
 * injection.
 */
package com.bratelor.android.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.account.login.ForgotPasswordFragment;
import com.bratelor.android.account.login.ResetPasswordFragment;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.IntentHelper;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.Strings;

import javax.inject.Inject;

public final class ResetPasswordV2Activity extends BaseActivity {

  @Inject
  NavigationAnimationService navigationAnimationService;

  /**
   * The prepop_email extra is added only when Strings.isEmpty reports the email as not empty.
   * Otherwise the extra is absent and onCreate falls through to the plain ForgotPasswordFragment.
   */
  public static void start(Context context, String email) {
    Intent intent = new Intent(context, ResetPasswordV2Activity.class);
    if (!Strings.isEmpty(email)) {
      intent.putExtra("prepop_email", email);
    }
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // The extras are read before the layout is set. They may be null, which each branch below
    // checks before use.
    Bundle extras = getIntent().getExtras();
    setContentViewWithAppContainer(R.layout.activity_reset_password_v2);
    ButterKnife.bind(this);

    // Only add the initial fragment on a fresh start; on recreation it is restored.
    if (savedState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

      // The reset id is checked before the email, so an intent carrying both extras opens
      // ResetPasswordFragment and ignores the email.
      if (extras != null && extras.containsKey(IntentHelper.EXTRA_RESET_ID)) {
        String resetId = extras.getString(IntentHelper.EXTRA_RESET_ID);
        fragmentTransaction.b(R.id.window_container, ResetPasswordFragment.newInstance(resetId)).a();
      } else if (extras != null && extras.containsKey("prepop_email")) {
        String prepopEmail = extras.getString("prepop_email");
        fragmentTransaction.b(R.id.window_container, ForgotPasswordFragment.newInstanceWithEmail(prepopEmail)).a();
      } else {
        fragmentTransaction.b(R.id.window_container, ForgotPasswordFragment.newInstance()).a();
      }
      // The pending transaction runs now rather than later, so the fragment is in place by the
      // time onCreate goes on to style the toolbar.
      fragmentManager.executePendingTransactions();
    }

    ActionBarTitleStyler.styleTitle(getApplicationContext(), getSupportActionBar(), null);
    setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
  }

  @Override
  protected boolean shouldCheckLogoutState() {
    return false;
  }

  @Override
  protected void resolveDependencies(ActivityComponent activityComponent) {
    // super runs first, so base-class members are injected before this class's own field.
    super.resolveDependencies(activityComponent);
    activityComponent.inject(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Returning true after the up animation stops the default home handling from running as
        // well.
        navigationAnimationService.animateBack(this);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed() {
    // Base back handling runs before the animation transaction is built and the
    // slide_up/slide_down pair is applied.
    super.onBackPressed();
    navigationAnimationService.withBackAnimation(getSupportFragmentManager().beginTransaction()).a();
    overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
  }
}
