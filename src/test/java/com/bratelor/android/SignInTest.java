package com.bratelor.android;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.buttons;
import static com.bratelor.android.AppScreens.open;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.bratelor.LoginFragmentV2;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.activities.LinkDispatcherActivity;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.activity.SplashScreenActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * A user signs in through the app's screens at the stand-in cloud, from the launcher: landing,
 * existing user, email, continue, password, log in. A wrong password shows the app's error and the
 * screen stays; the right one opens the main screen with the seeded location's name and its
 * dashboard with the seeded favorite devices, its live events connected. The login's forgot-password
 * link opens the reset request with the login's address (each field found by its title); a reset
 * request, then the mailed link with its code, changes the password (the form tells empty fields and passwords that
 * differ apart); the link used once more is refused as used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class SignInTest {
  private static final String NEW_PASSWORD = "new-sesame-43";

  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aUserSignsInFromTheLauncher() throws Exception {
    FragmentActivity login = openPasswordScreen(null);

    logIn(login, "not-the-password");
    awaitDialog("Bad credentials").cancel();
    assertFalse(login.isFinishing());
    assertTrue(content(login, R.id.content_frame) instanceof LoginFragmentV2);

    logIn(login, SignedIn.PASSWORD);
    Intent main = awaitStarted(login);
    assertEquals(PrimaryActivity.class.getName(), main.getComponent().getClassName());
    assertTrue(login.isFinishing());
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class, main).setup().visible().get();
    await(() -> "Home".equals(String.valueOf(primary.getSupportActionBar().getTitle())));
    await(() -> texts(primary.findViewById(R.id.recycler_view)).containsAll(
        List.of("Living Room Lamp", "Front Door")));
    // and the location's live events are connected
    await(signedIn.fenreRo()::isClientConnStarted);
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xxhdpi") // the phone that AppScreens.draw draws
  public void aResetLinkChangesThePassword() throws Exception {
    FragmentActivity login = openPasswordScreen("email-step");
    AppScreens.draw(login, "login");
    tap(content(login, R.id.content_frame).getView(), "Forgot password");
    FragmentActivity forgot = Robolectric.buildActivity(ResetPasswordV2Activity.class,
        shadowOf(login).getNextStartedActivity()).setup().visible().get();
    AppScreens.draw(forgot, "forgot-password");
    View request = content(forgot, R.id.fragment_container).getView();
    // the login's address, clear of the toolbar above it
    assertEquals(SignedIn.EMAIL, field(request, "Email").getText().toString());
    assertTrue(apart(forgot.findViewById(R.id.toolbar), field(request, "Email")));
    tap(request, "Send");
    await(() -> signedIn.cloud.resetLink(SignedIn.EMAIL) != null);

    String link = signedIn.cloud.resetLink(SignedIn.EMAIL);
    FragmentActivity reset = openLink(link);
    AppScreens.draw(reset, "reset-password");
    setPassword(reset, "", "");
    awaitDialog("Enter the new password and confirm it").cancel();
    setPassword(reset, NEW_PASSWORD, "other-sesame-44");
    awaitDialog("The passwords do not match").cancel();
    assertFalse(reset.isFinishing());
    setPassword(reset, NEW_PASSWORD, NEW_PASSWORD);
    await(reset::isFinishing);
    FragmentActivity again = openLink(link);
    setPassword(again, "other-sesame-44", "other-sesame-44");
    awaitDialog("This link has been previously used to reset the account's password. Please request a new one.").cancel();
    awaitDialog("The reset code is unknown or used").cancel();
    assertFalse(again.isFinishing());

    logIn(login, SignedIn.PASSWORD);
    awaitDialog("Bad credentials").cancel();
    logIn(login, NEW_PASSWORD);
    assertEquals(PrimaryActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
  }

  /** The login's view rebuilt, as a return through the back stack rebuilds it: the password is typed and logs in. */
  @Test
  public void theLoginTakesThePasswordAfterItsViewIsRebuilt() throws Exception {
    FragmentActivity login = openPasswordScreen(null);
    Fragment shown = content(login, R.id.content_frame);
    login.getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
    login.getSupportFragmentManager().beginTransaction().attach(shown).commitNow();

    logIn(login, SignedIn.PASSWORD);
    assertEquals(PrimaryActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
  }

  /** The user leaves while the login runs, and comes back: the form takes the password again. */
  @Test
  public void aLoginLeftWhileItRunsCanBeTriedAgain() throws Exception {
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    ActivityController<LoggedOutActivity> controller =
        Robolectric.buildActivity(LoggedOutActivity.class, awaitStarted(splash)).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();
    FragmentActivity login = toPasswordScreen(controller.get(), null);

    logIn(login, SignedIn.PASSWORD);
    controller.pause().stop();
    controller.restart().resume();
    shadowOf(Looper.getMainLooper()).idle();
    View screen = content(login, R.id.content_frame).getView();
    assertTrue(field(screen, "Password").isEnabled());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.forgot_password).getVisibility());

    logIn(login, SignedIn.PASSWORD);
    assertEquals(PrimaryActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
  }

  /** From the launcher to the password screen of the seeded user; the email step drawn once, if named. */
  private static FragmentActivity openPasswordScreen(String drawing) throws InterruptedException {
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    return toPasswordScreen(open(LoggedOutActivity.class, awaitStarted(splash)), drawing);
  }

  /** From the open login screen to the password screen of the seeded user; the email step drawn once, if named. */
  private static FragmentActivity toPasswordScreen(FragmentActivity login, String drawing) throws InterruptedException {
    login.findViewById(R.id.smart_things_user_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    View emailStep = content(login, R.id.content_frame).getView();
    field(emailStep, "Email address").setText(SignedIn.EMAIL);
    shadowOf(Looper.getMainLooper()).idle();
    if (drawing != null) AppScreens.draw(login, drawing);
    // one Continue, where a finger reaches it (clear of the app bar)
    assertEquals(List.of("Continue"), buttons(emailStep));
    touch(shownWithText(emailStep, Button.class, "Continue"));
    await(() -> content(login, R.id.content_frame) instanceof LoginFragmentV2);
    assertEquals(SignedIn.EMAIL, field(content(login, R.id.content_frame).getView(), "Email").getText().toString());
    return login;
  }

  /** Opens the mailed link, as the phone does: the screen that sets a new password. */
  private static FragmentActivity openLink(String link) {
    Activity dispatcher = Robolectric.buildActivity(LinkDispatcherActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().get();
    return Robolectric.buildActivity(ResetPasswordV2Activity.class,
        shadowOf(dispatcher).getNextStartedActivity()).setup().visible().get();
  }

  /** Enters the new password and its confirmation on the reset screen, and sends them. */
  private static void setPassword(FragmentActivity reset, String password, String confirmation) {
    View form = content(reset, R.id.fragment_container).getView();
    field(form, "New password").setText(password);
    field(form, "Confirm new password").setText(confirmation);
    tap(form, "Reset password");
  }

  private static void logIn(FragmentActivity login, String password) {
    View screen = content(login, R.id.content_frame).getView();
    field(screen, "Password").setText(password);
    screen.findViewById(R.id.login_button_sans_keyboard).performClick();
  }

  /** The text field that shows this title, in a view or its children; null if none does. */
  private static EditText field(View view, String title) {
    if (view instanceof TextInputLayout && view.isShown() && title.equals(String.valueOf(((TextInputLayout) view).getHint()))) {
      return ((TextInputLayout) view).getEditText();
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      EditText inner = field(((ViewGroup) view).getChildAt(i), title);
      if (inner != null) return inner;
    }
    return null;
  }

  /** Whether the two views show apart on the screen, neither over the other. */
  private static boolean apart(View one, View other) {
    Rect first = new Rect();
    Rect second = new Rect();
    return one.getGlobalVisibleRect(first) && other.getGlobalVisibleRect(second) && !Rect.intersects(first, second);
  }

  private static Fragment content(FragmentActivity activity, int container) {
    activity.getSupportFragmentManager().executePendingTransactions();
    return activity.getSupportFragmentManager().findFragmentById(container);
  }
}
