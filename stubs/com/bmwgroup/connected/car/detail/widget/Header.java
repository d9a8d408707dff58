// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): the header of a detail screen: icon, title, subtitle and summary.
package com.bmwgroup.connected.car.detail.widget;

public class Header {
    private byte[] icon;
    private String title;
    private String subtitle;
    private String summary;

    /** Sets the icon (encoded image bytes), title, subtitle and summary. */
    public void a(byte[] icon, String title, String subtitle, String summary) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }
}
