/*
 * Serializable holder for everything a clip needs in order to play: its URL, an access token,
 * cookie info and a fullscreen flag. It travels as an intent extra to ClipVideoActivity.
 * getVideoPlayInfo packages the three playback fields into a ClipPlayInfo.
 */
package com.bratelor.android.video;

import com.bratelor.android.video.playinfo.ClipPlayInfo;
import com.bratelor.android.video.playinfo.VideoPlayInfo;

import java.io.Serializable;

import fenrero.models.event.data.VideoCookieInfo;

public final class ClipVideoDesc implements Serializable {

  private String clipUrl;
  private String accessToken;
  private VideoCookieInfo cookieInfo;
  /**
   * ClipVideoView.shouldRetry uses this flag as its retry answer.
   */
  private boolean shouldShowFullscreen;

  public void setClipUrl(String clipUrl) {
    this.clipUrl = clipUrl;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public void setCookieInfo(VideoCookieInfo cookieInfo) {
    this.cookieInfo = cookieInfo;
  }

  public void setShouldShowFullscreen(boolean shouldShowFullscreen) {
    this.shouldShowFullscreen = shouldShowFullscreen;
  }

  public String getClipUrl() {
    return clipUrl;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public VideoCookieInfo getCookieInfo() {
    return cookieInfo;
  }

  public boolean shouldShowFullscreen() {
    return shouldShowFullscreen;
  }

  public VideoPlayInfo getVideoPlayInfo() {
    // Each call builds a new ClipPlayInfo from the current field values, so setter calls made
    // earlier are reflected in the next call.
    return new ClipPlayInfo(clipUrl, cookieInfo, accessToken);
  }

}
