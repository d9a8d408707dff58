// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): a popup over the car's screens: a message with its title and icon, and items to choose.
package com.bmwgroup.connected.car.popup;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.widget.Item;

import java.util.Arrays;
import java.util.List;

public class PopupScreen extends Screen {
    private String messageTitle;
    private String message;
    private byte[] icon;
    private List<Item> items = Arrays.asList();

    public PopupScreen(PopupScreenListener listener) {
        super(listener);
    }

    /** Sets the message, with its title and icon. */
    public void a(String title, String message, byte[] icon) {
        this.messageTitle = title;
        this.message = message;
        this.icon = icon;
    }

    /** Sets the items. */
    public void a(Item[] items) {
        this.items = Arrays.asList(items);
    }

    public String getMessage() {
        return message;
    }

    public List<Item> getItems() {
        return items;
    }
}
