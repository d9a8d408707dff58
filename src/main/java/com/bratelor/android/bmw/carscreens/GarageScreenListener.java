/*
 * Lists the garage doors of the current location, one row per stateful device, with a label that
 * depends on the door's state. a(Screen) stores the screen, and k_ passes this listener to
 * removeScreenListener and then populates the rows. Selecting a row passes its device to
 * updateDevice and relabels the row as a requested change. onScreenUpdate relabels the row whose
 * device matches an event's id, using the same position order as populateGarageDoors.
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
import com.bratelor.android.bmw.BmwBrateLorInterface;
import com.bratelor.android.bmw.model.StatefulDevice;

import fenrero.models.event.Event;

import timber.log.Timber;

public class GarageScreenListener implements ListScreenListener, BmwScreenUpdateListener {

    private ListScreen listScreen = null;
    private SingleLineTextItem[] items;
    private DetailsScreen detailsScreen = null;

    private BmwBrateLorInterface brateLorInterface;

    public GarageScreenListener(BmwBrateLorInterface bsti) {
        this.brateLorInterface = bsti;
        detailsScreen = new DetailsScreen(bsti);
        // This detail screen has only body text, and it is attached only to rows whose door state
        // is unknown.
        detailsScreen.setContent(null, null, null, this.brateLorInterface.getString(R.string.no_more_info));
    }

    @Override
    public void a(Screen screen) {
        this.listScreen = (ListScreen) screen;
        this.listScreen.a(this.brateLorInterface.getString(R.string.garage));
    }

    @Override
    public void k_() {
        if (this.listScreen == null) {
            Timber.e("Screen is null in onEnter()");
        } else {
            this.brateLorInterface.removeScreenListener(this);
            listScreen.b(2);
            populateGarageDoors();
        }
    }

    @Override
    public void b() {
        this.brateLorInterface.removeScreenListener(null);
    }

    @Override
    public void c() {
    }

    @Override
    public void b(Screen screen) {
    }

    /**
     * Only rows of list 0 act. The device stored on the row is passed to updateDevice, and the row
     * is then rebound with stateChangeRequested true. The label therefore reflects the request
     * before any state event arrives.
     */
    @Override
    public void a(int index, int position, Item inItem) {
        if (inItem != null && index == 0) {
            this.brateLorInterface.updateDevice((StatefulDevice) inItem.e());
            bindGarageDoorItem(items[position], (StatefulDevice) inItem.e(), true);
            listScreen.a(0).a(position, items[position]);
        }
    }

    /**
     * Picks the label from four known states, with case ignored. stateChangeRequested changes only
     * the open and closed labels: for example, a "closed" door after a request shows
     * closed_element_open, and without a request it shows closed_element_closed. Any other state
     * value gets the unknown label and the details screen. The device is attached in every case.
     */
    private void bindGarageDoorItem(final SingleLineTextItem item, final StatefulDevice data, boolean stateChangeRequested) {

        boolean stateWasKnown = false;
        // case when this is the one that was just changed (user)
        // in state transition
        if ("open".equalsIgnoreCase(data.getStateValue())) {
            if (stateChangeRequested) {
                item.b(this.brateLorInterface.getString(R.string.open_element_close, data.getName()));
            } else {
                item.b(this.brateLorInterface.getString(R.string.open_element_open, data.getName()));
            }
            stateWasKnown = true;
        } else if ("closed".equalsIgnoreCase(data.getStateValue())) {
            if (stateChangeRequested) {
                item.b(this.brateLorInterface.getString(R.string.closed_element_open, data.getName()));
            } else {
                item.b(this.brateLorInterface.getString(R.string.closed_element_closed, data.getName()));
            }
            stateWasKnown = true;
        } else if ("opening".equalsIgnoreCase(data.getStateValue())) {
            item.b(this.brateLorInterface.getString(R.string.open_element_opening, data.getName()));
            stateWasKnown = true;
        } else if ("closing".equalsIgnoreCase(data.getStateValue())) {
            item.b(this.brateLorInterface.getString(R.string.open_element_closing, data.getName()));
            stateWasKnown = true;
        }

        if (!stateWasKnown) {
            Timber.e("Garage door is in unknown state");
            item.b(this.brateLorInterface.getString(R.string.open_element_unknown, data.getName()));
            item.a(detailsScreen);
        }

        item.a(data);
    }

    private void populateGarageDoors() {
        if (this.brateLorInterface.getLocation() != null) {
            listScreen.a(0).a().a(this.brateLorInterface.getString(R.string.event_title_text, this.brateLorInterface.getLocation().getName()));
        } else {
            listScreen.a(0).a().a(this.brateLorInterface.getString(R.string.event_title_text, this.brateLorInterface.getString(R.string.no_info_available)));
        }
        listScreen.a(0).a().a(true);
        // The device list is read several times, and items are sized from one of those reads, so
        // the list is assumed not to change while the rows are filled.
        if (this.brateLorInterface.getStatefulDevices() != null &&
                !this.brateLorInterface.getStatefulDevices().isEmpty()) {
            // setup all we need here
            items = ItemCreator.a(listScreen.a(0), SingleLineTextItem.class, this.brateLorInterface.getStatefulDevices().size());
            int elementFill = 0;
            for (StatefulDevice d : this.brateLorInterface.getStatefulDevices()) {
                bindGarageDoorItem(items[elementFill], d, false);
                elementFill++;
            }
            listScreen.a(0).a(items);
            // The list 1 header is always set, either to the not-actionable note or to the
            // no-doors text.
            listScreen.a(1).a().a(this.brateLorInterface.getString(R.string.not_actionable));
            listScreen.a(1).a().a(true);
        } else {
            listScreen.a(1).a().a(this.brateLorInterface.getString(R.string.no_garage_doors));
            listScreen.a(1).a().a(true);
            Timber.d("No garage doors available");
        }
    }

    /**
     * Counts positions through getStatefulDevices until an id matches the event's device id (case
     * ignored), then rebinds and replaces only that row with no requested change. This needs items
     * to have been built by populateGarageDoors in the same order.
     */
    @Override
    public void onScreenUpdate(Event event) {
        if (event.getDeviceId().isPresent()) {
            int elementFill = 0;
            for (StatefulDevice current : brateLorInterface.getStatefulDevices()) {
                if (current.getId().equalsIgnoreCase(event.getDeviceId().get())) {
                    bindGarageDoorItem(items[elementFill], current, false);
                    listScreen.a(0).a(elementFill, items[elementFill]);
                    return;
                }
                elementFill++;
            }
        }
    }
}
