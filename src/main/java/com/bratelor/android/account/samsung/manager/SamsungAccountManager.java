/*
 * Gathers checks used by the login flow: whether the package named by samsungAccountPackage is
 * installed at a recent enough version, which token request to send, and whether migration or
 * sign-up is needed based on two stored enum preferences. It also generates random strings.
 * Confirm-name arguments are stored as JSON in a private SharedPreferences file, so they outlive
 * the process. The request codes set by requestAccessToken, 2 and 3, are the ones the presenter's
 * onActivityResult switches on.
 */
package com.bratelor.android.account.samsung.manager;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.data.LoginProvider;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SamsungAccountManager {
    /**
     * Also serves as the name of the SharedPreferences file opened in the constructor.
     */
    private final static String logTag = SamsungAccountManager.class.getName();

    public static String samsungAccountPackage = "com.sybebex.app.signin";

    private static final String confirmArgumentsKey = "confirm_name_arguments";

    private final EnumPreference<LoginProvider> loginProviderPreference;

    private final EnumPreference<AccountType> accountTypePreference;

    private final AccountManager accountManager;

    private final PackageManager packageManager;

    private final SharedPreferences preferences;

    private final Gson gson;

    @Inject
    SamsungAccountManager(
            Context context,
            AccountManager accountManager,
            EnumPreference<LoginProvider> loginProviderPreference,
            PackageManager packageManager,
            EnumPreference<AccountType> accountTypePreference,
            Gson gson
    ) {
        this.accountManager = accountManager;
        this.loginProviderPreference = loginProviderPreference;
        this.packageManager = packageManager;
        this.accountTypePreference = accountTypePreference;
        this.gson = gson;
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences(logTag, Context.MODE_PRIVATE);
    }

    /**
     * Returns true only when the package is installed with versionCode of at least 220267000. A
     * missing package and an older version both give false, despite the method name. For example,
     * versionCode 220266999 logs the old-version line and returns false.
     */
    public boolean isSamsungAccountInstalled() {
        PackageInfo samsungAppInfo = null;
        boolean useIotSAApk = true;

        try {
            samsungAppInfo = packageManager.getPackageInfo(samsungAccountPackage, 0);
            Timber.i("SA does exist");
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            Timber.i("SA doesn't exist");
            // The finally block still runs after this return. It finds samsungAppInfo null and
            // logs nothing.
            return false;
        } finally {
            if (samsungAppInfo != null) {
                Timber.i("SA version = %s", samsungAppInfo.versionCode);
                if (samsungAppInfo.versionCode >= 220267000) {
                    Timber.i("iot SA version");
                } else {
                    Timber.i("oldSA version");
                    useIotSAApk = false;
                }
            }
        }

        return useIotSAApk;
    }

    public void saveConfirmFullNameArguments(ConfirmFullNameArguments arguments) {
        // Replaces any earlier arguments. apply updates the in-memory preferences at once and
        // writes to disk asynchronously.
        final String json = gson.toJson(arguments, ConfirmFullNameArguments.class);
        preferences.edit()
                .putString(confirmArgumentsKey, json)
                .apply();
    }

    public void clearConfirmFullNameArguments() {
        preferences.edit()
                .remove(confirmArgumentsKey)
                .apply();
    }

    public Optional<ConfirmFullNameArguments> getConfirmFullNameArguments() {
        // Parses the JSON on every call, so hasConfirmFullNameArguments also pays for a full Gson
        // parse just to check presence.
        final String json = preferences.getString(confirmArgumentsKey, null);
        if (json != null) {
            return Optional.of(gson.fromJson(json, ConfirmFullNameArguments.class));
        } else {
            return Optional.absent();
        }
    }

    public boolean hasConfirmFullNameArguments() {
        return getConfirmFullNameArguments()
                .isPresent();
    }

    public void requestAccessToken(String expiredAccessToken, String clientId, String clientSecret,
                                   Fragment fragment) {
        Intent intent = createAccessTokenIntent(expiredAccessToken, clientId, clientSecret);
        final int requestCode;
        // The code tells the fragment's onActivityResult which round finished: 2 for a first
        // request with no token, 3 when an expired token is sent.
        if (expiredAccessToken == null) {
            requestCode = 2;
        } else {
            requestCode = 3;
        }

        fragment.startActivityForResult(intent, requestCode);
    }

    public boolean isMigrationRequired() {
        // UNKNOWN counts the same as ST_MIGRATED here. Any provider other than BRATELOR
        // qualifies, not only SAMSUNG.
        return isNotBrateLorLogin() &&
                (accountTypePreference.get() == AccountType.ST_MIGRATED || accountTypePreference.get() == AccountType.UNKNOWN);
    }

    /**
     * Both checks need a provider other than BRATELOR. Sign-up needs type NONE, while migration
     * needs ST_MIGRATED or UNKNOWN, so for one stored pair of values at most one of them is true.
     */
    public boolean isSignUpRequired() {
        return isNotBrateLorLogin() &&
                (accountTypePreference.get() == AccountType.NONE);
    }

    public boolean isNotBrateLorLogin() {
        return loginProviderPreference.get() != LoginProvider.BRATELOR;
    }

    public boolean isSamsungLoginProvider() {
        return loginProviderPreference.get() == LoginProvider.SAMSUNG;
    }

    /**
     * static synchronized means all callers share the class lock, so calls run one at a time.
     */
    public static synchronized String generateRandomString(final int length) {
        try {
            SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");

            char[] chars = new char[length];
            // Fills the array from the last index down to 0. A rejected draw increments the index,
            // so the same slot is drawn again. For example, with length 3 the slots are filled in
            // the order 2, 1, 0, each retried until it gets a letter or digit.
            for (int it = length; it-- > 0; ) {
                // nextInt('[') gives 0 to 90, and adding ' ' (32) shifts that to codes 32 to 122.
                // Only letters and digits pass the check below.
                char c = (char) (secureRandom.nextInt('[') + ' ');

                if (Character.isLetter(c) || Character.isDigit(c)) {
                    // Surrogates are kept in valid pairs: a low surrogate gets a high one before it,
                    // a high surrogate gets a low one after it, private-use high surrogates are skipped.
                    if (c >= '\udc00' && c <= '\udfff') {
                        if (it == 0) {
                            it++;
                            continue;
                        }
                        chars[it--] = c;
                        chars[it] = (char) (secureRandom.nextInt(128) + '\uD800');
                    } else if (c >= '\ud800' && c <= '\udb7f') {
                        if (it == 0) {
                            it++;
                            continue;
                        }
                        chars[it--] = (char) (secureRandom.nextInt(128) + '\uDC00');
                        chars[it] = c;
                    } else if (c >= '\udb80' && c <= '\udbff') {
                        it++;
                        // skip character
                    } else {
                        chars[it] = c;
                    }
                } else {
                    it++;
                    // skip character
                }
            }

            // A length of 0 skips the loop and returns an empty string.
            return new String(chars);
        } catch (GeneralSecurityException e) {
            // SecureRandom.getInstance throws NoSuchAlgorithmException, a
            // GeneralSecurityException, when SHA1PRNG is unavailable. The fallback below then
            // supplies the string.
            Timber.d(e, "General security exception occurred");
        } catch (Exception e) {
            // A negative length makes the array allocation throw NegativeArraySizeException, which
            // lands here. The fallback then returns an empty string because its loop never runs.
            Timber.d(e, "Exception occurred");
        }

        // Fallback output uses only lowercase a to z and the digits, 36 symbols in all.
        return generateAlphanumericString(length);
    }

    private static synchronized String generateAlphanumericString(final int length) {
        char[] chars = "abcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();

        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from the 36 symbols, using a new SecureRandom
            // created for this call.
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }

        return sb.toString();
    }

    private Intent createAccessTokenIntent(String expiredAccessToken, String clientId,
                                           String clientSecret) {
        final Intent intent = new Intent("com.msc.action.samsungaccount.REQUEST_ACCESSTOKEN");
        intent.putExtra("client_id", clientId);
        intent.putExtra("client_secret", clientSecret);
        // The expired-token extra is added only when a token is given, so a first request carries
        // only the client id, client secret and progress theme.
        if (expiredAccessToken != null) {
            intent.putExtra("expired_access_token", expiredAccessToken);
        }
        intent.putExtra("progress_theme", "invisible");

        return intent;
    }
}
