// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): a screen on the car's display; it holds what the app sets on it.
package com.bmwgroup.connected.car;

public abstract class Screen {
    private final ScreenListener listener;
    private String title;

    protected Screen(ScreenListener listener) {
        this.listener = listener;
    }

    public ScreenListener getListener() {
        return listener;
    }

    /** Sets the title. */
    public void a(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
