/*
 * Play info for an RTSP stream. Config building matches BasicPlayInfo except that a line is logged
 * through the player first; isClip stays false.
 */
package com.bratelor.android.video.playinfo;

import com.bratelor.android.video.VxGVideoView;

import fenrero.models.event.data.VideoCookieInfo;

import veg.mediaplayer.sdk.MediaPlayerConfig;

public class RtspPlayInfo extends BasicPlayInfo {

    public RtspPlayInfo(final String videoUrl, final VideoCookieInfo cookieInfo, final String authToken) {
        super(videoUrl, cookieInfo, authToken);
    }

    @Override
    public MediaPlayerConfig createPlayerConfig(VxGVideoView videoPlayer) {
        videoPlayer.log("Playing RTSP stream.");

        return super.createPlayerConfig(videoPlayer);
    }
}
