/*
 * Shows an image in a ScrollableImageView under a half-opaque overlay with a clear window, and
 * cuts that window out as a 640 by 400 bitmap. The window spans the full width, is 5/8 of the
 * width high, and sits centred vertically. onMeasure builds the window's clip and border paths
 * from the measured size, and dispatchDraw dims everything around the window. getCroppedBitmap
 * reads the same centred rectangle back from the image view's drawing cache. The last image's
 * orientation is kept so onMeasure can reapply the minimum scale once the size is known.
 */
package com.bratelor.android.imagechooser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.widgets.ScrollableImageView;

public class RectCropView extends FrameLayout implements CropActivity.ImageCropInterface {
    private ScrollableImageView imageView;

    private int viewWidth;
    private int viewHeight;

    private int cropWidth;
    private int cropHeight;

    private int outputWidth;
    private int outputHeight;

    /**
     * Whether the current image is wider than tall. It starts true and is stored so onMeasure can
     * recompute the minimum scale for the image set earlier.
     */
    private boolean landscape = true;

    Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Path borderPath = new Path();
    Path clipPath = new Path();

    public RectCropView(Context context) {
        super(context);
        init();
    }

    public RectCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RectCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // dispatchDraw clips with a path, and hardware-accelerated canvases before API 18 do not
        // support path clipping.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Software rendering below API level 18
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        imageView = new ScrollableImageView(getContext());

        addView(imageView);

        // The inner view gets every touch, both through this listener and through onTouchEvent
        // below.
        setOnTouchListener(imageView);

        overlayPaint.setColor(Color.TRANSPARENT);
        // TRANSPARENT is zero in every channel, so setting alpha 127 afterwards gives a
        // half-opaque black for the area outside the window.
        overlayPaint.setAlpha(127);

        // 640 by 400 is 8:5, the same ratio as the window, so the cut-out is scaled without
        // distortion.
        outputWidth = 640;
        outputHeight = 400;

        borderPaint.setColor(0xFF00AA00);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        // The comparison is strict, so a square bitmap counts as portrait.
        landscape = bitmap.getWidth() > bitmap.getHeight();
        updateScale(landscape);
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        landscape = drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight();
        updateScale(landscape);
    }

    @Override
    public boolean hasImage() {
        return getImage() != null;
    }

    public Drawable getImage() {
        return imageView.getDrawable();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        imageView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Paths are rebuilt on every measure pass, so they are reset first or the rectangles would
        // pile up.
        clipPath.reset();
        borderPath.reset();

        // Crop area spans the full width with a height of 5/8 of it, centred vertically
        cropWidth = viewWidth;
        cropHeight = cropWidth * 5 / 8;

        // Example: a 1080 by 1920 view gives a window 675 high with margins of 622, so the
        // rectangle runs from y 622 to 1298. A view shorter than the window gives negative
        // margins, and the window then reaches past the edges.
        int marginTop = (viewHeight - cropHeight) / 2;
        int marginBottom = (viewHeight - cropHeight) / 2;


        borderPath.addRect(0, marginTop, cropWidth, viewHeight - marginBottom, Path.Direction.CCW);
        clipPath.addRect(0, marginTop, cropWidth, viewHeight - marginBottom, Path.Direction.CCW);
        // An image may have been set while the size was still zero, so the minimum scale is
        // applied again here.
        updateScale(landscape);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return imageView.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the overlay lies on top of the image.
        super.dispatchDraw(canvas);
        canvas.save();
        // XOR with the full-canvas clip leaves only the area outside the window, so the dimming
        // rect skips the window. Restore drops this clip again.
        canvas.clipPath(clipPath, Region.Op.XOR);
        canvas.drawRect(0, 0, viewWidth, viewHeight, overlayPaint);
        canvas.drawPath(borderPath, borderPaint);
        canvas.restore();
    }

    @Override
    public Bitmap getCroppedBitmap() {
        Bitmap scaled;
        Bitmap sourceBitmap;

        // The cache holds the image view as it is currently drawn, so the crop matches what is
        // shown on screen rather than the raw bitmap.
        imageView.buildDrawingCache();
        sourceBitmap = imageView.getDrawingCache();
        if (sourceBitmap == null) {
            scaled = null;
        } else {
            int sourceWidth = sourceBitmap.getWidth();
            int sourceHeight = sourceBitmap.getHeight();
            Rect source = new Rect(0, 0, cropWidth, cropHeight);
            // The window is centred in the cache just as onMeasure centres it in the view. A 1080
            // by 1920 cache gives a source of (0, 622, 1080, 1297), which is then scaled to 640 by
            // 400.
            source.offset((sourceWidth - source.width()) / 2, (sourceHeight - source.height()) / 2);
            RectF dest = new RectF(0, 0, outputWidth, outputHeight);
            scaled = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(scaled);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setAntiAlias(true);
            canvas.drawBitmap(sourceBitmap, source, dest, paint);
        }
        return scaled;
    }

    /**
     * The minimum scale is the window-to-view ratio along the image's long axis, capped at 1.
     * Landscape gives width over width, which is 1. Portrait in a 1080 by 1920 view gives 675 /
     * 1920, about 0.35.
     */
    private void updateScale(boolean landscape) {
        float size = landscape ? viewWidth : viewHeight;
        float crop = landscape ? cropWidth : cropHeight;

        // Before the first measure the size is zero, and returning here avoids dividing by it.
        if (Float.compare(size, 0) <= 0) {
            return;
        }

        float minDimen = Math.min(1f, (crop * 1f) / size);
        imageView.setScaleMin(minDimen);
    }
}
