/*
 * Hosts a SelectRecommendationsFragment and lets fragments restyle the action bar by posting
 * events on an Otto bus. The bus is subscribed only between onResume and onPause, so title and
 * home-icon events posted while the screen is not resumed never reach the two handlers.
 */
package com.bratelor.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.recommender.SelectRecommendationsFragment;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class RecommendationsActivity extends BaseActivity {

    /**
     * Neither createIntent nor start adds extras, and onCreate reads none.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, RecommendationsActivity.class);
    }

    public static void start(Activity activity) {
        activity.startActivity(createIntent(activity));
    }

    @Inject Bus bus;

    @Override protected void resolveDependencies(@Nonnull ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);
        activityComponent.injectRecommendationsActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithAppContainer(2130903080);
        overridePendingTransition(2130968603, 2130968599);
        // On recreation the fragment manager restores the earlier fragment itself. Replacing it
        // here would discard that fragment and its state for a fresh one.
        if (savedInstanceState == null) {
            final SelectRecommendationsFragment f = SelectRecommendationsFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(2131689660, f).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    protected void onPause() {
        // This unregisters before super.onPause, mirroring onResume. Otto throws when an object
        // that is not registered is unregistered, so the two calls must stay paired.
        bus.unregister(this);
        super.onPause();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onActionBarIconChangeEvent(ActionBarHomeIconEvent event) {
        getSupportActionBar().setHomeAsUpIndicator(event.getIconResId());
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onActionbarTitleChangeEvent(ActionBarTitleEvent event) {
        ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(), event.getTitle());
    }
}
