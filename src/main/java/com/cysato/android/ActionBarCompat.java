/*
 * Static helpers for the help-desk screens' action bar: showing the home-as-up arrow, placing a
 * menu item in the bar with its text, and recognising the home item's id.
 */
package com.cysato.android;

import android.app.ActionBar;
import android.app.Activity;
import android.view.MenuItem;

/**
 * The action bar calls of the help-desk screens.
 */
final class ActionBarCompat {

    private ActionBarCompat() {
    }

    /**
     * Does nothing when the activity has no action bar.
     */
    static void activateHome(Activity activity) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    static void addToActionBar(Activity activity, MenuItem item) {
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
    }

    static boolean isHome(int id) {
        return id == android.R.id.home;
    }
}
