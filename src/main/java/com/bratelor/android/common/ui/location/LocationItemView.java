/*
 * A list row for one location. It shows the location's name and loads its background image with
 * Picasso. The child views are bound once the layout is inflated, and bindLocation then fills them
 * for each location.
 */
package com.bratelor.android.common.ui.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import fenrero.Endpoint;
import fenrero.models.location.ShardLocation;

public final class LocationItemView extends FrameLayout {

    TextView locationName;
    ImageView locationImage;

    public LocationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Children exist only once inflation finishes, so binding before this point would find no
        // views.
        ButterKnife.bind(this);
    }

    public void bindLocation(Picasso picasso, Endpoint endpoint, ShardLocation location) {
        // Example: a value containing "custom-location-backgrounds" or "S3." becomes
        // endpoint.getLocationImagePath(location.getId()). Any other value, null included, passes
        // to Picasso unchanged. The null checks guard each contains call.
        String backgroundImage = location.getBackgroundImage();
        // Uploaded backgrounds are served through the endpoint's location image path
        backgroundImage = backgroundImage != null && backgroundImage.contains("S3.") || backgroundImage != null &&
                backgroundImage.contains("custom-location-backgrounds") ?
                endpoint.getLocationImagePath(location.getId()) : backgroundImage;
        picasso.load(backgroundImage).into(locationImage);
        locationName.setText(location.getName());
    }
}
