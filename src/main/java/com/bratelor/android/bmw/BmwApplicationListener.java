package com.bratelor.android.bmw;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.widget.Item;
import com.bratelor.android.bmw.carscreens.MainScreenListener;

/**
 * The app's listener on the car: its entry screen is the main menu, so every call of the head unit
 * goes to the main screen listener.
 */
public class BmwApplicationListener implements ListScreenListener {

    private final MainScreenListener mainScreenListener;

    public BmwApplicationListener(MainScreenListener mainScreenListener) {
        this.mainScreenListener = mainScreenListener;
    }

    @Override
    public void a(Screen screen) {
        mainScreenListener.a(screen);
    }

    @Override
    public void k_() {
        mainScreenListener.k_();
    }

    @Override
    public void b() {
        mainScreenListener.b();
    }

    @Override
    public void c() {
        mainScreenListener.c();
    }

    @Override
    public void b(Screen screen) {
        mainScreenListener.b(screen);
    }

    @Override
    public void a(int listIndex, int row, Item item) {
        mainScreenListener.a(listIndex, row, item);
    }
}
