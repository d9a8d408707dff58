package com.bratelor.android.fingerprint.activity;

import static com.bratelor.android.AppScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.AppScreens;
import com.bratelor.android.PhoneKeyStore;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.activities.FragmentWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * With the fingerprint app lock on, a screen coming back from the background opens the lock screen,
 * which scans for the enrolled finger with a key of the phone's keystore: a recognised finger
 * releases the lock and closes it; a partly read one shows the phone's message, and after three
 * fingers not recognised the lock offers to log out instead; the lock shows its picture, and the PIN
 * button, whose word is "Use PIN", leads to the phone's PIN, whose confirmation releases the lock;
 * backing out closes it and the app, and the lock stays on. The phone is offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class FingerprintLockActivityTest {

  @Test
  public void aRecognisedFingerUnlocksTheApp() {
    var lock = openLockScreen();
    fingerprints().authenticationSucceeds();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(lock.get().isFinishing());
    assertFalse(prefs().getBoolean("app_locked", true));
  }

  @Test
  public void aFailedFingerShowsItsMessageAndKeepsTheLock() {
    var lock = openLockScreen();
    assertFalse(lock.get().findViewById(R.id.logout_button).isShown());
    FingerprintManager.AuthenticationCallback scan =
        ReflectionHelpers.getStaticField(ShadowFingerprintManager.class, "pendingCallback");
    scan.onAuthenticationHelp(FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL, "Partial fingerprint detected");
    shadowOf(Looper.getMainLooper()).idle();
    TextView help = (TextView) lock.get().findViewById(R.id.help_text_view);
    assertTrue(help.isShown());
    assertEquals("Partial fingerprint detected", help.getText().toString());

    for (int finger = 0; finger < 3; finger++) {
      fingerprints().authenticationFails();
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertFalse(lock.get().isFinishing());
    assertTrue(prefs().getBoolean("app_locked", false));
    assertFalse(lock.get().findViewById(R.id.pin_button).isShown());
    assertTrue(lock.get().findViewById(R.id.logout_button).isShown());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xxhdpi") // the phone that AppScreens.draw draws
  public void confirmingThePinUnlocksTheApp() {
    var lock = openLockScreen();
    AppScreens.draw(lock.get(), "fingerprint-lock");
    assertNotNull(((ImageView) lock.get().findViewById(R.id.fingerprint)).getDrawable());
    View pinButton = lock.get().findViewById(R.id.pin_button);
    assertEquals("Use PIN", String.valueOf(pinButton.getContentDescription()));
    touch(pinButton);
    var pin = shadowOf(lock.get()).getNextStartedActivityForResult();
    assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, pin.intent.getAction());
    shadowOf(lock.get()).receiveResult(pin.intent, Activity.RESULT_OK, null);

    assertTrue(lock.get().isFinishing());
    assertFalse(prefs().getBoolean("app_locked", true));
  }

  @Test
  public void backingOutClosesTheAppAndKeepsTheLock() {
    var lock = openLockScreen();
    lock.get().onBackPressed();

    assertTrue(lock.get().isFinishing());
    assertTrue(prefs().getBoolean("app_locked", false));
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE);
  }

  private static ActivityController<FingerprintLockActivity> openLockScreen() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
    shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    fingerprints().setIsHardwareDetected(true);
    fingerprints().setDefaultFingerprints(1);
    PhoneKeyStore.install();
    prefs().edit().putBoolean("fingerprint_additional_feature", true).commit();

    var home = Robolectric.buildActivity(FragmentWrapperActivity.class).setup();
    home.pause().stop(); // the app goes to the background, which locks it
    home.restart().resume();
    var lockIntent = shadowOf(home.get()).getNextStartedActivityForResult();
    assertEquals(FingerprintLockActivity.class.getName(), lockIntent.intent.getComponent().getClassName());

    return Robolectric.buildActivity(FingerprintLockActivity.class, lockIntent.intent).setup().visible();
  }

  private static ShadowFingerprintManager fingerprints() {
    return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
  }
}
