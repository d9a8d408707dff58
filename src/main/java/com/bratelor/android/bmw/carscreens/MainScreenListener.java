/*
 * Builds the main menu and owns the sub-screen listeners for alerts, family, routines, devices and
 * locations, each created once in the constructor and attached to a fixed menu row. updateScreen
 * chooses in order: a not_logged_in text, a pending error message, the loading_data text while the
 * service is STARTED or CONFIGURING or has no location (requesting brateLor.loadData where
 * needed), and finally the five-item menu. needsSetup keeps the menu from being rebuilt on every
 * entry; refreshAll sets it again and invalidates the routines and alert listeners. Load results
 * return through onDataLoaded and onError, and both end in refreshAll.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.list.widget.SingleLineIconTextItem;
import com.bmwgroup.connected.car.widget.Item;
import com.bmwgroup.connected.car.widget.ItemCreator;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwScreenUpdateListener;
import com.bratelor.android.bmw.BmwServiceState;
import com.bratelor.android.bmw.BmwBrateLorInterface;

import fenrero.models.event.Event;

import timber.log.Timber;

/**
 * Shows the main menu
 */
public class MainScreenListener implements ListScreenListener, BmwScreenUpdateListener, BmwBrateLorInterface.LoadDataListener {
    private BmwBrateLorInterface brateLor;
    private RoutinesScreenListener routinesListener;
    private ShmScreenListener shmListener;
    private FamilyScreenListener familyListener;
    private GarageScreenListener garageListener;
    private LocationsScreenListener locationsListener;
    private ListScreen listScreen = null;
    /**
     * Set by onError and consumed once by updateScreen, which clears it after writing it.
     */
    private String pendingMessage = null;
    /**
     * True whenever the menu must be rebuilt; only a completed menu build sets it false.
     */
    private boolean needsSetup = true;
    private boolean active = false;

    public MainScreenListener(BmwBrateLorInterface brateLor) {
        this.brateLor = brateLor;
        routinesListener = new RoutinesScreenListener(brateLor);
        shmListener = new ShmScreenListener(brateLor);
        familyListener = new FamilyScreenListener(brateLor);
        garageListener = new GarageScreenListener(brateLor);
        locationsListener = new LocationsScreenListener(brateLor);
    }

    @Override
    public void a(Screen screen) {
        listScreen= (ListScreen)screen;
        listScreen.b(1);
        listScreen.a(brateLor.getString(R.string.service_label));
        pendingMessage = null;
        active = true;
    }

    // called when the screen is entered
    @Override
    public void k_() {
        if (listScreen==null) {
            Timber.e("Screen is null in onEnter()");
        } else {
            Timber.d("MainScreenListener.onEnter()");
            brateLor.removeScreenListener(this);
            updateScreen();
        }
    }

    @Override
    public void b() {
        brateLor.removeScreenListener(null);
    }

    @Override
    public void c() {

    }

    // called when the screen is destroyed
    @Override
    public void b(Screen screen) {
        Timber.d("MainScreenListener onDestroy");
        needsSetup = true;
        active = false;
    }

    @Override
    public void a(int listIndex, int row, Item item) {
    }

    private void updateScreen() {
        // Connection is checked first, so a pending message is held back while not connected and
        // used on the first connected pass.
        if (!brateLor.isConnected()) {
            Timber.d("User not logged in");
            listScreen.b("");
            listScreen.a(0).a().a(brateLor.getString(R.string.not_logged_in));
            listScreen.a(0).a().a(true);
            needsSetup = true;
        } else if (pendingMessage!=null) {
            listScreen.a(0).a().a(pendingMessage);
            listScreen.a(0).a().a(true);
            pendingMessage = null;
            // Setting needsSetup after the message makes the next pass rebuild the menu rather
            // than keep the message row.
            needsSetup = true;
        } else {
            // In the STARTED state this pass requests a load with this as listener and stops; the
            // result comes back through refreshAll.
            if (brateLor.getServiceState()==BmwServiceState.STARTED) {
                Timber.d("Start setup");
                listScreen.a(brateLor.getString(R.string.loading_data), "");
                brateLor.loadData(this);
                return;
            }
            if (brateLor.getServiceState()==BmwServiceState.CONFIGURING) {
                Timber.d("Data is still being loaded");
                listScreen.a(brateLor.getString(R.string.loading_data), "");
                return;
            }
            // A connected service past configuration but without a location is handled like
            // STARTED and triggers another load.
            if (brateLor.getLocation()==null) {
                Timber.d("Location is missing, this is an erroneus state and data needs to be reloaded");
                listScreen.a(brateLor.getString(R.string.loading_data), "");
                brateLor.loadData(this);
                return;
            }

            listScreen.a();

            if (needsSetup) {
                Timber.d("setupScreen");
                if (brateLor.getLocation()!=null) {
                    listScreen.a(0).a().a(brateLor.getString(R.string.set_location, brateLor.getLocation().getName()));
                } else {
                    listScreen.a(0).a().a(brateLor.getString(R.string.set_location, brateLor.getString(R.string.location_none)));
                }
                listScreen.a(0).a().a(true);

                // Five rows in fixed order: alerts, family, routines, devices, locations; each
                // gets its label, image bytes from getImageBytes and one of the sub-screen
                // listeners.
                SingleLineIconTextItem[] items = ItemCreator.a(listScreen.a(0), SingleLineIconTextItem.class, 5);
                items[0].b(brateLor.getString(R.string.alerts_label));
                byte[] image = brateLor.getImageBytes(R.drawable.ic_action_warning_muted);
                items[0].a(image);
                items[0].a(shmListener);
                items[1].b(brateLor.getString(R.string.family_label));
                image = brateLor.getImageBytes(R.drawable.ic_action_group_muted);
                items[1].a(image);
                items[1].a(familyListener);
                items[2].b(brateLor.getString(R.string.routines_label));
                image = brateLor.getImageBytes(R.drawable.ic_action_location_place_muted);
                items[2].a(image);
                items[2].a(routinesListener);
                items[3].b(brateLor.getString(R.string.device_label));
                image = brateLor.getImageBytes(R.drawable.ic_action_godrive_muted);
                items[3].a(image);
                items[3].a(garageListener);
                items[4].b(brateLor.getString(R.string.location_label));
                image = brateLor.getImageBytes(R.drawable.ic_action_angular_flat);
                items[4].a(image);
                items[4].a(locationsListener);
                listScreen.a(0).a(items);
                needsSetup = false;
            }
        }
    }

    public ShmScreenListener getShmListener() {
        return shmListener;
    }

    @Override
    public void onDataLoaded() {
        // Skips the redraw when a(Screen) has not yet supplied a screen.
        if (listScreen!=null) {
            listScreen.a();
            refreshAll();
        }
    }

    @Override
    public void onError(String error, Throwable t) {
        listScreen.a();
        // The loading_failed message is stored only when addScreenListener(this) returns true;
        // otherwise the error is just logged before refreshAll.
        if (brateLor.addScreenListener(this)) {
            pendingMessage = brateLor.getString(R.string.loading_failed);
        }
        Timber.d(t, error);
        refreshAll();
    }

    @Override
    public void onScreenUpdate(Event event) {
        // intentionally left blank
    }

    /**
     * needsSetup is set first so the redraw below rebuilds the menu; the locations list redraws
     * through its own refreshIfReady, and this menu only when addScreenListener(this) returns
     * true.
     */
    public void refreshAll() {
        needsSetup = true;
        routinesListener.invalidate();
        shmListener.invalidateData();
        locationsListener.refreshIfReady();
        if (brateLor.addScreenListener(this)) {
            updateScreen();
        }
    }
}
