/*
 * Pages through a list of images: for each page it inflates a card, loads the image with Picasso,
 * sets the caption and tags the card with its image id. Subclasses supply the data through
 * getImageUrl, getImageId, getCaption, indexOfImage and getItemCount, and start and stop their
 * source with subscribe and unsubscribe. sideCount is the number of pages visible at once, and
 * preloadCount, half of it, is the number of empty pages added at each end; a page's position
 * minus preloadCount gives its image index. The tags let getItemPosition, onClick and
 * findViewForPosition map cards back to images.
 */
package com.bratelor.android.image;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.picasso.HeightTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import fenrero.Endpoint;
import fenrero.FenreRo;

/**
 * PagerAdapter that displays images loaded using Picasso.
 */
public abstract class ImagesAdapter extends PagerAdapter implements View.OnClickListener {

    protected LayoutInflater inflater;
    protected Picasso picasso;
    private ImagePageClickListener pageClickListener;
    /**
     * A single HeightTransformation with argument 240 is created once and reused for every image
     * load.
     */
    private Transformation transformation;

    private boolean showCaptions = true;

    /**
     * The default of 1 gives full-width pages and no padding pages, unless setSideCount changes
     * it.
     */
    private int sideCount = 1;
    protected FenreRo fenreRo;
    protected Endpoint endpoint;
    private int preloadCount = 0;
    private boolean hasHighlight = false;
    private int highlightIndex = 0;
    /**
     * Holds a drawable resource: createItemView passes it to setBackgroundResource, even though
     * the setter's parameter is named textColorId.
     */
    private int highlightBackground;
    /**
     * Read as a dimension resource and applied as padding on all four sides of each card.
     */
    private int placeholderRes = R.dimen.image_viewer_main_padding;

    public ImagesAdapter(LayoutInflater inflater, FenreRo fenreRo, Endpoint endPoint, Picasso picasso) {
        this.picasso = picasso;
        this.fenreRo = fenreRo;
        this.endpoint = endPoint;
        this.inflater = inflater;

        transformation = new HeightTransformation(240);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    public void setShowCaptions(final boolean showCaptions) {
        this.showCaptions = showCaptions;
    }

    /**
     * The highlight is used at most once: createItemView clears hasHighlight after applying it to
     * the card at highlightIndex.
     */
    public void setHighlight(final int highlightIndex, final int textColorId) {
        hasHighlight = true;
        this.highlightIndex = highlightIndex;
        this.highlightBackground = textColorId;
    }

    public void setSideCount(final int sideCount) {
        this.sideCount = sideCount;
        // Integer division: 5 gives 2, 4 gives 2, and 1 gives 0 padding pages at each end.
        preloadCount = sideCount / 2;
    }

    public void setPlaceholderRes(int placeholderResId) {
        placeholderRes = placeholderResId;
    }

    /**
     * Returns the attached card whose tag equals the image id, or null when that page is not
     * created; padding pages have no tag and are never found.
     */
    public View findViewForPosition(ViewPager pager, int index) {
        return pager.findViewWithTag(getImageId(index));
    }

    public abstract String getImageUrl(int index);

    public abstract String getImageId(int index);

    public abstract int indexOfImage(final String imageId);

    public abstract int getItemCount();

    public abstract String getCaption(int index);

    public abstract void unsubscribe();
    public abstract void subscribe();

    @Override
    public int getItemPosition(Object object) {
        // Tagged cards are moved to the current index of their image plus preloadCount, so that
        // new items can be inserted on notifyDataSetChanged without rebuilding every page; with
        // preloadCount 2, an image now at index 3 reports position 5.
        if (object instanceof View) {
            View view = (View) object;
            if (view.getTag() instanceof String) {
                String tag = (String) view.getTag();
                // update positions to handle new items loaded or placeholders reloaded.
                return indexOfImage(tag) + preloadCount;
            }
        }
        // Untagged padding cards report POSITION_NONE, so the pager removes them on each data
        // change and creates them again.
        return PagerAdapter.POSITION_NONE;
    }

    /** Pads both ends with preloadCount empty pages. */
    @Override
    public int getCount() {
        return getItemCount() + 2 * preloadCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes this share of the pager's width, so a side count of 5 gives 0.2.
        return 1f / sideCount;
    }

    public View createItemView(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_image_card, container, false);
        // getDimension returns pixels as a float, which is truncated here.
        int padding = (int) container.getResources().getDimension(placeholderRes);
        view.setPadding(padding, padding, padding, padding);

        ImageView imageView = (ImageView) view.findViewById(R.id.scrolling_image);
        TextView caption = (TextView) view.findViewById(R.id.scrolling_caption);

        // Only positions preloadCount to getCount() - preloadCount - 1 hold images: with 3 images
        // and preloadCount 2, getCount is 7 and positions 2 to 4 map to indexes 0 to 2.
        if (position >= preloadCount && position < getCount() - preloadCount) {
            int offsetPosition = position - preloadCount;
            String imageId = getImageId(offsetPosition);
            String captionText = getCaption(offsetPosition);
            String url = getImageUrl(offsetPosition);

            picasso.load(url)
                    .transform(transformation)
                    .placeholder(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder))
                    .into(imageView);

            caption.setText(captionText);

            view.setTag(imageId);
            view.setOnClickListener(this);

            // Clearing the flag means that if this card is destroyed and created again, it comes
            // back without the initial highlight.
            if (hasHighlight && offsetPosition == highlightIndex) {
                hasHighlight = false;
                view.setBackgroundResource(highlightBackground);
            }

            imageView.setVisibility(View.VISIBLE);
            caption.setVisibility(showCaptions ? View.VISIBLE : View.GONE);
        } else {
            // INVISIBLE, not GONE, so that padding pages still take up their share of the width.
            imageView.setVisibility(View.INVISIBLE);
            caption.setVisibility(View.INVISIBLE);
        }

        // The PagerAdapter contract requires this method to add the view itself; the returned view
        // is the key that isViewFromObject compares against.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        ImageView imageView = (ImageView) view.findViewById(R.id.scrolling_image);
        // Drops the image from the view before removing it, so the destroyed page no longer holds
        // its bitmap.
        imageView.setImageBitmap(null);
        container.removeView(view);
    }

    @Override
    public void onClick(View v) {
        // The listener receives the image index, not the pager position; padding pages have no tag
        // and never set this click listener.
        if (v.getTag() instanceof String) {
            final String imageId = (String) v.getTag();
            if (pageClickListener != null) {
                pageClickListener.onPageClick(indexOfImage(imageId));
            }
        }
    }

    public interface ImagePageClickListener {
        void onPageClick(int position);
    }

    public void setOnImageClickListener(ImagePageClickListener clickListener) {
        pageClickListener = clickListener;
    }
}
