/*
 * Picasso target that shows a loaded bitmap as a view's background. It wraps the bitmap in a
 * BitmapDrawable made with the view's resources. The failure and prepare callbacks do nothing, so
 * the view's current background stays until a bitmap arrives.
 */
package com.bratelor.android.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.common.base.Preconditions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class BackGroundImageTarget implements Target {
    private final View view;

    public BackGroundImageTarget(View view) {
        this.view = Preconditions.checkNotNull(view);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(view.getResources(), bitmap);
        view.setBackgroundDrawable(bitmapDrawable);
    }

    @Override
    public void onBitmapFailed(Drawable dawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
