/*
 * Holds the results of a sign-in exchange. Access token, user id and result code are static, so
 * every MetaDataManager instance reads and writes the same values. The SDK response is kept per
 * instance.
 */
package com.bratelor.android.account.samsung.manager;

import com.sybebex.app.signin.sasdk.response.ISaSDKResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MetaDataManager {
    /**
     * These three are shared by all instances for the life of the process, even if several
     * managers are created.
     */
    private static String accessToken;
    private static String userId;
    private static int resultCode;

    private ISaSDKResponse sdkResponse;

    @Inject
    MetaDataManager() {

    }

    public boolean matchesAccessToken(String token) {
        // Returns false while no token is stored, even when the argument is also null.
        return accessToken != null && accessToken.equals(token);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        MetaDataManager.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        MetaDataManager.userId = userId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        MetaDataManager.resultCode = resultCode;
    }

    public ISaSDKResponse getSdkResponse() {
        return sdkResponse;
    }

    public void setSdkResponse(ISaSDKResponse sdkResponse) {
        this.sdkResponse = sdkResponse;
    }
}
