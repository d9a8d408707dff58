package com.bratelor.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.main.helper.UserCache;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The flag client is identified as the user whom the app holds (the cached user), not anonymously.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class LaunchDarklyCurrentUserTest {

  @Test
  public void identifyCurrentUserIdentifiesTheCachedUser() throws Exception {
    BrateLorApplication app = (BrateLorApplication) RuntimeEnvironment.getApplication();
    app.getSharedPreferences(UserCache.PREFS_NAME, Context.MODE_PRIVATE).edit()
        .putString("user", "{\"id\":7,\"username\":\"pat\",\"email\":\"pat@example.org\",\"fullName\":\"Pat Doe\",\"loggedIn\":true}")
        .commit();

    app.launchDarklyManager.identifyCurrentUser().toBlocking().single();

    // the email of the user that the client was last identified as (null when anonymous)
    Field lastEmail = LaunchDarklyManager.class.getDeclaredField("lastEmail");
    lastEmail.setAccessible(true);
    assertEquals("pat@example.org", lastEmail.get(app.launchDarklyManager));
  }
}
