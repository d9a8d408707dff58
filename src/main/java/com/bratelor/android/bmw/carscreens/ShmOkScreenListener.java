/*
 * Backs the screen for a dismissed alert: on each entry with a screen present, refresh writes the
 * alert_dismissed text into the first list and, when setApp has supplied an App, passes that app's
 * label to listScreen; row selections do nothing.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.widget.Item;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwBrateLorInterface;
import com.bratelor.android.bmw.model.shm.App;

import timber.log.Timber;

/**
 * Shows OK screen on dismissal of alert
 */
public class ShmOkScreenListener implements ListScreenListener {
    private BmwBrateLorInterface brateLor;
    private ListScreen listScreen = null;
    /**
     * May stay null; refresh then uses only the alert_dismissed text.
     */
    private App app;

    public ShmOkScreenListener(BmwBrateLorInterface brateLor) {
        this.brateLor = brateLor;
    }

    @Override
    public void a(int listIndex, int row, Item item) {
    }

    @Override
    public void a(Screen screen) {
        listScreen= (ListScreen)screen;
        listScreen.b(1);
    }

    // called when the screen is entered
    @Override
    public void k_() {
        if (listScreen==null) {
            Timber.e("Screen is null in onEnter()");
        } else {
            refresh();
        }
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    // called when the screen is destroyed
    @Override
    public void b(Screen screen) {
        // Clearing the reference makes a later entry only log until a(Screen) supplies a new
        // screen.
        listScreen = null;
    }

    public void setApp(App app) {
        this.app = app;
    }

    private void refresh() {
        listScreen.a(0).a().a(brateLor.getString(R.string.alert_dismissed));
        listScreen.a(0).a().a(true);
        if (app!=null) {
            listScreen.a(app.getLabel());
        }
    }
}
