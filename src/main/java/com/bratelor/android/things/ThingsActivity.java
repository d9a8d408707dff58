/*
 * Hosts the things screens in one content container. It starts with a ThingsFragment, then swaps
 * fragments and changes the title in response to events on the bus, which it listens to only
 * between onStart and onStop. The action bar offers a hello home shortcut and an up button that
 * walks back through the fragment back stack before closing the activity.
 */
package com.bratelor.android.things;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.activities.events.LaunchPagesActivityEvent;
import com.bratelor.android.fragments.HelloHomeFragment;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.util.ActionBarUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public final class ThingsActivity extends BaseActivity {
    @Inject Bus bus;

    public static void navigateTo(final Context currentContext) {
        Preconditions.checkNotNull(currentContext, "The current context may not be null.");

        final Intent intent = new Intent(currentContext, ThingsActivity.class);
        // If an instance already exists in the task, the activities above it are closed instead of
        // a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        currentContext.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_things);

        // Only on a fresh start; after recreation the fragment manager has already restored the
        // shown fragment, and this replace would discard it.
        if (savedInstanceState == null) {
            final ThingsFragment thingsFragment = new ThingsFragment();

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.things_content, thingsFragment)
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        // Registers before super.onStart, which starts the fragments, so any event they post while
        // starting reaches the subscribers below.
        bus.register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters after the fragments have stopped, pairing each start's registration with one
        // removal.
        bus.unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_main, menu);
        ActionBarUtil.setActionBarString(this, getActionBar(), getString(R.string.things));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_actionbar_hello_home:
                final Intent helloHomeIntent = new Intent(this, FragmentWrapperActivity.class);
                helloHomeIntent.putExtra("FragmentWrapperActivity_ClassName", HelloHomeFragment.class.getName());
                startActivity(helloHomeIntent);
                break;

            case android.R.id.home:
                final FragmentManager fragmentManager = getSupportFragmentManager();
                // Up pops one fragment when change events have pushed any, and closes the activity
                // only when the first fragment is showing.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                } else {
                    finish();
                }
                break;

            default:
                return super.onOptionsItemSelected(item);

        }
        // Handled items return true so the menu stops processing them.
        return true;
    }

    /**
     * Each event's fragment replaces the current one and is added to the back stack, so back or up
     * returns to the previous fragment.
     */
    @Subscribe public void onChangeFragmentEvent(final ChangeFragmentEvent event) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.things_content, event.getFragment())
                .addToBackStack(null)
                .commit();
    }

    @Subscribe public void onLaunchPagesActivityEvent(final LaunchPagesActivityEvent event) {
        // Opens the pages activity in a new flow with the event's fragment class and extras.
        PagesActivity.navigateToInNewFlowGroup(this, event.getPageFragmentClass(), event.getIntextExtras());
    }

    @Subscribe public void onActionbarTitleChange(final ActionBarTitleEvent event) {
        // Sets the same framework action bar that onCreateOptionsMenu labels with the things
        // title.
        getActionBar().setTitle(event.getActionBarTitle());
    }
}
