/*
 * Shows the presence devices of the current location as a list, with a detail view per device.
 * a(Screen) stores the screen, and k_ fills list 0 with a header and one item per active device,
 * each item holding its device. Selecting an item fills the shared DetailsScreen with that
 * device's arrival or departure time. onScreenUpdate redraws the one row whose device matches an
 * event's id, which relies on items having been built in the order that getActiveDevices returns.
 * The listener passes itself to removeScreenListener in k_ and passes null in b.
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
import com.bratelor.android.bmw.model.StatefulDevice;

import java.util.Collection;

import fenrero.models.event.Event;

import timber.log.Timber;

public class FamilyScreenListener implements ListScreenListener, BmwScreenUpdateListener {

    private ListScreen listScreen;
    /**
     * Rows are held in the order of getActiveDevices at the last population, and onScreenUpdate
     * indexes into them by position.
     */
    private SingleLineIconTextItem[] items;

    private DetailsScreen detailsScreen;
    private BmwBrateLorInterface brateLorInterface;

    public FamilyScreenListener(BmwBrateLorInterface bsti) {
        this.brateLorInterface = bsti;
        detailsScreen = new DetailsScreen(bsti);
    }

    /**
     * inItem.e() gives back the device that bindDeviceItem attached to the row. A state of
     * "present" (case ignored) uses the present text, and any other state uses the departed text,
     * both with the formatted update time. When there is no location, the no-info string is used
     * in the title.
     */
    @Override
    public void a(int index, int position, Item inItem) {
        if (inItem != null) {
            StatefulDevice data = (StatefulDevice) inItem.e();
            String noInformation = this.brateLorInterface.getString(R.string.no_info_available);
            String bodyText = data.getStateValue().equalsIgnoreCase("present") ?
                    this.brateLorInterface.getString(R.string.presence_state_present,
                            this.brateLorInterface.formatTime(data.getStateUpdatedDate())) :
                    this.brateLorInterface.getString(R.string.presence_state_departed,
                            this.brateLorInterface.formatTime(data.getStateUpdatedDate()));

            detailsScreen.setContentWithIcon(R.drawable.ic_family, this.brateLorInterface.getString(R.string.event_title_text,
                    this.brateLorInterface.getLocation() != null ? this.brateLorInterface.getLocation().getName() : noInformation),
                    data.getName(), null, bodyText);
        }
    }

    @Override
    public void a(Screen screen) {
        this.listScreen = (ListScreen) screen;
        this.listScreen.a(this.brateLorInterface.getString(R.string.family));
        this.listScreen.b(2);
    }

    @Override
    public void k_() {
        if (this.listScreen == null) {
            Timber.e("Screen is null in onEnter()");
        } else {
            this.brateLorInterface.removeScreenListener(this);
            populateDeviceList();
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
        this.listScreen = null;
    }

    /**
     * Every row gets the app icon, and a device whose state is "present" gets a second call with
     * the presence icon. The device is attached last so that a selection can read it back.
     */
    private void bindDeviceItem(final SingleLineIconTextItem item, final StatefulDevice current) {
        byte[] presenceIcon = this.brateLorInterface.getImageBytes(R.drawable.icon4);
        byte[] displayItem = this.brateLorInterface.getImageBytes(R.drawable.bratelor_icon);
        item.b(current.getName());
        item.a(displayItem);
        if (current.getStateValue().equalsIgnoreCase("present")) {
            item.a(presenceIcon);
        }
        item.a(current);
    }

    /**
     * The list 0 header shows the location name, or the no-info text when the location is null.
     * With no active devices, the message goes to the list 1 header and no items are built.
     */
    private void populateDeviceList() {
        if (this.brateLorInterface.getLocation() != null) {
            listScreen.a(0).a().a(this.brateLorInterface.getString(R.string.event_title_text, this.brateLorInterface.getLocation().getName()));
        } else {
            listScreen.a(0).a().a(this.brateLorInterface.getString(R.string.event_title_text, this.brateLorInterface.getString(R.string.no_info_available)));
        }
        listScreen.a(0).a().a(true);

        Collection<StatefulDevice> devices = this.brateLorInterface.getActiveDevices();
        if (devices.isEmpty()) {
            listScreen.a(1).a().a(this.brateLorInterface.getString(R.string.no_data_for_devices));
            listScreen.a(1).a().a(true);
            Timber.d("No presence devices found");
        } else {
            List listOfDevices = listScreen.a(0);
            int elements = 0;

            // The items are sized from the first getActiveDevices call, and the loop calls it
            // again. The loop assumes that the second call returns the same number of devices in
            // the same order.
            items = ItemCreator.a(listOfDevices, SingleLineIconTextItem.class, devices.size());
            for (StatefulDevice current : this.brateLorInterface.getActiveDevices()) {
                bindDeviceItem(items[elements], current);
                elements++;
            }
            listOfDevices.a(items);
        }
    }

    /**
     * Walks the active devices, counting positions until one id matches the event's device id
     * (case ignored). It then rebinds that item and replaces the row at that position in list 0.
     * For example, a match on the third device uses position 2. If nothing matches, nothing
     * changes, and items must already exist from an earlier population.
     */
    @Override
    public void onScreenUpdate(Event event) {
        if (event.getDeviceId().isPresent()) {
            int elements = 0;
            Collection<StatefulDevice> devices = brateLorInterface.getActiveDevices();
            for (StatefulDevice current : devices) {
                if (event.getDeviceId().isPresent() && event.getDeviceId().get().equalsIgnoreCase(current.getId())) {
                    bindDeviceItem(items[elements], current);
                    listScreen.a(0).a(elements, items[elements]);
                    return;
                }
                elements++;
            }
        }
    }
}
