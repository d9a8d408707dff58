/*
 * Builds seven entry URLs that carry an encrypted parameter block, plus two service URLs. Each
 * public builder in ChromeUrl fills a new SvcParamVO with caller values, device details from Util
 * and fixed protocol flags. It encrypts that object through Encryption.encryptParams with the PBE
 * iteration count from the shared MetaManager and appends the result after the locale as a query
 * string. buildUrl joins that string to a base URI fetched from MetaManager, adding the https
 * scheme when the base lacks it and a stg- host prefix when Constants.mockEnabled is set. Auth2's
 * entry-point URL also passes through buildUrl, while its other URL is a fixed string.
 */
package com.sybebex.app.signin.sasdk.server;

import android.content.Context;
import android.util.Log;

import com.sybebex.app.signin.sasdk.common.Constants;
import com.sybebex.app.signin.sasdk.common.Encryption;
import com.sybebex.app.signin.sasdk.common.MetaManager;
import com.sybebex.app.signin.sasdk.common.Util;

public class UrlManager {

    /**
     * Taken once at class initialisation and shared by every builder in ChromeUrl;
     * getEntryPointUrl instead calls MetaManager.getInstance() itself.
     */
    private static MetaManager metaManager = MetaManager.getInstance();

    /**
     * Holds only nested classes and cannot be instantiated; its buildUrl is shared by ChromeUrl
     * and Auth2.
     */
    static public class OspVer20 {

        private OspVer20() {
        }

        /**
         * Joins prefix, base and path with no separator, so path must begin with its own ? or /,
         * as every caller here does. A null baseUrl throws NullPointerException at contains. A
         * failed encryption leaves path empty, giving just the base URL.
         */
        private static String buildUrl(String baseUrl, String path) {
            String requestUrl = null;

            //check Prefix normal Url : "https://" --> already been inserted
            String prefix = "https://";
            if (baseUrl.contains("https://")) {
                prefix = "";
            }

            //check Prefix of stg Url : "stg-"
            if (Constants.mockEnabled) {
                // "stg-" goes right after the scheme, whether added here or already in baseUrl.
                if (prefix.isEmpty()) {
                    baseUrl = baseUrl.replaceFirst("https://", "https://stg-");
                } else {
                    prefix += "stg-";
                }
                Log.i("[SA_SDK]UrlManager", "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx Staging Mode xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
            }

            requestUrl = prefix + baseUrl + path;

            Log.d("[SA_SDK]UrlManager", "SaAuthManager::getRequestURL "
                    +  "_BaseURL : " + baseUrl
                    +  " _Path : " + path
                    + " RequestUrl : " + requestUrl);
            return requestUrl;
        }

        /**
         * Every builder below makes a new SvcParamVO per call, so calls share no payload state;
         * builders differ only in which fields they set and which MetaManager URI is the base.
         */
        static public class ChromeUrl {

            private ChromeUrl() {

            }

            /**
             * Sign-in URL. The fixed values are device type "APP", response encryption "Y" with
             * type "1", and challenge method "S256". The value returned by
             * metaManager.getSignUpUri() is used as the base URL.
             */
            public static String buildSignInUrl(
                    final Context context,
                    final String clientId,
                    final String replaceableClientId,
                    final String replaceableDevicePhysicalAddressText,
                    final String redirectURL,
                    final String state,
                    final String scope,
                    final String codeChallenge,
                    final String deviceModel)
            {
                // Stays empty if encryption throws, which is only logged at info level; the caller
                // then gets the bare base URL rather than an exception. The same holds in each
                // builder below.
                String data = "";
                SvcParamVO svcParamVO = new SvcParamVO();
                // Country comes from Util using the context, not from the caller.
                svcParamVO.setCountryCode(Util.getNetworkCountryIso2(context));
                svcParamVO.setClientId(clientId);
                svcParamVO.setReplaceableClientId(replaceableClientId);
                svcParamVO.setReplaceableDevicePhysicalAddressText(replaceableDevicePhysicalAddressText);
                svcParamVO.setState(state);
                svcParamVO.setScope(scope);

                svcParamVO.setDeviceType("APP");
                // These five device fields are read from Util on every call rather than taken from
                // parameters; only deviceModel, used in deviceInfo, comes from the caller.
                svcParamVO.setDeviceModelID(Util.getModel());
                svcParamVO.setDeviceUniqueID(Util.getSerial());
                svcParamVO.setDevicePhysicalAddressText(Util.getAnid());
                svcParamVO.setDeviceOSVersion(Util.getSdkVersion());
                svcParamVO.setCompetitorDeviceYNFlag(Util.getCompetitorDeviceFlag());

                svcParamVO.setredirect_uri(redirectURL);
                // Every builder in ChromeUrl sends these same two response-encryption values.
                svcParamVO.setResponseEncryptionYNFlag("Y");
                svcParamVO.setResponseEncryptionType("1");
                svcParamVO.setcode_challenge(codeChallenge);
                // Under OAuth PKCE, S256 marks codeChallenge as the SHA-256-derived form of a
                // verifier the caller keeps; this class never sees the verifier.
                svcParamVO.setcode_challenge_method("S256");

                // Manufacturer from Util and the caller's model are joined by a pipe: maker and
                // model give maker|model.
                svcParamVO.setDeviceInfo(Util.getManufacturer()+ "|" + deviceModel);

                try {
                    // The locale goes in clear and nothing here URL-encodes either value; the
                    // iteration count is read from MetaManager on each call.
                    data = "?locale=" + Util.getLocale() + "&svcParam=" +Encryption.encryptParams(svcParamVO, metaManager.getPbeIterations());
                } catch (Exception e) {
                    Log.i("[SA_SDK]UrlManager", "Exception during encryption - " + e);
                }
                return buildUrl(metaManager.getSignUpUri(), data);

            }

            /**
             * Same parameters as sign-in, plus the login ID, birth date, first name and last name.
             * The base URL comes from metaManager.getSignUpUri().
             */
            public static String buildSignUpUrl(
                    final Context context,
                    final String clientId,
                    final String redirectURL,
                    final String state,
                    final String replaceableClientId,
                    final String replaceableDevicePhysicalAddressText,
                    final String svcIptLgnID,
                    final String birthDate,
                    final String firstName,
                    final String lastName,
                    final String scope,
                    final String codeChallenge,
                    final String deviceModel) {


                String data = "";
                SvcParamVO svcParamVO = new SvcParamVO();
                svcParamVO.setCountryCode(Util.getNetworkCountryIso2(context));
                svcParamVO.setClientId(clientId);
                svcParamVO.setReplaceableClientId(replaceableClientId);
                svcParamVO.setReplaceableDevicePhysicalAddressText(replaceableDevicePhysicalAddressText);
                svcParamVO.setState(state);
                svcParamVO.setScope(scope);

                svcParamVO.setDeviceType("APP");
                svcParamVO.setDeviceModelID(Util.getModel());
                svcParamVO.setDeviceUniqueID(Util.getSerial());
                svcParamVO.setDevicePhysicalAddressText(Util.getAnid());
                svcParamVO.setDeviceOSVersion(Util.getSdkVersion());
                svcParamVO.setCompetitorDeviceYNFlag(Util.getCompetitorDeviceFlag());

                // These four are the only fields absent from the sign-in payload; null arguments
                // pass straight through to SvcParamVO unchecked here.
                svcParamVO.setSvcIptLgnID(svcIptLgnID);
                svcParamVO.setBirthDate(birthDate);
                svcParamVO.setFirstName(firstName);
                svcParamVO.setLastName(lastName);

                svcParamVO.setredirect_uri(redirectURL);
                svcParamVO.setResponseEncryptionYNFlag("Y");
                svcParamVO.setResponseEncryptionType("1");

                svcParamVO.setcode_challenge(codeChallenge);
                svcParamVO.setcode_challenge_method("S256");

                svcParamVO.setDeviceInfo(Util.getManufacturer() + "|" + deviceModel);

                try {
                    data = "?locale=" + Util.getLocale() + "&svcParam=" + Encryption.encryptParams(svcParamVO, metaManager.getPbeIterations());
                } catch (Exception e) {
                    Log.i("[SA_SDK]UrlManager",
                            "Exception during encryption - " + e);
                }

                // Shares its base URI with buildSignInUrl, so the two differ only in payload.
                return buildUrl(metaManager.getSignUpUri(), data);
            }

            /**
             * Like sign-up without the birth date and names, plus replaceableClientConnectYN. The
             * base URL comes from metaManager.getSignInUri().
             */
            public static String buildConnectUrl(
                    final Context context,
                    final String clientId,
                    final String redirectURL,
                    final String state,
                    final String replaceableClientId,
                    final String replaceableDevicePhysicalAddressText,
                    final String svcIptLgnID,
                    final String scope,
                    final String codeChallenge,
                    final String replaceableClientConnectYN,
                    final String deviceModel) {


                String data = "";
                SvcParamVO svcParamVO = new SvcParamVO();
                svcParamVO.setCountryCode(Util.getNetworkCountryIso2(context));
                svcParamVO.setClientId(clientId);
                svcParamVO.setReplaceableClientId(replaceableClientId);
                svcParamVO.setReplaceableDevicePhysicalAddressText(replaceableDevicePhysicalAddressText);
                svcParamVO.setState(state);
                svcParamVO.setScope(scope);

                svcParamVO.setDeviceType("APP");
                svcParamVO.setDeviceModelID(Util.getModel());
                svcParamVO.setDeviceUniqueID(Util.getSerial());
                svcParamVO.setDevicePhysicalAddressText(Util.getAnid());
                svcParamVO.setDeviceOSVersion(Util.getSdkVersion());
                svcParamVO.setCompetitorDeviceYNFlag(Util.getCompetitorDeviceFlag());

                svcParamVO.setSvcIptLgnID(svcIptLgnID);

                svcParamVO.setredirect_uri(redirectURL);
                svcParamVO.setResponseEncryptionYNFlag("Y");
                svcParamVO.setResponseEncryptionType("1");

                svcParamVO.setcode_challenge(codeChallenge);
                svcParamVO.setcode_challenge_method("S256");
                // Passed through unchanged, with no validation here.
                svcParamVO.setReplaceableClientConnectYN(replaceableClientConnectYN);

                svcParamVO.setDeviceInfo(Util.getManufacturer() + "|" + deviceModel);

                try {
                    data = "?locale=" + Util.getLocale() + "&svcParam=" + Encryption.encryptParams(svcParamVO, metaManager.getPbeIterations());
                } catch (Exception e) {
                    Log.i("[SA_SDK]UrlManager",
                            "Exception during encryption - " + e);
                }

                // Uses the sign-in URI, the same base as buildLoginUrl.
                return buildUrl(metaManager.getSignInUri(), data);
            }

            /**
             * Smallest payload: country, client, state, redirect, the fixed encryption flags and
             * deviceInfo, with no scope, code challenge, replaceable IDs or Util device fields.
             */
            public static String buildAccountUrl(
                    final Context context,
                    final String clientId,
                    final String redirectURL,
                    final String state,
                    final String deviceModel) {

                // Empty unless encryption succeeds, as in the builders above.
                String data = "";
                SvcParamVO svcParamVO = new SvcParamVO();
                svcParamVO.setCountryCode(Util.getNetworkCountryIso2(context));
                svcParamVO.setClientId(clientId);
                svcParamVO.setState(state);

                svcParamVO.setredirect_uri(redirectURL);
                svcParamVO.setResponseEncryptionYNFlag("Y");
                svcParamVO.setResponseEncryptionType("1");

                svcParamVO.setDeviceInfo(Util.getManufacturer() + "|" + deviceModel);

                try {
                    data = "?locale=" + Util.getLocale() + "&svcParam=" + Encryption.encryptParams(svcParamVO, metaManager.getPbeIterations());
                } catch (Exception e) {
                    Log.i("[SA_SDK]UrlManager", "Exception during encryption - " + e);
                }

                // Base URL comes from metaManager.getConfirmPasswordUri().
                return buildUrl(metaManager.getConfirmPasswordUri(), data);
            }

            /**
             * Sets exactly the same payload fields as buildAccountUrl; only the base URI differs.
             */
            public static String buildLoginUrl(
                    final Context context,
                    final String clientId,
                    final String redirectURL,
                    final String state,
                    final String deviceModel) {

                String data = "";
                SvcParamVO svcParamVO = new SvcParamVO();
                svcParamVO.setCountryCode(Util.getNetworkCountryIso2(context));
                svcParamVO.setClientId(clientId);
                svcParamVO.setState(state);

                svcParamVO.setredirect_uri(redirectURL);
                svcParamVO.setResponseEncryptionYNFlag("Y");
                svcParamVO.setResponseEncryptionType("1");

                svcParamVO.setDeviceInfo(Util.getManufacturer() + "|" + deviceModel);

                try {
                    data = "?locale=" + Util.getLocale() + "&svcParam=" + Encryption.encryptParams(svcParamVO, metaManager.getPbeIterations());
                } catch (Exception e) {
                    Log.i("[SA_SDK]UrlManager", "Exception during encryption - " + e);
                }
                // Base URL comes from metaManager.getSignInUri().
                return buildUrl(metaManager.getSignInUri(), data);
            }

            /**
             * Same payload as buildAccountUrl; the returned URL differs only by its base URI.
             */
            public static String buildLogoutUrl(
                    final Context context,
                    final String clientId,
                    final String redirectURL,
                    final String state,
                    final String deviceModel) {

                String data = "";
                SvcParamVO svcParamVO = new SvcParamVO();
                svcParamVO.setCountryCode(Util.getNetworkCountryIso2(context));
                svcParamVO.setClientId(clientId);
                svcParamVO.setState(state);

                svcParamVO.setredirect_uri(redirectURL);
                svcParamVO.setResponseEncryptionYNFlag("Y");
                svcParamVO.setResponseEncryptionType("1");

                svcParamVO.setDeviceInfo(Util.getManufacturer() + "|" + deviceModel);

                try {
                    data = "?locale=" + Util.getLocale() + "&svcParam=" + Encryption.encryptParams(svcParamVO, metaManager.getPbeIterations());
                } catch (Exception e) {
                    Log.i("[SA_SDK]UrlManager", "Exception during encryption - " + e);
                }

                // Base URL comes from metaManager.getSignOutUri().
                return buildUrl(metaManager.getSignOutUri(), data);
            }

            /**
             * Same payload as buildAccountUrl; only the base URI differs.
             */
            public static String buildWithdrawUrl(
                    final Context context,
                    final String clientId,
                    final String redirectURL,
                    final String state,
                    final String deviceModel) {

                String data = "";
                SvcParamVO svcParamVO = new SvcParamVO();
                svcParamVO.setCountryCode(Util.getNetworkCountryIso2(context));
                svcParamVO.setClientId(clientId);
                svcParamVO.setState(state);

                svcParamVO.setredirect_uri(redirectURL);
                svcParamVO.setResponseEncryptionYNFlag("Y");
                svcParamVO.setResponseEncryptionType("1");

                svcParamVO.setDeviceInfo(Util.getManufacturer() + "|" + deviceModel);

                try {
                    data = "?locale=" + Util.getLocale() + "&svcParam=" + Encryption.encryptParams(svcParamVO, metaManager.getPbeIterations());
                } catch (Exception e) {
                    Log.i("[SA_SDK]UrlManager", "Exception during encryption - " + e);
                }
                // Base URL comes from metaManager.getPkiUri().
                return buildUrl(metaManager.getPkiUri(), data);
            }
        }

        /**
         * Package-private, so only code in this package can reach these two URLs.
         */
        static class Auth2 {

            private Auth2() {
            }

            /**
             * Returns a fixed absolute URL without buildUrl, so neither the scheme check nor
             * staging mode changes it.
             */
            static String getWhoAreYouUrl() {
                return "https://auth2.samsungosp.com/v2/license/open/whoareyou";
            }

            /**
             * The base URL is MetaManager's getIdmServerUrl() value, read again on every call.
             */
            static String getEntryPointUrl() {
                String vendorUrl = MetaManager.getInstance().getIdmServerUrl();

                // Goes through buildUrl, so unlike getWhoAreYouUrl it gains the stg- host prefix
                // in staging mode; the path starts with / as buildUrl needs.
                return buildUrl(vendorUrl, "/accounts/ANDROIDSDK/getEntryPoint");
            }
        }
    }


}
