/*
 * Dagger binding that creates GroupThingsFragment instances and fills their injected fields.
 * attach must run first: it asks the linker for one binding per field by key string, plus the
 * members binding of BaseFragment. getDependencies then reports all seven as members-injection
 * dependencies and adds nothing to the provision set. injectMembers reads each binding's value
 * into the matching field and then lets the BaseFragment binding inject the inherited fields; get
 * does the same on a fresh instance from the no-argument constructor.
 */
package com.bratelor.android.things;

import android.hardware.SensorManager;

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
 * A per-type dagger members injector for {@link GroupThingsFragment}.
 */
public final class GroupThingsFragment$$InjectAdapter extends Binding<GroupThingsFragment> implements Provider<GroupThingsFragment>, MembersInjector<GroupThingsFragment> {

  private Binding<StringPreference> locationId;
  private Binding<TileViewFactory> tileViewFactory;
  private Binding<SensorManager> sensorManager;
  private Binding<FenreRo> fenreRo;
  private Binding<Bus> bus;
  private Binding<SubscriptionManager> subscriptions;
  private Binding<BaseFragment> supertype;

  public GroupThingsFragment$$InjectAdapter() {
    // The first key is the provision key and the second the members key; both name the fragment
    // class.
    super("com.bratelor.android.things.GroupThingsFragment", "members/com.bratelor.android.things.GroupThingsFragment", false, GroupThingsFragment.class);
  }

  /**
   * Used to link the dependencies of this type, so that they can later be retrieved by dagger.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key carries the CurrentLocationId qualifier, so only a StringPreference bound with that
    // qualifier satisfies this field.
    locationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", GroupThingsFragment.class, getClass().getClassLoader());
    tileViewFactory = (Binding<TileViewFactory>) linker.requestBinding("com.bratelor.android.common.ui.tiles.TileViewFactory", GroupThingsFragment.class, getClass().getClassLoader());
    sensorManager = (Binding<SensorManager>) linker.requestBinding("android.hardware.SensorManager", GroupThingsFragment.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", GroupThingsFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GroupThingsFragment.class, getClass().getClassLoader());
    subscriptions = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", GroupThingsFragment.class, getClass().getClassLoader());
    // Requests the superclass's members binding rather than a provider, so BaseFragment's own
    // fields are injected on the same object.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", GroupThingsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used to collect the dependencies of this type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(locationId);
    injectMembersBindings.add(tileViewFactory);
    injectMembersBindings.add(sensorManager);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(subscriptions);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GroupThingsFragment get() {
    GroupThingsFragment result = new GroupThingsFragment();
    injectMembers(result);

    return result;
  }

  @Override
  public void injectMembers(GroupThingsFragment object) {
    // Calling this before attach fails, since every binding field is still null.
    object.locationId = locationId.get();
    object.tileViewFactory = tileViewFactory.get();
    object.sensorManager = sensorManager.get();
    object.fenreRo = fenreRo.get();
    object.bus = bus.get();
    object.subscriptions = subscriptions.get();
    // Runs after the fragment's own fields are set, so the superclass injection comes last.
    supertype.injectMembers(object);
  }

}
