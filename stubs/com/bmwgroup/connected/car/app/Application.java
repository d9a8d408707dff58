// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): the app as the car runs it: its main list screen, and a popup shown over it.
package com.bmwgroup.connected.car.app;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.popup.PopupScreen;
import com.bmwgroup.connected.car.popup.PopupScreenListener;

public class Application {
    private final ListScreen mainScreen;
    private PopupScreen popup;

    Application(ListScreenListener mainListener) {
        mainScreen = new ListScreen(mainListener);
        mainListener.a(mainScreen);
        mainListener.k_();
    }

    public ListScreen getMainScreen() {
        return mainScreen;
    }

    /** Shows a popup over the screens; one popup replaces another. */
    public void a(PopupScreenListener listener) {
        if (popup != null) {
            close(popup);
        }
        popup = new PopupScreen(listener);
        listener.a(popup);
        listener.k_();
    }

    public PopupScreen getPopup() {
        return popup;
    }

    /** Leaves and destroys the app's screens. */
    void stop() {
        if (popup != null) {
            close(popup);
            popup = null;
        }
        close(mainScreen);
    }

    private static void close(Screen screen) {
        screen.getListener().b();
        screen.getListener().b(screen);
    }
}
