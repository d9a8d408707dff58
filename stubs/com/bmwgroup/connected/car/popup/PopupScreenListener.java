// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): the listener of a popup.
package com.bmwgroup.connected.car.popup;

import com.bmwgroup.connected.car.ScreenListener;

public interface PopupScreenListener extends ScreenListener {
    /** The item at index was chosen. */
    void a(int index);
}
