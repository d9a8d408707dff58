/*
 * Robolectric tests that drive the location-sharing screens by taps and then check both what the
 * screen lists and what the cloud holds for the location "loc-home". Each test first calls
 * openSharing, which signs in through the rule, turns the feature flag on, opens the main screen's
 * drawer and builds the sharing screen from the intent the main screen started. The tests then
 * read the cloud's state afterwards through users(), and invitees() reduces that state to the
 * invited addresses.
 */
package com.bratelor.android.location_sharing;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.draw;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.location_sharing.fragment.InviteLocationUsersFragment;
import com.bratelor.android.location_sharing.fragment.ManageLocationUsersFragment;
import com.bratelor.android.location_sharing.view.LocationUserListItemView;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.launchdarkly.android.LDClient;

import fenrero.models.location_sharing.LocationInvitedUserInfo;
import fenrero.models.location_sharing.LocationUserInfo;
import fenrero.models.location_sharing.LocationUsersResult;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Location sharing, as the drawer opens it once its flag is on: the users of the location's account.
 * A person invited there (Add user, an email, send) holds an invited role in the cloud and shows
 * among the invited; a person removed (Edit, the row's remove control, Remove) holds none, and the
 * screen shows the location alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationSharingTest {
  /**
   * A user listed from the start (openSharing waits for this address), whom the removal test takes
   * away.
   */
  private static final String ROBIN = "robin@example.org";
  /**
   * Not listed at the start; the invite test adds this address.
   */
  private static final String SAM = "sam@example.org";

  /**
   * Shared by both tests: signIn happens inside openSharing, and fenreRo reaches the cloud that
   * users() reads.
   */
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aPersonInvitedIsListedAsInvited() throws Exception {
    ActivityController<FragmentWrapperActivity> sharing = openSharing();
    View list = sharing.get().findViewById(R.id.recycler_view);
    // The tap on the list's "Add user" row makes the sharing screen start the invite screen, which
    // openWrappedOnTop then builds over it.
    tap(list, "Add user");
    FragmentWrapperActivity invite = openWrappedOnTop(sharing, InviteLocationUsersFragment.class);
    EditText email = (EditText) await(invite, R.id.email_text);
    draw(invite, "location-sharing-invite");
    email.setText(SAM);
    tap(invite.getWindow().getDecorView(), invite.getString(R.string.invite_location_users_send_button_text));
    await(invite::isFinishing);
    // The two activities are built apart, so the invite screen's result, keyed by the intent that
    // started it, is handed to the sharing screen here before returning to it.
    shadowOf(sharing.get()).receiveResult(invite.getIntent(), Activity.RESULT_OK, shadowOf(invite).getResultIntent());
    backTo(sharing, invite);

    // The new address shows only once the sharing screen has reloaded its list after the result.
    await(() -> texts(list).contains(SAM));
    assertEquals(List.of(SAM), invitees(users()));
  }

  @Test
  public void aPersonRemovedHoldsNoRole() throws Exception {
    ActivityController<FragmentWrapperActivity> sharing = openSharing();
    FragmentWrapperActivity screen = sharing.get();
    // Robin's remove control is looked for only after the tap on the view showing this string's
    // text.
    tap(screen.getWindow().getDecorView(), screen.getString(R.string.manage_location_users_toast_2));
    LocationUserListItemView robin = shownWithText(screen.findViewById(R.id.recycler_view), LocationUserListItemView.class, ROBIN);
    ImageView remove = (ImageView) robin.findViewById(R.id.remove_user_icon);
    // A width above zero means the control has been laid out, so the touch lands on a measured
    // view.
    await(() -> remove.isShown() && remove.getWidth() > 0);
    assertNotNull("the remove control shows nothing", remove.getDrawable());
    touch(remove);
    draw(screen, "location-sharing-edit");
    // The confirmation dialog is found by its title, and its confirm text is tapped.
    tap(awaitDialog(screen.getString(R.string.manage_users_remove_user_title)).getWindow().getDecorView(),
        screen.getString(R.string.manage_users_remove_user_confirm));

    View welcome = screen.findViewById(R.id.layout_welcome);
    // With Robin removed, the screen turns to its welcome layout, which names the location
    // ("Home").
    await(welcome::isShown);
    assertTrue(texts(welcome).contains("Home"));
    assertFalse(texts(screen.findViewById(R.id.recycler_view)).contains(ROBIN));
    LocationUsersResult users = users();
    // Only the remaining user keeps a role, and no invitation was left behind.
    assertEquals(List.of("pat@example.org"), users.getUsers().stream().map(LocationUserInfo::getEmail).collect(Collectors.toList()));
    assertEquals(List.of(), invitees(users));
  }

  /** Location sharing, from the main screen's drawer, once it lists the location's users. */
  private ActivityController<FragmentWrapperActivity> openSharing() throws Exception {
    signedIn.signIn();
    // The flag is set before the main screen is built, so its drawer can offer the entry; the wait
    // below covers the drawer filling in.
    LDClient.get().setFlag(Feature.ENABLE_LOCATION_SHARING.getKey(), true);
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    ((DrawerLayout) main.get().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
    await(() -> texts(main.get().findViewById(R.id.drawer_layout)).contains("Location sharing"));
    tap(main.get().findViewById(R.id.drawer_layout), "Location sharing");
    ActivityController<FragmentWrapperActivity> sharing =
        Robolectric.buildActivity(FragmentWrapperActivity.class, awaitStarted(main.get())).setup().visible();
    assertTrue(sharing.get().getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof ManageLocationUsersFragment);
    // The loaded list holds the location's name and both users; callers rely on this starting
    // state.
    await(() -> texts(sharing.get().findViewById(R.id.recycler_view)).containsAll(List.of("Home", "pat@example.org", ROBIN)));
    return sharing;
  }

  /** The location's users as the cloud now holds them. */
  private LocationUsersResult users() {
    // Blocks on the cloud's observable and takes its last value.
    return signedIn.fenreRo().getUsersForLocation("loc-home").toBlocking().last();
  }

  private static List<String> invitees(LocationUsersResult users) {
    // Keeps the cloud's order; yields an empty list when no one is invited.
    return users.getInvitedUsers().stream().map(LocationInvitedUserInfo::getInvitee).collect(Collectors.toList());
  }
}
