/*
 * Holds the current client, user and source tokens for the audio/video platform in static fields
 * behind a single INSTANCE, so every caller reads and replaces the same three values; each setter
 * overwrites without checks, and passing null clears that token.
 */
package fenrero.internal.avplatform.token;

/** Manages the Audio and Video Token used for the Audio/Video Platform */
public final class AvTokenManager {

    public static final AvTokenManager INSTANCE = new AvTokenManager();

    /**
     * Static, so a setter reached through INSTANCE changes class-wide state.
     */
    private static AvClientToken avClientToken;

    private static AvUserToken avUserToken;

    private static AvSourceToken avSourceToken;

    private AvTokenManager() {}

    public final AvClientToken getAvClientToken() {
        return avClientToken;
    }

    public final void setAvClientToken(AvClientToken avClientToken) {
        this.avClientToken = avClientToken;
    }

    public final AvUserToken getAvUserToken() {
        return avUserToken;
    }

    public final void setAvUserToken(AvUserToken avUserToken) {
        this.avUserToken = avUserToken;
    }

    public final AvSourceToken getAvSourceToken() {
        return avSourceToken;
    }

    public final void setAvSourceToken(AvSourceToken avSourceToken) {
        this.avSourceToken = avSourceToken;
    }
}
