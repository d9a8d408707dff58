/*
 * Keeps the fragment's drawer locked closed except while it is open. When the drawer finishes
 * opening it is unlocked so the user can swipe it shut, and when it closes it is locked again so
 * an edge swipe cannot open it; only iconViewClick opens it from code. Slide and state changes are
 * ignored.
 */
package com.bratelor.android.fragments.location;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class LocationSettingsBaseFragment$DrawerLockListener implements DrawerLayout.DrawerListener {
    final LocationSettingsBaseFragment fragment;

    LocationSettingsBaseFragment$DrawerLockListener(LocationSettingsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        fragment.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        fragment.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
