/*
 * Picasso transformation that blurs a bitmap with RenderScript's intrinsic blur, or just shrinks
 * and re-enlarges it when RenderScript could not be created in the constructor. Radii above the
 * intrinsic's limit of 25 are handled by shrinking by 25/radius, blurring at 25 and scaling back
 * to the original size. Each step that makes a new bitmap recycles its input, so the caller must
 * not reuse the source after transform().
 */
package com.bratelor.android.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

import timber.log.Timber;

/**
 * Blurs a bitmap with the RenderScript intrinsic blur.
 *
 * Note that if RenderScript could not be prepared, the bitmap is scaled down and back up instead.
 */
public final class GaussianBlurTransformation implements Transformation {
    /**
     * Null when creation failed; transform() checks it on every call.
     */
    private final RenderScript renderScript;
    private final int radius;

    public GaussianBlurTransformation(Context context, int blurRadius) {
        this.radius = blurRadius;
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
        } catch (RSRuntimeException e) {
            // If we cannot prepare RenderScript, transform() falls back to scaling down and up.
            Timber.d(e, "Failed to load Renderscript for GaussianBlurTransformation");
        }
        this.renderScript = rs;
    }

    @Override public Bitmap transform(Bitmap source) {
        // Handle case where RenderScript was not setup successfully
        if (renderScript == null) {
            return scaleDownAndUp(source);
        }

        // The blur radius is capped at 25; a larger radius is approximated by
        // scaling the image down before blurring and back up afterwards.
        final int blurRadius = Math.min(25, radius);

        final int originalWidth = source.getWidth();
        final int originalHeight = source.getHeight();
        // Radius 50 gives 0.5, so a 400x300 source is blurred at 200x150 and enlarged back; any
        // radius up to 25 gives exactly 1, and no scaling happens.
        final float scaleFactor = (float) blurRadius / radius;
        final boolean resizeNeeded = Float.compare(scaleFactor, 1f) != 0;
        final Bitmap scaled = (resizeNeeded) ? scaleBitmapByFactor(source, scaleFactor) : source;

        // The copy gives the blur a mutable destination with the same size and config as its
        // input.
        final Bitmap blurred = scaled.copy(scaled.getConfig(), true);

        final Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaled,
            Allocation.MipmapControl.MIPMAP_NONE,
            Allocation.USAGE_SCRIPT);
        final Allocation outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(blurRadius);
        theIntrinsic.setInput(inputAllocation);
        theIntrinsic.forEach(outputAllocation);
        outputAllocation.copyTo(blurred);
        // The allocations and the script are released on each call; only the RenderScript context
        // is kept between calls.
        inputAllocation.destroy();
        outputAllocation.destroy();
        theIntrinsic.destroy();

        //recycle since entire bitmap will be replaced
        if (blurred != scaled) {
            // When no resize happened, scaled is the original source, so the source itself is
            // recycled here.
            scaled.recycle();
        }

        final Bitmap result = (resizeNeeded)
            ? resizeBitmap(blurred, originalWidth, originalHeight)
            : blurred;

        return result;
    }

    @Override public String key() {
        // The radius is part of the key so Picasso caches blurs of different strengths separately;
        // radius 10 appends "10" to the class name.
        return getClass().getName() + radius;
    }

    private Bitmap scaleDownAndUp(Bitmap source) {
        // Radius 1 would shrink by a factor of 1, which gives no blur, so small radii return the
        // source as is.
        if (radius < 2) {
            return source;
        }

        int originalWidth = source.getWidth();
        int originalHeight = source.getHeight();

        // Radius 4 turns 400x300 into 100x75 and back to 400x300; the detail lost on the way is
        // the blur.
        float scaleFactor = 1f / radius;
        Bitmap scaledDown = scaleBitmapByFactor(source, scaleFactor);
        Bitmap scaledUp = resizeBitmap(scaledDown, originalWidth, originalHeight);
        return scaledUp;
    }

    private Bitmap scaleBitmapByFactor(Bitmap srcBmp, float scaleFactor) {
        // Each side is rounded and kept at 1 pixel or more, because createScaledBitmap rejects
        // zero sizes.
        int newWidth = Math.max(1, Math.round(srcBmp.getWidth() * scaleFactor));
        int newHeight = Math.max(1, Math.round(srcBmp.getHeight() * scaleFactor));
        Bitmap result = Bitmap.createScaledBitmap(srcBmp, newWidth, newHeight, true);
        if (result != srcBmp) {
            srcBmp.recycle();
        }
        return result;
    }

    private Bitmap resizeBitmap(Bitmap srcBmp, int dstWidth, int dstHeight) {
        Bitmap result = Bitmap.createScaledBitmap(srcBmp, dstWidth, dstHeight, true);
        if (result != srcBmp) {
            srcBmp.recycle();
        }
        return result;
    }
}
