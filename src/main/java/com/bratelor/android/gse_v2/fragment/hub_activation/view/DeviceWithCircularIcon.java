/*
 * Displays one device as a vertical stack of icon, title and description. Construction inflates
 * the layout into this view, binds the three child fields and sets vertical orientation. bindIcon
 * then fills them from a DeviceWithIcon, taking the icon from a local resource when its id is
 * non-zero and otherwise loading it from a URL through Picasso, with a placeholder and scaling to
 * fit.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.DeviceWithIcon;
import com.squareup.picasso.Picasso;

public class DeviceWithCircularIcon extends LinearLayout {

    @BindView(2131887477)
    ImageView deviceIcon;
    @BindView(2131887478)
    TextView deviceTitle;
    @BindView(2131887479)
    TextView deviceDescription;

    public DeviceWithCircularIcon(Context context) {
        super(context);
        initView();
    }

    public DeviceWithCircularIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.device_with_circular_icon, this);
        ButterKnife.bind(this);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public void bindIcon(DeviceWithIcon deviceWithIcon, Picasso picasso) {
        deviceTitle.setText(deviceWithIcon.getTitle());
        deviceDescription.setText(deviceWithIcon.getDescription());
        // SRC_ATOP paints the gray only where the image is opaque, so every icon shows as a gray
        // silhouette. The filter sits on the ImageView, so it also covers the placeholder and the
        // loaded picture.
        deviceIcon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.stc_gray_5), PorterDuff.Mode.SRC_ATOP));

        if (deviceWithIcon.getIconResId() != 0) {
            deviceIcon.setImageResource(deviceWithIcon.getIconResId());
        } else {
            picasso.load(deviceWithIcon.getIconUrl())
                    .placeholder(R.drawable.oic_default)
                    .fit()
                    .into(deviceIcon);
        }
    }
}
