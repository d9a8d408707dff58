/*
 * Hosts the room-editing fragment in its layout container and routes navigation to it. start and
 * createArgumentsBundle put EditRoomArguments into the intent extras; onCreate reads them back
 * and, on a fresh start only, places an EditRoomFragment built from them. Back presses go first to
 * the container fragment when it implements OnBackPressListener. The Bus delivers action bar title
 * changes to this activity only between onResume and onPause.
 */
package com.bratelor.android.rooms.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.OnBackPressListener;
import com.bratelor.android.rooms.edit.model.EditRoomArguments;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * This activity acts as a container for EditRoomFragment
 */
public final class EditRoomActivity extends BaseActivity {

    private EditRoomArguments arguments;

    @Inject Bus bus;

    public static Bundle createArgumentsBundle(EditRoomArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_arguments", arguments);
        return bundle;
    }

    public static void start(Context context, EditRoomArguments arguments) {
        Intent intent = new Intent(context, EditRoomActivity.class);
        intent.putExtras(createArgumentsBundle(arguments));
        // Needed because context need not be an Activity, and starting an activity from any other
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
        // Falls back to default back handling when there is no fragment, when it does not
        // implement the listener, or when it returns false.
        if (!(fragment instanceof OnBackPressListener) || !((OnBackPressListener) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903082);

        // Expects the extras set by createArgumentsBundle; an intent without extras would throw
        // here.
        arguments = (EditRoomArguments) getIntent().getExtras().getParcelable("key_arguments");

        // After recreation the FragmentManager restores the existing fragment, so only a fresh
        // start adds one; replacing it again would discard its state.
        if (savedInstanceState == null) {
            showEditFragment();
        }

        Smartlytics.trackScreen(this, getString(2131297086));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so title events posted while paused are not applied here.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is always reported as handled, even when the back stack is empty and
        // nothing is popped.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Pop back stack on up arrow
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void resolveDependencies(ActivityComponent ac) {
        super.resolveDependencies(ac);
        // bus is filled here, after the base class resolves its own dependencies.
        ac.injectEditRoomActivity(this);
    }

    @Subscribe
    public void onActionbarTitleChange(ActionBarTitleEvent event) {
        ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(), event.getTitle());
    }

    private void showEditFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_container, EditRoomFragment.newInstance(arguments), "edit_room_fragment")
                .commit();
    }
}
