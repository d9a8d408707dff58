// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): the listener of a detail screen.
package com.bmwgroup.connected.car.detail;

import com.bmwgroup.connected.car.ScreenListener;

public interface DetailScreenListener extends ScreenListener {
    /** The action at index was chosen. */
    void a(int index);
}
