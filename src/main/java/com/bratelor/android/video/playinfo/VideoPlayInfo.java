package com.bratelor.android.video.playinfo;

import com.bratelor.android.video.VxGVideoView;

import veg.mediaplayer.sdk.MediaPlayerConfig;

/**
 * What the video view needs to play a clip or a stream: the player configuration to open it
 * with, and whether it is a recorded clip.
 */
public abstract class VideoPlayInfo {

    public abstract boolean isClip();

    /**
     * The player configuration to open this video with; the player may log to the view.
     */
    public abstract MediaPlayerConfig createPlayerConfig(VxGVideoView player);

    /**
     * A configuration that opens the given URL, for subclasses to add to.
     */
    protected MediaPlayerConfig createBaseConfig(String videoUrl) {
        final MediaPlayerConfig config = new MediaPlayerConfig();
        config.setConnectionUrl(videoUrl);
        return config;
    }
}
