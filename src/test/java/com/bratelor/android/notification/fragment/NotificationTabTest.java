package com.bratelor.android.notification.fragment;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.draw;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.main.activity.PrimaryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The drawer's notifications: the messages tab shows its spinner alone until the cloud answers, then
 * the location's messages of each kind (a smart app's, a user's, a device's), those of an app and a
 * user on their bubbles, readable, and the activity tab
 * keeps the events of its first page once the next, older page comes back empty; its rows tell the
 * events' times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationTabTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aNotificationOfEachKindShows() throws Exception {
    Intent intent = notificationsIntent(signedIn.signIn());
    FragmentWrapperActivity notifications;
    // the cloud answers late (its store is held): meanwhile the messages show their spinner alone,
    // not their empty, error or no-network view
    synchronized (ReflectionHelpers.getField(signedIn.cloud, "store")) {
      notifications = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();
      List<Integer> shown = new ArrayList<>();
      for (int id : new int[] {R.id.messages_progress_view, R.id.messages_empty_state, R.id.messages_error_view,
          R.id.messages_no_network_view}) {
        if (notifications.findViewById(id).isShown()) shown.add(id);
      }
      draw(notifications, "messages-loading");
      assertEquals(List.of(R.id.messages_progress_view), shown);
    }
    await(() -> texts(notifications.findViewById(R.id.messages_list)).containsAll(List.of(
        "Good Night! has locked the Front Door", "Pat: the heating is on for the evening", "Back Door was opened")));
    await(() -> ((ImageView) notifications.findViewById(R.id.home_chat_image)).getDrawable() != null
        && ((ImageView) notifications.findViewById(R.id.user_chat_image)).getDrawable() != null); // their senders' pictures
    draw(notifications, "messages");
    // a smart app's and a user's message each lie on their bubble, in a colour that reads on it
    for (String message : List.of("Good Night! has locked the Front Door", "Pat: the heating is on for the evening")) {
      TextView text = shownWithText(notifications.findViewById(R.id.messages_list), TextView.class, message);
      Bitmap bubble = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
      text.getBackground().draw(new Canvas(bubble)); // as a phone draws it: on a canvas of the view's size
      int left = text.getTotalPaddingLeft();
      int top = text.getTotalPaddingTop();
      int right = text.getWidth() - text.getTotalPaddingRight() - 1;
      int bottom = text.getHeight() - text.getTotalPaddingBottom() - 1;
      int colour = bubble.getPixel((left + right) / 2, (top + bottom) / 2);
      assertEquals(message, List.of(colour, colour, colour, colour), List.of(bubble.getPixel(left, top),
          bubble.getPixel(right, top), bubble.getPixel(left, bottom), bubble.getPixel(right, bottom)));
      assertTrue(message, ColorUtils.calculateContrast(text.getCurrentTextColor(), colour) >= 4.5);
    }
  }

  @Test
  public void theFeedKeepsItsFirstPageWhenTheNextIsEmpty() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    long before = System.currentTimeMillis();
    signedIn.fenreRo().executeDeviceCommand("dev-lamp", "main", "switch", "on").toBlocking().lastOrDefault(null);
    long after = System.currentTimeMillis();
    FragmentWrapperActivity notifications = openNotifications(app);
    ActivityFeedFragment feed = feed(notifications);
    await(() -> texts(feed.getView()).contains("Living Room Lamp switch is on"));
    // its row tells the time of the event, as the phone's 12-hour clock does
    SimpleDateFormat clock = new SimpleDateFormat("h:mm a", Locale.US);
    List<String> times = List.of(clock.format(new Date(before)), clock.format(new Date(after)));
    assertTrue(texts(feed.getView()).toString(), texts(feed.getView()).stream().anyMatch(times::contains));
    ((ViewPager) feed.getView().getParent()).setCurrentItem(1, false); // the activity tab, as a tap on it shows it
    draw(notifications, "activity-feed");

    await(() -> !feed.presenter.hasMoreItems() && !feed.presenter.isLoadingMore()); // the next page is in
    assertTrue(texts(feed.getView()).contains("Living Room Lamp switch is on"));
  }

  private static FragmentWrapperActivity openNotifications(BrateLorApplication app) {
    return Robolectric.buildActivity(FragmentWrapperActivity.class, notificationsIntent(app)).setup().visible().get();
  }

  /** What the drawer's notifications item starts, from the main screen. */
  private static Intent notificationsIntent(BrateLorApplication app) {
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    tap(primary.findViewById(R.id.notifications_drawer_item_button));
    Intent intent = shadowOf(primary).getNextStartedActivity();
    while (!NotificationTabFragment.class.getName().equals(intent.getStringExtra("FragmentWrapperActivity_ClassName"))) {
      intent = shadowOf(primary).getNextStartedActivity(); // the main screen's own prompts come first
    }
    return intent;
  }

  private static ActivityFeedFragment feed(FragmentWrapperActivity notifications) {
    Fragment tabs = notifications.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    for (Fragment tab : tabs.getChildFragmentManager().getFragments()) {
      if (tab instanceof ActivityFeedFragment) return (ActivityFeedFragment) tab;
    }
    throw new AssertionError("no activity tab");
  }
}
