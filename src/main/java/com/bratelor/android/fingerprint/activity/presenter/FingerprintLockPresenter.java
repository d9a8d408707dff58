/*
 * Drives the fingerprint lock screen. On each resume it checks the permission, then checks that
 * fingerprints are enrolled, then creates an AES key in the Android key store and a cipher bound
 * to it, and gives the cipher to the view to start listening. Callbacks from the authentication
 * helper update the view and count failed attempts; on success they unlock the app through
 * AppLockManager and close the screen. Activity results for request codes 0 and 1 either unlock
 * directly or repeat the checks. The keyStore field links createKey to createCipher, so createKey
 * must run first.
 */
package com.bratelor.android.fingerprint.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.fingerprint.activity.presentation.FingerprintLockPresentation;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.fingerprint.manager.FingerprintAuthenticationHelper;
import com.bratelor.android.mvp.BaseActivityPresenter;
import com.bratelor.android.permission.ActivityPermissionManager;

import icepick.State;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.inject.Inject;

import timber.log.Timber;

public class FingerprintLockPresenter extends BaseActivityPresenter<FingerprintLockPresentation> implements FingerprintAuthenticationHelper.AuthenticationCallback {
    private final AppLockManager appLockManager;
    private final ActivityPermissionManager permissionManager;
    /**
     * Set by createKey and read by createCipher; onResume calls them in that order.
     */
    private KeyStore keyStore;

    /**
     * Number of failed fingerprint matches so far, capped at 2 by onAuthenticationFailed and kept
     * across recreation through the Bundle state.
     */
    @State int loginAttempts;

    @Inject
    public FingerprintLockPresenter(FingerprintLockPresentation presentation, ActivityPermissionManager permissionManager, AppLockManager appLockManager) {
        super(presentation);

        this.appLockManager = appLockManager;
        this.permissionManager = permissionManager;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each gate below returns early, so authentication starts only when the permission, the
        // enrolled fingerprints and the cipher are all in place.
        if (!hasFingerprintPermission()) {
            requestPermission();
            return;
        }

        if (!getView().hasEnrolledFingerprints()) {
            getView().showDialog(getView().getString(R.string.lockscreen_fingerprint_settings_title),
                                 getView().getString(R.string.lockscreen_fingerprint_settings_message),
                                 0);

            return;
        }

        createKey();

        Optional<Cipher> cipher = createCipher();
        if (!cipher.isPresent()) {
            Timber.e("Cipher object could not be instantiated");
            getView().showDialog(getView().getString(R.string.lockscreen_fingerprint_settings_title),
                                 getView().getString(R.string.lockscreen_fingerprint_settings_cipher_error_message),
                                 0);
            return;
        }

        // The crypto object ties the scan to the key, which requires user authentication for each
        // use.
        FingerprintManagerCompat.CryptoObject cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher.get());
        getView().startAuthentication(cryptoObject);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // For any result other than OK, the same checks as onResume are repeated: first ask
            // for the permission again, then report missing fingerprints.
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    unlockAndFinish();
                    return;
                }

                if (!hasFingerprintPermission()) {
                    permissionManager.requestPermissionGroup(5,
                                                    R.string.fingerprint_permission_dialog_title,
                                                    R.string.fingerprint_permission_dialog_description);

                    return;
                }

                if (!getView().hasEnrolledFingerprints()) {
                    getView().showDialog(getView().getString(R.string.lockscreen_fingerprint_settings_title),
                                         getView().getString(R.string.lockscreen_fingerprint_settings_message),
                                         0);

                }

                return;
            // A non-OK result here sends the user to settings instead of retrying.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    unlockAndFinish();
                    return;
                }

                getView().navigateToSettings();
                return;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onSettingsClick() {
        getView().navigateToSettings();
    }

    /**
     * Stops the sensor and clears the indicator so nothing keeps listening while the screen is
     * paused.
     */
    public void onPause2() {
        getView().stopListening();
        getView().resetIndicator();
    }

    public void onCipherError() {
        showCipherError();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Listening is turned off before the switch so the indicator is reset on every error path.
        getView().setListening(false);

        switch (errorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                // Cancellation is dropped without a dialog.
                break;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                Timber.e("Finger print lockout");
                showLockout();
                break;
            default:
                Timber.e("%d -- Fingerprint error : %s", errorCode, errString);
                getView().showDialog(getView().getString(R.string.lockscreen_fingerprint_settings_title),
                                     errString.toString(),
                                     0);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        getView().setListening(false);
        getView().setTextColor(Color.RED);

        // Trace from zero: the first failure makes the count 1 and the second makes it 2; the
        // third finds 2 >= 2, hides fingerprint input and shows the password field. Later failures
        // keep the password shown.
        if (loginAttempts >= 2) {
            getView().setFingerprintVisible(false);
            getView().setPasswordVisible(true);
        } else {
            loginAttempts++;
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // A help event is not a failure: the hint is shown, listening stays on and loginAttempts
        // is untouched.
        getView().setErrorMessage(helpString.toString());
        getView().setListening(true);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        getView().setListening(false);

        unlockAndFinish();
    }

    /**
     * The AES/CBC/PKCS7 transformation matches the block mode and padding that createKey sets on
     * the key. Every failure returns absent, and the caller shows the cipher error dialog instead
     * of throwing.
     */
    Optional<Cipher> createCipher() {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                                                + KeyProperties.BLOCK_MODE_CBC + "/"
                                                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            return Optional.absent();
        }

        try {
            keyStore.load(null);
            // The alias must match the one used in createKey.
            SecretKey key = (SecretKey) keyStore.getKey("finger_print_lock_presenter_key", null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Optional.of(cipher);
        } catch (KeyPermanentlyInvalidatedException e) {
            return Optional.absent();
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            return Optional.absent();
        }
    }

    /**
     * Generates the AES key under the alias that createCipher reads. A failure to look up the key
     * store is only printed, while failures from the generator or its setup are rethrown unchecked
     * and end onResume.
     */
    void createKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get KeyGenerator instance", e);
        }

        try {
            keyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder("finger_print_lock_presenter_key",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    // Require the user to authenticate with a fingerprint to authorize
                    // every use of the key
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException
                | IOException e) {
            throw new RuntimeException(e);
        }
    }

    boolean hasFingerprintPermission() {
        // The same group id 5 is requested in requestPermission and in onActivityResult.
        return permissionManager.hasPermission(5);
    }

    void requestPermission() {
        permissionManager.requestPermissionGroup(5,
                                        R.string.fingerprint_permission_dialog_title,
                                        R.string.fingerprint_permission_dialog_description);
    }

    void showCipherError() {
        getView().showDialog(getView().getString(R.string.lockscreen_fingerprint_settings_title),
                             getView().getString(R.string.lockscreen_fingerprint_settings_cipher_error_message),
                             0);
    }

    void showLockout() {
        getView().showDialog(getView().getString(R.string.lockscreen_fingerprint_settings_locked_out_title),
                             getView().getString(R.string.lockscreen_fingerprint_settings_locked_out_message),
                             1);
    }

    void unlockAndFinish() {
        // The app is unlocked before the view closes, so the lock state has changed by the time
        // the screen goes.
        appLockManager.unlock();
        getView().close();
    }
}
