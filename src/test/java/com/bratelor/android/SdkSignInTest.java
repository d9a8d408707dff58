package com.bratelor.android;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.migration.activity.MigrationActivity;
import com.bratelor.android.account.samsung.ResponseReceiverActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.fragments.dialogs.FullscreenProgressDialogFragment;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.activity.SplashScreenActivity;

import cloud.StandInCloud;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Sign-up and sign-in through the sign-in SDK, from the launcher, at the stand-in sign-in service:
 * the SDK asks the service where its servers are and for its entry point, then opens the sign-in
 * page in the phone's browser. The browser is the host's part: the test posts the page's form, as
 * the user does there, and opens the redirect receiver with the address the service sends the
 * browser to. The app then exchanges the code for a token that the cloud takes; a new user's progress
 * ends as hub setup opens. A user who signs in there changes the password on the service's page that settings open, and signs in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class SdkSignInTest {
  private static final String MIGRATED = "robin@example.org";
  private static final String MIGRATED_PASSWORD = "ember-gate-77";

  @Rule public final SignedIn signedIn = new SignedIn();

  @Before
  public void aBrowserIsInstalled() {
    ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("http");
    filter.addDataScheme("https");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
  }

  @Test
  public void aNewUserSignsUpAndGoesToHubSetup() throws Exception {
    ActivityController<LoggedOutActivity> landing = openLanding();
    landing.get().findViewById(R.id.new_user_button).performClick();
    String redirect = post(awaitPage(landing.get()),
        "action=signUp&email=kim%40example.org&password=fresh-start-9&firstName=Kim&lastName=Novak");

    receive(landing, redirect);
    landing.resume();

    assertEquals(GseV2Activity.class.getName(), awaitStarted(landing.get()).getComponent().getClassName());
    // the "creating account" progress ended as hub setup opened
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(progress(landing.get()));
    BrateLorApplication app = (BrateLorApplication) RuntimeEnvironment.getApplication();
    assertEquals("kim@example.org", app.fenreRo.loadUser().firstAvailableValue().toBlocking().first().getEmail());
  }

  @Test
  public void aMigratedUserSignsInToTheMainScreen() throws Exception {
    ActivityController<LoggedOutActivity> landing = openLanding();
    String redirect = post(openSignInPage(landing.get()),
        "action=signIn&email=robin%40example.org&password=" + MIGRATED_PASSWORD);

    receive(landing, redirect);
    backToLanding(landing);

    Intent main = awaitStarted(landing.get());
    assertEquals(PrimaryActivity.class.getName(), main.getComponent().getClassName());
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class, main).setup().visible().get();
    await(() -> "Home".equals(String.valueOf(primary.getSupportActionBar().getTitle())));
  }

  @Test
  public void aMigratedUserChangesThePasswordAtTheService() throws Exception {
    ActivityController<LoggedOutActivity> landing = openLanding();
    receive(landing, post(openSignInPage(landing.get()),
        "action=signIn&email=robin%40example.org&password=" + MIGRATED_PASSWORD));
    backToLanding(landing);
    PrimaryActivity primary =
        Robolectric.buildActivity(PrimaryActivity.class, awaitStarted(landing.get())).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    primary.findViewById(R.id.account_drawer_item_button).performClick();
    ActivityController<FragmentWrapperActivity> settings =
        Robolectric.buildActivity(FragmentWrapperActivity.class, awaitStarted(primary)).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();

    settings.get().findViewById(R.id.change_password).performClick();
    String page = awaitPage(settings.get());
    String redirect = post(page, "email=robin%40example.org&password=" + MIGRATED_PASSWORD + "&newPassword=new-gate-78");
    receive(settings, redirect);

    // changed, the user signs in again
    assertEquals(LoggedOutActivity.class.getName(), awaitStarted(settings.get()).getComponent().getClassName());
    assertNull(post(page, "email=robin%40example.org&password=" + MIGRATED_PASSWORD));
    assertNotNull(post(page, "email=robin%40example.org&password=new-gate-78"));
  }

  @Test
  public void aCodeTheServiceDoesNotKnowShowsItsError() throws Exception {
    ActivityController<LoggedOutActivity> landing = openLanding();
    String redirect = post(openSignInPage(landing.get()),
        "action=signIn&email=robin%40example.org&password=" + MIGRATED_PASSWORD);
    // the service starts afresh and knows no code it gave before
    signedIn.cloud.stop();
    signedIn.cloud = StandInCloud.startHttps(StandInCloud.HTTPS_PORT);

    receive(landing, redirect);
    backToLanding(landing);

    awaitDialog("The code is unknown or used");
    assertFalse(landing.get().isFinishing());
  }

  @Test
  public void aMigratingUserConfirmsTheAccountAtTheService() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    // the account's type is not known: the main screen's banner offers the migration
    app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE).edit().putString("migration_status", "UNKNOWN").commit();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    primary.findViewById(R.id.migration_button_view).performClick();
    ActivityController<MigrationActivity> migration =
        Robolectric.buildActivity(MigrationActivity.class, awaitStarted(primary)).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();
    migration.get().findViewById(R.id.continue_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    TextView email = (TextView) migration.get().findViewById(R.id.txtEmail);
    await(() -> SignedIn.EMAIL.equals(email.getText().toString()));
    TextView password = (TextView) migration.get().findViewById(R.id.edit_text_password);
    password.setText(SignedIn.PASSWORD);
    migration.get().findViewById(R.id.button_confirm).performClick();

    // the account at the sign-in service that the migration goes to is confirmed on its page
    String redirect = post(awaitPage(migration.get()), "email=robin%40example.org&password=" + MIGRATED_PASSWORD);
    assertNotNull(progress(migration.get()));
    receive(migration, redirect);

    // the authorize screen comes back with its progress ended, asking for the password afresh
    Intent back = awaitStarted(migration.get());
    assertEquals(MigrationActivity.class.getName(), back.getComponent().getClassName());
    migration.newIntent(back).resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(progress(migration.get()));
    assertEquals("", password.getText().toString());
  }

  private static Fragment progress(FragmentActivity activity) {
    return activity.getSupportFragmentManager().findFragmentByTag(FullscreenProgressDialogFragment.TAG);
  }

  private static ActivityController<LoggedOutActivity> openLanding() throws InterruptedException {
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    ActivityController<LoggedOutActivity> landing =
        Robolectric.buildActivity(LoggedOutActivity.class, awaitStarted(splash)).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();
    return landing;
  }

  /** Existing user, the migrated user's email, continue: the service's sign-in page opens. */
  private static String openSignInPage(Activity landing) throws InterruptedException {
    landing.findViewById(R.id.smart_things_user_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((TextView) landing.findViewById(R.id.email_text)).setText(MIGRATED);
    landing.findViewById(R.id.continue_button).performClick();
    return awaitPage(landing);
  }

  /** The address the SDK opens in the browser. */
  private static String awaitPage(Activity activity) throws InterruptedException {
    Intent page = awaitStarted(activity);
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    return page.getData().toString();
  }

  /**
   * The browser's part: the page's form posted, and the address the service sends the browser to
   * (none when the page stays, refusing the form).
   */
  private static String post(String page, String form) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
    connection.setInstanceFollowRedirects(false);
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(form.getBytes(StandardCharsets.UTF_8));
    }
    return connection.getResponseCode() == 302 ? connection.getHeaderField("Location") : null;
  }

  /** The browser, in front of the app, opens the redirect; its receiver finishes as it is made. */
  private static void receive(ActivityController<?> app, String redirect) {
    app.pause();
    Robolectric.buildActivity(ResponseReceiverActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).create();
  }

  /** The email screen brings the landing activity back; a single task, its one instance resumes. */
  private static void backToLanding(ActivityController<LoggedOutActivity> landing) throws InterruptedException {
    Intent back = awaitStarted(landing.get());
    assertEquals(LoggedOutActivity.class.getName(), back.getComponent().getClassName());
    landing.newIntent(back).resume();
  }
}
