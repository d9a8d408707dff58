/*
 * Feeds CarouselItem pages to a ViewPager, keeping the item list free of equal duplicates and
 * optionally capped at maxItems. Each page view is produced by its item's createView with one
 * shared Picasso instance and placeholder. Every page gets the same click listener, which runs one
 * replaceable action rather than calling the item's open. Each list change ends in
 * notifyDataSetChanged so the pager rebuilds its pages.
 */
package com.bratelor.android.common.ui.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Actions;

public final class CarouselPagerAdapter extends PagerAdapter {

    private final Context context;
    private final Picasso picasso;
    private final Drawable placeholder;
    /**
     * Order here is page order; addItem can re-sort it with CarouselItem's descending sort order.
     */
    private List<CarouselItem> items = new LinkedList<>();
    private Action0 onClickAction = Actions.empty();
    /**
     * Zero or less means no cap, which is also what isUnlimited reports.
     */
    private int maxItems = 0;

    public boolean isUnlimited() {
        return maxItems <= 0;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;

        trimToMaxItems();
    }

    private void trimToMaxItems() {
        if (maxItems > 0 && items.size() > maxItems) {
            // Keeps the first maxItems entries, so after a descending sort the lowest sort orders
            // are dropped; for example with a cap of 3 and 5 items, positions 3 and 4 go.
            items = items.subList(0, maxItems);

            notifyDataSetChanged();
        }
    }

    /**
     * Common constructor
     * @param context the context
     * @param picasso the picasso delegate
     * @param placeholderRes the placeholder drawable
     */
    public CarouselPagerAdapter(@NonNull Context context, @NonNull Picasso picasso, @DrawableRes Integer placeholderRes) {
        this.context = Preconditions.checkNotNull(context, "Context may not be null.");
        this.picasso = Preconditions.checkNotNull(picasso, "Picasso delegate may not be null.");
        // The drawable is resolved once here; a null resource id leaves placeholder null, which
        // the items check before applying it.
        this.placeholder = placeholderRes != null ? AppCompatResources.getDrawable(context, placeholderRes) : null;
    }

    public CarouselPagerAdapter(@NonNull Context context,
                                @NonNull Picasso picasso) {
        this(context, picasso, null);
    }

    public void addItem(CarouselItem item, boolean sort) {
        // contains relies on each item's equals, so re-adding an item with the same URL or body
        // changes nothing and sends no notification.
        if (!items.contains(item)) {
            items.add(item);

            if (sort) {
                Collections.sort(items);
            }

            // Trimming runs after sorting, so the cap keeps the first items in sorted order.
            trimToMaxItems();

            notifyDataSetChanged();
        }
    }

    public void setItems(List<CarouselItem> item) {
        // Copying keeps the caller's later list changes out of the adapter; the cap is applied
        // again on the next setMaxItems or addItem call.
        items = new LinkedList<>(item);

        notifyDataSetChanged();
    }

    public void setOnClickAction(@NonNull Action0 onClickAction) {
        this.onClickAction = Preconditions.checkNotNull(onClickAction, "onClickAction may not be null.");
    }

    public CarouselItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the pager's key object and the view are
        // the same object.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    /**
     * Creates the view for the specified position.
     * @param container view group
     * @param position position
     * @return view
     */
    public View createItemView(ViewGroup container, int position) {
        View itemView = items.get(position).createView(context, picasso, placeholder);
        // The shared listener runs onClickAction, whatever the position.
        itemView.setOnClickListener(itemClickListener);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned from createItemView, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return items.contains(object)
                ? POSITION_UNCHANGED
                : POSITION_NONE;
    }

    /**
     * {@link android.view.View.OnClickListener} invokes {@link #onClickAction}
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Defaults to an empty action, so clicks do nothing until setOnClickAction is called.
            onClickAction.call();
        }
    };
}
