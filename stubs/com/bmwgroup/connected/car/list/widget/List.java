// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): a list on a screen: its header line, its items and the selected row.
package com.bmwgroup.connected.car.list.widget;

import com.bmwgroup.connected.car.widget.Item;

import java.util.ArrayList;
import java.util.Arrays;

public class List {
    private final Label header = new Label();
    private final ArrayList<Item> items = new ArrayList<>();
    private int selected = -1;

    /** The header line. */
    public Label a() {
        return header;
    }

    /** Replaces the items. */
    public void a(Item[] newItems) {
        items.clear();
        items.addAll(Arrays.asList(newItems));
        selected = -1;
    }

    /** Replaces the item at row. */
    public void a(int row, Item item) {
        items.set(row, item);
    }

    /** Marks row as selected, or not. */
    public void a(int row, boolean isSelected) {
        if (isSelected) {
            selected = row;
        } else if (selected == row) {
            selected = -1;
        }
    }

    public java.util.List<Item> getItems() {
        return items;
    }

    public int getSelected() {
        return selected;
    }
}
