package com.bratelor.android;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.open;
import static com.bratelor.android.AppScreens.shown;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.migration.activity.MigrationActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.appmigration.activity.AppMigrationActivity;
import com.bratelor.android.appmigration.fragment.AppMigrationDeprecationNoticeFragment;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.activity.SplashScreenActivity;
import com.bratelor.android.pages.EmbeddedWebViewPageFragment;
import com.bratelor.android.pages.view.TextInputElementView;
import com.launchdarkly.android.LDClient;

import fenrero.models.appmigration.AppMigrationStatus;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The account and app screens as a user meets them: the landing screen's legal links open their
 * pages, logout after sign-in ends on the login screen, support shows the location's support rows,
 * a changed password (its fields titled, in the order a user fills them) is confirmed and signs in, app migration shows its banner and counts,
 * its next steps lead to the FAQ and to the new app (its store page where it is absent), an incomplete migration's
 * contact support mails support, and with the app's deprecation flag on the main screen opens the notice that leads to the new app.
 * An account migration that runs when the app opens shows its wait, and one that ended while it was closed its success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class AccountScreensTest {
  private static final String NEW_PASSWORD = "new-sesame-43";

  @Rule public final SignedIn signedIn = new SignedIn();

  /** The phone's browser, which the app asks for before it opens a web page. */
  @Before
  public void installBrowser() {
    ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
    packages.addActivityIfNotPresent(browser);
    IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
    web.addCategory(Intent.CATEGORY_DEFAULT);
    web.addDataScheme("https");
    packages.addIntentFilterForActivity(browser, web);
  }

  @Test
  public void theLandingScreensLegalLinkOpensItsPage() throws Exception {
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    FragmentActivity landing = open(LoggedOutActivity.class, awaitStarted(splash));

    landing.findViewById(R.id.legal_policy_link).performClick();
    FragmentActivity page = open(FragmentWrapperActivity.class, awaitStarted(landing));
    Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    assertTrue(shown instanceof EmbeddedWebViewPageFragment);
    WebView web = (WebView) shown.getView().findViewById(R.id.embedded_webview);
    assertEquals("https://www.vendor.example/legal/privacy-policy", shadowOf(web).getLastLoadedUrl());
  }

  @Test
  public void logoutAfterSignInEndsOnTheLoginScreen() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    String token = app.authTokenManager.getAuthToken();
    FragmentActivity settings = openSettings();

    settings.findViewById(R.id.logout_button).performClick();
    await(() -> !app.authTokenManager.isLoggedIn());
    // the cloud revoked the account's token
    Request asMe = new Request.Builder().url("https://api.vendor.example/users/me").header("Authorization", "Bearer " + token).build();
    await(() -> {
      try (Response me = new OkHttpClient().newCall(asMe).execute()) {
        return me.code() == 401;
      } catch (IOException e) {
        throw new AssertionError(e);
      }
    });
    Intent login = awaitStarted(settings);
    assertEquals(LoggedOutActivity.class.getName(), login.getComponent().getClassName());
    assertTrue(settings.isFinishing());
    // the account's removal is told to the app's receiver, which opens the login screen too
    Intent fromReceiver = awaitStarted(settings);
    assertEquals(LoggedOutActivity.class.getName(), fromReceiver.getComponent().getClassName());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aChangedPasswordIsConfirmedAndSignsIn() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    FragmentActivity settings = openSettings();

    shadowOf(settings).clearNextStartedActivities();
    settings.findViewById(R.id.change_password).performClick();
    ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
    FragmentActivity form = open(FragmentWrapperActivity.class, asked.intent);
    AppScreens.draw(form, "change-password");
    View fields = form.getSupportFragmentManager().findFragmentById(R.id.activity_container).getView();
    // each field has its title, in the order a user fills them
    List<TextInputElementView> inputs = shown(fields, TextInputElementView.class);
    assertEquals(List.of("Current password", "New password", "Confirm new password"),
        inputs.stream().map(input -> input.getTitle().toString()).collect(Collectors.toList()));
    inputs.get(0).setValue(SignedIn.PASSWORD);
    inputs.get(1).setValue(NEW_PASSWORD);
    inputs.get(2).setValue(NEW_PASSWORD);
    tap(fields, "Change password");
    await(form::isFinishing);

    shadowOf(settings).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.notification_text);
    assertEquals(settings.getString(R.string.password_change_success), message.getText().toString());
    assertNotNull(app.fenreRo.login(SignedIn.EMAIL, NEW_PASSWORD).toBlocking().single().getAccessToken());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void supportShowsTheLocationsSupportRows() throws Exception {
    // a location other than Home: the ADT customer's Cabin
    signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    PrimaryActivity primary = openMainScreen();
    primary.findViewById(R.id.support_drawer_item_button).performClick();
    FragmentActivity support = open(FragmentWrapperActivity.class, shadowOf(primary).getNextStartedActivity());

    View visit = support.findViewById(R.id.visit_support_button);
    await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      return visit.isShown();
    });
    assertTrue(support.findViewById(R.id.welcome_to_brate_lor_button).isShown());
    assertTrue(support.findViewById(R.id.email_support_button).isShown());
    AppScreens.draw(support, "support");
    visit.performClick();
    FragmentActivity page = open(FragmentWrapperActivity.class, awaitStarted(support));
    WebView web = (WebView) page.findViewById(R.id.embedded_webview);
    assertEquals("https://help.vendor.example/", shadowOf(web).getLastLoadedUrl());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void appMigrationShowsTheBannerTheCountsAndTheNextSteps() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    int routines = app.fenreRo.loadHelloHome("loc-home").firstAvailableValue().toBlocking().first().getPhrases().size();
    PrimaryActivity primary = openMainScreen();
    await(() -> primary.findViewById(R.id.app_migration_banner_view).isShown());

    primary.findViewById(R.id.appMigrateBannerCallToAction).performClick();
    FragmentActivity migration = open(AppMigrationActivity.class, awaitStarted(primary));
    ViewPager pages = (ViewPager) migration.findViewById(R.id.app_migration_view_pager);
    pages.setCurrentItem(pages.getAdapter().getCount() - 1);
    migration.findViewById(R.id.app_migration_info_migrate_now_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();

    await(() -> migration.findViewById(R.id.title_routines) != null
        && ((TextView) migration.findViewById(R.id.title_routines)).getText().length() > 0);
    TextView routinesText = (TextView) migration.findViewById(R.id.title_routines);
    // the status, as it arrives, takes the spinner's place: its counts and Next show
    assertTrue(routinesText.isShown());
    assertTrue(migration.findViewById(R.id.next_button).isShown());
    // each of the location's routines moved, of all of them
    assertEquals(" (" + routines + "/" + routines + ")", routinesText.getText().toString());
    AppScreens.draw(migration, "app-migration-done");
    assertFalse(migration.findViewById(R.id.smart_home_monitor_section).isShown());
    assertEquals(100, ((ProgressBar) migration.findViewById(R.id.app_migration_process_progress_bar)).getProgress());
    assertEquals(AppMigrationStatus.Status.DONE,
        app.fenreRo.getAppMigrationStatus("loc-home").toBlocking().first().getStatus());

    // Next: the complete screen, with an owner's done migration's title and message; its first button: the next steps
    tap(migration.findViewById(R.id.next_button));
    View getNewApp = await(migration, R.id.action_button);
    assertEquals(app.getString(R.string.app_migration_complete_title_and_message),
        ((TextView) migration.findViewById(R.id.app_migration_complete_header)).getText().toString());
    assertEquals(app.getString(R.string.app_migration_complete_title_and_message_2),
        ((TextView) migration.findViewById(R.id.message)).getText().toString());
    AppScreens.draw(migration, "app-migration-complete");
    tap(getNewApp);
    View newApp = await(migration, R.id.get_new_app);
    AppScreens.draw(migration, "app-migration-next-steps");
    tap(migration.findViewById(R.id.app_migration_deprecation_notice_faq_link));
    assertEquals("https://www.vendor.example/app-migration/faq", awaitStarted(migration).getDataString());
    // the new app's picture leads to its store page, and once it is installed opens it
    AppScreens.touch(newApp);
    assertEquals("https://play.google.com/store/apps/details?id=com.samsung.android.oneconnect",
        awaitStarted(migration).getDataString());
    ComponentName oneConnect = new ComponentName("com.samsung.android.oneconnect", "com.samsung.android.oneconnect.Main");
    ShadowPackageManager packages = shadowOf(app.getPackageManager());
    packages.addActivityIfNotPresent(oneConnect);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    packages.addIntentFilterForActivity(oneConnect, launcher);
    AppScreens.touch(newApp);
    assertEquals(oneConnect, awaitStarted(migration).getComponent());
  }

  @Test
  public void theMigrationsLandingPageShowsOnlyItsOwnTiles() throws Exception {
    signedIn.signIn();
    PrimaryActivity primary = openMainScreen();
    await(() -> primary.findViewById(R.id.app_migration_banner_view).isShown());
    primary.findViewById(R.id.appMigrateBannerCallToAction).performClick();
    FragmentActivity migration = open(AppMigrationActivity.class, awaitStarted(primary));
    ViewPager pages = (ViewPager) migration.findViewById(R.id.app_migration_view_pager);
    // the first page: the landing text and its tiles, without a content page's single tile
    View landing = pages.getChildAt(0);
    assertTrue(landing.findViewById(R.id.landingTileView).isShown());
    assertFalse(landing.findViewById(R.id.tileView).isShown());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void anIncompleteMigrationsContactSupportMailsSupport() throws Exception {
    signedIn.signIn(SignedIn.EMAIL, SignedIn.PASSWORD, "loc-lake");
    PrimaryActivity primary = openMainScreen();
    await(() -> primary.findViewById(R.id.app_migration_banner_view).isShown());
    tap(primary.findViewById(R.id.appMigrateBannerCallToAction));
    // the summary's link to the migration's status
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    TextView summary = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
    Spanned text = (Spanned) summary.getText();
    int link = text.getSpanStart(text.getSpans(0, text.length(), ClickableSpan.class)[0]);
    int[] at = new int[2];
    summary.getLocationInWindow(at);
    Layout lines = summary.getLayout();
    int line = lines.getLineForOffset(link);
    float x = at[0] + summary.getTotalPaddingLeft() + lines.getPrimaryHorizontal(link + 1);
    float y = at[1] + summary.getTotalPaddingTop() + (lines.getLineTop(line) + lines.getLineBottom(line)) / 2f;
    AppScreens.touch(summary.getRootView(), x, y);
    // (past the Lake House hub's firmware update, which the main screen opens too)
    FragmentActivity migration = open(AppMigrationActivity.class, awaitStarted(primary, AppMigrationActivity.class));

    tap(await(migration, R.id.app_migration_deprecation_notice_support_link));
    Intent mail = awaitStarted(migration).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(List.of("support@vendor.example"), List.of(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
  }

  @Test
  public void theDeprecationNoticeLeadsToTheNewApp() throws Exception {
    signedIn.signIn();
    LDClient.get().setFlag(Feature.APP_DEPRECATION.getKey(), true);
    PrimaryActivity primary = openMainScreen();

    FragmentActivity notice = open(FragmentWrapperActivity.class, awaitStarted(primary));
    assertTrue(notice.getSupportFragmentManager().findFragmentById(R.id.activity_container)
        instanceof AppMigrationDeprecationNoticeFragment);
    // the classic app's notice can't be closed
    assertFalse(notice.findViewById(R.id.app_migration_deprecation_notice_close_button).isShown());
    tap(notice.findViewById(R.id.action_button));
    assertEquals("https://play.google.com/store/apps/details?id=com.samsung.android.oneconnect",
        awaitStarted(notice).getDataString());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void anAccountMigrationShowsItsWaitAndOnceDoneItsSuccess() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    SharedPreferences preferences = app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE);
    // the app opened while the account's migration runs (the step its receiver stored)
    preferences.edit().putInt("migration_overall_status", 3).commit();
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    FragmentActivity migration = open(MigrationActivity.class, awaitStarted(splash));
    assertTrue(texts(migration.findViewById(R.id.content_frame)).containsAll(List.of(app.getString(R.string.account_migration_in_progress),
        app.getString(R.string.account_migration_please_wait), app.getString(R.string.account_migration_notify_when_done))));
    AppScreens.draw(migration, "account-migration-wait");

    // it ended while the app was closed: the next start shows its success
    preferences.edit().putInt("migration_overall_status", 0).commit();
    splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    FragmentActivity done = open(MigrationActivity.class, awaitStarted(splash));
    assertTrue(texts(done.findViewById(R.id.content_frame)).containsAll(List.of(app.getString(R.string.account_migration_success),
        app.getString(R.string.account_migration_complete))));
    AppScreens.draw(done, "account-migration-done");
  }

  /** The settings screen, from the main screen's drawer. */
  private static FragmentActivity openSettings() throws InterruptedException {
    PrimaryActivity primary = openMainScreen();
    primary.findViewById(R.id.account_drawer_item_button).performClick();
    return open(FragmentWrapperActivity.class, shadowOf(primary).getNextStartedActivity());
  }

  /** The app opened from the launcher by the signed-in user: the splash screen leads to the main screen. */
  private static PrimaryActivity openMainScreen() throws InterruptedException {
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    return open(PrimaryActivity.class, awaitStarted(splash));
  }
}
