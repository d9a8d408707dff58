/*
 * Dagger 1 binding that creates SmartAppsFragment instances and fills their five injected fields,
 * then hands BaseFragment's members to its own binding. attach must run before get or
 * injectMembers, because each Binding field stays null until the linker resolves it. Dependencies
 * are looked up by string keys, so a renamed type or qualifier has to be matched here.
 */
package com.bratelor.android.smartapp;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * A binding representing {@link SmartAppsFragment}'s members.
 */
public final class SmartAppsFragment$$InjectAdapter extends Binding<SmartAppsFragment> implements Provider<SmartAppsFragment>, MembersInjector<SmartAppsFragment> {
  private Binding<FenreRo> fenreRo;
  private Binding<SubscriptionManager> subscriptions;
  private Binding<Bus> bus;
  private Binding<StringPreference> locationId;
  private Binding<TileViewFactory> tileViewFactory;
  private Binding<BaseFragment> supertype;

  public SmartAppsFragment$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, false for no singleton scope,
    // and the class that needs the binding.
    super("com.bratelor.android.smartapp.SmartAppsFragment", "members/com.bratelor.android.smartapp.SmartAppsFragment", false, SmartAppsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", SmartAppsFragment.class, getClass().getClassLoader());
    subscriptions = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", SmartAppsFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SmartAppsFragment.class, getClass().getClassLoader());
    // The key carries the CurrentLocationId qualifier as a prefix, so this resolves the qualified
    // preference rather than an unqualified StringPreference.
    locationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", SmartAppsFragment.class, getClass().getClassLoader());
    tileViewFactory = (Binding<TileViewFactory>) linker.requestBinding("com.bratelor.android.common.ui.tiles.TileViewFactory", SmartAppsFragment.class, getClass().getClassLoader());
    // The "members/" prefix asks for injection into an existing object rather than for
    // construction, which fits a superclass whose fields are filled on this same instance.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", SmartAppsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of the injected constructor,
   * injected fields and methods.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none into getBindings, because construction
    // uses the no-argument constructor.
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(subscriptions);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(locationId);
    injectMembersBindings.add(tileViewFactory);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of SmartAppsFragment.
   */
  @Override
  public SmartAppsFragment get() {
    SmartAppsFragment result = new SmartAppsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Copies injectable values to the user's instance. No-op if no injectable values exist.
   */
  @Override
  public void injectMembers(SmartAppsFragment object) {
    // These direct assignments depend on the fields in SmartAppsFragment staying non-private.
    // Making one private would stop this same-package class from compiling.
    object.fenreRo = fenreRo.get();
    object.subscriptions = subscriptions.get();
    object.bus = bus.get();
    object.locationId = locationId.get();
    object.tileViewFactory = tileViewFactory.get();
    // The superclass members are filled after the subclass's own fields.
    supertype.injectMembers(object);
  }

}
