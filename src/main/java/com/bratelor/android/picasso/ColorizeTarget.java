/*
 * Picasso target that shows a loaded bitmap in an ImageView, tinted with one colour resource. The
 * view is held through a weak reference, so a pending load does not keep it alive. The failure and
 * placeholder callbacks leave the view untouched.
 */
package com.bratelor.android.picasso;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.common.base.Preconditions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.lang.ref.WeakReference;

public final class ColorizeTarget implements Target {
    private final WeakReference<ImageView> viewReference;
    private final int colorResId;

    public ColorizeTarget(final ImageView view, final int colorResId) {
        // checkNotNull rejects a null view with a NullPointerException at construction rather than
        // when the load finishes.
        this.viewReference = new WeakReference<>(Preconditions.checkNotNull(view));
        this.colorResId = colorResId;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
        ImageView view = viewReference.get();
        // If the view has been collected by the time the bitmap arrives, the bitmap is dropped.
        if (view != null) {
            final Drawable d = new BitmapDrawable(view.getResources(), bitmap);
            d.setAlpha(255);
            // SRC_ATOP with an opaque colour paints that colour wherever the bitmap has pixels and
            // keeps the bitmap's transparency, so a shaped icon becomes a solid shape in
            // colorResId's colour.
            d.setColorFilter(new PorterDuffColorFilter(view.getResources().getColor(colorResId), PorterDuff.Mode.SRC_ATOP));
            view.setImageDrawable(d);
        }
    }

    @Override
    public void onBitmapFailed(final Drawable drawable) {
        // no-op
    }

    @Override
    public void onPrepareLoad(final Drawable drawable) {
        // no-op
    }
}
