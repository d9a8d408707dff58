/*
 * Lists the three Smart Home Monitor states a user can switch to and forwards the choice to a
 * single ShmStateChangedScreen. Each entry rebuilds the header with the location name and then the
 * three rows, each given stateChangedScreen and its state name. The index of the row matching the
 * current state is passed to list.a(index, true). Selecting a row calls setState on the shared
 * screen with the row's e() value, and this has to happen before that screen is entered, since it
 * requests whatever state was set last.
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
import com.bratelor.android.bmw.BmwBrateLorInterface;

import timber.log.Timber;

/**
 * User selected security app, this screen allows users to change state of SHM.
 */
public class ShmStateScreen implements ListScreenListener {
    private ListScreen screen;
    private int selectedIndex;
    private BmwBrateLorInterface brateLor;
    /**
     * One instance is shared by all three rows, so the state it requests depends only on the last
     * setState call.
     */
    private ShmStateChangedScreen stateChangedScreen;

    public ShmStateScreen(BmwBrateLorInterface brateLor) {
        this.brateLor = brateLor;
        stateChangedScreen = new ShmStateChangedScreen(brateLor);
    }

    // Passes the chosen state on to the state change screen
    @Override
    public void a(int rowIndex, int columnIndex, Item item) {
        if (item != null) {
            // The cast expects a String, like the state names given to the rows below; a null item
            // is ignored.
            String state = (String) item.e();
            stateChangedScreen.setState(state);
        }
    }

    // Keeps the shown screen and sets its title
    @Override
    public void a(Screen screen) {
        this.screen = (ListScreen) screen;
        this.screen.b(2);
        this.screen.a(brateLor.getString(R.string.shm_change_state_title));
    }

    // Screen entered
    @Override
    public void k_() {
        if (screen == null) {
            Timber.e("Screen is null in onEnter()");
            return;
        }
        // Without a location, the title falls back to the all-locations text.
        if (brateLor.getLocation() != null) {
            screen.a(0).a().a(brateLor.getString(R.string.shm_state_title, brateLor.getLocation().getName()));
        } else {
            screen.a(0).a().a(brateLor.getString(R.string.shm_state_title, brateLor.getString(R.string.location_all)));
        }
        screen.a(0).a().a(true);
        List list = this.screen.a(0);
        SingleLineIconTextItem[] items = ItemCreator.a(list, SingleLineIconTextItem.class, 3);
        // Reset on each entry. It stays -1 when the current state matches none of the three names,
        // and then no row is passed on.
        selectedIndex = -1;

        byte[] image = brateLor.getImageBytes(R.drawable.ic_shm_armaway);
        items[0].a(image);
        items[0].b(brateLor.getString(R.string.shm_item_arm_away));
        items[0].a(stateChangedScreen);
        items[0].a("armAway");
        // Matching ignores case. The three names differ, so at most one row matches.
        if (brateLor.getHomeMonitorState().getCurrentState().equalsIgnoreCase("armAway")) {
            selectedIndex = 0;
        }

        image = brateLor.getImageBytes(R.drawable.ic_shm_armstay);
        items[1].a(image);
        items[1].b(brateLor.getString(R.string.shm_item_arm_stay));
        items[1].a(stateChangedScreen);
        items[1].a("armStay");
        if (brateLor.getHomeMonitorState().getCurrentState().equalsIgnoreCase("armStay")) {
            selectedIndex = 1;
        }

        image = brateLor.getImageBytes(R.drawable.ic_shm_disarm);
        items[2].a(image);
        items[2].b(brateLor.getString(R.string.shm_item_disarm));
        items[2].a(stateChangedScreen);
        items[2].a("disarm");
        if (brateLor.getHomeMonitorState().getCurrentState().equalsIgnoreCase("disarm")) {
            selectedIndex = 2;
        }
        list.a(items);
        if (selectedIndex >= 0 && selectedIndex <= 2) {
            list.a(selectedIndex, true);
        }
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
}
