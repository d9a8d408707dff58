package fenrero;

/**
 * Keeps the access token that the SDK's requests send. One instance is shared.
 */
final class TokenManager {
    private static final TokenManager INSTANCE = new TokenManager();

    private volatile String accessToken;

    private TokenManager() {
    }

    static TokenManager getInstance() {
        return INSTANCE;
    }

    String getAccessToken() {
        return accessToken;
    }

    void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
