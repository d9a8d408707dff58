/*
 * Builds the car's Smart Home Monitor list and keeps it current. Each time the screen is entered,
 * it shows a wait message while a load runs, starts a load for the current location when the data
 * is stale, or leaves the drawn rows alone. loadData asks brateLor to load the home monitor, and
 * the callback hands over to onDataReady, which draws the rows through setupScreen2. The flags
 * dataStale and loading, together with loadError, carry state between these steps. Rows are given
 * the three child listeners built once in the constructor, and other screens call invalidateData
 * after changing the monitor to force a reload.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.list.widget.List;
import com.bmwgroup.connected.car.list.widget.SingleLineIconTextItem;
import com.bmwgroup.connected.car.widget.Item;
import com.bmwgroup.connected.car.widget.ItemCreator;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwScreenUpdateListener;
import com.bratelor.android.bmw.BmwBrateLorInterface;
import com.bratelor.android.bmw.model.shm.App;

import java.util.concurrent.atomic.AtomicBoolean;

import fenrero.models.event.Event;

import timber.log.Timber;

/**
 * BMW screen for Smart Home Monitor
 * Displays the state of SHM and any alerts
 */
public class ShmScreenListener implements ListScreenListener, BmwScreenUpdateListener {
    private static int sequence = 0;
    private ShmAlertScreenListener alertListener;
    private ShmOkScreenListener okListener;
    private ShmStateScreen stateScreen;
    private ListScreen screen;
    /**
     * When non-null, setupScreen2 draws this message instead of the monitor rows; it is cleared
     * when the screen is left.
     */
    private String loadError = null;
    /**
     * Starts true so the first entry loads. It is set false once onDataReady draws, and true again
     * on bind, on destroy and in invalidateData.
     */
    boolean dataStale = true;
    /**
     * Set while a loadHomeMonitor request is outstanding, so that entry and invalidateData don't
     * start a second one.
     */
    AtomicBoolean loading = new AtomicBoolean(false);
    BmwBrateLorInterface brateLor;

    /**
     * Constructor sets up supporting screenListeners and binds them to alertListener and okListener.
     * This allows apps to set the specific app which they want to view details on before pushing
     * that screenListener to the user.
     *
     * @param brateLor API client
     */
    public ShmScreenListener(BmwBrateLorInterface brateLor) {
        this.brateLor = brateLor;
        // The three child listeners are built once and reused on every draw; the alert listener
        // also gets a reference back to this list.
        alertListener = new ShmAlertScreenListener(brateLor, this);
        okListener = new ShmOkScreenListener(brateLor);
        stateScreen = new ShmStateScreen(brateLor);
    }

    // Keeps the shown screen and resets the loading state
    @Override
    public void a(Screen screen) {
        // Each bind resets dataStale and loading, so the next entry starts a fresh load even if an
        // earlier request never answered.
        this.screen = (ListScreen) screen;
        this.screen.a(brateLor.getString(R.string.shm_screen_title));
        this.screen.b(2);
        dataStale = true;
        loading.set(false);
    }

    // Screen entered
    @Override
    public void k_() {
        if (screen == null) {
            Timber.e("Screen is null in onEnter()");
            return;
        }
        brateLor.removeScreenListener(this);
        // Order matters: a running load wins over staleness, so no second request is sent, and
        // only stale data with no load running triggers loadData.
        if (loading.get()) {
            Timber.d("Already loading...");
            this.screen.a(brateLor.getString(R.string.please_wait), "");
        } else if (dataStale) {
            Timber.d("Invalidate or no data loaded");
            loadData();
        } else {
            this.screen.a();
        }
    }

    /**
     * Binds app objects to the alert and ok screenListeners so that the listeners have access to
     * details of the alert.
     */
    @Override
    public void a(int rowIndex, int columnIndex, Item item) {
        // The same App goes to both the alert and ok listeners, since a row may lead to either
        // depending on its status; a null item, or one whose e() is null, changes nothing.
        if (item != null && item.e() != null) {
            alertListener.setApp((App) item.e());
            okListener.setApp((App) item.e());
        }
    }

    // Screen left
    @Override
    public void b() {
        brateLor.removeScreenListener(null);
        loadError = null;
    }

    @Override
    public void c() {
    }

    // Screen destroyed
    @Override
    public void b(Screen screen) {
        Timber.d("ShmScreenListener.onDestroy()");
        this.screen = null;
        dataStale = true;
    }

    private boolean isNormal(App app) {
        // Only the status "0.0", ignoring case, counts as normal; any other value, null included,
        // gets the alert image and alert listener.
        return "0.0".equalsIgnoreCase(app.getStatus());
    }

    private void setupScreen2() {
        Timber.v("setupScreen()");
        // A failed or impossible load shows only the error text in the header and skips all
        // monitor rows.
        if (loadError != null) {
            Timber.d("Failed to load SHM data");
            this.screen.b("");
            this.screen.a(0).a().a(loadError);
            this.screen.a(0).a().a(true);
        } else {
            String location;
            // With no location selected, the title uses the all-locations text.
            if (brateLor.getLocation() != null) {
                location = brateLor.getLocation().getName();
            } else {
                location = brateLor.getString(R.string.location_all);
            }
            this.screen.a(0).a().a(brateLor.getString(R.string.shm_state_title, location));
            this.screen.a(0).a().a(true);

            // Special state that is not part of the header
            if (!brateLor.getHomeMonitorState().isConfigured()) {
                Timber.d("SHM not configured or data is not loaded");
                this.screen.a(1).a().a(brateLor.getString(R.string.shm_not_loaded));
                this.screen.a(1).a().a(true);
            } else {
                // list header
                List list = this.screen.a(0);
                list.a().a(brateLor.getString(R.string.shm_state_subtitle, location, brateLor.getHomeMonitorState().getStatusSummary()));
                list.a().a(true);

                // list data
                App security = brateLor.getHomeMonitorState().getSecurityApp();
                // count must equal the number of rows filled below: security takes two (its state
                // row plus its app row), and leak and smoke take one each. With security and smoke
                // but no leak, count is 3: rows 0 and 1 are security and row 2 is smoke.
                int count = 0;
                if (security != null) {
                    count += 2; // need extra row to allow changing SHM state
                }
                App water = brateLor.getHomeMonitorState().getLeakApp();
                if (water != null) {
                    count++;
                }
                App smoke = brateLor.getHomeMonitorState().getSmokeApp();
                if (smoke != null) {
                    count++;
                }
                SingleLineIconTextItem[] items = ItemCreator.a(list, SingleLineIconTextItem.class, count);
                int index = 0;
                byte[] okImage = brateLor.getImageBytes(R.drawable.ic_shm_alert_ok);
                byte[] alertImage = brateLor.getImageBytes(R.drawable.ic_shm_alert_state);

                if (security != null) {
                    int state_icon = R.drawable.ic_shm_disarm;
                    // Any current state other than armAway or armStay, null included, keeps the
                    // disarm icon.
                    if ("armAway".equalsIgnoreCase(brateLor.getHomeMonitorState().getCurrentState())) {
                        state_icon = R.drawable.ic_shm_armaway;
                    } else if ("armStay".equalsIgnoreCase(brateLor.getHomeMonitorState().getCurrentState())) {
                        state_icon = R.drawable.ic_shm_armstay;
                    }
                    byte[] image = brateLor.getImageBytes(state_icon);
                    items[index].a(image);
                    items[index].b("State: " + brateLor.getHomeMonitorState().getCurrentStateDescription());
                    // Unlike the app rows, the state row is given stateScreen and a null value in
                    // place of an App.
                    items[index].a(stateScreen);
                    items[index].a((Object) null);

                    if (isNormal(security)) {
                        items[index + 1].a(okImage);
                        items[index + 1].a(okListener);
                    } else {
                        items[index + 1].a(alertImage);
                        items[index + 1].a(alertListener);
                    }
                    items[index + 1].b(brateLor.getString(R.string.security_system));
                    items[index + 1].a(security);
                    index += 2; // skip over the state and security rows
                }
                if (water != null) {
                    if (isNormal(water)) {
                        items[index].a(okImage);
                        items[index].a(okListener);
                    } else {
                        items[index].a(alertImage);
                        items[index].a(alertListener);
                    }
                    items[index].b(brateLor.getString(R.string.shm_iutem_leak));
                    items[index].a(water);
                    index++;
                }
                // Smoke is always the last row, so index needs no further increment after it.
                if (smoke != null) {
                    if (isNormal(smoke)) {
                        items[index].a(okImage);
                        items[index].a(okListener);
                    } else {
                        items[index].a(alertImage);
                        items[index].a(alertListener);
                    }
                    items[index].b(brateLor.getString(R.string.shm_item_smoke));
                    items[index].a(smoke);
                }
                list.a(items);
            }
        }
    }

    private void loadData() {
        Timber.d("getData");
        // No location (one still loading, or its load failed) has no monitor to load: the load
        // error shows, as after a failed load, until invalidateData loads again.
        if (brateLor.getLocation() == null) {
            loadError = brateLor.getString(R.string.shm_load_error);
            onDataReady();
            return;
        }
        // The flag is set before the request so that an entry or invalidateData during the load
        // doesn't start another.
        loading.set(true);
        screen.a(brateLor.getString(R.string.please_wait), "");
        brateLor.loadHomeMonitor(new BmwBrateLorInterface.LoadDataListener() {
            @Override
            public void onDataLoaded() {
                loading.set(false);
                onDataReady();
            }

            @Override
            public void onError(String message, Throwable throwable) {
                Timber.d(throwable, "Failed to load SHM data");
                loadError = brateLor.getString(R.string.shm_load_error);
                // This only survives if the screen is already gone; otherwise onDataReady sets it
                // false again and the error stays shown until invalidateData runs.
                dataStale = true;
                loading.set(false);
                onDataReady();
            }
        }, brateLor.getLocation().getId());
    }

    final void onDataReady() {
        Timber.d("dataReady");
        // A callback can arrive after b(Screen) has cleared the screen; then nothing is drawn and
        // dataStale stays true, so the next entry reloads.
        if (screen == null) {
            Timber.e("Screen closed before loading finished");
            return;
        }
        // Cleared before drawing, so later entries keep the drawn rows instead of reloading.
        dataStale = false;
        screen.a();
        setupScreen2();
    }

    @Override
    public void onScreenUpdate(Event event) {
    }

    public void invalidateData() {
        Timber.d("invalidateData: currentScreen=" + brateLor.addScreenListener(this) + " loading=" + loading.get());
        // Data is always marked stale. A load starts now only when addScreenListener(this) returns
        // true and none is running; otherwise the next entry reloads.
        dataStale = true;
        if (brateLor.addScreenListener(this) && !loading.get()) {
            loadData();
        }
    }
}
