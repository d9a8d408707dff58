/*
 * Holds text and an optional icon for a detail screen and writes them into that screen's header
 * and body. Callers set the content with setContent or setContentWithIcon. a(Screen) stores the
 * screen together with its header and body, and k_ later copies the stored content into them.
 * After b(Screen) clears the screen, k_ only logs until a(Screen) runs again.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.detail.DetailScreen;
import com.bmwgroup.connected.car.detail.DetailScreenListener;
import com.bmwgroup.connected.car.detail.widget.Body;
import com.bmwgroup.connected.car.detail.widget.Header;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwBrateLorInterface;

import timber.log.Timber;

public class DetailsScreen implements DetailScreenListener {

    private DetailScreen detailScreen;
    private String title;
    private String subtitle;
    private String summary;
    private String bodyText;
    private Header header;
    private byte[] icon;
    /**
     * -1 marks "no icon", and setContent passes this value.
     */
    private int iconResId = -1;
    private Body body;
    private BmwBrateLorInterface brateLorInterface;

    public DetailsScreen(BmwBrateLorInterface bsti) {
        this.brateLorInterface = bsti;
    }

    public void setContent(String title, String subtitle, String summary, String bodyText) {
        // Delegates with -1 so the content is shown without loading an icon resource.
        setContentWithIcon(-1, title, subtitle, summary, bodyText);
    }

    public void setContentWithIcon(int iconResId, String title, String subtitle, String summary, String bodyText) {
        this.iconResId = iconResId;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.bodyText = bodyText;
    }

    @Override
    public void a(Screen screen) {
        this.detailScreen = (DetailScreen) screen;
        this.detailScreen.a(this.brateLorInterface.getString(R.string.description));
        header = detailScreen.c();
        body = detailScreen.b();
    }

    @Override
    public void k_() {
        if (this.detailScreen == null) {
            Timber.e("Screen is null in onEnter()");
        } else {
            // With iconResId at -1, the icon field keeps whatever bytes it already held, which is
            // null unless an icon was loaded before.
            if (iconResId != -1) {
                icon = this.brateLorInterface.getImageBytes(iconResId);
            }
            header.a(icon, title, subtitle, summary);
            // Only the third argument carries text, and the first two are passed as null.
            body.a(null, null, bodyText);
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void a(int index) {
    }

    @Override
    public void b(Screen screen) {
        detailScreen = null;
    }
}
