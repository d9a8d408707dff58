/*
 * Shows one location as a card: a background image loaded through Picasso, plus the location name.
 * Every constructor runs initView, which has the endpoint and Picasso injected from the hosting
 * activity's component, inflates the layout into this frame and binds the image and name views.
 * showLocation then fills those views from a LocationInfo.
 */
package com.bratelor.android.widget.routine.fragment.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.util.ImageFilterHelper;
import com.google.common.base.Strings;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.models.location.LocationInfo;

public class LocationWidgetView extends FrameLayout {

    @BindView(R.id.location_image)
    ImageView locationImage;
    @BindView(R.id.location_name)
    TextView locationName;

    @Inject
    Endpoint endpoint;
    @Inject
    Picasso picasso;

    public LocationWidgetView(Context context) {
        super(context);
        initView();
    }

    public LocationWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LocationWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LocationWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Injection is skipped in edit mode, so endpoint and picasso stay null there and only the
        // inflated layout is shown.
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectLocationWidgetView(this);
        }
        // Inflation must come before binding, because bind looks up the child views that this call
        // adds.
        inflate(getContext(), R.layout.view_widget_location, this);
        ButterKnife.bind(this);
    }

    /**
     * A null or empty background path skips the substitution below and goes to Picasso as null.
     */
    public void showLocation(LocationInfo locationInfo) {

        // An empty path (a location without a picture) is no image: loaded as null.
        String backgroundImagePath = Strings.emptyToNull(locationInfo.getBackgroundImage());
        // A non-null path that ImageFilterHelper reports as managed is replaced by the endpoint's
        // path built from this location id; any other path is loaded as given.
        if (backgroundImagePath != null && ImageFilterHelper.isManagedImage(backgroundImagePath)) {
            backgroundImagePath = endpoint.getLocationImagePath(locationInfo.getLocationId());
        }

        picasso
            .load(backgroundImagePath)
            .transform(new TransparencyCropTransformation())
            .into(locationImage);

        // The name is set right away, whenever the image load finishes.
        locationName.setText(locationInfo.getName());
    }

}
