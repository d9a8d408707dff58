/*
 * Shows a popup that lists garage doors, which are passed in as closed. showGaragePopup reuses one
 * static instance, sets its title, message and device list, and posts to the main looper so that
 * the application manager is called on the main thread. k_ builds one item per device. Selecting
 * an item passes that device to updateDevice.
 */
package com.bratelor.android.bmw.carscreens;

import android.os.Handler;
import android.os.Looper;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.widget.SingleLineTextItem;
import com.bmwgroup.connected.car.popup.PopupScreen;
import com.bmwgroup.connected.car.popup.PopupScreenListener;
import com.bmwgroup.connected.car.widget.ItemCreator;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwBrateLorInterface;
import com.bratelor.android.bmw.model.StatefulDevice;

import java.util.List;

import timber.log.Timber;

public class GaragePopupScreenListener implements PopupScreenListener {

    private PopupScreen popupScreen;
    private String title;
    private String message;
    private List<StatefulDevice> devices;
    private static int counter = 0;

    private BmwBrateLorInterface brateLorInterface;

    /**
     * The list is stored as passed, so later changes to it by the caller show up in the popup's
     * items and selections.
     */
    public static void showGaragePopup(final List<StatefulDevice> devices, final BmwBrateLorInterface bsti) {
        if (instance == null) {
            instance = new GaragePopupScreenListener(bsti);
        }
        Timber.d("createGaragePopup");
        instance.setDevices(devices);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
           public void run() {
                bsti.getApplicationManager().a().a(instance);
            }
        });
    }

    static GaragePopupScreenListener instance = null;

    public void setDevices(List<StatefulDevice> devices) {
        // prepare the data
        this.title = this.brateLorInterface.getString(R.string.event_title_text, this.brateLorInterface.getLocation().getName());
        this.message = this.brateLorInterface.getString(R.string.event_message_text);
        this.devices = devices;
    }

    private GaragePopupScreenListener(BmwBrateLorInterface bsti) {
        this.brateLorInterface = bsti;
    }

    @Override
    public void k_() {
        byte[] image = brateLorInterface.getImageBytes(R.drawable.ic_popup_garage);

        // sets the title, message and drawable graphic
        popupScreen.a(title, message, image);

        // One item is built per device, and item i is labelled with device i's name, so the
        // selection index i maps back to devices.get(i).
        SingleLineTextItem[] listItems = ItemCreator.a(popupScreen, SingleLineTextItem.class, devices.size());
        for (int i = 0; i < devices.size(); i++) {
            listItems[i].b(this.brateLorInterface.getString(R.string.closed_element_closed, devices.get(i).getName()));
        }
        popupScreen.a(listItems);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void b(Screen screen) {
        popupScreen = null;
    }

    @Override
    public void a(int indx) {
        // Indexes beyond the device list are ignored.
        if (indx < devices.size()) {
            this.brateLorInterface.updateDevice(devices.get(indx));
        }
    }

    @Override
    public void a(Screen screen) {
        popupScreen = (PopupScreen) screen;
        popupScreen.a(this.brateLorInterface.getString(R.string.garage_text));
    }
}
