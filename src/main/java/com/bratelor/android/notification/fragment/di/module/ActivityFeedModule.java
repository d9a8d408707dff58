package com.bratelor.android.notification.fragment.di.module;

import com.bratelor.android.notification.fragment.presentation.ActivityFeedPresentation;
import com.bratelor.android.notification.module.configuration.ActivityFeedConfiguration;

import dagger.Module;
import dagger.Provides;

/**
 * {@link dagger.Module} handling dependency injection for
 * {@link com.bratelor.android.notification.fragment.ActivityFeedFragment} class.
 * <p/>
 * {@link ActivityFeedPresentation} and
 * {@link ActivityFeedConfiguration} is passed as
 * parameter of this module.
 */
@Module
public class ActivityFeedModule {

  private ActivityFeedPresentation presentation;

  private ActivityFeedConfiguration configuration;

  /**
   * This is the only String binding in the module. It fills the String constructor parameter that
   * ActivityFeedPresenter receives as locationId.
   */
  private String memberId;

  /**
   * Constructor for this module.
   *
   * @param presentation
   *     to be injected into fragment
   * @param configuration
   *     to be injected into presenter
   */
  public ActivityFeedModule(ActivityFeedPresentation presentation, ActivityFeedConfiguration configuration, String memberId) {
    // Values are stored as given and not checked here. A null only fails later, when the matching
    // factory's get() checks the provided value.
    this.presentation = presentation;
    this.configuration = configuration;
    this.memberId = memberId;
  }

  /**
   * Provides the {@link ActivityFeedPresentation} instance.
   *
   * @return the {@link ActivityFeedPresentation} to be injected by Dagger.
   */
  @Provides
  public ActivityFeedPresentation providePresentation() {
    return this.presentation;
  }

  /**
   * Provides the {@link ActivityFeedConfiguration} instance.
   *
   * @return the {@link ActivityFeedConfiguration} instance
   * to be injected by Dagger.
   */
  @Provides
  public ActivityFeedConfiguration provideConfiguration() {
    return this.configuration;
  }

  /**
   * Returns the stored value unchanged to every String injection point resolved through this
   * module.
   */
  @Provides
  public String provideMemberId() {
    return memberId;
  }
}
