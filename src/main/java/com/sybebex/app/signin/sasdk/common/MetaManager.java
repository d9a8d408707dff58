/*
 * Holds process-wide sign-in configuration: server URLs, sign-in, sign-up, password-confirmation,
 * sign-out and PKI URIs, the request code and step, the response listener, the check number, the
 * public key and the PBE iteration count. Every field is static, so values written through any
 * instance are seen by every other caller, and the lazily created singleton only provides access
 * to them. Encryption reads the check number and public key from here, so they must be set before
 * it runs. Only instance creation is synchronized; the getters and setters write and read the
 * shared fields directly.
 */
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
     * api_server_url
     */
    private static String      apiServerUrl;
    /**
     * auth_server_url
     */
    private static String      authServerUrl;
    /**
     * idm_server_url
     */
    private static String      idmServerUrl;
    /**
     * signInURI
     */
    private static String      signInUri;
    /**
     * pkiURI
     */
    private static String      pkiUri;

    /**
     * responseListener
     */
    private static ISaResponse responseListener;
    /**
     * instance
     */
    private static MetaManager instance = null;

    /**
     * Both are primitive ints and read as 0 until set.
     */
    private static int requestCode;
    private static int step;

    /**
     * Like the other String fields, these stay null until their setters run, and the getters hand
     * back null in that case.
     */
    private static String signUpUri;
    private static String confirmPasswordUri;
    private static String signOutUri;
    private static String checkDoNum;
    private static String publicKey;
    private static String pbeIterations;

    static {
        // Created once at class load, so the list exists before any instance does.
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
        // Because getInstance is synchronized, concurrent first calls still produce a single
        // instance.
        if (instance == null) {
            instance = new MetaManager();
        }
        return instance;
    }

    /**
     * getApiServerUrl
     *
     * @return String
     */
    public String getApiServerUrl() {
        return apiServerUrl;
    }

    /**
     * setApiServerUrl
     *
     * @param apiServerUrl String
     */
    public void setApiServerUrl(String apiServerUrl) {
        // The class-qualified write is needed because the parameter shadows the static field; the
        // new value is visible through every instance.
        MetaManager.apiServerUrl = apiServerUrl;
    }

    /**
     * getAuthServerUrl
     *
     * @return String
     */
    public String getAuthServerUrl() {
        return authServerUrl;
    }

    /**
     * setAuthServerUrl
     *
     * @param authServerUrl String
     */
    public void setAuthServerUrl(String authServerUrl) {
        MetaManager.authServerUrl = authServerUrl;
    }

    /**
     * getIdmServerUrl
     *
     * @return String
     */
    public String getIdmServerUrl() {
        return idmServerUrl;
    }

    /**
     * setIdmServerUrl
     *
     * @param idmServerUrl String
     */
    public void setIdmServerUrl(String idmServerUrl) {
        MetaManager.idmServerUrl = idmServerUrl;
    }

    /**
     * getRequestCode
     *
     * @return int
     */
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * setRequestCode
     *
     * @param requestCode int
     */
    public void setRequestCode(int requestCode) {
        MetaManager.requestCode = requestCode;
    }

    /**
     * getStep
     *
     * @return int
     */
    public int getStep() {
        return step;
    }

    /**
     * setStep
     *
     * @param step int
     */
    public void setStep(int step) {
        MetaManager.step = step;
    }

    /**
     * setResponseListener
     *
     * @param responseListener ISaResponse
     */
    public void setResponseListener(ISaResponse responseListener) {
        // Stored in shared static state; the code here provides no getter for it.
        MetaManager.responseListener = responseListener;
    }

    /**
     * getSignInUri
     *
     * @return String
     */
    public String getSignInUri() {
        return signInUri;
    }

    /**
     * setSignInUri
     *
     * @param signInUri String
     */
    public void setSignInUri(String signInUri) {
        MetaManager.signInUri = signInUri;
    }

    /**
     * getSignUpUri
     *
     * @return signUpUri
     */
    public String getSignUpUri() {
        return signUpUri;
    }

    /**
     * setSignUpUri
     *
     * @param signUpUri String
     */
    public void setSignUpUri(String signUpUri) {
        MetaManager.signUpUri = signUpUri;
    }

    public String getConfirmPasswordUri() {
        return confirmPasswordUri;
    }

    public void setConfirmPasswordUri(String confirmPasswordUri) {
        MetaManager.confirmPasswordUri = confirmPasswordUri;
    }

    public String getSignOutUri() {
        return signOutUri;
    }

    public void setSignOutUri(String signOutUri) {
        MetaManager.signOutUri = signOutUri;
    }

    public String getPkiUri() {
        return pkiUri;
    }

    public void setPkiUri(String pkiUri) {
        MetaManager.pkiUri = pkiUri;
    }

    public String getCheckDoNum() {
        // Read by Encryption.encryptParams, where a null value causes a NullPointerException
        // during key derivation.
        return checkDoNum;
    }

    public void setCheckDoNum(String checkDoNum) {
        MetaManager.checkDoNum = checkDoNum;
    }

    public String getPublicKey() {
        // Must hold Base64 text of an X.509-encoded RSA public key, the format encryptParams
        // decodes.
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        MetaManager.publicKey = publicKey;
    }

    public String getPbeIterations() {
        // Kept as text. encryptParams parses its iteration argument with Integer.parseInt, so a
        // value passed there must be a decimal integer.
        return pbeIterations;
    }

    public void setPbeIterations(String pbeIterations) {
        MetaManager.pbeIterations = pbeIterations;
    }
}
