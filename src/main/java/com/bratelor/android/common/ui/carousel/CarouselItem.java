/*
 * Base type for carousel entries: each holds a sort order, builds its own page view through
 * Picasso and reacts to being opened. Natural ordering runs from highest sort order to lowest.
 */
package com.bratelor.android.common.ui.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;

import com.squareup.picasso.Picasso;

public abstract class CarouselItem implements Comparable {

    private final long sortOrder;

    public CarouselItem() {
        this.sortOrder = 0;
    }

    public CarouselItem(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    @Override
    public int compareTo(Object o) {
        return compareSortOrder((CarouselItem) o);
    }

    public int compareSortOrder(@NonNull CarouselItem o) {
        // The order is reversed: for this 5 and other 3 the result is -1, so 5 sorts before 3.
        return sortOrder < o.sortOrder ? 1 : (sortOrder == o.sortOrder ? 0 : -1);
    }

    public abstract View createView(Context context, Picasso picasso, Drawable placeholder);

    public abstract void open(Context context);
}
