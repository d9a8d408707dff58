/*
 * Hosts the room-editing screen. start packs the location arguments into the launch intent under
 * "key_arguments". onCreate sets the content view and places an EditRoomsFragment, built from
 * those same arguments, into the fragment container.
 */
package com.bratelor.android.rooms.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.main.model.GenericLocationArguments;

public class EditRoomsActivity extends BaseActivity {

    /**
     * Shortcut for callers: it builds the intent, attaches the extras from createArguments and
     * launches the activity from the given one.
     */
    public static void start(Activity activity, GenericLocationArguments locationArguments) {
        Intent intent = new Intent(activity, EditRoomsActivity.class);
        intent.putExtras(createArguments(locationArguments));
        activity.startActivity(intent);
    }

    public static Bundle createArguments(GenericLocationArguments locationArguments) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_arguments", locationArguments);
        return arguments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903082);

        // The fragment is added only on a fresh launch. After recreation the fragment manager
        // restores the existing fragment, and adding one here would stack a second copy.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // Expects the extras written by createArguments, under the same key that
            // EditRoomsFragment reads from its own arguments.
            GenericLocationArguments arguments = extras.getParcelable("key_arguments");
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(2131886328, EditRoomsFragment.newInstance(arguments))
                    .commit();
        }
    }
}
