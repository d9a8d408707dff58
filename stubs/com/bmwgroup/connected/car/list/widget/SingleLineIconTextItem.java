// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): an item of an icon and one line of text.
package com.bmwgroup.connected.car.list.widget;

import com.bmwgroup.connected.car.widget.Item;

public class SingleLineIconTextItem extends Item {
    private byte[] icon;

    /** Sets the icon, as encoded image bytes. */
    public void a(byte[] icon) {
        this.icon = icon;
    }

    public byte[] getIcon() {
        return icon;
    }
}
