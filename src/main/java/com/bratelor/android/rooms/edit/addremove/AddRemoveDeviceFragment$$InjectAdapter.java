/*
 * Supplies AddRemoveDeviceFragment instances and fills their injected fields from the dependency
 * graph. attach has to run first: it asks the linker for one binding per dependency. Most keys are
 * a type name, but the location preference key also carries its CurrentLocationId qualifier.
 * getDependencies reports those bindings so the graph can link and check them. get builds a
 * fragment and passes it to injectMembers, which sets five fields and then hands the object to the
 * BaseFragment member binding.
 */
package com.bratelor.android.rooms.edit.addremove;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class AddRemoveDeviceFragment$$InjectAdapter extends Binding<AddRemoveDeviceFragment> implements Provider<AddRemoveDeviceFragment>, MembersInjector<AddRemoveDeviceFragment> {
  private Binding<Bus> bus;
  private Binding<FenreRo> fenreRo;
  private Binding<AddRemoveDeviceAdapter> adapter;
  private Binding<StringPreference> currentLocation;
  private Binding<SubscriptionManager> subscriptionManager;
  private Binding<BaseFragment> supertype;

  public AddRemoveDeviceFragment$$InjectAdapter() {
    // The first key offers the fragment as a providable type and the second as a target for member
    // injection; false marks the binding as not a singleton.
    super("com.bratelor.android.rooms.edit.addremove.AddRemoveDeviceFragment", "members/com.bratelor.android.rooms.edit.addremove.AddRemoveDeviceFragment", false, AddRemoveDeviceFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AddRemoveDeviceFragment.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", AddRemoveDeviceFragment.class, getClass().getClassLoader());
    adapter = (Binding<AddRemoveDeviceAdapter>) linker.requestBinding("com.bratelor.android.rooms.edit.addremove.AddRemoveDeviceAdapter", AddRemoveDeviceFragment.class, getClass().getClassLoader());
    currentLocation = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", AddRemoveDeviceFragment.class, getClass().getClassLoader());
    subscriptionManager = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", AddRemoveDeviceFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so only BaseFragment's fields are injected;
    // no BaseFragment instance is provided.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", AddRemoveDeviceFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings go into the members set and none into the get set, because every dependency
    // is used only for field injection.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(currentLocation);
    injectMembersBindings.add(subscriptionManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddRemoveDeviceFragment get() {
    AddRemoveDeviceFragment result = new AddRemoveDeviceFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddRemoveDeviceFragment object) {
    object.bus = bus.get();
    object.fenreRo = fenreRo.get();
    object.adapter = adapter.get();
    object.currentLocation = currentLocation.get();
    object.subscriptionManager = subscriptionManager.get();
    // This class's own fields are assigned first, and the superclass fields are filled afterwards
    // on the same object.
    supertype.injectMembers(object);
  }

}
