/*
 * A tile that shows a device's title, image and count over a background container, inflated from
 * its own layout. Child views are looked up once in the constructor. The optional flag switches to
 * a variant with no count and a larger, padded title. Setters update the title, image and count,
 * and setDeviceBackgroundConnected switches to white text on a blue background, with no method
 * here to switch it back. The count is kept in a field and shown as text.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratelor.android.R;

public class DeviceConnectDeviceView extends RelativeLayout {

    View backgroundView;

    TextView titleText;
    TextView countText;
    ImageView previewImage;

    private int deviceCount;

    public DeviceConnectDeviceView(Context context) {
        // The plain constructor always uses the variant that shows the count.
        this(context, false);
    }

    public DeviceConnectDeviceView(Context context, boolean hasListenTxt) {
        super(context);
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout, so the findViewById calls below
        // can reach its children.
        vi.inflate(R.layout.view_device_connect_device, this);

        titleText = (TextView) findViewById(R.id.device_title);
        countText = (TextView) findViewById(R.id.secondary_text_left);
        previewImage = (ImageView) findViewById(R.id.device_image);
        backgroundView = findViewById(R.id.hero_container);

        // This variant hides the count and shows the title at a fixed 20sp with a small left
        // padding.
        if (hasListenTxt) {
            countText.setVisibility(View.GONE);
            float scale = getContext().getResources().getDisplayMetrics().density;
            // 4dp in pixels, based on the screen density
            int dpInt = Math.round(scale * 4.0F);
            titleText.setPadding(dpInt, 0, 0, 0);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

        // The field starts at 0, but the count text is not set until setDeviceCount is called.
        deviceCount = 0;
    }

    public void setDevicePreviewImage(int resource) {
        previewImage.setImageResource(resource);
    }

    public ImageView getDevicePreviewView() {
        return previewImage;
    }

    public void setDeviceTitle(int title) {
        titleText.setText(title);
    }

    public void setDeviceTitle(String title) {
        titleText.setText(title);
    }

    public void setDeviceBackgroundConnected() {
        titleText.setTextColor(getResources().getColor(R.color.white));
        countText.setTextColor(getResources().getColor(R.color.white));
        backgroundView.setBackgroundColor(getResources().getColor(R.color.device_connect_blue));
    }

    public void setDeviceCount(int count) {
        deviceCount = count;
        // Formats with the default locale, so a count of 3 shows as "x 3".
        countText.setText(String.format("x %d", deviceCount));
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setOnVideoPreviewClickedListener(OnClickListener listener) {
        // Registers on the whole tile, so a tap anywhere on it triggers the listener.
        setOnClickListener(listener);
    }
}
