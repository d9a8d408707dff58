// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): the body of a detail screen: an image, a caption and the text.
package com.bmwgroup.connected.car.detail.widget;

public class Body {
    private byte[] image;
    private String caption;
    private String text;

    /** Sets the image (encoded image bytes), its caption and the text. */
    public void a(byte[] image, String caption, String text) {
        this.image = image;
        this.caption = caption;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
