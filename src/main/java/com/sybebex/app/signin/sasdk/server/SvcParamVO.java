/*
 * Holds string parameters for a service request as plain properties, each with a getter and
 * setter. Nothing is validated, converted or defaulted, so unset fields stay null.
 */
package com.sybebex.app.signin.sasdk.server;

public class SvcParamVO {
    private String clientId;
    private String replaceableClientId;
    private String state;
    private String scope;
    private String prompt;
    private String deviceType;
    private String deviceModelID;
    private String deviceUniqueID;
    private String devicePhysicalAddressText;
    private String replaceableDevicePhysicalAddressText;
    private String deviceOSVersion;
    /**
     * YN flag fields are plain strings stored exactly as given; the class does not restrict them
     * to any set of values.
     */
    private String competitorDeviceYNFlag;
    private String birthDate;
    private String svcIptLgnID;
    private String firstName;
    private String lastName;
    private String redirect_uri;
    private String countryCode;
    private String responseEncryptionYNFlag;
    private String responseEncryptionType;
    private String code_challenge;
    private String code_challenge_method;
    private String replaceableClientConnectYN;
    private String deviceInfo;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getReplaceableClientId() {
        return replaceableClientId;
    }

    public void setReplaceableClientId(String replaceableClientId) {
        this.replaceableClientId = replaceableClientId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceModelID() {
        return deviceModelID;
    }

    public void setDeviceModelID(String deviceModelID) {
        this.deviceModelID = deviceModelID;
    }

    public String getDeviceUniqueID() {
        return deviceUniqueID;
    }

    public void setDeviceUniqueID(String deviceUniqueID) {
        this.deviceUniqueID = deviceUniqueID;
    }

    public String getDevicePhysicalAddressText() {
        return devicePhysicalAddressText;
    }

    public void setDevicePhysicalAddressText(String devicePhysicalAddressText) {
        this.devicePhysicalAddressText = devicePhysicalAddressText;
    }

    public String getReplaceableDevicePhysicalAddressText() {
        return replaceableDevicePhysicalAddressText;
    }

    public void setReplaceableDevicePhysicalAddressText(String replaceableDevicePhysicalAddressText) {
        this.replaceableDevicePhysicalAddressText = replaceableDevicePhysicalAddressText;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public String getCompetitorDeviceYNFlag() {
        return competitorDeviceYNFlag;
    }

    public void setCompetitorDeviceYNFlag(String competitorDeviceYNFlag) {
        this.competitorDeviceYNFlag = competitorDeviceYNFlag;
    }

    public String getSvcIptLgnID() {
        return svcIptLgnID;
    }

    public void setSvcIptLgnID(String svcIptLgnID) {
        this.svcIptLgnID = svcIptLgnID;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Accessors for underscore-named fields keep the underscore and a lower-case first letter
     * after get or set, so callers must use these exact names, such as getredirect_uri.
     */
    public String getredirect_uri() {
        return redirect_uri;
    }

    public void setredirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getResponseEncryptionYNFlag() {
        return responseEncryptionYNFlag;
    }

    public void setResponseEncryptionYNFlag(String responseEncryptionYNFlag) {
        this.responseEncryptionYNFlag = responseEncryptionYNFlag;
    }

    public String getResponseEncryptionType() {
        return responseEncryptionType;
    }

    public void setResponseEncryptionType(String responseEncryptionType) {
        this.responseEncryptionType = responseEncryptionType;
    }

    public String getcode_challenge() {
        return code_challenge;
    }

    public void setcode_challenge(String code_challenge) {
        this.code_challenge = code_challenge;
    }

    public String getcode_challenge_method() {
        return code_challenge_method;
    }

    public void setcode_challenge_method(String code_challenge_method) {
        this.code_challenge_method = code_challenge_method;
    }

    public String getReplaceableClientConnectYN() {
        return replaceableClientConnectYN;
    }

    public void setReplaceableClientConnectYN(String replaceableClientConnectYN) {
        this.replaceableClientConnectYN = replaceableClientConnectYN;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
