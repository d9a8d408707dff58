/*
 * Click listener that starts ClipVideoActivity for one video URL and its cookie info, which may be
 * null; with a null URL it only logs an error.
 */
package com.bratelor.android.activityfeed;

import android.view.View;

import com.bratelor.android.video.ClipVideoActivity;
import com.bratelor.android.video.ClipVideoDesc;

import fenrero.models.event.data.VideoCookieInfo;

import timber.log.Timber;

class EventMediaAdapter$VideoClickListener implements View.OnClickListener {
    final EventMediaAdapter adapter;

    final String videoUrl;

    final VideoCookieInfo cookieInfo;

    EventMediaAdapter$VideoClickListener(EventMediaAdapter adapter, String videoUrl, VideoCookieInfo cookieInfo) {
        this.adapter = adapter;
        this.videoUrl = videoUrl;
        this.cookieInfo = cookieInfo;
    }

    @Override
    public void onClick(View view) {
        if (this.videoUrl != null) {
            // The descriptor carries both values; cookieInfo is passed even when it is null.
            ClipVideoDesc clipVideoDesc = new ClipVideoDesc();
            clipVideoDesc.setVideoUrl(this.videoUrl);
            clipVideoDesc.setCookieInfo(this.cookieInfo);
            ClipVideoActivity.start(this.adapter.context, clipVideoDesc);
            return;
        }
        // Reached only when videoUrl is null; the click then has no other effect.
        Timber.e("Unable to navigate to media player.");
    }
}
