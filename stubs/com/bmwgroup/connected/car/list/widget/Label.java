// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): the header line of a list: its text and whether it shows.
package com.bmwgroup.connected.car.list.widget;

public class Label {
    private String text;
    private boolean visible;

    /** Sets the text. */
    public void a(String text) {
        this.text = text;
    }

    /** Shows or hides the line. */
    public void a(boolean visible) {
        this.visible = visible;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        return visible;
    }
}
