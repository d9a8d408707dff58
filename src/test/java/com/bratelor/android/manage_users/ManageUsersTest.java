package com.bratelor.android.manage_users;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.draw;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.fragments.AddUserFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.manage_users.fragment.ManageUsersFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import fenrero.models.account.AccountRole;

/**
 * Settings' manage users (shown once the location's owner account is known) lists the users that
 * hold a role on the account, below the invite entry; the owner is not one to manage. A user
 * removed there, once confirmed, holds no role on the account. The add-user screen's Done sits in
 * its bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManageUsersTest {
  private static final String FRAGMENT_CLASS = "FragmentWrapperActivity_ClassName";

  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void theAccountsUsersAreListedAndRemoved() throws Exception {
    FragmentWrapperActivity users = openManageUsers();
    List<String> shown = texts(users.findViewById(R.id.manage_users_list));
    assertEquals(users.getString(R.string.manage_users_header_add_user_view_title), shown.get(0));
    assertFalse(shown.toString(), shown.contains("pat@example.org"));
    draw(users, "manage-users");

    // removed, after the confirmation, the user holds no role on the account any more
    tap(users.findViewById(R.id.manage_users_list), "robin@example.org");
    Dialog confirm = awaitDialog("Remove user");
    List<String> said = new ArrayList<>(texts(confirm.getWindow().getDecorView()));
    said.removeIf(String::isEmpty); // the layout's views of the migration dialogs that share it
    assertEquals(List.of("Remove user", users.getString(R.string.manage_users_remove_user_message), "Cancel", "Remove"), said);
    draw(users, "manage-users-remove");
    tap(confirm.getWindow().getDecorView(), "Remove");
    await(() -> !texts(users.findViewById(R.id.manage_users_list)).contains("robin@example.org"));
    List<String> holders = new ArrayList<>();
    for (AccountRole role : signedIn.fenreRo().loadAccountRoles("loc-home", "acct-1").toBlocking().last()) {
      holders.add(role.getEmail());
    }
    assertEquals(List.of("pat@example.org"), holders);
  }

  @Test
  public void theAddUserScreenShowsItsDoneInTheBar() {
    FragmentWrapperActivity users = openManageUsers();

    tap(users.findViewById(R.id.manage_users_list), users.getString(R.string.manage_users_header_add_user_view_title));
    FragmentWrapperActivity add = Robolectric.buildActivity(FragmentWrapperActivity.class,
        started(users, AddUserFragment.class.getName())).setup().visible().get();
    TextView done = (TextView) await(add, R.id.menu_save_change);
    draw(add, "manage-users-add");
    // the word in the middle of the bar's height, all of which takes its tap
    assertEquals(add.getString(R.string.action_done), done.getText().toString());
    assertEquals(add.findViewById(R.id.toolbar).getHeight(), done.getHeight());
    assertEquals(Gravity.CENTER, done.getGravity());
  }

  private FragmentWrapperActivity openManageUsers() {
    signedIn.signIn();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    tap(primary.findViewById(R.id.account_drawer_item_button));
    FragmentWrapperActivity settings = Robolectric.buildActivity(FragmentWrapperActivity.class,
        started(primary, "com.bratelor.android.myaccount.fragment.SettingsFragment")).setup().visible().get();
    await(() -> settings.findViewById(R.id.manage_users).isShown());

    tap(settings.findViewById(R.id.manage_users));
    FragmentWrapperActivity users = Robolectric.buildActivity(FragmentWrapperActivity.class,
        started(settings, ManageUsersFragment.class.getName())).setup().visible().get();
    await(() -> texts(users.findViewById(R.id.manage_users_list)).contains("robin@example.org"));
    return users;
  }

  /** The screen that the activity started for this fragment (after its own prompts). */
  private static Intent started(Activity activity, String fragment) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    while (!fragment.equals(intent.getStringExtra(FRAGMENT_CLASS))) {
      intent = shadowOf(activity).getNextStartedActivity();
    }
    return intent;
  }
}
