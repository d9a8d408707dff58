// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): makes the items that a list or popup is filled with.
package com.bmwgroup.connected.car.widget;

import com.bmwgroup.connected.car.list.widget.List;
import com.bmwgroup.connected.car.popup.PopupScreen;

import java.lang.reflect.Array;

public final class ItemCreator {
    private ItemCreator() {
    }

    /** count new items of type for list. */
    public static <T extends Item> T[] a(List list, Class<T> type, int count) {
        return create(type, count);
    }

    /** count new items of type for popup. */
    public static <T extends Item> T[] a(PopupScreen popup, Class<T> type, int count) {
        return create(type, count);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Item> T[] create(Class<T> type, int count) {
        T[] items = (T[]) Array.newInstance(type, count);
        try {
            for (int i = 0; i < count; i++) {
                items[i] = type.newInstance();
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot make items of " + type.getName(), e);
        }
        return items;
    }
}
