// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): what every screen's listener hears from the head unit.
package com.bmwgroup.connected.car;

public interface ScreenListener {
    /** The screen was created; the listener sets it up. */
    void a(Screen screen);

    /** The screen was entered. */
    void k_();

    /** The screen was left. */
    void b();

    /** The screen lost the focus. */
    void c();

    /** The screen was destroyed. */
    void b(Screen screen);
}
