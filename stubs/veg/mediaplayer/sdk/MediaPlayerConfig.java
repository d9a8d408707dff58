// Stand-in for the VXG video player SDK (veg.mediaplayer, not served here): what a stream is opened with.
package veg.mediaplayer.sdk;

public class MediaPlayerConfig {
    private String startCookies;
    private String connectionUrl;

    /** The address of the stream or clip to open. */
    public void setConnectionUrl(String connectionUrl) {
        this.connectionUrl = connectionUrl;
    }

    /** Cookies sent when the stream is opened, e.g. for authorization. */
    public void setStartCookies(String startCookies) {
        this.startCookies = startCookies;
    }
}
