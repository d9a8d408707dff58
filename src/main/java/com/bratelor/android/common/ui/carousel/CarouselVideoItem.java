/*
 * A carousel entry for a video clip: it shows a thumbnail with a centered play icon and, when
 * opened, launches the clip player with the clip URL and cookie info. The thumbnail load starts as
 * soon as the view is built, with no wait for layout. Equality compares both the image URL and the
 * nullable clip URL.
 */
package com.bratelor.android.common.ui.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.picasso.HeightTransformation;
import com.bratelor.android.video.ClipVideoActivity;
import com.bratelor.android.video.ClipVideoDesc;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import fenrero.models.event.data.VideoCookieInfo;

import timber.log.Timber;

public class CarouselVideoItem extends CarouselItem {

    private final String imageUrl;
    private final String clipUrl;
    private final VideoCookieInfo cookieInfo;

    /**
     * Never reassigned, so every video thumbnail uses the 240 height scaling.
     */
    private Transformation transformation = new HeightTransformation(240);

    /**
     * A null clipUrl is accepted; open then only logs, and equals treats two null clip URLs as
     * matching.
     */
    public CarouselVideoItem(@NonNull String imageUrl, String clipUrl, long sortOrder, VideoCookieInfo cookieInfo) {
        super(sortOrder);
        this.imageUrl = imageUrl;
        this.clipUrl = clipUrl;
        this.cookieInfo = cookieInfo;
    }

    @Override
    public View createView(Context context, Picasso picasso, Drawable placeholder) {
        FrameLayout itemLayout = new FrameLayout(context);

        ImageView itemImage = new ImageView(context);
        // Loaded right away, unlike the image items, since this fixed transformation needs no
        // container size.
        RequestCreator imageRequest = picasso.load(imageUrl)
                .transform(transformation);

        if (placeholder != null) {
            imageRequest.placeholder(placeholder);
        }

        imageRequest.into(itemImage);

        ImageView playIcon = new ImageView(context);
        playIcon.setScaleType(ImageView.ScaleType.CENTER);
        playIcon.setImageResource(R.drawable.ic_play);

        itemLayout.addView(itemImage);
        // Added after the thumbnail, so the FrameLayout draws the play icon on top of it.
        itemLayout.addView(playIcon);

        return itemLayout;
    }

    @Override
    public void open(Context context) {
        // Without a clip URL there is nothing to play, so no activity is started and only an error
        // is logged.
        if (clipUrl != null) {
            ClipVideoDesc desc = new ClipVideoDesc();
            desc.setClipUrl(clipUrl);
            desc.setCookieInfo(cookieInfo);
            ClipVideoActivity.navigateToWithClipDesc(context, desc);
        }
        else {
            Timber.e("Unable to navigate to media player activity.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CarouselVideoItem otherItem = (CarouselVideoItem) o;
        // the clip url may be missing
        return imageUrl.equals(otherItem.imageUrl)
                && (clipUrl == null ? otherItem.clipUrl == null : clipUrl.equals(otherItem.clipUrl));
    }

    @Override
    public int hashCode() {
        // Hashing the image URL alone stays consistent with equals, since equal items always share
        // the image URL.
        return imageUrl.hashCode();
    }
}
