// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): the listener of a list screen.
package com.bmwgroup.connected.car.list;

import com.bmwgroup.connected.car.ScreenListener;
import com.bmwgroup.connected.car.widget.Item;

public interface ListScreenListener extends ScreenListener {
    /** The item at row of the list at listIndex was chosen. */
    void a(int listIndex, int row, Item item);
}
