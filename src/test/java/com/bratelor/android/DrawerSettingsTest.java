package com.bratelor.android;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.open;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.apptransition.AreYouReadyFragment;
import com.bratelor.android.apptransition.activity.NewBrateLorActivity;
import com.bratelor.android.apptransition.fragment.DownloadAppFragment;
import com.bratelor.android.apptransition.fragment.NewBrateLorStartFragment;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.myaccount.fragment.SettingsFragment;
import com.launchdarkly.android.LDClient;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * A signed-in user opens the main screen's navigation drawer: each item shows its word (the hub's
 * row whether the hub is online), the account item opens the settings screen with a title on each
 * row it handles, and the item that a flag switches on (the new app) shows and opens its flow once
 * its flag is on: its start screen, whose "Are you ready" leads on to the Are-you-ready screen and
 * from there to the download screen, each button doing its job (location sharing's:
 * LocationSharingTest); a finger on the header's arrow opens the
 * location list, where a tap on another location switches to it and the drawer closes; opened again,
 * one touch on the arrow opens the list. The fingerprint item's screen shows its learn-more note in a
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerSettingsTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void drawerAccountItemOpensTheSettingsScreen() {
    signedIn.signIn();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();

    primary.findViewById(R.id.account_drawer_item_button).performClick();
    Intent started = shadowOf(primary).getNextStartedActivity();
    assertEquals(FragmentWrapperActivity.class.getName(), started.getComponent().getClassName());
    FragmentWrapperActivity settings =
        Robolectric.buildActivity(FragmentWrapperActivity.class, started).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(settings.isFinishing());
    Fragment shown = settings.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    assertTrue(shown instanceof SettingsFragment);
    assertTrue(shown.isVisible());
    assertTrue(shown.getView().isShown());
    assertTrue(texts(settings.findViewById(R.id.change_password)).contains("Change password"));
    assertTrue(texts(settings.findViewById(R.id.logout_button)).contains("Log out"));
    await(() -> texts(shown.getView()).contains(SignedIn.EMAIL));
    AppScreens.draw(settings, "settings");
  }

  @Test
  public void eachDrawerItemShowsItsWord() {
    BrateLorApplication app = signedIn.signIn();
    // a phone with a fingerprint enrolled, which the app may use: the drawer offers the fingerprint lock
    shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
    ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
    fingerprints.setIsHardwareDetected(true);
    fingerprints.setDefaultFingerprints(1);
    PrimaryActivity primary = openDrawer();

    assertTrue(texts(primary.findViewById(R.id.support_drawer_item_button)).contains("Support"));
    assertTrue(texts(primary.findViewById(R.id.contacts_drawer_item_button)).contains("Contacts"));
    // the lock is not on yet
    assertTrue(texts(primary.findViewById(R.id.fingerprint_item_button)).containsAll(List.of("Fingerprint", "Off")));
    // the location's hub is online
    await(() -> texts(primary.findViewById(R.id.hub_info)).stream().anyMatch(text -> text.endsWith(": Online")));
    AppScreens.draw(primary, "drawer-items");
  }

  @Test
  public void theNewAppItemOpensItsScreensOnceItsFlagIsOn() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    LDClient client = LDClient.get();
    client.setFlag(Feature.NEW_BRATELOR_APP.getKey(), true);
    // the phone's browser and store app
    ShadowPackageManager packages = shadowOf(app.getPackageManager());
    ComponentName store = new ComponentName("org.example.store", "org.example.store.Store");
    packages.addActivityIfNotPresent(store);
    IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
    links.addCategory(Intent.CATEGORY_DEFAULT);
    links.addDataScheme("https");
    links.addDataScheme("market");
    packages.addIntentFilterForActivity(store, links);
    PrimaryActivity primary = openDrawer();

    tap(primary.findViewById(R.id.drawer_layout), "New BrateLor");
    FragmentActivity newApp = open(NewBrateLorActivity.class, awaitStarted(primary));
    View screen = newApp.findViewById(R.id.activity_content_container);
    assertTrue(newApp.getSupportFragmentManager().findFragmentById(R.id.activity_content_container) instanceof NewBrateLorStartFragment);
    assertTrue(texts(screen).containsAll(List.of("Are you ready", "Support")));
    // support: a mail to the location's support address (the phone has no mail app: the share chooser)
    tap(screen, "Support");
    assertEquals(List.of("support@vendor.example"), mailedTo(app));

    // a finger on "Are you ready": the Are-you-ready screen of the location, whose support mails its address
    AppScreens.touch(AppScreens.shownWithText(screen, TextView.class, "Are you ready"));
    await(() -> texts(screen).contains("Try new app"));
    assertTrue(newApp.getSupportFragmentManager().findFragmentById(R.id.activity_content_container) instanceof AreYouReadyFragment);
    AppScreens.touch(AppScreens.shownWithText(screen, TextView.class, "Support link"));
    assertEquals(List.of("support@vendor.example"), mailedTo(app));
    // its FAQ: the next steps' page in the app
    AppScreens.touch(AppScreens.shownWithText(screen, TextView.class, "Faq link"));
    assertEquals("https://www.vendor.example/new-app/next-steps",
        awaitStarted(newApp).getBundleExtra("FragmentWrapperActivity_FragmentBundle").getString("url"));
    // the feature list's exception: its help page in the app
    AppScreens.touch(AppScreens.shownWithText(screen, TextView.class, "Feature list exception text"));
    assertEquals("https://www.vendor.example/app-migration/faq",
        awaitStarted(newApp).getBundleExtra("FragmentWrapperActivity_FragmentBundle").getString("url"));
    // try the new app: the download screen, whose button opens the new app's page in the store
    AppScreens.touch(AppScreens.shownWithText(screen, TextView.class, "Try new app"));
    await(() -> texts(screen).contains("Get new app"));
    assertTrue(newApp.getSupportFragmentManager().findFragmentById(R.id.activity_content_container) instanceof DownloadAppFragment);
    AppScreens.touch(AppScreens.shownWithText(screen, TextView.class, "Get new app"));
    assertEquals("market://details?id=com.samsung.android.oneconnect", awaitStarted(newApp).getDataString());
    AppScreens.draw(newApp, "new-app-download");

    // not ready: the flow closes
    tap(primary.findViewById(R.id.drawer_layout), "New BrateLor");
    FragmentActivity again = open(NewBrateLorActivity.class, awaitStarted(primary));
    AppScreens.draw(again, "new-app-start");
    tap(again.findViewById(R.id.activity_content_container), "Are you ready");
    AppScreens.draw(again, "new-app-are-you-ready");
    tap(again.findViewById(R.id.activity_content_container), "Not ready");
    assertTrue(again.isFinishing());
  }

  @Test
  public void theFingerprintItemsLearnMoreShowsItsNoteInADialog() {
    BrateLorApplication app = signedIn.signIn();
    shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
    ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
    fingerprints.setIsHardwareDetected(true);
    fingerprints.setDefaultFingerprints(1);
    PrimaryActivity primary = openDrawer();

    tap(primary.findViewById(R.id.fingerprint_item_button));
    FragmentWrapperActivity manage = open(FragmentWrapperActivity.class, awaitStarted(primary, FragmentWrapperActivity.class));
    tap(await(manage, R.id.lockscreen_fingerprint_learn_more_link));
    // the note shows in a dialog on this screen; no page opens
    awaitDialog(app.getString(R.string.manage_fingerprint_dialog));
    assertNull(shadowOf(manage).getNextStartedActivity());
  }

  /** Where the mail that the app starts next goes (the phone has no mail app: the share chooser). */
  private static List<String> mailedTo(BrateLorApplication app) {
    Intent[] mail = new Intent[1];
    await(() -> (mail[0] = shadowOf(app).getNextStartedActivity()) != null);
    Intent send = mail[0].getParcelableExtra(Intent.EXTRA_INTENT);
    return List.of(send.getStringArrayExtra(Intent.EXTRA_EMAIL));
  }

  @Test
  public void theHeadersArrowOpensTheLocationListWhereAnotherIsChosen() {
    BrateLorApplication app = signedIn.signIn();
    PrimaryActivity primary = openDrawer();

    View arrow = primary.findViewById(R.id.drop_down_arrow);
    AppScreens.touch(arrow);
    View list = primary.findViewById(R.id.location_container);
    await(() -> texts(list).contains("Lake House"));
    // the arrow turns as the list opens
    await(() -> arrow.getRotation() == 0f);
    AppScreens.draw(primary, "drawer");
    AppScreens.touch(AppScreens.shownWithText(list, TextView.class, "Lake House"));
    await(() -> "loc-lake".equals(app.locationManager.getStoredLocationId().orNull()));
    // the drawer slides shut as the phone draws its frames; opened again, one touch opens the list
    DrawerLayout drawer = (DrawerLayout) primary.findViewById(R.id.drawer_layout);
    await(() -> {
      AppScreens.frame(primary);
      return !drawer.isDrawerVisible(GravityCompat.START);
    });
    drawer.openDrawer(GravityCompat.START, false);
    await(() -> texts(primary.findViewById(R.id.current_location_view)).contains("Lake House"));
    AppScreens.touch(arrow);
    await(() -> texts(list).contains("Home"));
  }

  /** The main screen of the signed-in user, its drawer open. */
  private static PrimaryActivity openDrawer() {
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    await(() -> texts(primary.getWindow().getDecorView()).contains("Living Room Lamp"));
    ((DrawerLayout) primary.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
    shadowOf(Looper.getMainLooper()).idle();
    return primary;
  }
}
