/*
 * Base play info for a single video URL that builds the player config. createBaseConfig supplies
 * the URL setup, and a start-cookie string is assembled from the URL's host and port, an optional
 * cookie pair and an optional bearer token. isClip is false unless a subclass overrides it.
 */
package com.bratelor.android.video.playinfo;

import com.bratelor.android.video.VxGVideoView;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import fenrero.models.event.data.VideoCookieInfo;

import timber.log.Timber;

import veg.mediaplayer.sdk.MediaPlayerConfig;

public abstract class BasicPlayInfo extends VideoPlayInfo {
    private String videoUrl;
    private VideoCookieInfo cookieInfo;
    private String authToken;

    public BasicPlayInfo(final String videoUrl, final VideoCookieInfo cookieInfo, final String authToken) {
        this.videoUrl = videoUrl;
        this.cookieInfo = cookieInfo;
        this.authToken = authToken;
    }

    @Override
    public boolean isClip() {
        return false;
    }

    @Override
    public MediaPlayerConfig createPlayerConfig(VxGVideoView player) {
        final MediaPlayerConfig playerConfig = createBaseConfig(videoUrl);

        // URI and URL are parsed separately: the URI supplies the port and the URL the host. If
        // either parse fails, it is only logged and that part is left out of the cookie string.
        URI videoURI = null;

        try {
            videoURI = new URI(videoUrl);
        } catch (URISyntaxException e) {
            Timber.d(e, "Failed to create URI from videoUrl");
        }

        String startCookies = "path=/";

        try {
            final URL videoURL = new URL(videoUrl);
            final String host = videoURL.getHost();
            startCookies = startCookies + ";domain=" + host;

            // getPort is -1 when no port is given. Example: host h, port 8443, cookie k=v and
            // token t give path=/;domain=h:8443;k=v;Authorization=Bearer%20t followed by a
            // newline.
            if (videoURI != null && videoURI.getPort() >= 0) {
                startCookies = startCookies + ":" + videoURI.getPort();
            }
        } catch (MalformedURLException e) {
            Timber.d(e, "Failed to parse host from videoUrl: %s", e.getLocalizedMessage());
        }

        if (cookieInfo != null) {
            startCookies = startCookies + ";" + cookieInfo.getKey() + "=" + cookieInfo.getValue();
        }

        if (authToken != null) {
            startCookies = startCookies + ";Authorization=Bearer%20" + authToken; // Pass the auth token as a cookie
        }

        startCookies += "\n";

        if (startCookies != null) {
            playerConfig.setStartCookies(startCookies); // Set start-up cookies for authorization
        }

        return playerConfig;
    }
}
