/*
 * Looks up the plain and blurred location image views in the given activity's current layout by
 * resource id, and can change the plain one's visibility.
 */
package com.bratelor.android.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;

public final class BackgroundImageUtil {
    private final Activity activity;

    public BackgroundImageUtil(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
    }

    public ImageView getUnblurredLocationImage() {
        return ButterKnife.findById(activity, R.id.location_image);
    }

    public ImageView getBlurredLocationImage() {
        return ButterKnife.findById(activity, R.id.blurred_location_image);
    }

    public void setUnBlurredLocationImageVisibility(int newVisibility) {
        final View locationImage = getUnblurredLocationImage();
        // The lookup returns null when the activity's current layout has no such view, so the
        // visibility change is skipped instead of failing.
        if (locationImage != null) {
            locationImage.setVisibility(newVisibility);
        }
    }
}
