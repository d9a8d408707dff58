/*
 * Lists the user's locations and hands the picked one to a single shared LocationChangedScreen.
 * refreshList builds one item per LocationInfo, passing each item its LocationInfo and the
 * LocationChangedScreen, and records the index whose id matches the current location.
 * a(int,int,Item) casts item.e() to LocationInfo and passes it to setLocation. While the service
 * is CONFIGURING only the loading_data text is used, and with fewer than two locations the
 * location_only_one text replaces the list. refreshIfReady lets other screens redraw this list,
 * but only when brateLor.addScreenListener(this) returns true.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.list.widget.SingleLineTextItem;
import com.bmwgroup.connected.car.widget.Item;
import com.bmwgroup.connected.car.widget.ItemCreator;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwScreenUpdateListener;
import com.bratelor.android.bmw.BmwServiceState;
import com.bratelor.android.bmw.BmwBrateLorInterface;

import java.util.List;

import fenrero.models.event.Event;
import fenrero.models.location.LocationInfo;

import timber.log.Timber;

/**
 * Shows all locations available to the user
 */
public class LocationsScreenListener implements ListScreenListener, BmwScreenUpdateListener {
    private BmwBrateLorInterface brateLor;
    private ListScreen listScreen = null;
    private LocationChangedScreen changedScreen;
    /**
     * -1 means no entry matches the current location; refreshList resets it before each rebuild.
     */
    private int selectedIndex = -1;

    public LocationsScreenListener(BmwBrateLorInterface brateLor) {
        this.brateLor = brateLor;
        // Created once here and reused for every location picked from this list.
        changedScreen = new LocationChangedScreen(brateLor);
    }

    @Override
    public void a(int listIndex, int row, Item item) {
        // A null item or null e() leaves the previously set location in place; a value that is not
        // a LocationInfo would throw ClassCastException.
        if (item!=null && item.e()!=null) {
            changedScreen.setLocation((LocationInfo)item.e());
        }
    }

    @Override
    public void a(Screen screen) {
        listScreen = (ListScreen)screen;
        listScreen.a(brateLor.getString(R.string.location_label));
        listScreen.b(2);
    }

    // called when the screen is entered
    @Override
    public void k_() {
        if (listScreen==null) {
            Timber.e("Screen is null in onEnter()");
        } else {
            brateLor.removeScreenListener(this);
            refreshList();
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
        listScreen = null;
    }

    // This screen can also be updated via refreshAll() after the list is displayed.
    public void refreshList() {
        List<LocationInfo> locations = brateLor.getLocationInfos();
        if (brateLor.getServiceState()==BmwServiceState.CONFIGURING) {
            Timber.d("Data is still being loaded");
            listScreen.a(brateLor.getString(R.string.loading_data), "");
        } else {
            listScreen.a();
            selectedIndex = -1;
            // Zero or one location leaves nothing to switch to: for a list of size 1 the
            // location_only_one text is written and the method returns before building items.
            if (locations==null || locations.size()<=1) {
                Timber.d("No other locations");
                listScreen.a(0).a().a(brateLor.getString(R.string.location_only_one));
                listScreen.a(0).a().a(true);
                return;
            }

            com.bmwgroup.connected.car.list.widget.List list = listScreen.a(0);
            SingleLineTextItem[] items = ItemCreator.a(list, SingleLineTextItem.class, locations.size());
            for (int i=0; i<locations.size(); i++) {
                // Ids are compared ignoring case; if several match, the last matching index is
                // kept.
                if (brateLor.getLocation() != null && locations.get(i).getLocationId().equalsIgnoreCase(brateLor.getLocation().getId())) {
                    selectedIndex = i;
                }
                items[i].b(locations.get(i).getName());
                items[i].a(locations.get(i));
                items[i].a(changedScreen);
            }
            list.a(items);

            if (selectedIndex>=0 && selectedIndex<locations.size()) {
                list.a(selectedIndex, true);
            }
        }
    }

    @Override
    public void onScreenUpdate(Event event) {
        // intentionally left blank
    }

    public void refreshIfReady() {
        if (brateLor.addScreenListener(this)) {
            refreshList();
        }
    }
}
