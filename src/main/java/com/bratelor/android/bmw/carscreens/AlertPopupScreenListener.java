/*
 * Shows a popup for an alert from the home monitor. showAlertPopup reuses one static instance,
 * loads the event and location into it, and posts to the main looper so that the application
 * manager is called on the main thread. The screen callbacks then fill in the title, message, icon
 * and a single dismiss item. Choosing that item asks the interface to load room data for the
 * event's smart app and location, and then invalidates the monitor list. Because the instance is
 * shared, a second alert replaces the data of the first.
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

import fenrero.models.event.Event;
import fenrero.models.location.LocationInfo;

import timber.log.Timber;

public class AlertPopupScreenListener extends TelephonyFeatureUser implements PopupScreenListener {

    private PopupScreen popupScreen;
    private String title;
    private String message;
    private byte[] icon;
    private int iconResId;
    private Event event;
    private fenrero.models.location.LocationInfo location;
    private static int counter = 0;

    private BmwBrateLorInterface brateLorInterface;

    /**
     * The instance is created on the first call and keeps the interface passed then. The bsti of
     * later calls is used only inside the posted Runnable.
     */
    public static void showAlertPopup(final Event event, LocationInfo location, final BmwBrateLorInterface bsti) {
        if (instance == null) {
            instance = new AlertPopupScreenListener(bsti);
        }
        Timber.d("createAlertPopup " + event);
        instance.setAlertData(event, location);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                bsti.getApplicationManager().a().a(instance);
            }
        });
    }

    static AlertPopupScreenListener instance = null;

    private AlertPopupScreenListener(BmwBrateLorInterface bsti) {
        this.brateLorInterface = bsti;
    }

    /**
     * The title is built from the location name, and the message is the event description, which
     * can be null.
     */
    public void setAlertData(Event event, LocationInfo location) {
        title = this.brateLorInterface.getString(R.string.event_title_text, location.getName());
        message = event.getDescription();
        iconResId = R.drawable.ic_popup_stored_slow;
        this.event = event;
        this.location = location;
    }

    /**
     * Builds the popup from the stored fields, loading the icon bytes from iconResId each time. It
     * needs popupScreen to have been set by a(Screen) first. The single item gets the dismiss text
     * and the monitor listener taken from the main screen listener.
     */
    @Override
    public void k_() {
        icon = this.brateLorInterface.getImageBytes(iconResId);
        popupScreen.a(title, message, icon);

        SingleLineTextItem[] listItems = ItemCreator.a(popupScreen, SingleLineTextItem.class, 1);
        SingleLineTextItem item = listItems[0];
        item.b(this.brateLorInterface.getString(R.string.dismiss));
        item.a(this.brateLorInterface.getMainScreenListener().getShmListener());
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

    /**
     * Index 0 is the dismiss item, and the alert event must then carry an installed smart app id
     * because get() is called on it. Whatever the index, the monitor list is invalidated
     * afterwards.
     */
    @Override
    public void a(int index) {
        switch (index) {
            case 0:
                // NOTE: "dismiss" item is selected
                brateLorInterface.loadRoomData(
                        new BmwBrateLorInterface.LoadDataListener() {
                            @Override
                            public void onDataLoaded() {
                                Timber.d("Alert was dismissed successfully");
                            }

                            @Override
                            public void onError(String message, Throwable t) {
                                Timber.e("Failed to dismiss alert", t);
                            }
                        }, event.getInstalledSmartAppId().get(), location.getLocationId());

                break;
            default:
                // ignore
        }
        brateLorInterface.getMainScreenListener().getShmListener().invalidateData();
    }

    @Override
    public void a(Screen screen) {
        popupScreen = (PopupScreen) screen;
        popupScreen.a(this.brateLorInterface.getString(R.string.alert_text));
    }
}
