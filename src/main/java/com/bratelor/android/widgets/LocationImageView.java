/*
 * Shows a location picture under a fixed overlay drawable, and takes pictures either directly or
 * as a Picasso load target. init stacks two center-cropped ImageViews in a FrameLayout, and the
 * overlay, added second, is drawn over the picture. Pressing the view hides the overlay, and
 * releasing it shows the overlay again. Picasso delivers loaded bitmaps through onBitmapLoaded
 * into setLocationBitmap. A missing picture leaves a black background instead of a transparent
 * one.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class LocationImageView extends FrameLayout implements Target {

    public ImageView locationImageView;
    public ImageView overlayImageView;

    public LocationImageView(Context context) {
        super(context);
        init(context);
    }

    public LocationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LocationImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        locationImageView = new ImageView(context);
        overlayImageView = new ImageView(context);

        // Center-crop makes each child fill the whole frame, so the overlay lines up with the
        // picture whatever their aspect ratios are.
        locationImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlayImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Resources resources = getResources();
        Drawable tintedImageOverlayDrawable = resources.getDrawable(R.drawable.location_image_overlay);
        overlayImageView.setImageDrawable(tintedImageOverlayDrawable);

        // Order matters here: FrameLayout draws later children on top, so the overlay must be
        // added after the picture.
        addView(locationImageView);
        addView(overlayImageView);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The super call keeps the normal pressed state, and the overlay then toggles, so touching
        // the view shows the bare picture.
        super.setPressed(pressed);
        if (pressed) {
            overlayImageView.setVisibility(GONE);
        } else {
            overlayImageView.setVisibility(VISIBLE);
        }
    }

    public void setLocationBitmap(Bitmap bitmap) {
        // A null bitmap clears the picture and shows a black background in its place.
        if (null != bitmap) {
            locationImageView.setImageBitmap(bitmap);
            setBackgroundColor(Color.TRANSPARENT);
        } else {
            locationImageView.setImageBitmap(null);
            setBackgroundColor(Color.BLACK);
        }
    }

    public void setLocationDrawable(Drawable drawable) {
        if (null != drawable) {
            locationImageView.setImageDrawable(drawable);
            setBackgroundColor(Color.TRANSPARENT);
        } else {
            locationImageView.setImageBitmap(null);
            setBackgroundColor(Color.BLACK);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        setLocationBitmap(bitmap);
    }

    /**
     * A failed load keeps whatever picture is already shown, and no fallback is applied.
     */
    @Override
    public void onBitmapFailed(Drawable drawable) {
        /* no-op */
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
        /* no-op */
    }

}
