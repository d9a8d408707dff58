// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): an item of a list or popup: its text, the object it stands for, and the screen a choice of it opens.
package com.bmwgroup.connected.car.widget;

import com.bmwgroup.connected.car.ScreenListener;

public class Item {
    private String text;
    private Object tag;
    private ScreenListener target;

    /** Sets the text. */
    public void b(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Sets the object the item stands for. */
    public void a(Object tag) {
        this.tag = tag;
    }

    /** The object the item stands for. */
    public Object e() {
        return tag;
    }

    /** Sets the screen that choosing the item opens. */
    public void a(ScreenListener target) {
        this.target = target;
    }

    public ScreenListener getTarget() {
        return target;
    }
}
