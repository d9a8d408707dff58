/*
 * Lets the injection graph build DevicePageFragment and fill its injected fields. attach must run
 * before get or injectMembers, because each binding field stays null until the linker resolves it.
 * getDependencies then reports those bindings so the graph can link them, and injectMembers copies
 * one instance from each into the fragment.
 */
package com.bratelor.android.devicepreferences;

import com.bratelor.android.pages.ConfigPageFragment;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

/**
 * A {@code Binding<DevicePageFragment>} implementation which injects the
 * annotated fields of {@code DevicePageFragment} and provides instances
 * via its no-arguments constructor.
 */
public final class DevicePageFragment$$InjectAdapter extends Binding<DevicePageFragment>
    implements MembersInjector<DevicePageFragment>, Provider<DevicePageFragment> {
  private Binding<FenreRo> fenreRo;
  private Binding<Picasso> picasso;
  private Binding<Endpoint> endpoint;
  private Binding<ConfigPageFragment> supertype;

  public DevicePageFragment$$InjectAdapter() {
    // The first key serves providing, the members/ key serves field injection, and false marks the
    // binding as not a singleton.
    super("com.bratelor.android.devicepreferences.DevicePageFragment", "members/com.bratelor.android.devicepreferences.DevicePageFragment", false, DevicePageFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", DevicePageFragment.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", DevicePageFragment.class, getClass().getClassLoader());
    endpoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", DevicePageFragment.class, getClass().getClassLoader());
    // The superclass is requested by its members key, so only its field injection is delegated,
    // not construction.
    supertype = (Binding<ConfigPageFragment>) linker.requestBinding("members/com.bratelor.android.pages.ConfigPageFragment", DevicePageFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members-injection set; nothing goes into getBindings since construction
    // takes no arguments.
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(endpoint);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DevicePageFragment get() {
    DevicePageFragment result = new DevicePageFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DevicePageFragment object) {
    object.fenreRo = fenreRo.get();
    object.picasso = picasso.get();
    object.endpoint = endpoint.get();
    // Superclass fields are injected after this class's own three.
    supertype.injectMembers(object);
  }

}
