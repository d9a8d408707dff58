package com.bratelor.android.fragments;

import com.bratelor.android.util.ButtonUtil;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LoggedOutFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Knowing how to inject LoggedOutFragment's dependencies
 * <li>Being able to satisfy LoggedOutFragment's dependencies, but only if necessary
 * </ul>
 * This class is an implementation detail, and should not be referenced by
 * user code!
 */
public final class LoggedOutFragment$$InjectAdapter extends Binding<LoggedOutFragment> implements MembersInjector<LoggedOutFragment>, Provider<LoggedOutFragment> {
  private Binding<Bus> bus;
  private Binding<ButtonUtil> buttonUtil;
  private Binding<NavigationAnimationService> navigationAnimationService;
  private Binding<BaseFragment> supertype;

  public LoggedOutFragment$$InjectAdapter() {
    // The plain class name and its "members/" form are the keys other bindings use to find this
    // one.
    super("com.bratelor.android.fragments.LoggedOutFragment", "members/com.bratelor.android.fragments.LoggedOutFragment", false, LoggedOutFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   *
   * @param linker    the permanent (not a Binding) linker
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified type name. Moving or renaming one of these types needs a
    // matching key here.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoggedOutFragment.class, getClass().getClassLoader());
    buttonUtil = (Binding<ButtonUtil>) linker.requestBinding("com.bratelor.android.util.ButtonUtil", LoggedOutFragment.class, getClass().getClassLoader());
    navigationAnimationService = (Binding<NavigationAnimationService>) linker.requestBinding("com.bratelor.android.util.NavigationAnimationService", LoggedOutFragment.class, getClass().getClassLoader());
    // BaseFragment is requested by its "members/" key, so only its fields are injected and no
    // separate instance is built.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", LoggedOutFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get lists of all his dependencies
   *
   * @param getBindings    should be populated with all Bindings this Binding will inject during getBindings
   * @param injectMembersBindings    should be populated with all Bindings this Binding will inject during injectMembers
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only injectMembersBindings is filled. get() uses the no-arg constructor and needs nothing
    // else.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(buttonUtil);
    injectMembersBindings.add(navigationAnimationService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoggedOutFragment get() {
    LoggedOutFragment result = new LoggedOutFragment();
    // get() constructs and injects in one step, so a fragment from this provider is never returned
    // half-filled.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoggedOutFragment object) {
    object.bus = bus.get();
    object.buttonUtil = buttonUtil.get();
    object.navigationAnimationService = navigationAnimationService.get();
    // Superclass members are injected after this class's three fields.
    supertype.injectMembers(object);
  }
}
