/*
 * Presents one location row: a picture loaded through Picasso, a name, and a settings button that
 * opens the edit screen for the row's location. Every constructor ends in the three-argument one,
 * which inflates the row layout into this view, binds the child fields and injects Picasso. The
 * owner then supplies data through setLocationId, setLocationName and locationLocationImage.
 * Picasso delivers into the LocationImageView child, which acts as its own load target.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.location.fragment.EditLocationFragment;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.picasso.HeightTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationListItemView extends RelativeLayout {

    /**
     * One static transformation instance is shared by every row and every load.
     */
    private static final Transformation scaleTransformation = new HeightTransformation(240);

    @BindView(R.id.location_item_image) LocationImageView locationImage;
    @BindView(R.id.location_name) TextView locationName;
    @BindView(R.id.location_settings) ImageButton settings;

    @Inject Picasso picasso;

    private String locationId;

    public LocationListItemView(Context context) {
        this(context, null);
    }

    public LocationListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the layout's children children of this view, which
        // ButterKnife.bind needs in order to find them by id on the next line.
        LayoutInflater.from(context).inflate(R.layout.location_list_item, this, true);
        ButterKnife.bind(this);

        BaseActivity.get(context).getActivityComponent().injectLocationListItemView(this);
        // Blocking descendant focus stops the settings button from taking focus, so focus stays on
        // the row itself.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        settings.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click before setLocationId has been called only logs an error.
                if (locationId == null) {
                    Timber.e("Tried to edit setting of a null location ID");
                } else {
                    Intent intent = FragmentWrapperActivity.createIntent(getContext(), EditLocationFragment.class,
                            EditLocationFragment.buildArguments(new EditLocationArguments(locationId, locationId)), AncillaryActivity.Transition.SLIDE_IN);
                    // NEW_TASK lets startActivity succeed even when getContext() is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    public void locationLocationImage(final String imageURLAsString) {
        picasso
            .load(imageURLAsString)
            .transform(scaleTransformation)
            .into(locationImage);
    }

    public void setLocationName(final String name) {
        locationName.setText(name);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }
}
