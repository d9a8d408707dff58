/*
 * Hosts one of two password fragments and picks which one at first creation from the launching
 * intent's extras. An IntentHelper.RESET_PASSWORD_EXTRA value opens ResetPasswordFragment with
 * that string. Failing that, a "prepop_email" value opens a prefilled ForgotPasswordFragment, and
 * with neither extra an empty ForgotPasswordFragment opens. start builds the intent for the
 * prefilled case.
 */
package com.bratelor.android.account.bratelor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.account.weblogin.ForgotPasswordFragment;
import com.bratelor.android.account.weblogin.ResetPasswordFragment;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.IntentHelper;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.Strings;

import javax.inject.Inject;

public final class ResetPasswordV2Activity extends BaseActivity {
  @Inject NavigationAnimationService navigationAnimationService;

  public static void start(Context context, String email) {
    Intent intent = new Intent(context, ResetPasswordV2Activity.class);
    // The extra is left out when Strings.isEmpty reports the address empty, so onCreate takes the
    // blank ForgotPasswordFragment branch.
    if (!Strings.isEmpty((CharSequence) email)) {
      intent.putExtra("prepop_email", email);
    }
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    Bundle extras = getIntent().getExtras();

    setContentViewWithAppContainer(R.layout.activity_reset_password_v2);
    ButterKnife.bind(this);

    // A non-null bundle means the activity is being recreated and the fragment manager restores
    // the earlier fragment. A fresh one is therefore placed only on first creation, and a restored
    // fragment keeps its state.
    if (bundle == null) {
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

      // The reset extra wins when both extras are present.
      if (extras != null && extras.containsKey(IntentHelper.RESET_PASSWORD_EXTRA)) {
        // commitAllowingStateLoss does not throw if state was already saved; in that case the
        // transaction may be lost.
        fragmentTransaction.replace(R.id.fragment_container, ResetPasswordFragment.newInstance(extras.getString(IntentHelper.RESET_PASSWORD_EXTRA))).commitAllowingStateLoss();
      }
      else if (extras != null && extras.containsKey("prepop_email")) {
        fragmentTransaction.replace(R.id.fragment_container, ForgotPasswordFragment.newInstanceWithEmail(extras.getString("prepop_email"))).commitAllowingStateLoss();
      }
      else {
        fragmentTransaction.replace(R.id.fragment_container, ForgotPasswordFragment.newInstance()).commitAllowingStateLoss();
      }
    }

    ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(), null);
    setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        navigationAnimationService.finishWithAnimation(this);
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // After super handles back, a new transaction carrying navigationAnimationService's back
    // animations is committed, and the activity's exit gets the slide transition.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    navigationAnimationService.applyBackAnimations(fragmentTransaction).commit();
    this.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
  }

  @Override
  protected boolean shouldCheckLoginState() {
    return false;
  }

  @Override
  protected void resolveDependencies(ActivityComponent component) {
    super.resolveDependencies(component);
    // Fills navigationAnimationService after the base activity's own injection.
    component.injectResetPasswordV2Activity(this);
  }
}
