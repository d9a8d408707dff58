/*
 * Feeds a RecyclerView grid of location background images that always begins with an "add" tile.
 * Position 0 is that tile (view type 0); every later position p shows images[p - 1] (view type 1),
 * thumbnails loaded through Picasso. Clicks are forwarded to an optional ImageSelectListener, read
 * at click time, and setImages replaces the whole list and redraws everything.
 */
package com.bratelor.android.location.adapter;

import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.image.LocationBackgroundImage;

public class LocationListBackgroundImageAdapter extends RecyclerView.Adapter<SimpleViewHolder<View>> {
    private final Picasso picasso;

    /**
     * Owned copy of the caller's list; setImages refills it in place rather than keeping the
     * caller's reference.
     */
    private List<LocationBackgroundImage> images = new ArrayList<>();

    private ImageSelectListener imageSelectListener;


    public LocationListBackgroundImageAdapter(final Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public int getItemCount() {
        // one extra item for the "add" entry at position 0
        return images.size() + 1;
    }

    /**
     * Ids are simply positions, so an id identifies a slot rather than a particular image once the
     * list is replaced.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Type 0 marks the add tile and type 1 every image tile; onBindViewHolder and
     * onCreateViewHolder both branch on these two values.
     */
    @Override
    public int getItemViewType(final int position) {
        return position==0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder<View> simpleViewHolder, final int position) {
            // Dispatching on the view type keeps position 0 away from bindImageHolder's position -
            // 1 lookup, so only image positions reach it.
            switch (getItemViewType(position)) {
                case 0:
                    bindAddHolder(simpleViewHolder);
                    break;
                default:
                    bindImageHolder(simpleViewHolder, position);
            }
    }

    @Override
    public SimpleViewHolder<View> onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        int layoutId;
        switch (viewType) {
            case 0:
                layoutId = R.layout.view_location_list_add_image_item;
                break;
            default:
                layoutId = R.layout.view_location_list_image_item;
                break;
        }
        // Inflating with the parent but attachToRoot false lets the layout's params come from the
        // RecyclerView while leaving attachment to the adapter machinery.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);

        return new SimpleViewHolder<View>(view);
    }

    private void bindAddHolder(final SimpleViewHolder<View> simpleViewHolder) {
        // The listener field is read when the click happens, so a listener set after binding still
        // receives the click, and with none set the click is ignored.
        simpleViewHolder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (imageSelectListener != null) {
                    imageSelectListener.onAddClicked();
                }
            }
        });
    }

    /**
     * Example: with images [A, B, C], position 2 looks up images.get(1), loads B's thumbnail and
     * makes a click report B.
     */
    private void bindImageHolder(final SimpleViewHolder<View> simpleViewHolder, final int position) {
        final LocationBackgroundImage image = getImage(position);

        // The cast assumes the image-item layout's root view is an ImageView.
        ImageView imageView = ((ImageView) simpleViewHolder.getView());

        String thumbnail = image != null ? image.getThumbnail() : null;

        // The placeholder shows while the thumbnail loads; fit plus centerCrop scales it to fill
        // the view, and noFade swaps it in without animation.
        picasso
                .load(thumbnail)
                .placeholder(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.image_background))
                .fit()
                .centerCrop()
                .noFade()
                .into(imageView);
        // A click handler is attached only when an image was found, which also replaces any
        // handler a recycled view kept from an earlier bind.
        imageView.setOnClickListener(image != null ? new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (imageSelectListener != null) {
                    imageSelectListener.onImageSelected(image);
                }
            }
        } : null);
    }

    /**
     * Copying into the owned list means later changes to the caller's list do not reach the
     * adapter; a null list makes addAll throw a NullPointerException after the old images are
     * already cleared.
     */
    public void setImages(final List<LocationBackgroundImage> images) {
        this.images.clear();
        this.images.addAll(images);
        this.notifyDataSetChanged(); //force a refresh
    }

    /**
     * Returns null only for the add tile; any position past images.size() throws
     * IndexOutOfBoundsException from the list.
     */
    public LocationBackgroundImage getImage(final int position) {
        return position==0 ? null : images.get(position-1);
    }

    public void setImageSelectListener(final ImageSelectListener imageSelectListener) {
        this.imageSelectListener = imageSelectListener;
    }

    public interface ImageSelectListener {
        void onImageSelected(LocationBackgroundImage image);
        void onAddClicked();
    }
}
