/*
 * Play info for a clip. It logs through the player before handing config building to
 * BasicPlayInfo, and isClip returns true, unlike the HLS and RTSP variants.
 */
package com.bratelor.android.video.playinfo;

import com.bratelor.android.video.VxGVideoView;

import fenrero.models.event.data.VideoCookieInfo;

import veg.mediaplayer.sdk.MediaPlayerConfig;

public class ClipPlayInfo extends BasicPlayInfo {

    public ClipPlayInfo(final String videoUrl, final VideoCookieInfo cookieInfo, final String authToken) {
        super(videoUrl, cookieInfo, authToken);
    }

    @Override
    public MediaPlayerConfig createPlayerConfig(VxGVideoView videoPlayer) {
        videoPlayer.log("Playing video clip.");

        return super.createPlayerConfig(videoPlayer);
    }

    @Override
    public boolean isClip() {
        return true;
    }
}
