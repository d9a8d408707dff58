package com.bratelor.android.notification.fragment.di.component;

import com.bratelor.android.notification.fragment.ActivityFeedFragment;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule;

import dagger.Subcomponent;

/**
 * {@link Subcomponent} associated with
 * {@link ActivityFeedModule} and
 * {@link ActivityFeedFragment}.
 */
@Subcomponent(modules = ActivityFeedModule.class)
public interface ActivityFeedComponent {
  /**
   * Injects {@link ActivityFeedFragment} class for dagger purpose.
   */
  void inject(ActivityFeedFragment activityFeedFragment);
}
