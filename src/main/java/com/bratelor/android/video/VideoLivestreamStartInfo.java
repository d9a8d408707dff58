/*
 * Holds what the player needs to start and follow a device livestream. It carries the device and
 * hub ids and the play action to run, plus the event attribute and time used to register for
 * stream events. It also holds two stream URLs. It is Serializable so it can travel as an intent
 * extra, and it is mutable so the player can store URLs as events bring them. getStreamUrlToUse
 * chooses between the two URLs.
 */
package com.bratelor.android.video;

import java.io.Serializable;

/**
 * The information required to start a video livestream.
 */
public final class VideoLivestreamStartInfo implements Serializable {

    private String deviceId;
    private String hubZigbeeId;
    private String playAction;
    private String streamAttribute;
    /**
     * Both URLs may stay null until a stream event fills them in.
     */
    private String liveFeedUrl = null;
    private String streamUrl = null;
    /**
     * Passed together with the device id and attribute when registering for stream events.
     */
    private long unixTime;

    /**
     * Leaves every field null or zero, for filling through the setters.
     */
    public VideoLivestreamStartInfo() {}

    public VideoLivestreamStartInfo(String deviceId,
                                    String hubZigbeeId,
                                    String playAction,
                                    String streamAttribute,
                                    String liveFeedUrl,
                                    String streamUrl,
                                    long unixTime){
        this.deviceId = deviceId;
        this.hubZigbeeId = hubZigbeeId;
        this.playAction = playAction;
        this.streamAttribute = streamAttribute;
        this.liveFeedUrl = liveFeedUrl;
        this.streamUrl = streamUrl;
        this.unixTime = unixTime;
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

    public long getUnixTime() {
        return unixTime;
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

    public void setUnixTime(long unixTime) {
        this.unixTime = unixTime;
    }

    /**
     * Returns the in-home URL only when it is asked for and present, otherwise the out-of-home
     * one. So (true, live feed null) gives streamUrl, (true, both set) gives liveFeedUrl, and
     * false always gives streamUrl, which may itself be null.
     */
    public String getStreamUrlToUse(boolean useAtHomeUrl) {
        return (useAtHomeUrl && liveFeedUrl != null) ? liveFeedUrl : streamUrl;
    }
}
