/*
 * A carousel entry built from a smart-app Body, whose image is loaded into an ImageView after the
 * first layout. The loaded bitmap goes through a colorizing transformation and then a height
 * transformation sized to the view's measured bounds. Opening the entry does nothing, and equality
 * depends only on the body.
 */
package com.bratelor.android.common.ui.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.picasso.ColorizeTransformation;
import com.bratelor.android.picasso.HeightTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import fenrero.models.smartapp.Body;

public class CarouselSmartAppItem extends CarouselItem {
    private Body body;
    /**
     * Replaced in bind when a positive height is given; either way it is a HeightTransformation,
     * which the cast in createView needs.
     */
    private Transformation transformation = new HeightTransformation(240);

    public CarouselSmartAppItem(Body body, int height) {
        bind(body, height);
    }

    private void bind(Body body, int height) {
        this.body = body;

        // A height of 0 or less keeps the default 240 transformation.
        if (height > 0) {
            this.transformation = new HeightTransformation(height, false);
        }
    }

    @Override
    public View createView(final Context context, final Picasso picasso, final Drawable placeholder) {
        final ImageView itemImage = new ImageView(context);
        // The load waits for layout because the container size passed to the transformation is 0
        // before measuring.
        itemImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = itemImage.getMeasuredWidth();
                int height = itemImage.getMeasuredHeight();

                ((HeightTransformation) transformation).setContainerSize(width, height);

                // Transformations run in the order they were added, so the tile placeholder color
                // is applied before height scaling.
                RequestCreator requestCreator = picasso.load(body.getImage().get())
                        .transform(new ColorizeTransformation(context, R.color.tile_placeholder))
                        .transform(transformation);


                if (placeholder != null) {
                    requestCreator.placeholder(placeholder);
                }

                requestCreator.into(itemImage);

                // Removing the listener here means only the first layout triggers a load, instead
                // of one per layout pass.
                ViewTreeObserver vto = itemImage.getViewTreeObserver();

                // remove the listener before proceeding
                vto.removeOnGlobalLayoutListener(this);
            }
        });

        return itemImage;
    }

    @Override
    public void open(Context context) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CarouselSmartAppItem otherCarouselSmartAppItem = (CarouselSmartAppItem) o;

        // Equality and hash code both follow the body, which is how the adapter spots duplicate
        // entries.
        return body.equals(otherCarouselSmartAppItem.body);
    }

    @Override
    public int hashCode() {
        return body.hashCode();
    }
}
