/*
 * Abstract screen that hosts one fragment at a time in a shared container and offers back, up and
 * menu actions to that fragment before falling back to default handling. onCreate inflates the
 * container layout inside the app container and then binds the spinner. showFragment swaps the
 * hosted fragment and titles the action bar from the tag. The transition field, which subclasses
 * may change, picks both the fragment animations and the animation played when the activity
 * finishes.
 */
package com.bratelor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.UpNavigationHandler;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.util.ActionBarTitleStyler;

public abstract class AncillaryActivity extends BaseActivity {

    @BindView(R.id.spinner) protected View spinner;

    protected Transition transition = Transition.SLIDE_IN;

    public enum Transition {
        SLIDE_IN_MODAL, // Modal exit animation
        SLIDE_UP_MODAL, // Modal exit animation
        SLIDE_IN, // Default slide exit animation
        SLIDE_IN_FRAGMENT_ONLY, // Animates fragment changes only, no activity exit animation
        NONE // Sets no transition animations
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after super.finish(), because overridePendingTransition
        // applies to the transition that the preceding finish starts.
        applyExitTransition();
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        // A fragment implementing UpNavigationHandler supplies its own up target. Any other
        // fragment, or an empty container, sends up navigation to the dashboard intent built by
        // PrimaryActivity.createClearTopIntent.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof UpNavigationHandler) {
            UpNavigationHandler fragment = (UpNavigationHandler) currentFragment;
            return fragment.createUpIntent();
        }
        else {
            return PrimaryActivity.createClearTopIntent(
                    (Context) this,
                    PrimaryActivity.PrimaryNavigationIntent.DASHBOARD
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithAppContainer(R.layout.ancillary_container);
        ButterKnife.bind(this);
    }

    @Deprecated
    protected View getSpinner() {
        return spinner;
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getCurrentFragment();
        // Only a BaseFragment can consume back. When its onBackPressed returns true, the
        // activity's own back handling, including BaseActivity's saved-state check, is skipped.
        if(!(currentFragment instanceof BaseFragment) || !((BaseFragment)currentFragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment == null || !currentFragment.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // As task root there is no activity beneath this one to return to, so up
                    // navigation is started first. In every case the activity then finishes and
                    // the home item counts as handled.
                    if (isTaskRoot()) {
                        onSupportNavigateUp();
                    }
                    finish();
                    handled = true;
                    break;
                default:
                    handled = false;
            }
        } else {
            handled = true;
        }

        return handled;
    }

    public void showFragment(Fragment fragment, String tag) {
        android.support.v4.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch(transition) {
            case SLIDE_IN_FRAGMENT_ONLY:
                fragmentTransaction.setCustomAnimations(
                    2130968608,
                    R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right);
                break;
        }
        // commitAllowingStateLoss lets the replace go through even after state has been saved, but
        // the change may then be missing if the activity is recreated.
        fragmentTransaction.replace(R.id.activity_container, fragment, tag)
                .commitAllowingStateLoss();
        ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(), tag);
    }

    protected void applyExitTransition() {
        switch (transition) {
            case NONE:
                break;

            // SLIDE_IN_MODAL falls through into SLIDE_UP_MODAL, so both modal values end with the
            // no-motion and exit-toward-bottom pair.
            case SLIDE_IN_MODAL:
                overridePendingTransition(R.anim.no_motion, R.anim.exit_toward_bottom);

            case SLIDE_UP_MODAL:
                overridePendingTransition(R.anim.no_motion, R.anim.exit_toward_bottom);
                break;

            case SLIDE_IN_FRAGMENT_ONLY:
                overridePendingTransition(0,0);
                break;

            default:
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }

    protected Fragment getCurrentFragment() {
        // Returns whatever fragment currently sits in the container, or null before showFragment
        // has run. The back, up and menu routing above all depend on it.
        return getSupportFragmentManager().findFragmentById(R.id.activity_container);
    }
}
