package com.bratelor.android.devicehealth;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.fenreRo;
import static com.bratelor.android.AppScreens.openOnTop;
import static com.bratelor.android.AppScreens.tap;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.main.activity.PrimaryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

import rx.Subscription;

import fenrero.models.location.FeatureGate;

/** Device health, from the main screen's drawer: turned on and saved, the cloud keeps the setting and the screen shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class DeviceHealthTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void deviceHealthIsTurnedOnAndKept() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    FragmentWrapperActivity health = openHealth(main);
    SwitchCompat toggle = (SwitchCompat) health.findViewById(R.id.status_toggle);
    MenuItem save = shadowOf(health).getOptionsMenu().findItem(R.id.op_manage_device_health_save);
    await(() -> save.isVisible() && loaded(health)); // the cloud's setting has arrived, after the cached one
    assertFalse(toggle.isChecked());

    tap(health.findViewById(R.id.status_toggle_wrapper_button));
    tap(save.getActionView().findViewById(R.id.save_text));
    await(() -> watched(app));
    backTo(main, health);

    SwitchCompat again = (SwitchCompat) openHealth(main).findViewById(R.id.status_toggle);
    await(() -> again.isEnabled() && again.isChecked());
  }

  private static FragmentWrapperActivity openHealth(ActivityController<PrimaryActivity> main) {
    await(() -> main.get().findViewById(R.id.device_health_item_button) != null);
    tap(main.get().findViewById(R.id.device_health_item_button));
    return openOnTop(main, FragmentWrapperActivity.class).get();
  }

  /**
   * Whether the screen's loads from the cloud (its setting, the support link) have ended: the
   * setting's answer resets the toggle, so a change made before it would be lost.
   */
  private static boolean loaded(FragmentWrapperActivity health) {
    Object screen = health.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    Object manager = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "presenter"), "subscriptionManager");
    Set<Subscription> loads = ReflectionHelpers.getField(ReflectionHelpers.getField(manager, "subscriptions"), "subscriptions");
    return loads.stream().allMatch(Subscription::isUnsubscribed);
  }

  /** Whether the cloud holds device health (the device watch client) on at the location. */
  private static boolean watched(BrateLorApplication app) {
    for (FeatureGate gate : fenreRo(app).getFeatures("loc-home").toBlocking().first()) {
      if (gate.getFeature() == FeatureGate.Feature.DEVICE_WATCH_CLIENT) return gate.isEnabled();
    }
    return false;
  }
}
