/*
 * Serializable description of one live camera stream: its identifiers, two stream URLs, access
 * token, cookie info, camera states, quality options and display flags. It travels as an intent
 * extra to LiveStreamVideoActivity. updateWith merges fresh VideoStreamData into it, where only
 * non-null fields overwrite what is stored. getVideoPlayInfo picks RTSP or HLS play info from the
 * flag and the URLs.
 */
package com.bratelor.android.video;

import com.bratelor.android.video.playinfo.HlsPlayInfo;
import com.bratelor.android.video.playinfo.RtspPlayInfo;
import com.bratelor.android.video.playinfo.VideoPlayInfo;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import fenrero.models.event.data.VideoCookieInfo;
import fenrero.models.event.data.VideoStreamData;
import fenrero.models.tiles.State;

public final class LiveStreamVideoDesc implements Serializable {
  private String locationId;
  private String deviceId;
  private String hubZigbeeId;
  private String playAction;
  private String streamAttribute;
  private String liveFeedUrl;
  private String streamUrl;
  private String accessToken;
  private String cameraName;
  private String thumbnailUrl;
  private long unixTime;
  private List<State> cameraStates;
  private State currentState;
  private VideoCookieInfo cookieInfo;
  /**
   * The list starts empty, so getQualityStates is not null until a setter replaces it, and
   * setQualityStates accepts null.
   */
  private List<State> qualityStates = new LinkedList<>();
  private State selectedQuality;

  private boolean shouldShowBranding;
  private boolean shouldShowDetailsChevron;
  private boolean shouldShowBetaLogo;
  private boolean shouldShowFullscreen;
  /**
   * getVideoPlayInfo reads this together with liveFeedUrl to choose RTSP.
   */
  private boolean isUsingRtspUrl;

  public String getLocationId() {
    return locationId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getHubZigbeeId() {
    return hubZigbeeId;
  }

  public String getPlayAction() {
    return playAction;
  }

  public String getStreamAttribute() {
    return streamAttribute;
  }

  public String getLiveFeedUrl() {
    return liveFeedUrl;
  }

  public String getStreamUrl() {
    return streamUrl;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public String getCameraName() {
    return cameraName;
  }

  public List<State> getCameraStates() {
    return cameraStates;
  }

  public State getCurrentState() {
    return currentState;
  }

  public VideoCookieInfo getCookieInfo() {
    return cookieInfo;
  }

  public boolean isShouldShowBranding() {
    return shouldShowBranding;
  }

  public boolean shouldShowDetailsChevron() {
    return shouldShowDetailsChevron;
  }

  public boolean shouldShowBetaLogo() {
    return shouldShowBetaLogo;
  }

  public boolean shouldShowFullscreen() {
    return shouldShowFullscreen;
  }

  public boolean isUsingRtspUrl() {
    return isUsingRtspUrl;
  }

  public long getUnixTime() {
    return unixTime;
  }

  public List<State> getQualityStates() {
    return qualityStates;
  }

  public State getSelectedQuality() {
    return selectedQuality;
  }

  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setHubZigbeeId(String hubZigbeeId) {
    this.hubZigbeeId = hubZigbeeId;
  }

  public void setPlayAction(String playAction) {
    this.playAction = playAction;
  }

  public void setStreamAttribute(String streamAttribute) {
    this.streamAttribute = streamAttribute;
  }

  public void setLiveFeedUrl(String liveFeedUrl) {
    this.liveFeedUrl = liveFeedUrl;
  }

  public void setStreamUrl(String streamUrl) {
    this.streamUrl = streamUrl;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  public void setCameraName(String cameraName) {
    this.cameraName = cameraName;
  }

  public void setCameraStates(List<State> cameraStates) {
    this.cameraStates = cameraStates;
  }

  public void setCurrentState(State currentState) {
    this.currentState = currentState;
  }

  public void setCookieInfo(VideoCookieInfo cookieInfo) {
    this.cookieInfo = cookieInfo;
  }

  public void setShouldShowBranding(boolean shouldShowBranding) {
    this.shouldShowBranding = shouldShowBranding;
  }

  public void setShouldShowDetailsChevron(boolean shouldShowDetailsChevron) {
    this.shouldShowDetailsChevron = shouldShowDetailsChevron;
  }

  public void setShouldShowBetaLogo(boolean shouldShowBetaLogo) {
    this.shouldShowBetaLogo = shouldShowBetaLogo;
  }

  public void setShouldShowFullscreen(boolean shouldShowFullscreen) {
    this.shouldShowFullscreen = shouldShowFullscreen;
  }

  public void setUsingRtspUrl(boolean usingRtspUrl) {
    isUsingRtspUrl = usingRtspUrl;
  }

  public void setUnixTime(long unixTime) {
    this.unixTime = unixTime;
  }

  public void setQualityStates(List<State> qualityStates) {
    this.qualityStates = qualityStates;
  }

  public void setSelectedQuality(State selectedQuality) {
    this.selectedQuality = selectedQuality;
  }

  public void updateWith(VideoStreamData videoStreamData) {
    // A null argument leaves the descriptor unchanged.
    if (videoStreamData != null) {
      // The in-home URL goes to liveFeedUrl and the out-of-home URL to streamUrl. A null field
      // keeps the stored value, so a partial update erases nothing.
      if (videoStreamData.getInHomeUrl() != null) {
        setLiveFeedUrl(videoStreamData.getInHomeUrl());
      }
      if (videoStreamData.getOutHomeUrl() != null) {
        setStreamUrl(videoStreamData.getOutHomeUrl());
      }
      if (videoStreamData.getThumbnailUrl() != null) {
        setThumbnailUrl(videoStreamData.getThumbnailUrl());
      }
      // The cookie info is unwrapped with orNull, so an absent value keeps the stored cookie info,
      // just like the null checks above.
      final VideoCookieInfo videoStreamDataCookieInfo = videoStreamData.getCookieInfo().orNull();
      if (videoStreamDataCookieInfo != null) {
        setCookieInfo(videoStreamDataCookieInfo);
      }
    }
  }

  public VideoPlayInfo getVideoPlayInfo() {
    // RTSP is used only when the flag is set and liveFeedUrl is non-null; otherwise HLS plays
    // streamUrl. For example, the flag set with a null liveFeedUrl still gives HlsPlayInfo.
    if (!isUsingRtspUrl || liveFeedUrl == null) {
      return new HlsPlayInfo(streamUrl, cookieInfo, accessToken);
    } else {
      return new RtspPlayInfo(liveFeedUrl, cookieInfo, accessToken);
    }
  }

}
