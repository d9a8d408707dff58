/*
 * Carries out a Smart Home Monitor state change chosen on the state picker and shows its outcome.
 * setState must be called before the screen is entered: it stores the state name, looks up its
 * description and resets the step to ACTIVATE_SCREEN. Entering runs updateScreen, which in that
 * step shows a progress message and sends the change through brateLor.loadRooms with this object
 * as the listener. The onDataLoaded or onError callback then moves to a result step and redraws
 * with a success or error line, and a success also invalidates the SHM list.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.list.widget.List;
import com.bmwgroup.connected.car.widget.Item;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwBrateLorInterface;

import timber.log.Timber;

/**
 * Screen displays when user selected Disarm, Arm Stay or Arm Away
 */
public class ShmStateChangedScreen implements ListScreenListener, BmwBrateLorInterface.LoadDataListener {
    /**
     * Steps of one change: the request is pending, then it ends in success or failure.
     */
    enum ScreenState {
        ACTIVATE_SCREEN,
        RESULT_SUCCESS_SCREEN,
        RESULT_FAILED_SCREEN
    }

    private ListScreen screen;
    private BmwBrateLorInterface brateLor;
    private String stateName;
    private String stateDescription;
    private ScreenState state = ScreenState.ACTIVATE_SCREEN;

    public ShmStateChangedScreen(BmwBrateLorInterface brateLor) {
        this.brateLor = brateLor;
    }

    @Override
    public void a(int rowIndex, int columnIndex, Item item) {
    }

    // Keeps the shown screen and starts over with the activation step
    @Override
    public void a(Screen screen) {
        this.screen = (ListScreen) screen;
        this.screen.b(1);
        state = ScreenState.ACTIVATE_SCREEN;
    }

    // Screen entered
    @Override
    public void k_() {
        if (screen == null) {
            Timber.e("Screen is null in onEnter()");
            return;
        }
        updateScreen();
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    // Screen destroyed
    @Override
    public void b(Screen screen) {
        this.screen = null;
    }

    /**
     * Resetting to ACTIVATE_SCREEN makes the next entry send a new request, even if an earlier one
     * already finished.
     */
    public void setState(String state) {
        this.stateName = state;
        stateDescription = brateLor.getHomeMonitorState().getStateDescription(state);
        this.state = ScreenState.ACTIVATE_SCREEN;
    }

    private void updateScreen() {
        this.screen.a(stateDescription);
        List list = this.screen.a(0);
        // While in ACTIVATE_SCREEN every call sends a request, so entering again before a callback
        // arrives sends the change again.
        if (state == ScreenState.ACTIVATE_SCREEN) {
            this.screen.a(brateLor.getString(R.string.shm_state_progress, stateDescription), "");
            brateLor.loadRooms(this, stateName);
        } else {
            this.screen.a();
            if (state == ScreenState.RESULT_SUCCESS_SCREEN) {
                list.a().a(brateLor.getString(R.string.shm_state_changed, stateDescription));
            } else {
                list.a().a(brateLor.getString(R.string.shm_state_error, stateDescription));
            }
            list.a().a(true);
        }
    }

    @Override
    public void onDataLoaded() {
        // The reply can arrive after b(Screen) has nulled the screen; then nothing is drawn and
        // the step stays unchanged.
        if (screen == null) {
            Timber.e("Screen closed before loading finished");
            return;
        }
        Timber.d("Changed SHM state to " + stateDescription);
        // The SHM list is marked stale so it shows the new state, reloading at once or on its next
        // entry.
        brateLor.getMainScreenListener().getShmListener().invalidateData();
        state = ScreenState.RESULT_SUCCESS_SCREEN;
        updateScreen();
    }

    @Override
    public void onError(String message, Throwable error) {
        if (screen == null) {
            Timber.e("Screen closed before loading finished");
            return;
        }
        Timber.d(error, "Error changing state to " + stateDescription);
        state = ScreenState.RESULT_FAILED_SCREEN;
        updateScreen();
    }
}
