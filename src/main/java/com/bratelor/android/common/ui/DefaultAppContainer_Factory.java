/*
 * Dependency-injection factory. On each get() it constructs a DefaultAppContainer from the
 * provided HomeBurgerDrawer and runs membersInjector on it before returning it; create is a static
 * shorthand for the constructor.
 */
package com.bratelor.android.common.ui;

import com.bratelor.android.homeburger.HomeBurgerDrawer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultAppContainer_Factory implements Factory<DefaultAppContainer> {
  private final MembersInjector<DefaultAppContainer> membersInjector;

  private final Provider<HomeBurgerDrawer> homeBurgerDrawerProvider;

  public DefaultAppContainer_Factory(
      MembersInjector<DefaultAppContainer> membersInjector,
      Provider<HomeBurgerDrawer> homeBurgerDrawerProvider) {
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert homeBurgerDrawerProvider != null;
    this.homeBurgerDrawerProvider = homeBurgerDrawerProvider;
  }

  @Override
  public DefaultAppContainer get() {  
    // Member injection runs on the new instance after the constructor, so injected members are
    // still unset during construction.
    return MembersInjectors.injectMembers(membersInjector, new DefaultAppContainer(homeBurgerDrawerProvider.get()));
  }

  public static Factory<DefaultAppContainer> create(
      MembersInjector<DefaultAppContainer> membersInjector,
      Provider<HomeBurgerDrawer> homeBurgerDrawerProvider) {  
    return new DefaultAppContainer_Factory(membersInjector, homeBurgerDrawerProvider);
  }
}
