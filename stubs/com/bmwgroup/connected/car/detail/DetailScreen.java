// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): a screen of one item's details: a header and a body.
package com.bmwgroup.connected.car.detail;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.detail.widget.Body;
import com.bmwgroup.connected.car.detail.widget.Header;

public class DetailScreen extends Screen {
    private final Header header = new Header();
    private final Body body = new Body();

    public DetailScreen(DetailScreenListener listener) {
        super(listener);
    }

    /** The header. */
    public Header c() {
        return header;
    }

    /** The body. */
    public Body b() {
        return body;
    }
}
