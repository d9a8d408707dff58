/*
 * Callback contract in which every method receives the VxGVideoView concerned: five report events
 * (started, prepared, completed, state change, attached) and four return booleans deciding retry,
 * playback start, controls and fullscreen.
 */
package com.bratelor.android.video;

public interface VxGVideoDelegate {
    void onVideoStarted(VxGVideoView videoPlayer);

    void onVideoPrepared(VxGVideoView videoPlayer);

    void onVideoCompleted(VxGVideoView videoPlayer);

    boolean shouldRetry(VxGVideoView videoPlayer);

    boolean shouldStartPlayback(VxGVideoView videoPlayer);

    void onVideoStateChanged(VxGVideoView vxGVideoView, VxGVideoView.VxGVideoState state);

    void onVideoAttached(VxGVideoView vxGVideoView);

    boolean shouldShowControls(VxGVideoView vxGVideoView);

    boolean isFullscreenAllowed(VxGVideoView videoView);
}
