// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): a screen of lists, with a title, a status line and a wait message shown over the lists.
package com.bmwgroup.connected.car.list;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.widget.List;

import java.util.ArrayList;

public class ListScreen extends Screen {
    private final ArrayList<List> lists = new ArrayList<>();
    private String status;
    private String waitMessage;
    private String waitDetail;

    public ListScreen(ListScreenListener listener) {
        super(listener);
    }

    /** Gives the screen count lists. */
    public void b(int count) {
        while (lists.size() < count) {
            lists.add(new List());
        }
        while (lists.size() > count) {
            lists.remove(lists.size() - 1);
        }
    }

    /** The list at index. */
    public List a(int index) {
        return lists.get(index);
    }

    public int getListCount() {
        return lists.size();
    }

    /** Sets the status line. */
    public void b(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /** Shows a wait message, with its detail line, over the lists. */
    public void a(String message, String detail) {
        waitMessage = message;
        waitDetail = detail;
    }

    /** Hides the wait message. */
    public void a() {
        waitMessage = null;
        waitDetail = null;
    }

    public String getWaitMessage() {
        return waitMessage;
    }
}
