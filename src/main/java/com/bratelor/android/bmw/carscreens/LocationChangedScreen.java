/*
 * Drives one location change: after setLocation supplies the target, entry with screenState at
 * ACTIVATE_SCREEN passes the setting_location text to listScreen and calls brateLor.loadLocation
 * with this as listener. onDataLoaded or onError then set a result state and call refresh again,
 * which writes location_set or location_set_failed instead. a(Screen) resets the state to
 * ACTIVATE_SCREEN, so each new screen instance issues the request once on entry. After either
 * outcome the main screen listener's refreshAll runs so the menus pick up the new location.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.list.widget.List;
import com.bmwgroup.connected.car.widget.Item;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwBrateLorInterface;

import fenrero.models.location.LocationInfo;

import timber.log.Timber;

/**
 * Changes to the selected location and shows the result
 */
public class LocationChangedScreen implements ListScreenListener, BmwBrateLorInterface.LoadDataListener {
    private BmwBrateLorInterface brateLor;
    private ListScreen listScreen = null;
    private LocationInfo location;
    /**
     * Only the two load callbacks move this to a result state, and only a(Screen) moves it back.
     */
    private ScreenState screenState = ScreenState.ACTIVATE_SCREEN;

    public LocationChangedScreen(BmwBrateLorInterface brateLor) {
        this.brateLor = brateLor;
    }

    private enum ScreenState {
        ACTIVATE_SCREEN, RESULT_SUCCESS_SCREEN, RESULT_FAILED_SCREEN
    }

    @Override
    public void a(int listIndex, int row, Item item) {
    }

    @Override
    public void a(Screen screen) {
        listScreen= (ListScreen)screen;
        listScreen.b(1);
        screenState = ScreenState.ACTIVATE_SCREEN;
    }

    // called when the screen is entered
    @Override
    public void k_() {
        // refresh dereferences listScreen, so entry before a(Screen) or after b(Screen) only logs.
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
        // The load callbacks test for null here to tell that the screen closed before the result
        // arrived.
        listScreen = null;
    }

    /**
     * Must be called before entry; refresh and both callbacks read location without a null check.
     */
    public void setLocation(LocationInfo location) {
        this.location = location;
    }

    private void refresh() {
        listScreen.a(location.getName());

        List list = listScreen.a(0);

        if (screenState==ScreenState.ACTIVATE_SCREEN) {
            listScreen.a(brateLor.getString(R.string.setting_location, location.getName()), "");
            // Passing this means completion re-enters refresh through onDataLoaded or onError with
            // a new screenState.
            brateLor.loadLocation(this, location.getLocationId());
        } else {
            listScreen.a();
            if (screenState==ScreenState.RESULT_SUCCESS_SCREEN) {
                list.a().a(brateLor.getString(R.string.location_set, location.getName()));
            } else {
                list.a().a(brateLor.getString(R.string.location_set_failed, location.getName()));
            }
            list.a().a(true);
        }
    }

    @Override
    public void onDataLoaded() {
        if (listScreen==null) {
            Timber.e("Screen closed before loading finished");
        } else {
            Timber.d("Changed location to "+location.getName());
            screenState = ScreenState.RESULT_SUCCESS_SCREEN;
            brateLor.getMainScreenListener().refreshAll();
            refresh();
        }
    }

    @Override
    public void onError(String error, Throwable t) {
        if (listScreen==null) {
            Timber.e("Screen closed before loading finished");
        } else {
            Timber.d(t, "Error changing location to "+location.getName());
            screenState = ScreenState.RESULT_FAILED_SCREEN;
            brateLor.getMainScreenListener().refreshAll();
            refresh();
        }
    }
}
