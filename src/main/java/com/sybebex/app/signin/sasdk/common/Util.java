/*
 * Supplies device, locale, network and installed-package facts for the sign-in SDK, plus one AES
 * decryption helper. Most getters read a value once from Build, Locale or TelephonyManager and
 * cache it in a static field. Later calls return the cached value even if the underlying setting
 * changes, and the caching getters are synchronized so the first read happens once. The browser,
 * package, network and manufacturer checks are not cached and query the system on every call.
 */
package com.sybebex.app.signin.sasdk.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * Util
 */
public class Util {
    /**
     * whether the device is made by Huawei
     */
    private static boolean huaweiDevice = false;
    /**
     * cachedValue
     */
    private static String cachedValue = null;
    /**
     * locale
     */
    private static String locale = null;
    /**
     * model
     */
    private static String model = null;
    /**
     * serial
     */
    private static String serial = null;
    /**
     * manufacturer
     */
    private static String manufacturer = null;
    /**
     * anid
     */

    private static String anid = null;
    /**
     * sdkVersion
     */

    private static String sdkVersion = null;
    /**
     * competitorDeviceFlag
     */
    private static String competitorDeviceFlag = null;

    /**
     * networkCountryIso
     */
    private static String networkCountryIso = null;

    /**
     * getLocale
     *
     * @return String
     */
    public static synchronized String getLocale() {
        // Cached on first use, so a later locale change is not reflected; the value is the
        // Locale's toString form, such as en_US.
        return (Util.locale != null) ? Util.locale : (Util.locale = Locale.getDefault().toString());
    }

    /**
     * getModel
     *
     * @return String
     */
    public static synchronized String getModel() {
        return (Util.model != null) ? Util.model : (Util.model = Build.MODEL);
    }

    /**
     * getManufacturer
     *
     * @return String
     */
    public static synchronized String getManufacturer() {
        return (Util.manufacturer != null) ? Util.manufacturer : (Util.manufacturer = Build.MANUFACTURER);
    }

    /**
     * getSerial
     *
     * @return String
     */
    public static synchronized String getSerial() {
        return (Util.serial != null) ? Util.serial : (Util.serial = Build.SERIAL);
    }

    /**
     * getAnid
     *
     * @return String
     */
    public static synchronized String getAnid() {
        // Prefixes the serial with "ANID:" and caches the result independently of getSerial.
        return (Util.anid != null) ? Util.anid : (Util.anid = "ANID:" + Build.SERIAL);
    }

    /**
     * getSdkVersion
     *
     * @return String
     */
    public static synchronized String getSdkVersion() {
        // The integer API level is stored as decimal text, so level 30 becomes "30".
        return (Util.sdkVersion != null) ? Util.sdkVersion : (Util.sdkVersion = String.valueOf(Build.VERSION.SDK_INT));
    }

    public static synchronized String getCompetitorDeviceFlag() {
        // Gives "N" when the manufacturer equals one fixed name, ignoring case, and "Y" otherwise;
        // the answer is cached for the process.
        return (Util.competitorDeviceFlag != null) ? Util.competitorDeviceFlag : (Util.competitorDeviceFlag = (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) ? "N" : "Y");
    }

    /**
     * getNetworkCountryIso2
     *
     * @param context context
     * @return String, empty if unknown
     */
    public static synchronized String getNetworkCountryIso2(Context context) {
        // On a cache miss the telephony value is stored; if it is null, the empty string is stored
        // and returned instead. Because "" is non-null, an unknown country is cached too and never
        // queried again.
        return (Util.networkCountryIso != null) ? Util.networkCountryIso
            : (Util.networkCountryIso = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .getNetworkCountryIso()) == null ? (Util.networkCountryIso = "") : Util.networkCountryIso;
    }

    /**
     * hasBrowser
     *
     * @param context context
     * @return boolean
     */
    public static boolean hasBrowser(Context context) {
        boolean result = false;
        // The URL only serves to ask which activities handle a plain http view intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.GET_RESOLVED_FILTER);
        if (resolveInfoList != null) {
            Log.i("[SA_SDK]" + Util.class.getSimpleName(), "resolveInfoList is null : false");
            Log.i("[SA_SDK]" + Util.class.getSimpleName(), "resolveInfoListSize : " + resolveInfoList.size());
            for (int i = 0; i < resolveInfoList.size(); i++) {
                Log.i("[SA_SDK]" + Util.class.getSimpleName(), "resolveInfoList : " + i + " " + resolveInfoList.get(i));
            }
        }
        // True when at least one activity resolves; a null or empty list gives false.
        result = (resolveInfoList != null && resolveInfoList.size() > 0) ? true : false;
        return result;
    }

    /**
     * Decrypt
     *
     * @param encryptStr hex encoded cipher text
     * @param chekoutNo  key source, its first 16 bytes are used
     * @return plain text, or null on failure
     */
    public static String decryptAes(String encryptStr, String chekoutNo) {
        String result = null;
        try {
            // The first 16 bytes of the default-charset encoding form an AES-128 key. A shorter
            // string makes SecretKeySpec throw, which is caught and gives null.
            byte[] rawkey = chekoutNo.getBytes();
            // Odd-length or non-hex input makes decodeHex throw, which is caught and gives null.
            byte[] encrypted = Hex.decodeHex(encryptStr.toCharArray());
            SecretKey secretKey = new SecretKeySpec(rawkey, 0, 16, "AES");
            SecretKeySpec skeySpec = new SecretKeySpec(secretKey.getEncoded(), "AES");
            // A new Cipher is created on each call, so concurrent calls share no cipher state.
            Cipher cipher = Cipher.getInstance("AES"); // cipher is not thread safe
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] original = cipher.doFinal(encrypted);
            // The plaintext bytes are decoded with the platform default charset.
            result = new String(original);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * if SA version IoT return true. otherwise return false.
     *
     * @param context context
     * @return boolean
     */
    public static boolean isIotSaVersion(Context context) {
        boolean isExistSa = false;

        PackageInfo packageInfo = null;

        try {
            // Throws NameNotFoundException when the package is absent, which skips setting
            // isExistSa.
            packageInfo = context.getPackageManager().getPackageInfo("com.sybebex.app.signin", 0);
            isExistSa = true;
            android.util.Log.i("[SA_SDK]" + Util.class.getSimpleName(), "SA does exist");

        } catch (PackageManager.NameNotFoundException e) {
            android.util.Log.i("[SA_SDK]" + Util.class.getSimpleName(), "SA doesn't exist");
            isExistSa = false;

        } finally {
            // Runs after either branch, but only checks the version when the package was found.
            if (isExistSa == true && packageInfo != null) {
                android.util.Log.i("[SA_SDK]" + Util.class.getSimpleName(), "SA version = " + packageInfo.versionCode);
                // Version codes at or above this threshold count as the IoT version; an installed
                // package below it still returns false.
                if (packageInfo.versionCode >= 220267000) {
                    android.util.Log.i("[SA_SDK]" + Util.class.getSimpleName(), "iot SA version");
                } else {
                    android.util.Log.i("[SA_SDK]" + Util.class.getSimpleName(), "oldSA version");
                    isExistSa = false;
                }
            }
        }

        return isExistSa;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;

        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // getActiveNetworkInfo returns null when there is no active network. Any exception,
            // including a null manager, is caught and reported as not connected.
            NetworkInfo info = manager.getActiveNetworkInfo();

            if (info != null) {
                connected = info.isConnected();
            } else {
                connected = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            connected = false;
        }
        Log.i("[SA_SDK]" + Util.class.getSimpleName(), "== isNetworkConnected == " + connected);
        return connected;
    }

    public static synchronized boolean isHuaweiDevice() {
        // Recomputed on every call rather than cached, and the static field is overwritten each
        // time.
        huaweiDevice = (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) ? true : false;
        return huaweiDevice;
    }
}
