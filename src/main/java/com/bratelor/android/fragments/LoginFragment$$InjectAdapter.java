package com.bratelor.android.fragments;

import android.view.inputmethod.InputMethodManager;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * A {@code Binding<LoginFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Knowing how to inject LoginFragment's dependencies
 * <li>Being able to satisfy LoginFragment's dependencies, but only if necessary
 * </ul>
 * This class is an implementation detail, and should not be referenced by
 * user code!
 */
public final class LoginFragment$$InjectAdapter extends Binding<LoginFragment> implements MembersInjector<LoginFragment>, Provider<LoginFragment> {
  private Binding<Bus> bus;
  private Binding<FenreRo> fenreRo;
  private Binding<StringPreference> accessToken;
  private Binding<StringPreference> currentLocation;
  private Binding<InputMethodManager> inputMethodManager;
  private Binding<DeviceEmailManager> emailManager;
  private Binding<NavigationAnimationService> navigationAnimationService;
  private Binding<BaseFragment> supertype;

  public LoginFragment$$InjectAdapter() {
    // The plain and "members/" keys are what other bindings use to find this one.
    super("com.bratelor.android.fragments.LoginFragment", "members/com.bratelor.android.fragments.LoginFragment", false, LoginFragment.class);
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
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoginFragment.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", LoginFragment.class, getClass().getClassLoader());
    // The qualifier annotation is part of the key. Without it both StringPreference fields would
    // resolve to one binding.
    accessToken = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.AccessToken()/com.inkapplications.preferences.StringPreference", LoginFragment.class, getClass().getClassLoader());
    currentLocation = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", LoginFragment.class, getClass().getClassLoader());
    // The InputMethodManager comes from the graph, not from getSystemService in the fragment.
    inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", LoginFragment.class, getClass().getClassLoader());
    emailManager = (Binding<DeviceEmailManager>) linker.requestBinding("com.bratelor.android.util.DeviceEmailManager", LoginFragment.class, getClass().getClassLoader());
    navigationAnimationService = (Binding<NavigationAnimationService>) linker.requestBinding("com.bratelor.android.util.NavigationAnimationService", LoginFragment.class, getClass().getClassLoader());
    // Requested by its "members/" key, so BaseFragment's fields are injected onto this object.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", LoginFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get lists of all his dependencies
   *
   * @param getBindings    should be populated with all Bindings this Binding will inject during getBindings
   * @param injectMembersBindings    should be populated with all Bindings this Binding will inject during injectMembers
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are listed, since get() calls the no-arg constructor.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(accessToken);
    injectMembersBindings.add(currentLocation);
    injectMembersBindings.add(inputMethodManager);
    injectMembersBindings.add(emailManager);
    injectMembersBindings.add(navigationAnimationService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginFragment get() {
    // A fragment from this provider is always fully injected before it is returned.
    LoginFragment result = new LoginFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginFragment object) {
    // Each field gets the instance its binding supplies. Qualified keys keep accessToken and
    // currentLocation apart.
    object.bus = bus.get();
    object.fenreRo = fenreRo.get();
    object.accessToken = accessToken.get();
    object.currentLocation = currentLocation.get();
    object.inputMethodManager = inputMethodManager.get();
    object.emailManager = emailManager.get();
    object.navigationAnimationService = navigationAnimationService.get();
    // Superclass members are injected after this class's fields.
    supertype.injectMembers(object);
  }
}
