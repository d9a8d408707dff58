/*
 * Click listener that opens UrlImagesActivity with a fixed list of image URLs, using the
 * EventMediaAdapter's injected context.
 */
package com.bratelor.android.activityfeed;

import android.content.Intent;
import android.view.View;

import com.bratelor.android.image.UrlImagesActivity;

import java.util.ArrayList;

class EventMediaAdapter$ImagesClickListener implements View.OnClickListener {
    final EventMediaAdapter adapter;

    final ArrayList imageUrls;

    EventMediaAdapter$ImagesClickListener(EventMediaAdapter adapter, ArrayList imageUrls) {
        this.adapter = adapter;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onClick(View view) {
        Intent intent = UrlImagesActivity.createIntent(this.adapter.context, this.imageUrls);
        // startActivity needs this flag when the context is not an Activity, since such a context
        // has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(intent);
    }
}
