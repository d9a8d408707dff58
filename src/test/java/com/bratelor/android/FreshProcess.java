package com.bratelor.android;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.bratelor.android.common.ui.SmartAlert;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import rx.Subscription;
import rx.plugins.RxJavaHooks;

/**
 * Each test starts as the app's process does on a phone, not with what an earlier test of this JVM
 * left running or set. The earlier test's screens were never closed: what they subscribed to (the
 * cloud's answers, its errors once that test's cloud stopped, polls) ends here, as it would with
 * the screens, before it reaches this test's main looper (an error alert of an old screen would
 * hold every later alert back). Robolectric dropped what waited on the main looper as that test
 * ended, and with it SmartAlert's timer (its static queue is emptied) and ButterKnife's re-enabling
 * of taps (its static debounce would ignore every later tap). The FileProvider's static roots are
 * those of the test that first shared a file (its storage, gone with it): a new process finds them
 * again. Robolectric finds this plugin through
 * META-INF/services and runs it as it sets up each test.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {
  private final Queue<Subscription> subscriptions = new ConcurrentLinkedQueue<>();

  @Override
  public void onSetupApplicationState() {
    for (Subscription subscription; (subscription = subscriptions.poll()) != null; ) {
      subscription.unsubscribe();
    }
    RxJavaHooks.setOnObservableReturn(subscription -> {
      subscriptions.add(subscription);
      return subscription;
    });
    if (Looper.getMainLooper() == null) {
      return; // the first test of this JVM's Robolectric: no app class has run yet
    }
    ReflectionHelpers.<Queue<?>>getStaticField(SmartAlert.class, "dialogQueue").clear();
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
  }
}
