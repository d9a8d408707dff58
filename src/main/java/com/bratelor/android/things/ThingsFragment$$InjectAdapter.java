package com.bratelor.android.things;

import android.hardware.SensorManager;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.ui.tiles.TileViewFactory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * A binding representing an object's inject() method, which is responsible for
 * 1. setting its @Inject members using the Dagger Graph, and
 * 2. calling its super()'s inject() method.
 */
public final class ThingsFragment$$InjectAdapter extends Binding<ThingsFragment> implements MembersInjector<ThingsFragment>, Provider<ThingsFragment> {
  /**
   * Each binding stays null until attach runs, so get and injectMembers must not be called before
   * linking.
   */
  private Binding<StringPreference> locationId;
  private Binding<SensorManager> sensorManager;
  private Binding<SubscriptionManager> subscriptions;
  private Binding<TileViewFactory> tileViewFactory;
  private Binding<FenreRo> fenreRo;
  private Binding<Bus> bus;
  private Binding<BaseFragment> supertype;

  public ThingsFragment$$InjectAdapter() {
    // The last flag marks the binding as not a singleton, so every get() builds a new fragment.
    super("com.bratelor.android.things.ThingsFragment", "members/com.bratelor.android.things.ThingsFragment", false, ThingsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key carries the qualifier annotation, so it must match the provider's key exactly or
    // linking fails.
    locationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", ThingsFragment.class, getClass().getClassLoader());
    sensorManager = (Binding<SensorManager>) linker.requestBinding("android.hardware.SensorManager", ThingsFragment.class, getClass().getClassLoader());
    subscriptions = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", ThingsFragment.class, getClass().getClassLoader());
    tileViewFactory = (Binding<TileViewFactory>) linker.requestBinding("com.bratelor.android.ui.tiles.TileViewFactory", ThingsFragment.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", ThingsFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ThingsFragment.class, getClass().getClassLoader());
    // The members key injects BaseFragment's own fields. The trailing flags let linking succeed
    // even when BaseFragment declares no injectable members.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", ThingsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Gets the set of all unique dependencies (Class instances, Binding instances) of the method(s)
   * Called by the Linker to drive recursive linking
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings, because the fragment is
    // built with its no-argument constructor.
    injectMembersBindings.add(locationId);
    injectMembersBindings.add(sensorManager);
    injectMembersBindings.add(subscriptions);
    injectMembersBindings.add(tileViewFactory);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Provides an instance of this injection graph, with its dependencies injected
   */
  @Override
  public ThingsFragment get() {
    ThingsFragment result = new ThingsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any @Inject annotated fields, then calls the supertype injectMembers Binding
   * so that it can inject its members as well.
   */
  @Override
  public void injectMembers(ThingsFragment object) {
    // Fields are set first and the superclass members last, so BaseFragment's injection runs after
    // this class's fields are filled.
    object.locationId = locationId.get();
    object.sensorManager = sensorManager.get();
    object.subscriptions = subscriptions.get();
    object.tileViewFactory = tileViewFactory.get();
    object.fenreRo = fenreRo.get();
    object.bus = bus.get();
    supertype.injectMembers(object);
  }

}
