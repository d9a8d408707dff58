package com.sybebex.app.signin.sasdk.common;

import com.sybebex.app.signin.sasdk.response.ISaResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * MetaManager
 */
public class MetaManager {
    /**
     * urlList
     */
    private static List<String> urlList;
    /**
     * client_id
     */
    private static String      clientId;
    /**
     * redirect_uri
     */
    private static String      redirectUri;
    /**
     * state
     */
    private static String      state;
    /**
     * code_verifier
     */
    private static String      codeVerifier;
    /**
     * deviceid
     */
    private static String      deviceId;

    /**
     * responseListener
     */
    private static ISaResponse responseListener;
    /**
     * instance
     */
    private static MetaManager instance = null;

    private static int connectTimeout;
    private static int readTimeout;

    private static String accessToken;
    private static String refreshToken;
    private static String userId;
    private static String checkDoNum;
    private static String publicKey;
    private static String sessionId;

    static {
        urlList = new ArrayList<String>();
    }

    /**
     * MetaManager
     */
    private MetaManager() {

    }

    /**
     * getInstance
     *
     * @return instance
     */
    public static synchronized MetaManager getInstance() {
        if (instance == null) {
            instance = new MetaManager();
        }
        return instance;
    }

    /**
     * getClientId
     *
     * @return String
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * setClientId
     *
     * @param clientId String
     */
    public void setClientId(String clientId) {
        MetaManager.clientId = clientId;
    }

    /**
     * getRedirectUri
     *
     * @return String
     */
    public String getRedirectUri() {
        return redirectUri;
    }

    /**
     * setRedirectUri
     *
     * @param redirectUri String
     */
    public void setRedirectUri(String redirectUri) {
        MetaManager.redirectUri = redirectUri;
    }

    /**
     * getState
     *
     * @return String
     */
    public String getState() {
        return state;
    }

    /**
     * setState
     *
     * @param state String
     */
    public void setState(String state) {
        MetaManager.state = state;
    }

    /**
     * getConnectTimeout
     *
     * @return int
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * setConnectTimeout
     *
     * @param timeout int
     */
    public void setConnectTimeout(int timeout) {
        MetaManager.connectTimeout = timeout;
    }

    /**
     * getReadTimeout
     *
     * @return int
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * setReadTimeout
     *
     * @param readTimeout int
     */
    public void setReadTimeout(int readTimeout) {
        MetaManager.readTimeout = readTimeout;
    }

    /**
     * setResponseListener
     *
     * @param responseListener ISaResponse
     */
    public void setResponseListener(ISaResponse responseListener) {
        MetaManager.responseListener = responseListener;
    }

    /**
     * getCodeVerifier
     *
     * @return String
     */
    public String getCodeVerifier() {
        return codeVerifier;
    }

    /**
     * setCodeVerifier
     *
     * @param codeVerifier String
     */
    public void setCodeVerifier(String codeVerifier) {
        MetaManager.codeVerifier = codeVerifier;
    }

    /**
     * getAccessToken
     *
     * @return accessToken
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * setAccessToken
     *
     * @param accessToken AccessToken
     */
    public void setAccessToken(String accessToken) {
        MetaManager.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        MetaManager.refreshToken = refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        MetaManager.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        MetaManager.deviceId = deviceId;
    }

    public String getCheckDoNum() {
        return checkDoNum;
    }

    public void setCheckDoNum(String checkDoNum) {
        MetaManager.checkDoNum = checkDoNum;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        MetaManager.publicKey = publicKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        MetaManager.sessionId = sessionId;
    }
}
