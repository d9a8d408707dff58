/*
 * Supplies LoggedOutActivity objects to the Dagger graph and injects their fields. attach requests
 * three bindings from the Linker, for AppContainer, the Otto Bus and NavigationAnimationService,
 * plus BaseActivity's members binding. getDependencies lists all four so the graph can validate
 * them before use. injectMembers copies one value from each of the three bindings into the
 * matching activity field, then lets the BaseActivity binding fill the inherited fields. attach
 * has to be called first, since every other method dereferences the binding fields it assigns.
 */
package com.bratelor.android.activities;

import com.bratelor.android.ui.AppContainer;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LoggedOutActivity$$InjectAdapter extends Binding<LoggedOutActivity>
  implements MembersInjector<LoggedOutActivity>, Provider<LoggedOutActivity> {

  private Binding<AppContainer> appContainer;
  private Binding<Bus> bus;
  private Binding<NavigationAnimationService> navigationAnimationService;
  private Binding<BaseActivity> supertype;

  public LoggedOutActivity$$InjectAdapter() {
    // The plain key is used when the activity itself is requested and the "members/" key when only
    // its fields are injected; false means get returns a fresh activity each time.
    super("com.bratelor.android.activities.LoggedOutActivity", "members/com.bratelor.android.activities.LoggedOutActivity", false, LoggedOutActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.bratelor.android.ui.AppContainer", LoggedOutActivity.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoggedOutActivity.class, getClass().getClassLoader());
    navigationAnimationService = (Binding<NavigationAnimationService>) linker.requestBinding("com.bratelor.android.util.NavigationAnimationService", LoggedOutActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so it only fills the fields BaseActivity
    // declares and is never used to build an object.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bratelor.android.activities.BaseActivity", LoggedOutActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are members dependencies; getBindings is left untouched because construction takes
    // no arguments.
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(navigationAnimationService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoggedOutActivity get() {
    LoggedOutActivity result = new LoggedOutActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoggedOutActivity object) {
    // The subclass's own fields are set before supertype.injectMembers fills the inherited ones.
    object.appContainer = appContainer.get();
    object.bus = bus.get();
    object.navigationAnimationService = navigationAnimationService.get();
    supertype.injectMembers(object);
  }

}
